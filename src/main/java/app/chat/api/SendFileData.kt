/*
 * Wraps one SendFile as a mutation's Data result, and equality, hashing and toString all delegate
 * to that SendFile.
 */
package app.chat.api

import com.apollographql.apollo.api.Mutation

class SendFileData(sendFile: SendFile) : Mutation.Data {
	val sendFile: SendFile = sendFile

	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this === other) {
			return result
		} else if (other !is SendFileData) result = false else if (sendFile != other.sendFile) result = false

		return result
	}

	override fun hashCode(): Int {
		return sendFile.hashCode()
	}

	override fun toString(): String {
		return "Data(sendFile=$sendFile)"
	}

}
