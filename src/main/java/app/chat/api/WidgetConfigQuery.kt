/*
 * Describes the WidgetConfig GraphQL query. It takes no variables and asks for the widget
 * configuration's status and whitelabel fields, which WidgetConfigAdapter decodes into
 * WidgetConfigData. The class holds no state, so every instance equals every other and all of them
 * share one hash.
 */
package app.chat.api

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.WidgetConfigAdapter

public class WidgetConfigQuery : Query<WidgetConfigData> {
   override fun id(): String = OPERATION_ID

   override fun document(): String = OPERATION_DOCUMENT

   override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

   override fun name(): String = OPERATION_NAME

   override fun adapter(): Adapter<WidgetConfigData> = WidgetConfigAdapter.obj(false)

   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      // This query takes no variables.
   }

   override fun equals(other: Any?): Boolean {
      return other != null && other.javaClass == WidgetConfigQuery::class.java
   }

   override fun hashCode(): Int {
      // The hash comes from the KClass object, so it is the same for every instance, which matches
      // equals.
      return WidgetConfigQuery::class.hashCode()
   }

   public companion object {
      public val OPERATION_ID: String = "a9461f5a4c06fbcbcfbb4d82141f5e6543a9dcd24a50678a9806f51792716384"

      public val OPERATION_NAME: String = "WidgetConfig"

      public val OPERATION_DOCUMENT: String = "query WidgetConfig { widgetConfig { status whitelabel } }"
   }
}
