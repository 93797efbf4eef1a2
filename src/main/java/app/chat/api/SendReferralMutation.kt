/*
 * Describes the SendReferral mutation, which posts a referral id into a conversation.
 * serializeVariables writes the two constructor values into the request, and the companion object
 * supplies the operation text, name and id. SendReferralMutationAdapter parses the reply into
 * SendReferralData, which wraps the returned Message with its __typename. Because this is a data
 * class, instances with equal ids compare equal.
 */
package app.chat.api

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.SendReferralMutationAdapter

// GraphQL mutation that sends a referral to a conversation.
public data class SendReferralMutation(
  public val conversationId: String,
  public val referralId: String,
) : Mutation<SendReferralData> {
  // Operation document.
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * A new compiled field is created on every call. It is named data and typed as Mutation, and it
   * carries no child fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  /**
   * Returns SendReferral, the same name that follows the mutation keyword in OPERATION_DOCUMENT;
   * the two must change together.
   */
  public override fun name(): String = OPERATION_NAME

  // Operation id.
  public override fun id(): String = OPERATION_ID

  // Response adapter.
  public override fun adapter(): Adapter<SendReferralData> =
      SendReferralMutationAdapter.obj(false)

  // Writes the operation variables.
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // Names and values alternate, so each name call must be followed directly by its value. The
    // writer must already have an open object, and both keys must match the variables declared in
    // the document.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)

    writer.name("referralId")
    // Both variables are declared String! without defaults, so withDefaultValues changes nothing
    // written here.
    StringAdapter.toJson(writer, customScalarAdapters, referralId)
  }

  public companion object {
    /**
     * Declared const, unlike the name and document, so callers get this value inlined at compile
     * time.
     */
    public const val OPERATION_ID: String =
        "d7a9eed3b904e9e963d9bb116d3ad5c8b5fafa84e48d7c6faf34aefc195d1967"

    public val OPERATION_NAME: String = "SendReferral"

    /**
     * The selection after sendReferral is the Message fragment, which the response adapter parses
     * field by field. Editing this text without updating that adapter would desynchronize parsing.
     * Each ${'$'} becomes a literal dollar sign.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation SendReferral(${'$'}conversationId: String!, ${'$'}referralId: String!) { sendReferral(conversationId: ${'$'}conversationId, referralId: ${'$'}referralId) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"
  }
}
