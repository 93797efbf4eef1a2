package app.chat.api

import com.apollographql.apollo.api.Mutation

// Response data of the Inactive mutation.
public data class InactiveData(
  public val inactive: ErrorsPayload,
) : Mutation.Data {
  /**
   * Prints the field as inactive, matching the mutation's response field.
   */
  override fun toString(): String = "Data(inactive=" + inactive + ")"
}
