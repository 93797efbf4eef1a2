/*
 * Describes the NewMessage GraphQL subscription for the Apollo client, scoped to one
 * conversationId. The client sends the companion's document, name and id, writes conversationId as
 * the only variable, and decodes incoming data with NewMessageAdapter into NewMessageData. The
 * document selects newMessage through the Message fragment, whose payload is one of many content
 * types, each with its own fields, so NewMessageAdapter has to read the fields this document asks
 * for. Equality and hashing depend only on conversationId.
 */
package app.chat.api

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.NewMessageAdapter

public class NewMessageSubscription(public val conversationId: String) : Subscription<NewMessageData> {
   override fun id(): String = OPERATION_ID

   override fun document(): String = OPERATION_DOCUMENT

   override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Subscription").build()).build()

   override fun name(): String = OPERATION_NAME

   override fun adapter(): Adapter<NewMessageData> = NewMessageAdapter.obj(false)

   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("conversationId")
      // conversationId is declared String! in the document, so it is written with the non-null
      // StringAdapter.
      StringAdapter.toJson(writer, customScalarAdapters, conversationId)
   }

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is NewMessageSubscription
          && conversationId == other.conversationId
   }

   /**
    * The hash is just the conversationId hash, which keeps it consistent with equals comparing
    * only that field.
    */
   override fun hashCode(): Int {
      return conversationId.hashCode()
   }

   override fun toString(): String = "NewMessageSubscription(conversationId=$conversationId)"

   public companion object {
      public val OPERATION_ID: String = "790745fbab65cbf3c76debe7acbab39e8472d8b314b2ce7038daa838059aad54"

      public val OPERATION_NAME: String = "NewMessage"

      /**
       * Any field added or removed here changes what the server sends, so NewMessageAdapter has to
       * match it. The three ActionButton variants repeat in several templates, and the File field
       * type is aliased as fileType.
       */
      public val OPERATION_DOCUMENT: String = "subscription NewMessage(\$conversationId: String!) { newMessage(conversationId: \$conversationId) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"
   }
}
