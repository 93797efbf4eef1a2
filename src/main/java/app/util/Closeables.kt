package app.util

/**
 * Shape of a media row: chat.model.MediaAspect or chat.model.AspectRatio.
 */
interface Closeables
