/*
 * Describes the Inactive mutation for one conversation. It carries the conversationId variable and
 * writes it into the request JSON. It takes the operation text, name and id from its companion
 * object, and uses InactiveAdapter to turn the response into InactiveData, which holds the
 * selected errors payload.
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
import app.graphql.InactiveAdapter

// GraphQL mutation that marks a conversation as inactive.
public data class InactiveMutation(
  public val conversationId: String,
) : Mutation<InactiveData> {
  // Operation document.
  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  public override fun name(): String = OPERATION_NAME

  // Operation id.
  public override fun id(): String = OPERATION_ID

  // Response adapter.
  public override fun adapter(): Adapter<InactiveData> =
      InactiveAdapter.obj(false)

  // Writes the operation variables.
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // No object is opened here, so the writer must already be inside the variables object. This
    // key has to match the $conversationId declared in OPERATION_DOCUMENT.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)
  }

  public companion object {
    public const val OPERATION_ID: String =
        "97e7f95e6b7e5fe8f5f249c666b5c58a3b8fcdb4917e5c38ad0cf7672074ccc4"

    public val OPERATION_NAME: String = "Inactive"

    /**
     * Each ${'$'} yields a literal dollar sign, so the sent text reads $conversationId.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation Inactive(${'$'}conversationId: String!) { inactive(conversationId: ${'$'}conversationId) { errors } }"
  }
}
