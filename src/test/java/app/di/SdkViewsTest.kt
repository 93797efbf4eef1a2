/*
 * Checks that SDK views built on a bare Activity, outside the chat screen, take their colours and
 * texts from the started app's container. One test compares a quick button's text and background
 * with the container's colours. The other compares the input hint and the delivered label with the
 * app's string resources.
 */
package app.di

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.widget.EditText
import android.widget.TextView
import ai.priledex.ui.view.ChatInputView
import ai.priledex.ui.view.MessageDeliveryStatusView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources.DependencyHolder
import app.ui3.QuickButtonView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import pl.pridaria.app.R

/** The SDK's views, which read Koin's global context, get the palette and texts the started app's container built. */
@RunWith(AndroidJUnit4::class)
class SdkViewsTest {
    @Test
    fun aQuickButtonIsPaintedWithTheContainersPalette() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val colors = DependencyHolder.dependencies.analyticsTracker.colors

        val button = QuickButtonView(activity)

        // Ties the container's colour to the resource first, so the checks below cannot pass on
        // two matching defaults.
        assertEquals(activity.getColor(R.color.priledex_quick_button_text), colors.quickButtonText)
        assertEquals(colors.quickButtonText, button.findViewById<TextView>(R.id.textView).currentTextColor)
        // The background must be a GradientDrawable with a single solid colour; otherwise the cast
        // or the !! fails.
        assertEquals(colors.quickButtonBackground, (button.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun theChatInputAndDeliveryStatusShowTheSdksTexts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The hint is read from the EditText inside the view, as inflated in its constructor.
        val hint = ChatInputView(activity).findViewById<EditText>(R.id.textInputEditText).hint
        val delivered = MessageDeliveryStatusView(activity).findViewById<TextView>(R.id.deliveredTextView).text

        assertEquals(activity.getString(R.string.priledex_input_hint), hint.toString())
        assertEquals(activity.getString(R.string.priledex_message_status_delivered), delivered.toString())
    }
}
