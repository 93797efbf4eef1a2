package types

/**
 * GraphQL enum Visibility of an announcement; a value this client does not know reads as UNKNOWN__.
 */
enum class Visibility(val rawValue: String) {
    /**
     * TEMPORARY and PERSISTENT are the only announcement kinds this client tells apart.
     */
    TEMPORARY("TEMPORARY"), PERSISTENT("PERSISTENT"), UNKNOWN__("UNKNOWN__"),
}
