/*
 * Shows the Koszalin card as a web page. It resolves KoszalinCardViewModel from the current
 * ViewModelStoreOwner through a Koin scope, reads its view state, and builds the page URL from the
 * device language code and the state's domain and login key. It then passes that URL, a localized
 * title and a remembered back action to WebScreenContent. When the caller passes no change flags
 * and the composer is skipping, the body is skipped. Either way, the restart scope gets a block
 * that re-enters the screen.
 */
package pl.pridaria.app.feature.koszalincard;

import app.adapter.StringResources;
import app.animation.IoUtils;
import app.http.DispatchSupplier;
import app.tasks.Composer;
import app.tasks.ComposerEmpty;
import app.tasks.ComposerUpdater;
import app.tasks.RecomposeScope;
import app.tasks.UiComposerImpl;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.extras.CreationExtrasEmpty;

import app.owner.LocalViewModelStoreOwner;

import app.functions.Function0;

import app.viewmodel.ViewModelResolver;

import app.scope.Scope;

import pl.pridaria.app.R;
import pl.pridaria.app.feature.ad.ScreenRecomposeBlock;
import pl.pridaria.app.ui.components.WebScreenContentKt;
import pl.pridaria.app.util.LocaleExtensionsKt;

import app.unit.KotlinUnit;

import app.inject.KoinScopes;

public final class KoszalinCardScreenKt {
    /**
     * Re-entry used when the restart scope reruns: it sets the low bit of the stored flags and
     * passes them through updateChangedFlags before calling the screen again.
     */
    private static final KotlinUnit KoszalinCardScreen$lambda$2(int i, Composer composer, int i2) {
        KoszalinCardScreen(composer, ComposerUpdater.updateChangedFlags(i | 1));
        return KotlinUnit.INSTANCE;
    }

    /**
     * The flags in i come from the caller; i == 0 together with a skipping composer means nothing
     * changed.
     */
    public static final void KoszalinCardScreen(Composer composer, int i) {
        // The cast requires the composer to be a UiComposerImpl; any other Composer fails here
        // with ClassCastException.
        UiComposerImpl composerStartRestartGroup = (UiComposerImpl) composer;
        // Both branches below must reach endRestartGroup, or the group stack stays unbalanced.
        composerStartRestartGroup.startRestartGroup(1618187392);
        if (i != 0 || !composerStartRestartGroup.getSkipping()) {
            // The outer and inner replaceable groups wrap owner lookup and view model resolution,
            // and are closed together right after resolution, inner first.
            composerStartRestartGroup.startReplaceableGroup(1890788296);
            ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.current(composerStartRestartGroup);
            // Without an owner there is nowhere to store the view model, so the screen fails at
            // once.
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            Scope scopeRememberScope = KoinScopes.rememberScope(viewModelStoreOwnerCurrent, composerStartRestartGroup);
            composerStartRestartGroup.startReplaceableGroup(1729797275);
            // Creation extras come from the owner's default extras when it offers them, otherwise
            // CreationExtrasEmpty.
            ViewModel viewModelResolveViewModel = ViewModelResolver.resolveViewModel(KoszalinCardViewModel.class, viewModelStoreOwnerCurrent, scopeRememberScope, viewModelStoreOwnerCurrent instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrent).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE, composerStartRestartGroup);
            composerStartRestartGroup.endGroup(false);
            composerStartRestartGroup.endGroup(false);
            KoszalinCardViewModel koszalinCardViewModel = (KoszalinCardViewModel) viewModelResolveViewModel;
            // Only the current value of the view state is used, to read domain and login key.
            KoszalinCardViewState koszalinCardViewState = (KoszalinCardViewState) ComposerUpdater.collectAsState(koszalinCardViewModel.getViewState(), composerStartRestartGroup).getValue();
            String languageCode = LocaleExtensionsKt.getLanguageCode();
            String domain = koszalinCardViewState.getDomain();
            String loginKey = koszalinCardViewState.getLoginKey();
            // The parts are joined in order. For example, language "pl", domain "abc" and login
            // key "xyz" give the fixed base followed by "pl/abc/krc?loginkey=xyz".
            String strJoinStrings = IoUtils.joinStrings("https://account.example/", languageCode, "/", domain, "/krc?loginkey=")
                    .append(loginKey).toString();
            String strStringResource = StringResources.stringResource(composerStartRestartGroup, R.string.gzmCard_title);
            // A new back action is built only when the view model instance changed or nothing was
            // remembered yet. Across ordinary recompositions WebScreenContent therefore receives
            // the same action object.
            composerStartRestartGroup.startReplaceGroup(-1129313847);
            boolean changed = composerStartRestartGroup.changed(koszalinCardViewModel);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (changed || objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = new DispatchSupplier(10, koszalinCardViewModel);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0 onBack = (Function0) objRememberedValue;
            // Closes the remember group opened by startReplaceGroup above, before the content
            // call.
            composerStartRestartGroup.endGroup(false);
            // Only the title, the URL and the back action are given; the null and false arguments
            // and the trailing 0 and 476 flags leave the remaining parameters to WebScreenContent.
            WebScreenContentKt.WebScreenContent(strStringResource, strJoinStrings, null, false, null, onBack, null, null, null, composerStartRestartGroup, 0, 476);
        } else {
            // The previous output of this group stays as it was.
            composerStartRestartGroup.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        // A scope is only returned when the composer needs one; the block keeps the original flags
        // i for the rerun.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenRecomposeBlock(i, 25);
        }
    }

    private static final KotlinUnit dispatchBackClicked(KoszalinCardViewModel koszalinCardViewModel) {
        // The view model handles the back intent.
        koszalinCardViewModel.onUiAction(KoszalinCardUiIntent.OnBackClicked.INSTANCE);
        return KotlinUnit.INSTANCE;
    }

    // Entry points used by the remembered back action and the recompose block.
    public static KotlinUnit invokeBackClicked(KoszalinCardViewModel model) {
        return dispatchBackClicked(model);
    }

    /**
     * Public forwarder to the private restart lambda above.
     */
    public static KotlinUnit invokeRecompose(int i, Composer composer, int i2) {
        return KoszalinCardScreen$lambda$2(i, composer, i2);
    }
}
