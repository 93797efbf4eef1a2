package app.chat.api

import com.apollographql.apollo.api.Mutation

// Response data of the SendText mutation.
public data class SendTextData(
  public val sendText: SendText,
) : Mutation.Data {
  /**
   * Prints the field as sendText, matching the mutation's response field.
   */
  override fun toString(): String = "Data(sendText=" + sendText + ")"
}
