/*
 * Renders the subscription screen as a Compose function. It resolves a SubscriptionViewModel from
 * a ViewModelStoreOwner, builds a page address from the language code and the model's login key,
 * and shows it in WebScreenContent under a localized title. When $changed is 0 and composer.B()
 * returns true, the whole body is skipped. The back action and the restart hook reach the private
 * methods through the public bridges goBack and recompose.
 */
package pl.pridaria.app.feature.subscription;

import app.tasks.l_2;
import app.tasks.r_2;
import app.tasks.x1_2;

import android.annotation.SuppressLint;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import b8.a_2;

import c8.b;

import hd.c_2;

import lf.f_2;

import pl.pridaria.app.R;
import pl.pridaria.app.feature.map.rentinfo.ScreenContentDispatcher;
import pl.pridaria.app.ui.components.WebScreenContentKt;
import pl.pridaria.app.util.LocaleExtensionsKt;

import sf.a0_2;

import th.d_2;

public final class SubscriptionScreenKt {
    @SuppressLint("SetJavaScriptEnabled")
    public static final void SubscriptionScreen(l_2 $composer, int $changed) {
        r_2 composer = (r_2) $composer;
        composer.Z(-802967090);
        if ($changed == 0 && composer.B()) {
            composer.R();
        } else {
            composer.Y(1890788296);
            ViewModelStoreOwner owner = b.a(composer);
            // A null owner stops composition with IllegalStateException instead of rendering
            // without a view model.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            f_2 factory = d_2.q(owner, composer);
            composer.Y(1729797275);
            // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
            // extras; any other owner falls back to a_2.b.
            b8.b extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : a_2.b;
            ViewModel viewModel = c_2.L(SubscriptionViewModel.class, owner, factory, extras, composer);
            composer.p(false);
            composer.p(false);
            SubscriptionViewModel model = (SubscriptionViewModel) viewModel;
            // The address is rebuilt on every composition. For example, language code en becomes
            // the first path segment, and the login key follows loginkey= in the query.
            String url = "https://account.rental.example/" + LocaleExtensionsKt.getLanguageCode()
                    + "/zz/subscription?loginkey=" + model.getLoginKey();
            String title = c2.c_2.B(composer, R.string.sidemenu_wallet_abonament);
            composer.X(259818307);
            boolean changed = composer.i(model);
            Object remembered = composer.L();
            // The back callback is remembered and rebuilt only when the view model changes.
            if (changed || remembered == a4.k_2.a) {
                remembered = (gg.a_2) () -> goBack(model);
                composer.i0(remembered);
            }
            gg.a_2 onBack = (gg.a_2) remembered;
            composer.p(false);
            // Only title, url and onBack carry values here; the nulls and false fill the remaining
            // parameters of WebScreenContent.
            WebScreenContentKt.WebScreenContent(title, url, null, false, null, onBack, null, null, null, composer, 0, 476);
        }
        x1_2 scope = composer.t();
        if (scope != null) {
            // Restarts this composable when its scope is recomposed.
            scope.d = new ScreenContentDispatcher($changed, 21);
        }
    }
    
    private static final a0_2 SubscriptionScreenGoBack(SubscriptionViewModel viewModel) {
        viewModel.goBack();
        return a0_2.a;
    }

    private static final a0_2 SubscriptionScreen$lambda$2(int $changed, l_2 composer, int ignored) {
        // Re-enters SubscriptionScreen with the lowest bit of $changed forced on before it passes
        // through a4.b.B; for example, 0 becomes 1. The third argument is ignored.
        SubscriptionScreen(composer, a4.b.B($changed | 1));
        return a0_2.a;
    }

    /**
     * Public bridge to the private SubscriptionScreenGoBack, called by the remembered back lambda.
     */
    public static a0_2 goBack(SubscriptionViewModel viewModel) {
        return SubscriptionScreenGoBack(viewModel);
    }

    public static a0_2 recompose(int $changed, l_2 composer, int ignored) {
        return SubscriptionScreen$lambda$2($changed, composer, ignored);
    }
}
