/*
 * Checks that each NavigationCommand registers its screen in a NavHost and that a value built into
 * a path reaches that screen's content unchanged. A Compose NavHost is set up on a Robolectric
 * activity, and each navigation is followed by an assertion made through runOnIdle. That ordering
 * lets the main looper process the navigation and recomposition before the assertion runs.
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.report.data.ReportSubject

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class NavigationCommandTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own set-up activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Runs the main looper's queued work first, so an assertion sees the effects of the navigation
     * before it.
     */
    private fun runOnIdle(action: () -> Unit) {
        shadowOf(Looper.getMainLooper()).idle()
        action()
    }

    @Test
    fun configuredCommandHandsItsScreenTheValueOfPath() {
        var subject: ReportSubject? = null
        var address: Address? = null
        var mapShown = false
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            // Onboarding is the start destination, so none of the other screens' callbacks run
            // until a navigate call.
            NavHost(navController, startDestination = NavigationCommand.Onboarding.path()) {
                NavigationCommand.Onboarding.configure(this) { Text("start") }
                NavigationCommand.Map.configure(this) { mapShown = true }
                // ReportSubject passes its own Serializer object, while Address uses the generated
                // serializer().
                NavigationCommand.ReportProblem.configure(this, ReportSubject.Serializer) { subject = it }
                NavigationCommand.AddressEditing.configure(this, Address.serializer()) { address = it }
            }
        }
        // The street contains "/", "{", "}" and "?", characters that have meaning in a route, so
        // they test whether the value survives the path.
        val sent = Address(address = "Aleje 3/5 {a}?", zipCode = "00-001", city = "Warszawa", country = "PL")

        runOnIdle { navController.navigate(NavigationCommand.ReportProblem.path(ReportSubject.Station)) }
        runOnIdle { assertEquals(ReportSubject.Station, subject) }
        runOnIdle { navController.navigate(NavigationCommand.AddressEditing.path(sent)) }
        runOnIdle { assertEquals(sent, address) }
        // "+" and "%" are checked as well, since URL encoding treats both specially.
        val signs = Address(address = "Rondo 1+2", zipCode = "00-001", city = "100%", country = "PL")
        runOnIdle { navController.navigate(NavigationCommand.AddressEditing.path(signs)) }
        runOnIdle { assertEquals(signs, address) }
        // Map takes Unit and passes no value; the test only checks that its screen is shown.
        runOnIdle { navController.navigate(NavigationCommand.Map.path(Unit)) }
        runOnIdle { assertTrue(mapShown) }
    }
}
