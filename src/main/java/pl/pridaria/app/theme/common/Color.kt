package pl.pridaria.app.theme.common

import androidx.compose.ui.graphics.Color

// The app's palette. Those read from Java as ColorKt.getX() keep a plain getter name (a Color
// getter is otherwise name-mangled); Java gets the packed colour as a long.

@get:JvmName("getWhite500")
val White500 = Color(0xFFFFFFFF)

// Greys from the lightest (backgrounds, borders) to the darkest (text, dark surfaces)
val Dark50 = Color(0xFFEEF0F3)
val Dark100 = Color(0xFFD5D9E0)
val Dark150 = Color(0xFFC1C6CF)
val Dark200 = Color(0xFFA9AFB9)
val Dark300 = Color(0xFF8A919D)
val Dark400 = Color(0xFF5F6673)
/**
 * The JvmName pins the Java getter, so renaming the property does not break Java callers.
 */
@get:JvmName("getDark500")
val Dark500 = Color(0xFF22262E)
val Dark600 = Color(0xFF121419)

// Light backgrounds
val Light400 = Color(0xFFFAFAFB)
val Light500 = Color(0xFFF4F5F7)
val Light600 = Color(0xFFE9EBEE)

/**
 * No JvmName, so Java sees only a mangled getter for this colour.
 */
val Danger500 = Color(0xFFD32F2F)

@get:JvmName("getSuccess500")
val Success500 = Color(0xFF2E7D32)

val Info50 = Color(0xFFE3F2FD)
@get:JvmName("getInfo500")
val Info500 = Color(0xFF1565C0)

val Warning50 = Color(0xFFFFF8E1)
@get:JvmName("getWarning500")
val Warning500 = Color(0xFFB86E00)
