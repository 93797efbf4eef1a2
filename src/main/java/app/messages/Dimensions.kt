/*
 * A width and height pair, kept as whole numbers.
 */
package app.messages

data class Dimensions(val width: Int, val height: Int)
