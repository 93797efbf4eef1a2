/*
 * Draws the top-up screen as a composable: TopUpScreen fetches the TopUpViewModel from the current
 * ViewModelStoreOwner, collects its screen content, and hands it with a title, the model's
 * JavaScript and a remembered back action to WebScreenContent. Composer groups must stay balanced:
 * the restart group is closed by finishRestartGroup and each replaceable group by an endGroup.
 * invokeGoBack and invokeRestart give outside access to the private back and restart helpers.
 */
package pl.pridaria.app.feature.topup;

import app.tasks.ComposerEmpty;
import app.tasks.ComposerUpdater;
import runtime.RestartScope;
import runtime.UiComposer;
import app.tasks.UiComposerImpl;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapter.StringResources;

import app.http.DispatchSupplier;

import extras.EmptyExtras;
import extras.Extras;

import owner.LocalOwner;

import functions.NoArgFunction;

import lookup.ViewModelLookup;

import factory.ModelFactory;

import pl.pridaria.app.R;
import pl.pridaria.app.feature.map.rentinfo.ScreenContentDispatcher;
import pl.pridaria.app.ui.components.WebScreenContentKt;

import core.KotlinUnit;

import viewmodels.ViewModelFactories;

public final class TopUpScreenKt {
  private static final KotlinUnit TopUpScreen$lambda$2(int changedFlags, UiComposer composer, int force) {
    // ORs bit 1 into the flags before passing them through ComposerUpdater.updateFlags, e.g. 4
    // becomes 5.
    TopUpScreen(composer, ComposerUpdater.updateFlags(changedFlags | 1));
    return KotlinUnit.VALUE;
  }

  public static final void TopUpScreen(UiComposer composer, int changedFlags) {
    UiComposerImpl uiComposerImpl = (UiComposerImpl) composer;
    uiComposerImpl.beginRestartGroup(1082198083);
    // The body is skipped only when no flags changed and the composer reports it is skipping;
    // otherwise it runs.
    if (changedFlags != 0 || !uiComposerImpl.isSkipping()) {
      uiComposerImpl.beginReplaceableGroup(1890788296);
      ViewModelStoreOwner owner = LocalOwner.current(uiComposerImpl);
      // Without an owner no view model can be stored, so the call fails fast with
      // IllegalStateException.
      if (owner == null) {
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }
      ModelFactory factory = ViewModelFactories.create(owner, uiComposerImpl);
      uiComposerImpl.beginReplaceableGroup(1729797275);
      // Owners with default creation extras pass them along; any other owner gets
      // EmptyExtras.VALUE.
      Extras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.VALUE;
      ViewModel viewModel = ViewModelLookup.obtain(TopUpViewModel.class, owner, factory, extras, uiComposerImpl);
      uiComposerImpl.endGroup(false);
      uiComposerImpl.endGroup(false);
      TopUpViewModel topUpViewModel = (TopUpViewModel) viewModel;
      String str = (String) ComposerUpdater.collectState(topUpViewModel.getScreenContent(), uiComposerImpl).getValue();
      String title = StringResources.get(uiComposerImpl, R.string.sidemenu_wallet_tpay);
      String javascript = topUpViewModel.getJavascript();
      uiComposerImpl.beginReplaceGroup(1950269223);
      boolean changed = uiComposerImpl.hasChanged(topUpViewModel);
      Object onBack = uiComposerImpl.readRemembered();
      // The back action is rebuilt only when the view model instance changed or the slot still
      // holds the empty sentinel, so recompositions reuse the same object.
      if (changed || onBack == ComposerEmpty.SENTINEL) {
        onBack = new DispatchSupplier(21, topUpViewModel);
        uiComposerImpl.writeRemembered(onBack);
      }
      uiComposerImpl.endGroup(false);
      WebScreenContentKt.WebScreenContent(title, null, str, false, javascript, (NoArgFunction) onBack, null, null, null, uiComposerImpl, 3072, 450);
    } else {
      uiComposerImpl.skipToEnd();
    }
    // The restart block is set only if the composer returns a scope; it carries changedFlags for
    // the rerun.
    RestartScope scope = uiComposerImpl.finishRestartGroup();
    if (scope != null) {
      scope.block = new ScreenContentDispatcher(changedFlags, 22);
    }
  }

  private static final KotlinUnit TopUpScreen$lambda$1$lambda$0(TopUpViewModel topUpViewModel) {
    topUpViewModel.goBack();
    return KotlinUnit.VALUE;
  }

  public static KotlinUnit invokeGoBack(TopUpViewModel topUpViewModel) {
    return TopUpScreen$lambda$1$lambda$0(topUpViewModel);
  }

  public static KotlinUnit invokeRestart(int changedFlags, UiComposer composer, int force) {
    return TopUpScreen$lambda$2(changedFlags, composer, force);
  }
}
