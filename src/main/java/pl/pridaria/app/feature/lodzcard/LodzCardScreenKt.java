/*
 * Shows the card account page in a web screen. LodzCardScreen takes a LodzCardViewModel from a
 * Hilt factory tied to the current ViewModelStoreOwner and reads the model's current view state.
 * It builds the page address from the device language code and the state's domain and login key,
 * and passes it to WebScreenContent with a title and a remembered back callback. handleBackClick
 * sends OnBackClicked to the model, and recomposeLodzCardScreen re-enters the screen when it is
 * restarted.
 */
package pl.pridaria.app.feature.lodzcard;

import androidx.lifecycle.HasDefaultViewModelCreationExtras;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.http.DispatchSupplier;

import extras.CreationExtras;
import extras.CreationExtrasEmpty;

import factories.ViewModelFactory;

import functions.Function0;

import hilt.HiltViewModelFactories;

import owners.LocalViewModelStoreOwner;

import pl.pridaria.app.R;
import pl.pridaria.app.feature.ad.AdScreenUpdate;
import pl.pridaria.app.ui.components.WebScreenContentKt;
import pl.pridaria.app.util.LocaleExtensionsKt;

import app.adapter.StringResources;

import runtime.ComposeFunctions;
import app.tasks.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;

import stdlib.KotlinUnit;

import text.StringBuilders;

import viewmodels.ComposeViewModels;

/**
 * LodzCard feature - displays the Łódź card account page in a web screen.
 *
 * <p>Features:
 * - Web screen with the Łódź card URL
 * - Back navigation
 */
public final class LodzCardScreenKt {

    public static final void LodzCardScreen(final Composer composer, final int changed) {
        // The cast throws ClassCastException if the composer is not a ComposerImpl.
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the bottom, on both the skip path
        // and the full path.
        composerImpl.startRestartGroup(-1272687230);
        // With no changed flags and a skipping composer, the body is skipped and the earlier
        // output is kept; any non-zero changed makes the body run.
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1890788296);
            final ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composerImpl);
            // Without an owner there is no store to keep the view model in, so the screen fails at
            // once instead of building one.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            final ViewModelFactory factory = HiltViewModelFactories.createHiltViewModelFactory(owner, composerImpl);
            composerImpl.startReplaceableGroup(1729797275);
            // Owners that offer default creation extras pass them on; any other owner gets the
            // empty extras object.
            final CreationExtras extras = owner instanceof HasDefaultViewModelCreationExtras
                    ? ((HasDefaultViewModelCreationExtras) owner).getDefaultViewModelCreationExtras()
                    : CreationExtrasEmpty.INSTANCE;
            final ViewModel viewModel = ComposeViewModels.viewModel(LodzCardViewModel.class, owner, factory, extras, composerImpl);
            // These close the inner replaceable group and then the outer one opened before the
            // owner lookup; removing either leaves the composer's groups unbalanced.
            composerImpl.end(false);
            composerImpl.end(false);
            final LodzCardViewModel model = (LodzCardViewModel) viewModel;
            // collectAsState subscribes to the state stream, so each new emission recomposes the
            // screen with a fresh address; only the current value is read here.
            final LodzCardViewState viewState = (LodzCardViewState) ComposeFunctions.collectAsState(model.getViewState(), composerImpl).getValue();

            final String languageCode = LocaleExtensionsKt.getLanguageCode();
            final String domain = viewState.getDomain();
            final String loginKey = viewState.getLoginKey();
            // Example: language code pl, domain lodz and login key abc give the base address
            // followed by pl/lodz/lodzrc?loginkey=abc.
            final String url = StringBuilders.concat("https://account.bikerental.example/", languageCode, "/", domain, "/lodzrc?loginkey=")
                    .append(loginKey).toString();

            final String title = StringResources.stringResource(composerImpl, R.string.gzmCard_title);
            // Back callback is remembered and recreated only when the view model instance changes
            composerImpl.startReplaceGroup(-430124315);
            final boolean modelChanged = composerImpl.changedInstance(model);
            Object remembered = composerImpl.rememberedValue();
            // Empty marks a slot that has never been written, so the first composition always
            // creates and stores the callback.
            if (modelChanged || remembered == ComposerCompanion.Empty) {
                remembered = new DispatchSupplier(11, model);
                composerImpl.updateRememberedValue(remembered);
            }
            final Function0 onBackClick = (Function0) remembered;
            composerImpl.end(false);
            // Only the title, the address and the back callback are given; the other argument
            // positions are passed as null or false.
            WebScreenContentKt.WebScreenContent(
                    title, url,
                    null, false, null, onBackClick,
                    null, null, null, composerImpl, 0, 476
            );
        }
        // The restart block is set only when a scope comes back, and it is built from the incoming
        // changed value.
        final RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new AdScreenUpdate(changed, 26);
        }
    }

    private static final KotlinUnit LodzCardScreen$lambda$1$lambda$0(final LodzCardViewModel model) {
        model.onUiAction(LodzCardUiIntent.OnBackClicked.INSTANCE);
        return KotlinUnit.INSTANCE;
    }

    /**
     * Re-enters LodzCardScreen with changed ORed with 1 and passed through updateChangedFlags;
     * changedFlags is not used.
     */
    private static final KotlinUnit LodzCardScreen$lambda$2(final int changed, final Composer composer, final int changedFlags) {
        LodzCardScreen(composer, ComposeFunctions.updateChangedFlags(changed | 1));
        return KotlinUnit.INSTANCE;
    }

    // Entry point for the restart lambda that recomposes this screen.
    public static KotlinUnit recomposeLodzCardScreen(final int changed, final Composer composer, final int changedFlags) {
        return LodzCardScreen$lambda$2(changed, composer, changedFlags);
    }

    // Entry point for the remembered back callback.
    public static KotlinUnit handleBackClick(final LodzCardViewModel model) {
        return LodzCardScreen$lambda$1$lambda$0(model);
    }
}
