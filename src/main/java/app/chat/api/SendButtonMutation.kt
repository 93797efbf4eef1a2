/*
 * Describes a GraphQL mutation that sends a button id in a conversation and gets the resulting
 * message back, for an Apollo client. The selection takes the returned message through the Message
 * fragment, the same fields that MessagesQuery requests for each node. serializeVariables writes
 * the two string ids, and SendButtonAdapter parses the reply into SendButtonData. Equality and
 * hashing use conversationId and buttonId.
 */
package app.chat.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.SendButtonAdapter

/**
 * Both constructor values are required strings (String! in document()), and their order matches
 * the order in which serializeVariables writes them.
 */
class SendButtonMutation(conversationId: String, buttonId: String) : Mutation<SendButtonData> {
	val conversationId: String = conversationId
	val buttonId: String = buttonId

	override fun document(): String {
		// The selection asks for __typename plus the Message fragment, and that fragment repeats
		// the fragment text in MessagesQuery field for field.
		return "mutation SendButton(\$conversationId: String!, \$buttonId: String!) { sendButton(conversationId: \$conversationId, buttonId: \$buttonId) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"
	}

	override fun id(): String {
		return "a5c19711a9d41cde727b7d7799e59a42d22b2299bcf8cb0f70050c22849a127f"
	}

	override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

	override fun name(): String {
		return "SendButton"
	}

	override fun adapter(): Adapter<SendButtonData> {
		// SendButtonAdapter reads the reply's sendButton object, and rootField names the top-level
		// result data of type Mutation.
		return SendButtonAdapter.obj(false)
	}

	/**
	 * Both variables are strings, so a single string adapter is reused. Their order follows the
	 * declaration order in document().
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("conversationId")
		val adapter = StringAdapter
		adapter.toJson(writer, customScalarAdapters, conversationId)
		writer.name("buttonId")
		adapter.toJson(writer, customScalarAdapters, buttonId)
	}

	/**
	 * Checks conversationId before buttonId. A different type or any mismatch sets result to
	 * false.
	 */
	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this === other) {
			return result
		} else if (other !is SendButtonMutation) result = false else if (conversationId != other.conversationId) result = false else if (buttonId != other.buttonId) result =
			false
		return result
	}

	override fun hashCode(): Int {
		// conversationId is weighted by 31, so swapping the two ids usually changes the hash. The
		// ids "a" and "b" give 97*31 + 98 = 3105, while swapped they give 98*31 + 97 = 3135.
		return buttonId.hashCode() + conversationId.hashCode() * 31
	}

	override fun toString(): String {
		return "SendButtonMutation(conversationId=$conversationId, buttonId=$buttonId)"
	}

}
