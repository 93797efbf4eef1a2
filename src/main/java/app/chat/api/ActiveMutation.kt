/*
 * Describes the active GraphQL mutation for the Apollo client. The client takes the document, name
 * and id from the companion constants, writes the two variables through serializeVariables, and
 * reads the response with ActiveAdapter into ActiveData. tabActivity is typed as Optional.Present,
 * so that variable is written on every call, as a JSON null when the wrapped Boolean is null.
 * Equality and hashing cover both variables, so two instances for the same conversation and flag
 * compare equal.
 */
package app.chat.api

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.ActiveAdapter

public class ActiveMutation(
   public val conversationId: String,
   public val tabActivity: Optional.Present<Boolean?>
) : Mutation<ActiveData> {
   override fun id(): String = OPERATION_ID

   override fun document(): String = OPERATION_DOCUMENT

   override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

   override fun name(): String = OPERATION_NAME

   override fun adapter(): Adapter<ActiveData> = ActiveAdapter.obj(false)

   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("conversationId")
      StringAdapter.toJson(writer, customScalarAdapters, conversationId)
      writer.name("tabActivity")
      // present() lets the nullable adapter take the Present wrapper itself and write the Boolean
      // inside it, so Present(null) goes out as an explicit null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, tabActivity)
   }

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is ActiveMutation
          && conversationId == other.conversationId
          && tabActivity == other.tabActivity
   }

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
