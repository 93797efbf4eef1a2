package theme

import androidx.annotation.ColorInt
import app.ui3.FillColorType

/** The chat SDK's palette, as its views read it. */
data class Colors(
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int,
    @ColorInt val hintColor: Int,
    @ColorInt val dividerColor: Int,
    @ColorInt val secondaryMain: Int,
    val sendTextFillColor: FillColorType,
    @ColorInt val pickAttachmentFillColor: Int,
    @ColorInt val buttonColor: Int,
    @ColorInt val buttonPressedColor: Int,
    @ColorInt val buttonTextColor: Int,
    @ColorInt val quickButtonBackground: Int,
    @ColorInt val quickButtonBackgroundPressed: Int,
    @ColorInt val quickButtonBorder: Int,
    @ColorInt val quickButtonBorderPressed: Int,
    @ColorInt val quickButtonText: Int,
    @ColorInt val chipsBackgroundColor: Int,
    @ColorInt val chipsPressedBackgroundColor: Int,
    @ColorInt val playIconColor: Int,
    @ColorInt val requestStatusProcessingColor: Int,
    @ColorInt val requestStatusDeliveredColor: Int,
    @ColorInt val requestStatusReadColor: Int,
    @ColorInt val notificationSuccessColor: Int,
    @ColorInt val notificationErrorColor: Int,
    @ColorInt val notificationBackgroundSuccessColor: Int,
    @ColorInt val notificationBackgroundErrorColor: Int,
    @ColorInt val typingDotColor: Int,
    @ColorInt val logoBackgroundColor: Int,
    @ColorInt val logoBackgroundPressedColor: Int,
    @ColorInt val logoBorderColor: Int,
    @ColorInt val logoLettersColor: Int,
    @ColorInt val logoRunColor: Int,
)
