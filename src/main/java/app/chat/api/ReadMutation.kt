package app.chat.api

import app.graphql.ReadAdapter
import gql.Adapter
import gql.Adapters
import gql.CustomScalarAdapters
import gql.Mutation
import json.JsonWriter

public class ReadMutation(
   public val time: Long?,
   public val conversationId: String
) : Mutation {
   override fun id(): String = OPERATION_ID

   override fun document(): String = OPERATION_DOCUMENT

   override fun name(): String = OPERATION_NAME

   override fun adapter(): Adapter = Adapters.objectAdapter(ReadAdapter, false)

   /**
    * time is written through LongAdapter even when null, although the document declares $time as
    * Long!.
    */
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      writer.name("time")
      Adapters.LongAdapter.toJson(writer, customScalarAdapters, time)
      writer.name("conversationId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, conversationId)
   }

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is ReadMutation
          && time == other.time
          && conversationId == other.conversationId
   }

   override fun hashCode(): Int {
      // A null time hashes to 0, since hashCode on a nullable is allowed and returns 0 for null.
      return time.hashCode() * 31 + conversationId.hashCode()
   }

   override fun toString(): String = "ReadMutation(time=$time, conversationId=$conversationId)"

   public companion object {
      public val OPERATION_ID: String = "f9c354a33b700b9f33d95ed84861995b8a22960d322a65b238bc5af0ad4f7f9e"

      /**
       * The name is lowercase and must match the name in the document.
       */
      public val OPERATION_NAME: String = "read"

      public val OPERATION_DOCUMENT: String = "mutation read(\$time: Long!, \$conversationId: String!) { read(time: \$time, conversationId: \$conversationId) }"
   }
}
