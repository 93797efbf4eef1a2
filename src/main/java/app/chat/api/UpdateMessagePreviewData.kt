/*
 * Holds the result of the UpdateMessagePreview mutation, which the query text selects as a single
 * scalar. The string is kept as returned, and equality, hashing and toString use only it.
 */
package app.chat.api

import com.apollographql.apollo.api.Mutation

class UpdateMessagePreviewData(updateMessagePreview: String) : Mutation.Data {
	val updateMessagePreview: String = updateMessagePreview

	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this === other) {
			return result
		} else if (other !is UpdateMessagePreviewData) result = false else if (updateMessagePreview != other.updateMessagePreview) result = false

		return result
	}

	override fun hashCode(): Int {
		return updateMessagePreview.hashCode()
	}

	override fun toString(): String {
		return "Data(updateMessagePreview=$updateMessagePreview)"
	}

}
