/*
 * Describes a GraphQL mutation that signs up with an instance id and asks for a userId and
 * password in reply. An Apollo client sends document() with the variable written by
 * serializeVariables. It parses the reply through SignupAdapter into SignupData. The instance id
 * is the only state, so it alone decides equality and the hash.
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
import app.graphql.SignupAdapter

class SignUpMutation(instanceId: String) : Mutation<SignupData> {
	val instanceId: String = instanceId

	override fun document(): String {
		return "mutation SignUp(\$instanceId: String!) { signup(instanceId: \$instanceId) { userId password } }"
	}

	override fun id(): String {
		return "899535daab7085c6a21af90a28cd288d90c95b7b4db9067c6aec92ec093ba912"
	}

	override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

	override fun name(): String {
		return "SignUp"
	}

	override fun adapter(): Adapter<SignupData> {
		// SignupAdapter reads the signup object, with the userId and password selected in
		// document().
		return SignupAdapter.obj(false)
	}

	/**
	 * Writes only instanceId, matching the single variable declared in document().
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("instanceId")
		StringAdapter.toJson(writer, customScalarAdapters, instanceId)
	}

	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this === other) {
			return result
		} else if (other !is SignUpMutation) result = false else if (instanceId != other.instanceId) result = false

		return result
	}

	override fun hashCode(): Int {
		// With one field the hash is just instanceId.hashCode(), so equal ids give equal hashes,
		// as equals requires.
		return instanceId.hashCode()
	}

	override fun toString(): String {
		return "SignUpMutation(instanceId=$instanceId)"
	}

}
