/*
 * Shows the metrocard page inside WebScreenContent. A full pass resolves MetrocardViewModel from
 * the current ViewModelStoreOwner and builds the page address from the language code and the view
 * model's login key. It also remembers a back callback bound to that view model. Composer groups
 * are opened and closed in matching order, and a restart block is registered after the restart
 * group ends.
 */
package pl.pridaria.app.feature.metrocard;

import android.annotation.SuppressLint;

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

import text.UrlBuilder;

import viewmodels.ViewModelKt;

public final class MetrocardScreenKt {
    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void MetrocardScreen(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-427312356);
        // The body is skipped only when i is zero and the composer reports that it may skip; any
        // nonzero i forces the body to run.
        if (i == 0 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl);
            // With no owner there is nowhere to keep the view model, so composition stops here
            // with IllegalStateException.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProviderFactory viewModelProviderFactoryCreateFactory = ViewModelFactories.createFactory(viewModelStoreOwner, composerImpl);
            composerImpl.startReplaceableGroup(1729797275);
            // Owners that supply default creation extras pass them on; any other owner gets the
            // empty extras instead.
            CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
            ViewModel viewModelViewModel = ViewModelKt.viewModel(MetrocardViewModel.class, viewModelStoreOwner, viewModelProviderFactoryCreateFactory, defaultViewModelCreationExtras, composerImpl);
            // These two calls close the inner group and then the outer replaceable group opened
            // above, in reverse order of opening.
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            MetrocardViewModel metrocardViewModel = (MetrocardViewModel) viewModelViewModel;
            // The pieces are joined in order. With language code "pl" and login key "abc", the
            // address ends in "pl/zz/metrocard?loginkey=abc".
            String strConcat = UrlBuilder.concat("https://account.rental.example/", LocaleExtensionsKt.getLanguageCode(), "/zz/metrocard?loginkey=", metrocardViewModel.getLoginKey());
            String strStringResource = StringResources.stringResource(composerImpl, R.string.gzmCard_title);
            composerImpl.startReplaceGroup(-1589222151);
            boolean changed = composerImpl.changed(metrocardViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            // The callback is rebuilt only when the view model instance has changed or nothing is
            // stored yet, so other recompositions reuse the same object.
            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new DispatchSupplier(13, metrocardViewModel);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onBack = (Function0) rememberedValue;
            composerImpl.endGroup(false);
            WebScreenContentKt.WebScreenContent(strStringResource, strConcat, null, false, null, onBack, null, null, null, composerImpl, 0, 476);
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The block keeps the incoming i, so a later restart reruns the screen from the flags
            // it was first called with.
            recomposeScope.block = new ScreenContentDispatcher(i, 2);
        }
    }

    private static final KotlinUnit MetrocardScreen$lambda$1$lambda$0(MetrocardViewModel metrocardViewModel) {
        // Back navigation goes straight to the view model through goBack().
        metrocardViewModel.goBack();
        return KotlinUnit.INSTANCE;
    }

    private static final KotlinUnit MetrocardScreen$lambda$2(int i, Composer composer, int i2) {
        // On restart the low bit is set before updateChangedFlags runs; for example, i = 0 becomes
        // 1.
        MetrocardScreen(composer, ComposerUpdater.updateChangedFlags(i | 1));
        return KotlinUnit.INSTANCE;
    }

    // Entry points called by the shared lambda classes.
    public static KotlinUnit onBackLambda(MetrocardViewModel metrocardViewModel) {
        return MetrocardScreen$lambda$1$lambda$0(metrocardViewModel);
    }

    public static KotlinUnit restartLambda(int i, Composer composer, int i2) {
        return MetrocardScreen$lambda$2(i, composer, i2);
    }
}
