/*
 * Composes the consents screen. It obtains a ConsentsViewModel through the Hilt view model
 * factory, reads the consents URL from the view model's state and shows it in WebScreenContent
 * under a fixed string-resource title. The back callback is remembered per view model and sends
 * OnBackClicked to it. The restart scope is given a lambda that re-enters ConsentsScreen. The
 * public restartConsentsScreen and onBackClick forward to the private lambda bodies so that other
 * classes can call them.
 */
package pl.pridaria.app.feature.consents;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import compose.ComposeViewModels;

import extras.CreationExtras;
import extras.CreationExtrasEmpty;

import factories.HiltViewModelFactories;

import factory.ViewModelProviderFactory;

import functions.Function0;

import lambdas.IndexedLambda;

import lang.KotlinUnit;

import pl.pridaria.app.R;
import pl.pridaria.app.ui.components.WebScreenContentKt;

import app.adapter.StringResources;

import app.tasks.Composer;
import app.tasks.ComposerEmpty;
import app.tasks.ComposerUpdater;
import runtime.ScopeUpdateScope;
import app.tasks.UiComposerImpl;

import viewmodel.LocalViewModelStoreOwner;

public final class ConsentsScreenKt {

    public static final void ConsentsScreen(Composer composer, int changed) {
        UiComposerImpl $composer = (UiComposerImpl) composer;
        $composer.startRestartGroup(-840545838);
        // When no changed flags are set and the composer may skip, the whole body is skipped,
        // since the screen takes no other inputs.
        if (changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent($composer);
            // Without a store owner no view model can be scoped, so composition fails at once.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProviderFactory viewModelProviderFactory = HiltViewModelFactories.createViewModelFactory(owner, $composer);
            $composer.startReplaceableGroup(1729797275);
            // Owners that carry default creation extras pass them on; all other owners get the
            // empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
            ViewModel viewModelInstance = ComposeViewModels.viewModel(ConsentsViewModel.class, owner, viewModelProviderFactory, extras, $composer);
            // These two ends close the groups opened above, innermost first; every start must stay
            // paired with one end.
            $composer.end(false);
            $composer.end(false);
            ConsentsViewModel viewModel = (ConsentsViewModel) viewModelInstance;
            String title = StringResources.stringResource($composer, R.string.consents_edit_title);
            // Collecting the state here means each new view state recomposes the screen with the
            // current URL.
            String consentsUrl = ((ConsentsViewState) ComposerUpdater.collectAsState(viewModel.getViewState(), $composer).getValue()).getConsentsUrl();
            $composer.startReplaceGroup(33228549);
            // A new lambda is made only when the view model instance has changed or nothing has
            // been remembered yet, so the same callback object is reused across recompositions.
            boolean changedInstance = $composer.changedInstance(viewModel);
            Object value = $composer.rememberedValue();
            if (changedInstance || value == ComposerEmpty.EMPTY) {
                // Back click callback, remembered per view model instance.
                value = new IndexedLambda(7, viewModel);
                $composer.updateRememberedValue(value);
            }
            Function0 onBack = (Function0) value;
            $composer.end(false);
            WebScreenContentKt.WebScreenContent(title, consentsUrl, null, false, null, onBack, null, null, null, $composer, 0, 476);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new pl.pridaria.app.feature.ad.ComposableRestartLambda(changed, 12);
        }
    }

    private static final KotlinUnit ConsentsScreen$lambda$1$lambda$0(ConsentsViewModel viewModel) {
        viewModel.onUiAction(ConsentsUiAction.OnBackClicked.INSTANCE);
        return KotlinUnit.INSTANCE;
    }

    private static final KotlinUnit ConsentsScreen$lambda$2(int changed, Composer composer, int force) {
        // Setting bit 1 makes changed non-zero, so the skip check at the top fails and the
        // restarted call always runs its body; force is unused.
        ConsentsScreen(composer, ComposerUpdater.updateChangedFlags(changed | 1));
        return KotlinUnit.INSTANCE;
    }

    public static KotlinUnit restartConsentsScreen(int changed, Composer composer, int force) {
        return ConsentsScreen$lambda$2(changed, composer, force);
    }

    public static KotlinUnit onBackClick(ConsentsViewModel viewModel) {
        return ConsentsScreen$lambda$1$lambda$0(viewModel);
    }
}
