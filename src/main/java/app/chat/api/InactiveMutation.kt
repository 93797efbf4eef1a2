package app.chat.api

import app.graphql.InactiveAdapter
import ca.c_2
import ca.l_2
import ca.x_2
import ca.z_2
import ga.f_2

// GraphQL mutation that marks a conversation as inactive.
public data class InactiveMutation(
  public val conversationId: String,
) : x_2<InactiveData> {
  // Operation document.
  public override fun d(): String = OPERATION_DOCUMENT

  /**
   * The name must equal the operation name declared in OPERATION_DOCUMENT.
   */
  public override fun name(): String = OPERATION_NAME

  // Operation id.
  public override fun c(): String = OPERATION_ID

  // Response adapter.
  public override fun b(): z_2<InactiveData> =
      c_2.b(InactiveAdapter, false)

  // Writes the operation variables.
  public override fun a(writer: f_2,
      customScalarAdapters: l_2): Unit {
    // Only one variable is written; its key must match $conversationId in the document.
    writer.k0("conversationId")
    c_2.a.l(writer, customScalarAdapters, conversationId)
  }

  public companion object {
    /**
     * Tied to this exact document text, so the document and id must change together.
     */
    public const val OPERATION_ID: String =
        "97e7f95e6b7e5fe8f5f249c666b5c58a3b8fcdb4917e5c38ad0cf7672074ccc4"

    public val OPERATION_NAME: String = "Inactive"

    /**
     * This selects only errors, not the Message fragment, so InactiveData carries no message.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation Inactive(${'$'}conversationId: String!) { inactive(conversationId: ${'$'}conversationId) { errors } }"
  }
}
