package app.chat.api

import com.apollographql.apollo.api.Mutation

// Response data of the sign-in mutation.
public data class SignInData(
  public val signin: SigninResult,
) : Mutation.Data {
  /**
   * Prints the field as signin, matching the response field name rather than the Kotlin type name.
   */
  override fun toString(): String = "Data(signin=" + signin + ")"
}
