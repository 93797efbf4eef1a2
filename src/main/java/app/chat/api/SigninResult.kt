/*
 * Holds a sign-in outcome: an optional TokenResult and an optional error list. The hash uses only
 * the result's token, and a null part counts as 0.
 */
package app.chat.api

public class SigninResult(
   public val result: TokenResult?,
   public val errors: List<String>?
) {
   override fun toString(): String = "Signin(result=$result, errors=$errors)"

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is SigninResult
          && result == other.result
          && errors == other.errors
   }

   override fun hashCode(): Int {
      return (if (result == null) 0 else result.token.hashCode()) * 31 + (errors?.hashCode() ?: 0)
   }
}
