package app.chat.api

import ca.w_2

// Response data of the SendReferral mutation.
public data class SendReferralData(
  public val sendReferral: SendReferral,
) : w_2 {
  /**
   * Prints the field as sendReferral, the same name the mutation selects in its response.
   */
  override fun toString(): String = "Data(sendReferral=" + sendReferral + ")"
}
