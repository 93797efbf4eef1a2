/*
 * Holds the result of the metadata mutation as one MetadataPayload, and equality, hashing and
 * toString delegate to that payload, so two results are equal when their payloads are.
 */
package app.chat.api

import com.apollographql.apollo.api.Mutation

class MetadataData(metadata: MetadataPayload) : Mutation.Data {
	val metadata: MetadataPayload = metadata

	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this === other) {
			return result
		} else if (other !is MetadataData) result = false else if (metadata != other.metadata) result = false

		return result
	}

	override fun hashCode(): Int {
		return metadata.hashCode()
	}

	override fun toString(): String {
		return "Data(metadata=$metadata)"
	}

}
