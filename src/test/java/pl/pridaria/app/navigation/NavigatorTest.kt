/*
 * Checks how `Navigator` changes a real back stack, using a bare activity whose NavHost has four
 * routes that only show text. The navigator is bound to the remembered controller during
 * composition, then each call is followed by idling the main looper so the navigation has taken
 * effect before the back stack is read. The back stack is reduced to route names, which makes the
 * replace, clear and back flags, and a result returned to the previous screen, easy to compare.
 */
package pl.pridaria.app.navigation

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class NavigatorTest {
    /**
     * JUnit makes a new test instance per test, so each test has its own navigator.
     */
    private val navigator = Navigator()
    private lateinit var navController: NavHostController

    @Before
    fun showNavHost() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            navController = rememberNavController()
            // Bound inside the composition, so the navigator holds the controller the NavHost
            // uses.
            navigator.bindNavController(navController)
            // Starting at Map makes every back stack begin with "map".
            NavHost(navController, startDestination = NavigationCommand.Map.path()) {
                NavigationCommand.Map.configure(this) { Text("map") }
                NavigationCommand.Profile.configure(this) { Text("profile") }
                NavigationCommand.Wallet.configure(this) { Text("wallet") }
                // EmailEditing takes a String argument, which its content shows.
                NavigationCommand.EmailEditing.configure(this, String.serializer()) { Text(it) }
            }
        }
        // Runs the first composition so the start destination is on the stack before any test
        // step.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Keeps the route text before the first '/' to drop argument parts; entries whose destination
     * has no route are skipped.
     */
    private fun backStack() = navController.currentBackStack.value
        .mapNotNull { it.destination.route?.substringBefore('/') }

    private fun open(vararg commands: NavigationCommand.NoArgNavigationCommand) {
        commands.forEach { navigator.navigate(it) }
        // One idle after all commands, so they are applied in order before the caller reads the
        // stack.
        idle()
    }

    @Test
    fun backStackFlags() {
        open(NavigationCommand.Profile, NavigationCommand.Wallet)
        assertEquals(listOf("map", "profile", "wallet"), backStack())

        // From map, profile, wallet, replacing the top pops wallet and pushes map.
        navigator.navigate(NavigationCommand.Map, replaceTop = true)
        idle()
        assertEquals(listOf("map", "profile", "map"), backStack())

        // Clearing leaves only the new destination.
        navigator.navigate(NavigationCommand.Map, clearBackStack = true)
        idle()
        assertEquals(listOf("map"), backStack())

        open(NavigationCommand.Profile)
        // Back pops profile, returning to map alone.
        navigator.goBack()
        idle()
        assertEquals(listOf("map"), backStack())
    }

    @Test
    fun resultGoesBackToThePreviousScreen() {
        open(NavigationCommand.Profile)
        // Registered on the profile entry before leaving it; `!!` fails if the navigator gives no
        // holder.
        val results = navigator.observerResult<String>("email")!!
        navigator.navigate(NavigationCommand.EmailEditing, "old@example.com")
        idle()

        // Pops EmailEditing and hands the value to the previous entry under the same key used when
        // observing.
        navigator.goBackWithResult("email", "new@example.com")
        idle()

        assertEquals(listOf("map", "profile"), backStack())
        assertEquals("new@example.com", results.value)
    }
}
