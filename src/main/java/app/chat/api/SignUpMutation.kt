package app.chat.api

import app.graphql.SignupAdapter
import app.util.StringBuilders
import ca.c_2
import ca.l_2
import ca.x_2
import ca.z_2
import ga.f_2

/**
 * Registers a new user for an instance; the response carries userId and password.
 */
class SignUpMutation(instanceId: String) : x_2 {
	val instanceId: String = instanceId

	override fun d(): String {
		return "mutation SignUp(\$instanceId: String!) { signup(instanceId: \$instanceId) { userId password } }"
	}

	/**
	 * Fixed hash for the document in d(); the two must change together.
	 */
	override fun c(): String {
		return "899535daab7085c6a21af90a28cd288d90c95b7b4db9067c6aec92ec093ba912"
	}

	override fun name(): String {
		return "SignUp"
	}

	override fun b(): z_2 {
		return c_2.b(SignupAdapter, false)
	}

	/**
	 * Writes only instanceId, matching the single variable declared in d().
	 */
	override fun a(writer: f_2, customScalarAdapters: l_2) {
		writer.k0("instanceId")
		c_2.a.l(writer, customScalarAdapters, instanceId)
	}

	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this === other) {
			return result
		} else if (other !is SignUpMutation) result = false else if (instanceId != other.instanceId) result = false

		return result
	}

	override fun hashCode(): Int {
		return instanceId.hashCode()
	}

	override fun toString(): String {
		return StringBuilders.concat3("SignUpMutation(instanceId=", instanceId, ")")
	}

}
