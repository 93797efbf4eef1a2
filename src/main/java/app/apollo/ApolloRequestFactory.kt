package app.apollo

/**
 * The Apollo request factory the SDK's clients are built with; built with no arguments.
 */
class ApolloRequestFactory
