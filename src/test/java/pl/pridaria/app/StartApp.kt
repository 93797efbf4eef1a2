package pl.pridaria.app

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the host's part only. It starts the backend stand-in, launches the
 * activity the manifest names as launcher under Robolectric, and writes what the first screen shows
 * to target/start-screen.txt and target/start-screen.png. `-Dpridaria.start.onboarded=true` starts
 * as a user who has seen the onboarding.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain
        .outerRule(StartedApp(freshInstall = !System.getProperty("pridaria.start.onboarded").toBoolean()))
        .around(compose)

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // This fails at once when the manifest declares no launcher activity for the package.
        val launcher = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
        // The loop below gives the first screen about 3 s of wall time (30 × 100 ms), idling the
        // main looper each round.
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            // the first screen's calls to the backend stand-in answer through the main looper
            repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            compose.waitForIdle()
            val texts = mutableListOf<String>()
            fun collect(node: SemanticsNode) {
                // Walking the unmerged tree keeps each Text node's own strings, in depth-first
                // order, instead of merged labels.
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                node.children.forEach(::collect)
            }
            collect(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
            val out = File("target").apply { mkdirs() }
            // The postfix ends the file with a newline, so a screen with no text gives a single
            // "\n".
            File(out, "start-screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // This needs the decor view laid out; a zero width or height makes createBitmap
                // throw.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // The quality argument has no effect for PNG, which is lossless.
                File(out, "start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("First screen (${launcher.component?.className}):\n" + texts.joinToString("\n") { "  $it" })
            println("Screenshot: target/start-screen.png")
        }
    }
}
