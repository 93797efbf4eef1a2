package auth

/**
 * GraphQL enum AuthType: how a user signs in to the chat; a value this client does not know reads as UNKNOWN__.
 */
enum class AuthType(val rawValue: String) {
    /**
     * The raw values are the server's names and must match them exactly.
     */
    Credentials("Credentials"), Jwt("Jwt"), UNKNOWN__("UNKNOWN__"),
}
