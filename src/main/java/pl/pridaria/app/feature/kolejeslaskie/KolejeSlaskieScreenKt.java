/*
 * Renders the Koleje Slaskie screen as a web page inside WebScreenContent, titled from the
 * gzmCard_title string. KolejeSlaskieScreen obtains a KolejeSlaskieViewModel through the current
 * ViewModelStoreOwner, builds the page address from the language code and the view state's login
 * key, and passes a remembered back callback. The private lambdas back renderScreen, which re-runs
 * the screen, and onBackClicked, which sends OnBackClicked to the view model.
 */
package pl.pridaria.app.feature.kolejeslaskie;

import app.tasks.l_2;
import app.tasks.r_2;
import app.tasks.x1_2;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.z0_2;

import b8.a_2;

import c8.b;

import app.http.h_2;

import hd.c_2;

import lf.f_2;

import pl.pridaria.app.R;
import pl.pridaria.app.ui.components.WebScreenContentKt;
import pl.pridaria.app.util.LocaleExtensionsKt;

import sf.a0_2;

import th.d_2;

/** Koleje Slaskie web screen */
public final class KolejeSlaskieScreenKt {

  public static final void KolejeSlaskieScreen(final l_2 composer, final int selector) {
    r_2 composerImpl = (r_2) composer;
    composerImpl.Z(2108036311);
    // When selector is 0 and B() reports true, R() is called and the whole body below is skipped.
    if (selector == 0 && composerImpl.B()) {
      composerImpl.R();
    } else {
      composerImpl.Y(1890788296);
      g1_2 storeOwner = b.a(composerImpl);
      // Without a store owner no view model can be created, so the screen throws
      // IllegalStateException instead of rendering.
      if (storeOwner == null) {
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }
      f_2 factory = d_2.q(storeOwner, composerImpl);
      composerImpl.Y(1729797275);
      // Owners that implement k_2 supply their own default creation extras; any other owner falls
      // back to a_2.b.
      b8.b extras = storeOwner instanceof k_2 ? ((k_2) storeOwner).getDefaultViewModelCreationExtras() : a_2.b;
      z0_2 createdModel = c_2.L(KolejeSlaskieViewModel.class, storeOwner, factory, extras, composerImpl);
      composerImpl.p(false);
      composerImpl.p(false);
      KolejeSlaskieViewModel model = (KolejeSlaskieViewModel) createdModel;
      // The address combines a fixed base, the language code, a fixed path ending in a loginkey
      // query parameter, and the login key read from the current view state.
      String url = v1.r_2.c("https://account.rental.example/", LocaleExtensionsKt.getLanguageCode(),
          "/zz/kolejeslaskie?loginkey=",
          ((KolejeSlaskieViewState) a4.b.m(model.getViewState(), composerImpl).getValue()).getLoginKey());
      String title = c2.c_2.B(composerImpl, R.string.gzmCard_title);
      composerImpl.X(680428156);
      boolean modelChanged = composerImpl.i(model);
      Object cached = composerImpl.L();
      // Reuse the remembered back callback unless the view model changed.
      if (modelChanged || cached == a4.k_2.a) {
        cached = new h_2(8, model);
        composerImpl.i0(cached);
      }
      gg.a_2 onBackClick = (gg.a_2) cached;
      composerImpl.p(false);
      WebScreenContentKt.WebScreenContent(title, url, null, false, null, onBackClick, null, null, null, composerImpl, 0, 476);
    }
    x1_2 scope = composerImpl.t();
    if (scope != null) {
      scope.d = new pl.pridaria.app.feature.ad.ScreenRestartAction(selector, 23);
    }
  }

  private static final a0_2 KolejeSlaskieScreen$lambda$1$lambda$0(KolejeSlaskieViewModel model) {
    // The back press only reaches the view model's onUiAction; nothing here navigates directly.
    model.onUiAction(KolejeSlaskieScreenUiIntent.OnBackClicked.INSTANCE);
    return a0_2.a;
  }

  private static final a0_2 KolejeSlaskieScreen$lambda$2(int changed, l_2 composer, int force) {
    // changed | 1 sets the lowest bit, so a changed value of 6 becomes 7 before a4.b.B is applied.
    KolejeSlaskieScreen(composer, a4.b.B(changed | 1));
    return a0_2.a;
  }

  public static a0_2 renderScreen(final int changed, final l_2 selector, final int force) {
  return KolejeSlaskieScreen$lambda$2(changed, selector, force);
  }

  public static a0_2 onBackClicked(final KolejeSlaskieViewModel emitter) {
  return KolejeSlaskieScreen$lambda$1$lambda$0(emitter);
  }
}
