package app.chat.api

import ca.w_2

// Response data of the sign-in mutation.
public data class SignInData(
  public val signin: SigninResult,
) : w_2 {
  /**
   * Prints the field as signin, matching the response field name rather than the Kotlin type name.
   */
  override fun toString(): String = "Data(signin=" + signin + ")"
}
