/*
 * A width and height pair for an image, in whole numbers.
 */
package app.messages

data class ImageSize(val width: Int, val height: Int)
