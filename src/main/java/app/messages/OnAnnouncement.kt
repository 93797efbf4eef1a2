/*
 * Holds an announcement's required text together with its Visibility value.
 */
package app.messages

import types.Visibility

data class OnAnnouncement (
  val text: String,
  val visibility: Visibility,
)
