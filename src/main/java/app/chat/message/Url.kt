/*
 * A Button subtype carrying a UrlSource, a caption and a url string.
 */
package app.chat.message

public data class Url(
  public val source: UrlSource,
  override val caption: String,
  public val url: String
) : Button()
