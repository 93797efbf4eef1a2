package app.chat.api

import app.graphql.UpdateMessagePreviewAdapter
import app.util.StringBuilders
import ca.c_2
import ca.l_2
import ca.x_2
import ca.z_2
import ga.f_2

/**
 * Sets the preview text shown for a conversation; the server returns a plain string.
 */
class UpdateMessagePreviewMutation(conversationId: String, previewText: String) : x_2 {
	val conversationId: String = conversationId
	val previewText: String = previewText

	override fun d(): String {
		return "mutation UpdateMessagePreview(\$conversationId: String!, \$previewText: String!) { updateMessagePreview(conversationId: \$conversationId, previewText: \$previewText) }"
	}

	/**
	 * Fixed hash for this document; update it together with d().
	 */
	override fun c(): String {
		return "702cea7b15555bddc22b56ac566d403ec4e434d1aa527d48a001020e0f40c812"
	}

	override fun name(): String {
		return "UpdateMessagePreview"
	}

	override fun b(): z_2 {
		return c_2.b(UpdateMessagePreviewAdapter, false)
	}

	/**
	 * Both variables are non-null strings, so one adapter serves both.
	 */
	override fun a(writer: f_2, customScalarAdapters: l_2) {
		writer.k0("conversationId")
		val adapter = c_2.a
		adapter.l(writer, customScalarAdapters, conversationId)
		writer.k0("previewText")
		adapter.l(writer, customScalarAdapters, previewText)
	}

	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this === other) {
			return result
		} else if (other !is UpdateMessagePreviewMutation) result = false else if (conversationId != other.conversationId) result = false else if (previewText != other.previewText) result =
			false
		return result
	}

	override fun hashCode(): Int {
		return previewText.hashCode() + conversationId.hashCode() * 31
	}

	override fun toString(): String {
		return StringBuilders.concat5(
			"UpdateMessagePreviewMutation(conversationId=",
			conversationId,
			", previewText=",
			previewText,
			")"
		)
	}

}
