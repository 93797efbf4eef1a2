/*
 * Acts as the app's single entry screen. It picks the first navigation destination: onboarding
 * when the config enables it and the stored flag allows it, otherwise the map. It then sets the
 * Compose content, holding the navigation host, loader, connectivity bar and text bar, either at
 * once or after a flavor-specific splash layout. Creation and every resume start background work
 * on an IO coroutine scope. View intents that carry a URI are passed to the link use case, both on
 * first creation and when a new intent arrives.
 */
package pl.pridaria.app

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.common.log.Houston
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.domain.rent.RemoteConfigManager
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.profile.usecase.UpdateUserLanguageUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.navigation.PridariaNavGraph
import pl.pridaria.app.push.CheckPushTokenUseCase
import pl.pridaria.app.push.NotificationChannels
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.connectivitybar.ConnectivityBar
import pl.pridaria.app.ui.components.loader.Loader
import pl.pridaria.app.ui.components.textbar.TextBar
import pl.pridaria.app.util.InitAppUseCase

@AndroidEntryPoint
class PridariaActivity : Hilt_PridariaActivity() {

    companion object {
        /**
         * Lives in the companion object, so it is shared by all instances. It is set to true on
         * every resume and is never reset here.
         */
        var checkLoginKey = false
    }

    /**
     * Runs the background use case calls from onCreate and onResume on the IO dispatcher, off the
     * main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    val viewModel: PridariaActivityViewModel by viewModels()

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var checkPushTokenUseCase: CheckPushTokenUseCase

    @Inject
    lateinit var initAppUseCase: InitAppUseCase

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var openLinkUseCase: OpenLinkUseCase

    @Inject
    lateinit var updateUserLanguageUseCase: UpdateUserLanguageUseCase

    /**
     * Acts only when the action is ACTION_VIEW and the URI is non-null; the URI is passed on as
     * its string form. Any other intent is ignored.
     */
    private fun handleIntent(intent: Intent) {
        val action: String? = intent.action
        val data: Uri? = intent.data

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            openLinkUseCase.invoke(data.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Houston.d { "Activity created" }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.create(this)
        }

        // The map is the default start. It is replaced only when both the config's onboarding
        // switch and the stored flag are true.
        var firstNavigationDestination = NavigationCommand.Map.path()
        if (appConfig.hasOnboarding && getShowOnboardingOnStart()) {
            firstNavigationDestination = NavigationCommand.Onboarding.path()
        }

        // The content setup is wrapped in a lambda so it can run either right away or later from
        // the splash delay.
        val start = {
            setContent {
                val navController = rememberNavController()
                // This runs on each recomposition, but the remembered controller stays the same
                // instance, so the navigator keeps pointing at one controller.
                navigator.bindNavController(navController)
                // The starting value is true, so the connectivity bar stays hidden until the flow
                // reports a real disconnection.
                val isConnected by viewModel.isConnected().collectAsStateWithLifecycle(true)

                PridariaTheme {
                    NavHost(
                        navController = navController,
                        startDestination = firstNavigationDestination,
                        modifier = Modifier.background(White500),
                        route = null as String?,
                        builder = PridariaNavGraph(),
                    )

                    Loader()

                    if (!isConnected) {
                        ConnectivityBar()
                    }

                    TextBar()
                }
            }
        }

        // Only these three flavors have a splash layout; any other flavor goes straight to the
        // Compose content.
        val splashLayoutResId: Int? = when (appConfig.flavor) {
            Flavor.GZM -> R.layout.splash_gzm
            Flavor.Pridaria -> R.layout.splash_nbp
            Flavor.WRM -> R.layout.splash_wrm
            else -> null
        }
        if (splashLayoutResId != null) {
            // Show the flavor's splash layout for a second before the Compose content
            Handler(Looper.getMainLooper()).postDelayed({ start() }, 1000)
            // The splash view is set at once, and the posted start() replaces it with the Compose
            // content about 1000 ms later on the main looper.
            setContentView(splashLayoutResId)
        } else {
            start()
        }

        // The push token is checked before app initialisation starts, in this order, inside one
        // coroutine.
        scope.runSafely {
            checkPushTokenUseCase.invoke()
            initAppUseCase.invoke()
        }

        // A null state means this is the first creation, so a restored activity does not reopen
        // the launching link. Later links arrive through onNewIntent.
        if (savedInstanceState == null) {
            handleIntent(getIntent())
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        Houston.d { "Activity destroyed" }
    }

    override fun onStart() {
        super.onStart()
        Houston.d { "Activity started" }
    }

    override fun onResume() {
        super.onResume()

        checkLoginKey = true

        Houston.d { "Activity resumed" }
        // This runs again on every resume, so the user's language and the remote config are
        // refreshed each time the screen returns.
        scope.runSafely {
            updateUserLanguageUseCase.invoke()
            remoteConfigManager.init()
        }
    }

    override fun onPause() {
        super.onPause()
        Houston.d { "Activity paused" }
    }

    override fun onStop() {
        super.onStop()
        Houston.d { "Activity stopped" }
    }

    private fun getShowOnboardingOnStart(): Boolean {
        // Falls back to true when nothing is stored, so a fresh install shows onboarding if the
        // flavor supports it.
        return dataStoreManager.getFlag(DataStoreKey.ShowOnboarding, true)
    }

}
