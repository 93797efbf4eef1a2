package app.chat.api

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
 * Updates a user's profile fields. Every field except conversationId is optional (d0_2), so an
 * unset field can be left out rather than sent as null.
 */
class MetadataMutation(
	conversationId: String,
	firstName: d0_2<String>,
	lastName: d0_2<String>,
	displayName: d0_2<String>,
	locale: d0_2<String>,
	timeZone: d0_2<String>,
	phoneNumber: d0_2<String>,
	email: d0_2<String>,
	customParams: d0_2<List<*>>
) : Mutation<MetadataData> {
	val conversationId: String = conversationId
	val firstName: d0_2<String> = firstName
	val lastName: d0_2<String> = lastName
	val displayName: d0_2<String> = displayName
	val locale: d0_2<String> = locale
	val timeZone: d0_2<String> = timeZone
	val phoneNumber: d0_2<String> = phoneNumber
	val email: d0_2<String> = email
	val customParams: d0_2<List<*>> = customParams

	/**
	 * The document declares $name and $imageFileId, but the class has no imageFileId field, and
	 * displayName is sent under the name "name".
	 */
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
	 * Every optional field goes through a wrapped string adapter (c_2.c), so the absent state is
	 * kept instead of being written as null. imageFileId is never written.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("conversationId")
		StringAdapter.toJson(writer, customScalarAdapters, conversationId)
		writer.name("firstName")
		c_2.c(NullableStringAdapter).a(writer, customScalarAdapters, firstName)
		writer.name("lastName")
		c_2.c(NullableStringAdapter).a(writer, customScalarAdapters, lastName)
		writer.name("name")
		c_2.c(NullableStringAdapter).a(writer, customScalarAdapters, displayName)
		writer.name("locale")
		c_2.c(NullableStringAdapter).a(writer, customScalarAdapters, locale)
		writer.name("timeZone")
		c_2.c(NullableStringAdapter).a(writer, customScalarAdapters, timeZone)
		writer.name("phoneNumber")
		c_2.c(NullableStringAdapter).a(writer, customScalarAdapters, phoneNumber)
		writer.name("email")
		c_2.c(NullableStringAdapter).a(writer, customScalarAdapters, email)
		writer.name("customParams")

		// customParams is serialized as an optional list of CustomParamInput objects, matching
		// [CustomParamInput!] in document().
		val adapter = CustomParamInputAdapter.obj(false)
		c_2.c(StringAdapter(v(adapter, 0))).a(writer, customScalarAdapters, customParams)
	}

	/**
	 * imageFileId is the constant c0_2 on every instance, so comparing it is always true; only the
	 * real fields decide equality.
	 */
	override fun equals(other: Any?): Boolean {
		if (this !== other) {
			if (other is MetadataMutation) {
				if (conversationId == other.conversationId && firstName == other.firstName && lastName == other.lastName && displayName == other.displayName) {
					// imageFileId is always absent on both sides
					val imageFileId = c0_2
					if (imageFileId == imageFileId && locale == other.locale && timeZone == other.timeZone && phoneNumber == other.phoneNumber && email == other.email && customParams == other.customParams) {
						return true
					}
				}
			}

			return false
		}

		return true
	}

	override fun hashCode(): Int {
		// c0_2 takes imageFileId's place in the hash chain, so the chain keeps the field order
		// shown by toString.
		return customParams.hashCode() + (email.hashCode() + (phoneNumber.hashCode() + (timeZone.hashCode() + (locale.hashCode() + (c0_2.hashCode() + (displayName.hashCode() + (lastName.hashCode() + (firstName.hashCode() + conversationId.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31
	}

	override fun toString(): String {
		return ("MetadataMutation(conversationId=" + conversationId + ", firstName=" + firstName + ", lastName=" + lastName + ", name=" + displayName + ", imageFileId=" + c0_2 + ", locale=" + locale + ", timeZone=" + timeZone + ", phoneNumber=" + phoneNumber + ", email=" + email + ", customParams=" + customParams + ")")
	}

}
