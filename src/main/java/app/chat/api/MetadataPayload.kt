/*
 * Holds the metadata mutation's reply object, made of its __typename and an optional list of
 * errors. Equality compares both fields, and a null errors list hashes as 0.
 */
package app.chat.api

class MetadataPayload(typename: String, errors: List<*>?) {
	val typename: String = typename
	val errors: List<*>? = errors

	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this === other) {
			return result
		} else if (other !is MetadataPayload) result = false else if (typename != other.typename) result = false else if (errors != other.errors) result =
			false
		return result
	}

	override fun hashCode(): Int {
		return (errors?.hashCode() ?: 0) + typename.hashCode() * 31
	}

	override fun toString(): String {
		return "Metadata(__typename=$typename, errors=$errors)"
	}

}
