package app.chat.api

import app.analytics.CustomParamInputAdapter
import app.graphql.MetadataAdapter
import ca.c0_2
import ca.c_2
import ca.d0_2
import ca.l_2
import ca.v
import ca.x_2
import ca.z_2
import ga.f_2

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
) : x_2 {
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
	override fun d(): String {
		return "mutation metadata(\$conversationId: String!, \$firstName: String, \$lastName: String, \$name: String, \$imageFileId: String, \$locale: String, \$timeZone: String, \$phoneNumber: String, \$email: String, \$customParams: [CustomParamInput!]) { metadata(conversationId: \$conversationId, firstName: \$firstName, lastName: \$lastName, name: \$name, imageFileId: \$imageFileId, locale: \$locale, timeZone: \$timeZone, phoneNumber: \$phoneNumber, email: \$email, customParams: \$customParams) { __typename errors } }"
	}

	override fun c(): String {
		return "1b149c67ef3b907e288d915100f36cda88a2261b778af169037829c09ed68194"
	}

	override fun name(): String {
		return "metadata"
	}

	override fun b(): z_2 {
		return c_2.b(MetadataAdapter, false)
	}

	/**
	 * Every optional field goes through a wrapped string adapter (c_2.c), so the absent state is
	 * kept instead of being written as null. imageFileId is never written.
	 */
	override fun a(writer: f_2, customScalarAdapters: l_2) {
		writer.k0("conversationId")
		c_2.a.l(writer, customScalarAdapters, conversationId)
		writer.k0("firstName")
		c_2.c(c_2.f).a(writer, customScalarAdapters, firstName)
		writer.k0("lastName")
		c_2.c(c_2.f).a(writer, customScalarAdapters, lastName)
		writer.k0("name")
		c_2.c(c_2.f).a(writer, customScalarAdapters, displayName)
		writer.k0("locale")
		c_2.c(c_2.f).a(writer, customScalarAdapters, locale)
		writer.k0("timeZone")
		c_2.c(c_2.f).a(writer, customScalarAdapters, timeZone)
		writer.k0("phoneNumber")
		c_2.c(c_2.f).a(writer, customScalarAdapters, phoneNumber)
		writer.k0("email")
		c_2.c(c_2.f).a(writer, customScalarAdapters, email)
		writer.k0("customParams")

		// customParams is serialized as an optional list of CustomParamInput objects, matching
		// [CustomParamInput!] in d().
		val adapter = c_2.b(CustomParamInputAdapter, false)
		c_2.c(c_2.a(v(adapter, 0))).a(writer, customScalarAdapters, customParams)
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
