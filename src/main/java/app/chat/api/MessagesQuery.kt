package app.chat.api

import app.graphql.MessagesAdapter
import ca.c_2
import ca.f0_2
import ca.l_2
import ca.z_2
import ga.f_2

/**
 * One page of messages for a conversation, starting at offset; the page size is fixed at 30 and is
 * not a constructor parameter.
 */
class MessagesQuery(offset: Long, conversationId: String) : f0_2 {
	val conversationId: String = conversationId
	val offset: Long = offset

	override fun d(): String {
		return "query Messages(\$conversationId: String!, \$offset: Long!, \$entriesPerPage: Int!) { messages(conversationId: \$conversationId, offset: \$offset, entriesPerPage: \$entriesPerPage) { next edges { node { __typename ...Message } } } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"
	}

	/**
	 * Fixed hash identifying this operation's document; it has to be changed whenever the text
	 * returned by d() changes, or the two will no longer match.
	 */
	override fun c(): String {
		return "4897c611aa3031e7436810d7b38dfd80f06225369f175d074aa01e94fd9342dc"
	}

	override fun name(): String {
		return "Messages"
	}

	override fun b(): z_2 {
		return c_2.b(MessagesAdapter, false)
	}

	/**
	 * Variable names written here must match the $-names declared in d(); entriesPerPage is always
	 * 30.
	 */
	override fun a(writer: f_2, customScalarAdapters: l_2) {
		writer.k0("conversationId")
		c_2.a.l(writer, customScalarAdapters, conversationId)
		writer.k0("offset")
		c_2.e.l(writer, customScalarAdapters, offset)
		writer.k0("entriesPerPage")
		c_2.b.l(writer, customScalarAdapters, 30)
	}

	/**
	 * Only conversationId and offset are compared; entriesPerPage is a constant, so it never
	 * differs between two instances.
	 */
	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this !== other) {
			if (other is MessagesQuery) {
				if (conversationId == other.conversationId && offset == other.offset) {
					return result
				}
			}

			result = false
		}

		return result
	}

	override fun hashCode(): Int {
		// The constant 30 is folded in as the last term, so the hash stays consistent with equals
		// while still reflecting the field list printed by toString.
		return 30.hashCode() + (offset.hashCode() + conversationId.hashCode() * 31) * 31
	}

	override fun toString(): String {
		return "MessagesQuery(conversationId=$conversationId, offset=$offset, entriesPerPage=30)"
	}

}
