/*
 * Describes the SendText mutation, which sends a text string to a conversation. serializeVariables
 * writes the conversation id and text as request variables, and the companion object supplies the
 * operation text, name and id. SendTextMutationAdapter decodes the response into SendTextData,
 * matching the Message fragment selected by OPERATION_DOCUMENT. Because this is a data class,
 * instances with equal values are equal.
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
import app.graphql.SendTextMutationAdapter

// GraphQL mutation that sends a text message to a conversation.
public data class SendTextMutation(
  public val conversationId: String,
  public val text: String,
) : Mutation<SendTextData> {
  // Operation document.
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Each call builds a new compiled field named data, typed as the Mutation object, with no
   * sub-selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  /**
   * Must match the name after the mutation keyword in OPERATION_DOCUMENT, here SendText.
   */
  public override fun name(): String = OPERATION_NAME

  // Operation id.
  public override fun id(): String = OPERATION_ID

  // Response adapter.
  public override fun adapter(): Adapter<SendTextData> =
      SendTextMutationAdapter.obj(false)

  // Writes the operation variables.
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // Each name must be followed at once by its value, inside an object the caller has already
    // opened. The keys must match $conversationId and $text in the document.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)

    writer.name("text")
    // The text goes out as a JSON string value, so quotes and line breaks in it are escaped by the
    // writer rather than spliced into the document.
    StringAdapter.toJson(writer, customScalarAdapters, text)
  }

  public companion object {
    /**
     * Declared const, unlike the name and document, so callers inline this value at compile time.
     */
    public const val OPERATION_ID: String =
        "49bc83587d5574b9bad81651d00adbf0183e88663faa527e7a953f6549666bd2"

    public val OPERATION_NAME: String = "SendText"

    /**
     * Selects __typename plus the Message fragment. The response adapter reads these exact fields,
     * so changing the selection requires the matching adapter change.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation SendText(${'$'}conversationId: String!, ${'$'}text: String!) { sendText(conversationId: ${'$'}conversationId, text: ${'$'}text) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"
  }
}
