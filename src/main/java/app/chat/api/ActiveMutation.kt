package app.chat.api

import app.graphql.ActiveAdapter
import gql.Adapter
import gql.Adapters
import gql.CustomScalarAdapters
import gql.Mutation
import gql.Present
import json.JsonWriter

public class ActiveMutation(
   public val conversationId: String,
   public val tabActivity: Present<Boolean?>
) : Mutation {
   override fun id(): String = OPERATION_ID

   override fun document(): String = OPERATION_DOCUMENT

   override fun name(): String = OPERATION_NAME

   override fun adapter(): Adapter = Adapters.objectAdapter(ActiveAdapter, false)

   /**
    * conversationId is required by the document; tabActivity is a nullable Boolean.
    */
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      writer.name("conversationId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, conversationId)
      writer.name("tabActivity")
      Adapters.present(Adapters.NullableBooleanAdapter).writeValue(writer, customScalarAdapters, tabActivity)
   }

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is ActiveMutation
          && conversationId == other.conversationId
          && tabActivity == other.tabActivity
   }

   /**
    * The hash is conversationId's hash times 31 plus tabActivity's hash, which relies on Present
    * defining its own hash.
    */
   override fun hashCode(): Int {
      return conversationId.hashCode() * 31 + tabActivity.hashCode()
   }

   override fun toString(): String = "ActiveMutation(conversationId=$conversationId, tabActivity=$tabActivity)"

   public companion object {
      public val OPERATION_ID: String = "faf24e27578b703ac1db66cf22f84a6cb1c084003e7b83f6aa80c4716b9a77de"

      public val OPERATION_NAME: String = "active"

      public val OPERATION_DOCUMENT: String = "mutation active(\$conversationId: String!, \$tabActivity: Boolean) { active(conversationId: \$conversationId, tabActivity: \$tabActivity) { errors } }"
   }
}
