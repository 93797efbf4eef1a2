/*
 * Shows the add-payment-card screen as web content: it obtains an AddPaymentCardViewModel for the
 * current ViewModelStoreOwner, reads the URL the view model exposes and a localized title, and
 * passes both to WebScreenContent with a back action that calls the view model's goBack. The back
 * action is stored in the composer and reused across runs. After the body, a callback is
 * registered that runs the screen again through rebuildAppPaymentCardScreen.
 */
package pl.pridaria.app.feature.addpaymentcard;

import app.tasks.l_2;
import app.tasks.r_2;
import app.tasks.x1_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import b8.a_2;

import c8.b;

import hd.c_2;

import lf.f_2;

import pl.pridaria.app.R;
import pl.pridaria.app.ui.components.WebScreenContentKt;

import sf.a0_2;

import th.d_2;

public final class AddPaymentCardScreenKt {
  /**
   * Invoked by the back action built in AppPaymentCardScreen; it only delegates to the view
   * model's goBack.
   */
  private static final a0_2 goBackFromPaymentCard(AddPaymentCardViewModel viewModel) {
    viewModel.goBack();
    return a0_2.a;
  }

  public static final void AppPaymentCardScreen(l_2 $composer, int $changed) {
    r_2 composerImpl = (r_2) $composer;
    composerImpl.Z(1515236694);
    if ($changed == 0 && composerImpl.B()) {
      composerImpl.R();
    } else {
      composerImpl.Y(1890788296);
      ViewModelStoreOwner current = b.a(composerImpl);
      // Without a ViewModelStoreOwner the view model cannot be obtained, so the else branch throws
      // IllegalStateException.
      if (current != null) {
        f_2 defaultViewModelProviderFactory = d_2.q(current, composerImpl);
        composerImpl.Y(1729797275);
        // Owners that supply default creation extras have them used; any other owner falls back to
        // a_2.b.
        b8.b extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : a_2.b;
        final ViewModel it = c_2.L(AddPaymentCardViewModel.class, current, defaultViewModelProviderFactory, extras, composerImpl);
        composerImpl.p(false);
        composerImpl.p(false);
        final AddPaymentCardViewModel paymentCardViewModel = (AddPaymentCardViewModel) it;
        String url = (String) a4.b.m(paymentCardViewModel.getUrl(), composerImpl).getValue();
        String stringResource = c2.c_2.B(composerImpl, R.string.sidemenu_wallet_creditCard_buttonTitle);
        composerImpl.X(1237853059);
        // The back action is recreated only when the view model instance changes.
        boolean invalid$iv = composerImpl.i(paymentCardViewModel);
        Object it2 = composerImpl.L();
        // A new lambda is built and stored when the view model differs from the remembered one or
        // the stored slot value is a4.k_2.a; otherwise the stored lambda is reused.
        if (invalid$iv || it2 == a4.k_2.a) {
          it2 = (gg.a_2) () -> goBackFromPaymentCard(paymentCardViewModel);
          composerImpl.i0(it2);
        }
        gg.a_2 onBack = (gg.a_2) it2;
        composerImpl.p(false);
        // Argument order matters: the title goes first, the URL second and onBack sixth.
        WebScreenContentKt.WebScreenContent(stringResource, url, null, false, null, onBack, null, null, null, composerImpl, 3072, 468);
      } else {
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }
    }
    x1_2 endRestartGroup = composerImpl.t();
    if (endRestartGroup != null) {
      // Runs the screen again when its restart scope is invalidated.
      endRestartGroup.d = (nextComposer, ignored) -> rebuildAppPaymentCardScreen($changed, (l_2) nextComposer, (Integer) ignored);
    }
  }

  /**
   * The ignored parameter is dropped; $$default has 1 OR-ed in, so for example 0 becomes 1, before
   * it passes through a4.b.B into the new call.
   */
  private static final a0_2 rebuildAppPaymentCardScreen(int $$default, l_2 composer, int ignored) {
    AppPaymentCardScreen(composer, a4.b.B($$default | 1));
    return a0_2.a;
  }
}
