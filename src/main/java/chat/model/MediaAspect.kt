package chat.model

import app.util.Closeables

/**
 * Shape of an image or video row when its exact size is not used.
 */
enum class MediaAspect : Closeables { SQUARE, OTHER }
