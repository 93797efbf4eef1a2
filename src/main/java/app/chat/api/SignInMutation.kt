/*
 * Describes the SignIn GraphQL mutation. The caller supplies instance, author and auth type, and
 * optionally a token and a password; the client decodes the signin result through SignInAdapter
 * into SignInData. serializeVariables writes the four required variables on every call. appId
 * comes from a fixed literal rather than a constructor field, so it takes no part in equality or
 * hashing. Equality and hashing cover the five constructor fields.
 */
package app.chat.api

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.SignInAdapter
import auth.AuthType

/**
 * The optional fields default to Optional.Absent, which leaves them out of the variables instead of sending
 * null.
 */
public class SignInMutation(
   public val instanceId: String,
   public val authorId: String,
   public val authType: AuthType,
   public val authToken: Optional<String?> = Optional.Absent,
   public val password: Optional<String?> = Optional.Absent
) : Mutation<SignInData> {
   override fun id(): String = OPERATION_ID

   override fun document(): String = OPERATION_DOCUMENT

   override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

   override fun name(): String = OPERATION_NAME

   override fun adapter(): Adapter<SignInData> = SignInAdapter.obj(false)

   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("appId")
      val stringAdapter = StringAdapter
      // The appId variable is always this literal, whatever the instance or author.
      stringAdapter.toJson(writer, customScalarAdapters, "YOUR_APP_ID")
      writer.name("instanceId")
      stringAdapter.toJson(writer, customScalarAdapters, instanceId)
      writer.name("authorId")
      stringAdapter.toJson(writer, customScalarAdapters, authorId)
      writer.name("authType")
      // authType is written directly as its rawValue, without an adapter, so that rawValue has to
      // be a name the document's AuthType! variable accepts.
      writer.value(authType.rawValue)
      // Only a Present value is written; Present(null) sends an explicit null, while Optional.Absent leaves
      // the key out altogether.
      if (authToken is Optional.Present) {
         writer.name("authToken")
         NullableStringAdapter.present().toJson(writer, customScalarAdapters, authToken)
      }
      // password follows the same rule as authToken but independently, so either one may be sent
      // without the other.
      if (password is Optional.Present) {
         writer.name("password")
         NullableStringAdapter.present().toJson(writer, customScalarAdapters, password)
      }
   }

   override fun equals(other: Any?): Boolean {
      return this === other
          || other is SignInMutation
          && instanceId == other.instanceId
          && authorId == other.authorId
          && authType == other.authType
          && authToken == other.authToken
          && password == other.password
   }

   override fun hashCode(): Int {
      // Seeds with a constant, then folds in instanceId and authorId with the usual 31 multiplier.
      // The steps below add authType, authToken and password in that order.
      val start = ((127549580 + instanceId.hashCode()) * 31 + authorId.hashCode()) * 31
      var result = (authType.hashCode() + start) * 31
      result = (authToken.hashCode() + result) * 31
      return password.hashCode() + result
   }

   /**
    * The text form shows the literal appId that serializeVariables writes, not a field.
    */
   override fun toString(): String =
      "SignInMutation(appId=YOUR_APP_ID, instanceId=$instanceId, authorId=$authorId, authType=$authType, authToken=$authToken, password=$password)"

   public companion object {
      public val OPERATION_ID: String = "32c62b71327988c80235430acec7708d6cd9112b057232ba8fa3e6626dee22d9"

      public val OPERATION_NAME: String = "SignIn"

      public val OPERATION_DOCUMENT: String = "mutation SignIn(\$appId: String!, \$instanceId: String!, \$authorId: String!, \$authType: AuthType!, \$authToken: String, \$password: String) { signin(instanceId: \$instanceId, appId: \$appId, authorId: \$authorId, authType: \$authType, authToken: \$authToken, password: \$password) { result { token } errors } }"
   }
}
