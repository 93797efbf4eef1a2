/*
 * Describes the GraphQL mutation that updates a conversation user's profile fields and custom
 * parameters, for an Apollo client to send. serializeVariables writes conversationId and then each
 * Optional field that is present. MetadataAdapter parses the reply into MetadataData, whose
 * payload carries __typename and errors. The displayName property travels under the GraphQL
 * variable name.
 */
package app.chat.api

import app.graphql.type.MetadataInput
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.analytics.CustomParamInputAdapter
import app.graphql.MetadataAdapter

/**
 * Updates a user's profile fields. Every field except conversationId is optional (Optional), so an
 * unset field can be left out rather than sent as null.
 */
class MetadataMutation(
	conversationId: String,
	firstName: Optional<String?>,
	lastName: Optional<String?>,
	displayName: Optional<String?>,
	locale: Optional<String?>,
	timeZone: Optional<String?>,
	phoneNumber: Optional<String?>,
	email: Optional<String?>,
	customParams: Optional<List<MetadataInput>?>
) : Mutation<MetadataData> {
	/**
	 * conversationId is the one required variable (String!), and it is always written first,
	 * unlike the Optional fields below.
	 */
	val conversationId: String = conversationId
	val firstName: Optional<String?> = firstName
	val lastName: Optional<String?> = lastName
	/**
	 * displayName is sent as the GraphQL variable name, and toString labels it name as well.
	 */
	val displayName: Optional<String?> = displayName
	val locale: Optional<String?> = locale
	val timeZone: Optional<String?> = timeZone
	val phoneNumber: Optional<String?> = phoneNumber
	val email: Optional<String?> = email
	/**
	 * customParams may be Absent (not sent), Present(null) (sent as null) or Present with a list,
	 * and CustomParamInputAdapter writes each MetadataInput in that list.
	 */
	val customParams: Optional<List<MetadataInput>?> = customParams

	override fun document(): String {
		return "mutation metadata(\$conversationId: String!, \$firstName: String, \$lastName: String, \$name: String, \$imageFileId: String, \$locale: String, \$timeZone: String, \$phoneNumber: String, \$email: String, \$customParams: [CustomParamInput!]) { metadata(conversationId: \$conversationId, firstName: \$firstName, lastName: \$lastName, name: \$name, imageFileId: \$imageFileId, locale: \$locale, timeZone: \$timeZone, phoneNumber: \$phoneNumber, email: \$email, customParams: \$customParams) { __typename errors } }"
	}

	override fun id(): String {
		return "1b149c67ef3b907e288d915100f36cda88a2261b778af169037829c09ed68194"
	}

	override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

	override fun name(): String {
		return "metadata"
	}

	override fun adapter(): Adapter<MetadataData> {
		return MetadataAdapter.obj(false)
	}

	/**
	 * Only present optional fields are written, so an absent one is left out instead of being
	 * written as null. imageFileId is never written.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("conversationId")
		StringAdapter.toJson(writer, customScalarAdapters, conversationId)
		// A field set to Optional.Present(null) passes this check and is written as an explicit
		// JSON null, which differs from leaving it out as Absent.
		if (firstName is Optional.Present) {
			writer.name("firstName")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, firstName)
		}
		if (lastName is Optional.Present) {
			writer.name("lastName")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, lastName)
		}
		if (displayName is Optional.Present) {
			writer.name("name")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, displayName)
		}
		if (locale is Optional.Present) {
			writer.name("locale")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, locale)
		}
		if (timeZone is Optional.Present) {
			writer.name("timeZone")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, timeZone)
		}
		if (phoneNumber is Optional.Present) {
			writer.name("phoneNumber")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, phoneNumber)
		}
		if (email is Optional.Present) {
			writer.name("email")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, email)
		}
		// customParams is serialized as an optional list of CustomParamInput objects, matching
		// [CustomParamInput!] in document().
		if (customParams is Optional.Present) {
			writer.name("customParams")
			// The adapters apply from the inside out: obj(false) for each element, list() for the
			// array, nullable() for a null list and present() to unwrap the Optional.
			CustomParamInputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, customParams)
		}
	}

	/**
	 * imageFileId is the constant Optional.Absent on every instance, so comparing it is always true; only the
	 * real fields decide equality.
	 */
	override fun equals(other: Any?): Boolean {
		if (this !== other) {
			if (other is MetadataMutation) {
				if (conversationId == other.conversationId && firstName == other.firstName && lastName == other.lastName && displayName == other.displayName) {
					// imageFileId is always absent on both sides
					val imageFileId = Optional.Absent
					if (imageFileId == imageFileId && locale == other.locale && timeZone == other.timeZone && phoneNumber == other.phoneNumber && email == other.email && customParams == other.customParams) {
						return true
					}
				}
			}

			// Reached for a different type or for any field that differs.
			return false
		}

		return true
	}

	/**
	 * Each step multiplies the running value by 31 before it adds the next field's hash, starting
	 * from conversationId. For two fields a and b the partial value is a*31 + b, and the full
	 * chain has ten terms.
	 */
	override fun hashCode(): Int {
		// Optional.Absent takes imageFileId's place in the hash chain, so the chain keeps the field order
		// shown by toString.
		return customParams.hashCode() + (email.hashCode() + (phoneNumber.hashCode() + (timeZone.hashCode() + (locale.hashCode() + (Optional.Absent.hashCode() + (displayName.hashCode() + (lastName.hashCode() + (firstName.hashCode() + conversationId.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31
	}

	override fun toString(): String {
		// Labels displayName as name and prints Optional.Absent for imageFileId, so the output
		// lists ten fields in the variable order of document().
		return ("MetadataMutation(conversationId=" + conversationId + ", firstName=" + firstName + ", lastName=" + lastName + ", name=" + displayName + ", imageFileId=" + Optional.Absent + ", locale=" + locale + ", timeZone=" + timeZone + ", phoneNumber=" + phoneNumber + ", email=" + email + ", customParams=" + customParams + ")")
	}

}
