package pl.pridaria.app.theme

import androidx.compose.ui.graphics.Color
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Light500
import pl.pridaria.app.theme.common.White500

// Brand colours: the primary fill with its content colour, and the light secondary surface with
// its content colour (secondary buttons: white with primary text and icon).
val Primary500 = Color(0xFF2F3C9E)
/**
 * Content on the primary fill is white.
 */
val OnPrimary = White500
/**
 * The secondary surface is white and takes the primary colour for its content.
 */
val Secondary = White500
val OnSecondary = Primary500

// Links and text buttons (read from Java as ColorKt.getControlColor())
@get:JvmName("getControlColor")
val ControlColor = Color(0xFF3D5AFE)

// Problem icons on the report screen, unselected and selected
val ReportIconBackground = Light500
val ReportIconBorder = Dark100
val ReportIconTint = Dark500
/**
 * Selected icons get a light tinted fill, with the border and tint in the primary colour.
 */
val ReportIconSelectedBackground = Color(0xFFE8EAF6)
val ReportIconSelectedBorder = Primary500
val ReportIconSelectedTint = Primary500

// Ticked TickBox: filled box, its border and the mark drawn on it
val CheckBoxColor = Primary500
/**
 * The ticked box is primary-filled with a primary border, and its mark is white.
 */
val CheckBoxBorderColor = Primary500
val CheckBoxCheckMarkColor = White500
