package app.graphql.type

/**
 * GraphQL input CustomParamInput: one custom parameter of the user's metadata.
 */
data class MetadataInput(val key: String, val value: String)
