package app.chat.api

import app.graphql.SendButtonAdapter
import app.util.StringBuilders
import ca.c_2
import ca.l_2
import ca.x_2
import ca.z_2
import ga.f_2

/**
 * Presses a button in a conversation; the server answers with the resulting message, selected
 * through the shared Message fragment.
 */
class SendButtonMutation(conversationId: String, buttonId: String) : x_2 {
	val conversationId: String = conversationId
	val buttonId: String = buttonId

	/**
	 * The Message fragment text here is identical to the one in MessagesQuery, so both operations
	 * decode results through the same message shape. Editing one copy without the other makes them
	 * drift apart.
	 */
	override fun d(): String {
		return "mutation SendButton(\$conversationId: String!, \$buttonId: String!) { sendButton(conversationId: \$conversationId, buttonId: \$buttonId) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"
	}

	/**
	 * Fixed hash for this document; it has to be updated together with d().
	 */
	override fun c(): String {
		return "a5c19711a9d41cde727b7d7799e59a42d22b2299bcf8cb0f70050c22849a127f"
	}

	override fun name(): String {
		return "SendButton"
	}

	override fun b(): z_2 {
		return c_2.b(SendButtonAdapter, false)
	}

	/**
	 * Both variables are strings, so a single string adapter is reused. Their order follows the
	 * declaration order in d().
	 */
	override fun a(writer: f_2, customScalarAdapters: l_2) {
		writer.k0("conversationId")
		val adapter = c_2.a
		adapter.l(writer, customScalarAdapters, conversationId)
		writer.k0("buttonId")
		adapter.l(writer, customScalarAdapters, buttonId)
	}

	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this === other) {
			return result
		} else if (other !is SendButtonMutation) result = false else if (conversationId != other.conversationId) result = false else if (buttonId != other.buttonId) result =
			false
		return result
	}

	override fun hashCode(): Int {
		return buttonId.hashCode() + conversationId.hashCode() * 31
	}

	override fun toString(): String {
		return StringBuilders.concat5(
			"SendButtonMutation(conversationId=",
			conversationId,
			", buttonId=",
			buttonId,
			")"
		)
	}

}
