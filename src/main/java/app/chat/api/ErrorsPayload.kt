package app.chat.api

/**
 * Result of a mutation that only reports errors: `{ errors }`; null when there were none.
 */
data class ErrorsPayload(val errors: List<Any?>?)
