/*
 * Carries one token string; toString labels it Result.
 */
package app.chat.api

public data class TokenResult(
  public val token: String,
) {
  override fun toString(): String = "Result(token=" + token + ")"
}
