/*
 * Wraps an ImageLoader so it can be passed wherever an AppContext is expected.
 */
package app.image2

import app.images.ImageLoader

class ImageLoaderHolder(
    val imageLoader: ImageLoader
) : AppContext
