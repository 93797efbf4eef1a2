/*
 * Shows the Migawka card page inside WebScreenContent. A full pass resolves MigawkaCardViewModel
 * from the current ViewModelStoreOwner and reads its view state. It builds the page address from
 * the language code and from the domain and login key in that state. A back callback bound to the
 * view model is remembered, and a restart block is registered once the restart group closes.
 */
package pl.pridaria.app.feature.migawkacard;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import core.KotlinUnit;

import extras.CreationExtras;
import extras.CreationExtrasEmpty;

import factory.ViewModelProviderFactory;

import functions.Function0;

import hilt.ViewModelFactories;

import app.http.DispatchSupplier;

import owner.LocalViewModelStoreOwner;

import pl.pridaria.app.R;
import pl.pridaria.app.feature.map.rentinfo.ScreenContentDispatcher;
import pl.pridaria.app.ui.components.WebScreenContentKt;
import pl.pridaria.app.util.LocaleExtensionsKt;

import app.adapter.StringResources;

import app.tasks.Composer;
import app.tasks.ComposerEmpty;
import runtime.ComposerImpl;
import app.tasks.ComposerUpdater;
import runtime.RecomposeScopeImpl;

import strings.StringBuilders;

import viewmodels.ViewModelKt;

public final class MigawkaCardScreenKt {
    public static final void MigawkaCardScreen(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(67648730);
        // The body is skipped only when i is zero and the composer may skip; any nonzero i always
        // runs it.
        if (i == 0 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl);
            // Without an owner the view model has nowhere to live, so composition fails here.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProviderFactory viewModelProviderFactoryCreateFactory = ViewModelFactories.createFactory(viewModelStoreOwner, composerImpl);
            composerImpl.startReplaceableGroup(1729797275);
            // Owners with default creation extras supply them; all other owners fall back to the
            // empty extras.
            CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
            ViewModel viewModelViewModel = ViewModelKt.viewModel(MigawkaCardViewModel.class, viewModelStoreOwner, viewModelProviderFactoryCreateFactory, defaultViewModelCreationExtras, composerImpl);
            // The inner group is closed first and then the outer one, matching the order in which
            // they were opened.
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            MigawkaCardViewModel migawkaCardViewModel = (MigawkaCardViewModel) viewModelViewModel;
            // The address below is built from the state value read on this pass, so a new domain
            // or login key shows up once the screen runs again.
            MigawkaCardViewState migawkaCardViewState = (MigawkaCardViewState) ComposerUpdater.collectAsState(migawkaCardViewModel.getViewState(), composerImpl).getValue();
            String languageCode = LocaleExtensionsKt.getLanguageCode();
            String domain = migawkaCardViewState.getDomain();
            String loginKey = migawkaCardViewState.getLoginKey();
            // Parts are joined in order. With language "pl", domain "d1" and key "abc", the
            // address ends in "pl/d1/migawka?loginkey=abc".
            String string = StringBuilders.create("https://account.rental.example/", languageCode, "/", domain, "/migawka?loginkey=")
                    .append(loginKey).toString();
            String strStringResource = StringResources.stringResource(composerImpl, R.string.gzmCard_title);
            composerImpl.startReplaceGroup(-1929887558);
            boolean changed = composerImpl.changed(migawkaCardViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            // A new callback is stored only when the view model changed or no value was remembered
            // yet; otherwise the earlier object is reused.
            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new DispatchSupplier(14, migawkaCardViewModel);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onBack = (Function0) rememberedValue;
            composerImpl.endGroup(false);
            WebScreenContentKt.WebScreenContent(strStringResource, string, null, false, null, onBack, null, null, null, composerImpl, 0, 476);
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The stored i lets the runtime rerun this screen later with its original flags.
            recomposeScope.block = new ScreenContentDispatcher(i, 3);
        }
    }

    private static final KotlinUnit MigawkaCardScreen$lambda$1$lambda$0(MigawkaCardViewModel migawkaCardViewModel) {
        // Back is sent to the view model as the OnBackClicked intent through onUiAction.
        migawkaCardViewModel.onUiAction(MigawkaCardUiIntent.OnBackClicked.INSTANCE);
        return KotlinUnit.INSTANCE;
    }

    private static final KotlinUnit MigawkaCardScreen$lambda$2(int i, Composer composer, int i2) {
        // Before updateChangedFlags runs, the low bit is forced on, so an incoming i = 0 is passed
        // on as 1.
        MigawkaCardScreen(composer, ComposerUpdater.updateChangedFlags(i | 1));
        return KotlinUnit.INSTANCE;
    }

    // Entry points called by the shared lambda classes.
    public static KotlinUnit restartLambda(int i, Composer composer, int i2) {
        return MigawkaCardScreen$lambda$2(i, composer, i2);
    }

    public static KotlinUnit onBackLambda(MigawkaCardViewModel migawkaCardViewModel) {
        return MigawkaCardScreen$lambda$1$lambda$0(migawkaCardViewModel);
    }
}
