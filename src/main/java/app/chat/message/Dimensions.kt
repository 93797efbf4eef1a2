/*
 * A width and a height held as plain integers, with value equality from the data class.
 */
package app.chat.message

data class Dimensions(val width: Int, val height: Int)
