/*
 * Describes the GraphQL mutation that sets preview text for a conversation, for an Apollo client
 * to send. serializeVariables writes conversationId and then previewText, in the order document()
 * declares them. UpdateMessagePreviewAdapter parses the scalar reply into
 * UpdateMessagePreviewData. Both values are required strings, and both decide equality and the
 * hash.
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
import app.graphql.UpdateMessagePreviewAdapter

class UpdateMessagePreviewMutation(conversationId: String, previewText: String) : Mutation<UpdateMessagePreviewData> {
	val conversationId: String = conversationId
	val previewText: String = previewText

	override fun document(): String {
		return "mutation UpdateMessagePreview(\$conversationId: String!, \$previewText: String!) { updateMessagePreview(conversationId: \$conversationId, previewText: \$previewText) }"
	}

	override fun id(): String {
		return "702cea7b15555bddc22b56ac566d403ec4e434d1aa527d48a001020e0f40c812"
	}

	override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

	override fun name(): String {
		return "UpdateMessagePreview"
	}

	override fun adapter(): Adapter<UpdateMessagePreviewData> {
		return UpdateMessagePreviewAdapter.obj(false)
	}

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("conversationId")
		val adapter = StringAdapter
		adapter.toJson(writer, customScalarAdapters, conversationId)
		writer.name("previewText")
		adapter.toJson(writer, customScalarAdapters, previewText)
	}

	/**
	 * The same reference returns true at once. A different type, or a mismatch in conversationId
	 * or previewText, makes result false.
	 */
	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this === other) {
			return result
		} else if (other !is UpdateMessagePreviewMutation) result = false else if (conversationId != other.conversationId) result = false else if (previewText != other.previewText) result =
			false
		return result
	}

	override fun hashCode(): Int {
		// The hash is previewText.hashCode() + 31 * conversationId.hashCode(). For a
		// conversationId of "a" (97) and a previewText of "b" (98), it is 97*31 + 98 = 3105.
		return previewText.hashCode() + conversationId.hashCode() * 31
	}

	override fun toString(): String {
		return "UpdateMessagePreviewMutation(conversationId=$conversationId, previewText=$previewText)"
	}

}
