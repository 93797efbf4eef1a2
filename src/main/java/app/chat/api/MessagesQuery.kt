/*
 * Describes a paged GraphQL query for the messages of one conversation, starting at offset. The
 * query text asks for each page's next value and its message nodes through the Message fragment,
 * which lists the fields for every payload kind. MessagesAdapter parses the reply into
 * MessagesData. Only conversationId and offset come from the caller, while the page size is fixed,
 * so equality, hashing and toString treat it as a constant.
 */
package app.chat.api

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.MessagesAdapter

/**
 * The constructor takes offset before conversationId, the reverse of the variable order in
 * document(), so positional calls must follow this order.
 */
class MessagesQuery(offset: Long, conversationId: String) : Query<MessagesData> {
	val conversationId: String = conversationId
	val offset: Long = offset

	override fun document(): String {
		return "query Messages(\$conversationId: String!, \$offset: Long!, \$entriesPerPage: Int!) { messages(conversationId: \$conversationId, offset: \$offset, entriesPerPage: \$entriesPerPage) { next edges { node { __typename ...Message } } } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"
	}

	override fun id(): String {
		return "4897c611aa3031e7436810d7b38dfd80f06225369f175d074aa01e94fd9342dc"
	}

	override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

	override fun name(): String {
		return "Messages"
	}

	override fun adapter(): Adapter<MessagesData> {
		return MessagesAdapter.obj(false)
	}

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("conversationId")
		StringAdapter.toJson(writer, customScalarAdapters, conversationId)
		writer.name("offset")
		LongAdapter.toJson(writer, customScalarAdapters, offset)
		writer.name("entriesPerPage")
		// entriesPerPage is not a field, and every instance sends 30. A change to the page size
		// here must also be made in hashCode and toString, which repeat the same constant.
		IntAdapter.toJson(writer, customScalarAdapters, 30)
	}

	/**
	 * Compares only conversationId and offset, because entriesPerPage is the same 30 on every
	 * instance. result stays true only for the same reference or when both fields match.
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
		// The hash chain follows the variable order conversationId, offset, entriesPerPage:
		// (conversationId*31 + offset)*31 + 30. With an offset of 0, the result is
		// conversationId.hashCode()*961 + 30.
		return 30.hashCode() + (offset.hashCode() + conversationId.hashCode() * 31) * 31
	}

	override fun toString(): String {
		return "MessagesQuery(conversationId=$conversationId, offset=$offset, entriesPerPage=30)"
	}

}
