/*
 * Holds the result of the delivered mutation as one string value, and equality, hashing and
 * toString all use only that string.
 */
package app.chat.api

import com.apollographql.apollo.api.Mutation

class DeliveredData(delivered: String) : Mutation.Data {
	val delivered: String = delivered

	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this === other) {
			return result
		} else if (other !is DeliveredData) result = false else if (delivered != other.delivered) result = false

		return result
	}

	override fun hashCode(): Int {
		return delivered.hashCode()
	}

	override fun toString(): String {
		return "Data(delivered=$delivered)"
	}

}
