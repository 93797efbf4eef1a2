/*
 * Describes a GraphQL mutation that sends a time for one conversation, for an Apollo client to
 * run. The client takes the operation text from document() and the operation id from id(), then
 * writes the variables through serializeVariables. It parses the reply with the adapter from
 * adapter() into DeliveredData, whose single field is a string. Equality and hashing use both
 * constructor values, so two instances with the same time and conversationId are interchangeable.
 */
package app.chat.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.DeliveredAdapter

class DeliveredMutation(time: Long, conversationId: String) : Mutation<DeliveredData> {
	val time: Long = time
	val conversationId: String = conversationId

	override fun document(): String {
		return "mutation delivered(\$time: Long!, \$conversationId: String!) { delivered(time: \$time, conversationId: \$conversationId) }"
	}

	override fun id(): String {
		return "ecd017b7201b73b936fb373ea613ca6aca164fed35be2627d5fba73a6f84072a"
	}

	override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

	override fun name(): String {
		return "delivered"
	}

	override fun adapter(): Adapter<DeliveredData> {
		// DeliveredAdapter, wrapped by obj(false), reads the response data object into a
		// DeliveredData.
		return DeliveredAdapter.obj(false)
	}

	/**
	 * time is written with the Long adapter and conversationId with the string adapter, matching
	 * Long! and String! in document().
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("time")
		LongAdapter.toJson(writer, customScalarAdapters, time)
		writer.name("conversationId")
		StringAdapter.toJson(writer, customScalarAdapters, conversationId)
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
		// Combines the fields as conversationId.hashCode() + 31 * time.hashCode(). For example, a
		// time of 2 has a Long hash of 2, so the result is conversationId.hashCode() + 62.
		return conversationId.hashCode() + time.hashCode() * 31
	}

	override fun toString(): String {
		return "DeliveredMutation(time=$time, conversationId=$conversationId)"
	}

}
