/*
 * Builds the sendFile mutation, which sends a file id to a conversation. serializeVariables turns
 * the two constructor values into request variables. document(), name() and id() return the
 * operation text and identity from the companion object. SendFileMutationAdapter decodes the
 * response into SendFileData, following the Message fragment selected in OPERATION_DOCUMENT.
 * Because this is a data class, two instances with the same ids are equal.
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
import app.graphql.SendFileMutationAdapter

// GraphQL mutation that sends a file to a conversation.
public data class SendFileMutation(
  public val conversationId: String,
  public val fileId: String,
) : Mutation<SendFileData> {
  // Operation document.
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Built anew on each call: a field named data, typed as the schema's Mutation object, with no
   * sub-selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  /**
   * Must stay equal to the name after the mutation keyword in OPERATION_DOCUMENT, here sendFile.
   */
  public override fun name(): String = OPERATION_NAME

  // Operation id.
  public override fun id(): String = OPERATION_ID

  // Response adapter.
  public override fun adapter(): Adapter<SendFileData> =
      SendFileMutationAdapter.obj(false)

  // Writes the operation variables.
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // Keys are written in order, each name followed at once by its value. Both keys must match
    // $conversationId and $fileId in the document. No object is opened here, so the writer must
    // already be inside one.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)

    writer.name("fileId")
    StringAdapter.toJson(writer, customScalarAdapters, fileId)
  }

  public companion object {
    public const val OPERATION_ID: String =
        "3fb9f583184fdf4c87591c8941606c4c6819672d9df8258977b2f137e2313874"

    public val OPERATION_NAME: String = "sendFile"

    /**
     * Selects __typename plus the Message fragment. The response adapter reads these same fields,
     * so changing a selection needs a matching adapter change. The File payload aliases type as
     * fileType.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation sendFile(${'$'}conversationId: String!, ${'$'}fileId: String!) { sendFile(conversationId: ${'$'}conversationId, fileId: ${'$'}fileId) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"
  }
}
