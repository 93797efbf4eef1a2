/*
 * Carries a userId and password pair with value equality. The hash is the userId hash times 31
 * plus the password hash.
 */
package app.chat.api

public class SignupInput(
   public val userId: String,
   public val password: String
) {
   override fun toString(): String = "Signup(userId=$userId, password=$password)"

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is SignupInput
          && userId == other.userId
          && password == other.password
   }

   override fun hashCode(): Int {
      return userId.hashCode() * 31 + password.hashCode()
   }
}
