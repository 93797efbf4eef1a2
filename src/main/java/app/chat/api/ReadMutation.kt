/*
 * Describes the read GraphQL mutation. It sends a Long time and a conversationId and gets the read
 * field back as a String in ReadData through ReadAdapter. The document requires both variables, so
 * serializeVariables writes both on every call, time first; the order only sets the key order in
 * the JSON object. Equality and hashing cover both fields.
 */
package app.chat.api

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.ReadAdapter

public class ReadMutation(
   public val time: Long,
   public val conversationId: String
) : Mutation<ReadData> {
   override fun id(): String = OPERATION_ID

   override fun document(): String = OPERATION_DOCUMENT

   override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

   override fun name(): String = OPERATION_NAME

   override fun adapter(): Adapter<ReadData> = ReadAdapter.obj(false)

   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("time")
      // time goes out as a JSON number through LongAdapter, matching the document's Long!
      // variable.
      LongAdapter.toJson(writer, customScalarAdapters, time)
      writer.name("conversationId")
      StringAdapter.toJson(writer, customScalarAdapters, conversationId)
   }

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is ReadMutation
          && time == other.time
          && conversationId == other.conversationId
   }

   override fun hashCode(): Int {
      // The hash is the time hash times 31 plus the conversation hash. Equal times with different
      // conversations differ only in the second term.
      return time.hashCode() * 31 + conversationId.hashCode()
   }

   override fun toString(): String = "ReadMutation(time=$time, conversationId=$conversationId)"

   public companion object {
      public val OPERATION_ID: String = "f9c354a33b700b9f33d95ed84861995b8a22960d322a65b238bc5af0ad4f7f9e"

      public val OPERATION_NAME: String = "read"

      public val OPERATION_DOCUMENT: String = "mutation read(\$time: Long!, \$conversationId: String!) { read(time: \$time, conversationId: \$conversationId) }"
   }
}
