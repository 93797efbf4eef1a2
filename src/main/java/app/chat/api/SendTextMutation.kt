package app.chat.api

import app.graphql.SendTextMutationAdapter
import ca.c_2
import ca.l_2
import ca.x_2
import ca.z_2
import ga.f_2

// GraphQL mutation that sends a text message to a conversation.
public data class SendTextMutation(
  public val conversationId: String,
  public val text: String,
) : x_2<SendTextData> {
  // Operation document.
  public override fun d(): String = OPERATION_DOCUMENT

  /**
   * The name must equal the operation name declared in OPERATION_DOCUMENT.
   */
  public override fun name(): String = OPERATION_NAME

  // Operation id.
  public override fun c(): String = OPERATION_ID

  // Response adapter.
  public override fun b(): z_2<SendTextData> =
      c_2.b(SendTextMutationAdapter, false)

  // Writes the operation variables.
  public override fun a(writer: f_2,
      customScalarAdapters: l_2): Unit {
    // The keys written must match the $conversationId and $text variables in the document.
    writer.k0("conversationId")
    c_2.a.l(writer, customScalarAdapters, conversationId)

    writer.k0("text")
    // text is declared String!, so it is written through the non-null string adapter.
    c_2.a.l(writer, customScalarAdapters, text)
  }

  public companion object {
    /**
     * Bound to this exact document text; change both together.
     */
    public const val OPERATION_ID: String =
        "49bc83587d5574b9bad81651d00adbf0183e88663faa527e7a953f6549666bd2"

    public val OPERATION_NAME: String = "SendText"

    /**
     * ${'$'} prevents Kotlin string templates; the response is read through the shared Message
     * fragment.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation SendText(${'$'}conversationId: String!, ${'$'}text: String!) { sendText(conversationId: ${'$'}conversationId, text: ${'$'}text) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"
  }
}
