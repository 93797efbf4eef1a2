package validation

/** Thrown when required fields are missing. */
class MissingFieldsException(
    val missingFields: List<*>,
    message: String?,
    cause: MissingFieldsException?
) : ValidationException(message, cause)
