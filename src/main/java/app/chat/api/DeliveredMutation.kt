package app.chat.api

import app.graphql.DeliveredAdapter
import ca.c_2
import ca.l_2
import ca.x_2
import ca.z_2
import ga.f_2

/**
 * Reports that messages up to time were delivered in a conversation. The operation name is
 * lowercase "delivered".
 */
class DeliveredMutation(time: Long, conversationId: String) : x_2 {
	val time: Long = time
	val conversationId: String = conversationId

	override fun d(): String {
		return "mutation delivered(\$time: Long!, \$conversationId: String!) { delivered(time: \$time, conversationId: \$conversationId) }"
	}

	override fun c(): String {
		return "ecd017b7201b73b936fb373ea613ca6aca164fed35be2627d5fba73a6f84072a"
	}

	override fun name(): String {
		return "delivered"
	}

	override fun b(): z_2 {
		return c_2.b(DeliveredAdapter, false)
	}

	/**
	 * time is written with the Long adapter and conversationId with the string adapter, matching
	 * Long! and String! in d().
	 */
	override fun a(writer: f_2, customScalarAdapters: l_2) {
		writer.k0("time")
		c_2.e.l(writer, customScalarAdapters, time)
		writer.k0("conversationId")
		c_2.a.l(writer, customScalarAdapters, conversationId)
	}

	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this === other) {
			return result
		} else if (other !is DeliveredMutation) result = false else if (time != other.time) result = false else if (conversationId != other.conversationId) result =
			false
		return result
	}

	override fun hashCode(): Int {
		return conversationId.hashCode() + time.hashCode() * 31
	}

	override fun toString(): String {
		return "DeliveredMutation(time=$time, conversationId=$conversationId)"
	}

}
