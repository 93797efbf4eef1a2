/*
 * Video message content: the video url and its Button4 list.
 */
package app.messages

data class VideoTemplate(
    val url: String,
    val buttons: List<Button4>,
)
