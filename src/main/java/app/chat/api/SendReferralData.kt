package app.chat.api

import com.apollographql.apollo.api.Mutation

// Response data of the SendReferral mutation.
public data class SendReferralData(
  public val sendReferral: SendReferral,
) : Mutation.Data {
  /**
   * Prints the field as sendReferral, the same name the mutation selects in its response.
   */
  override fun toString(): String = "Data(sendReferral=" + sendReferral + ")"
}
