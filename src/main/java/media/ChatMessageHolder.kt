package media

import coil.ImageLoader

/**
 * Holds the image loader the chat's image messages are shown with.
 */
class ChatMessageHolder(val imageLoader: ImageLoader)
