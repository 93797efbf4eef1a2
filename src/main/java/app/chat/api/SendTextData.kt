package app.chat.api

import ca.w_2

// Response data of the SendText mutation.
public data class SendTextData(
  public val sendText: SendText,
) : w_2 {
  /**
   * Prints the field as sendText, matching the mutation's response field.
   */
  override fun toString(): String = "Data(sendText=" + sendText + ")"
}
