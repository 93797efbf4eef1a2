package app.chat.api

import app.graphql.SendReferralMutationAdapter
import ca.c_2
import ca.l_2
import ca.x_2
import ca.z_2
import ga.f_2

// GraphQL mutation that sends a referral to a conversation.
public data class SendReferralMutation(
  public val conversationId: String,
  public val referralId: String,
) : x_2<SendReferralData> {
  // Operation document.
  public override fun d(): String = OPERATION_DOCUMENT

  /**
   * The name is sent with the id and document and must equal the name declared in
   * OPERATION_DOCUMENT.
   */
  public override fun name(): String = OPERATION_NAME

  // Operation id.
  public override fun c(): String = OPERATION_ID

  // Response adapter.
  public override fun b(): z_2<SendReferralData> =
      c_2.b(SendReferralMutationAdapter, false)

  // Writes the operation variables.
  public override fun a(writer: f_2,
      customScalarAdapters: l_2): Unit {
    // The keys written here must match the $conversationId and $referralId variables declared in
    // the document.
    writer.k0("conversationId")
    c_2.a.l(writer, customScalarAdapters, conversationId)

    writer.k0("referralId")
    // referralId is declared String!, so it is written through the same non-null string adapter.
    c_2.a.l(writer, customScalarAdapters, referralId)
  }

  public companion object {
    /**
     * Tied to this exact document text; editing OPERATION_DOCUMENT without a new id lets the two
     * disagree.
     */
    public const val OPERATION_ID: String =
        "d7a9eed3b904e9e963d9bb116d3ad5c8b5fafa84e48d7c6faf34aefc195d1967"

    public val OPERATION_NAME: String = "SendReferral"

    /**
     * ${'$'} escapes Kotlin templates. The response selects __typename and the shared Message
     * fragment.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation SendReferral(${'$'}conversationId: String!, ${'$'}referralId: String!) { sendReferral(conversationId: ${'$'}conversationId, referralId: ${'$'}referralId) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"
  }
}
