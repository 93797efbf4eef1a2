package app.chat.api

import app.graphql.SignInAdapter
import auth.AuthType
import gql.Absent
import gql.Adapter
import gql.Adapters
import gql.CustomScalarAdapters
import gql.Mutation
import gql.Present
import id.JsonUtils
import json.JsonWriter
import optional.Optional

/**
 * The optional fields default to Absent, which leaves them out of the variables instead of sending
 * null.
 */
public class SignInMutation(
   public val instanceId: String,
   public val authorId: String,
   public val authType: AuthType,
   public val authToken: Optional<String?> = Absent,
   public val password: Optional<String?> = Absent
) : Mutation {
   override fun id(): String = OPERATION_ID

   override fun document(): String = OPERATION_DOCUMENT

   override fun name(): String = OPERATION_NAME

   override fun adapter(): Adapter = Adapters.objectAdapter(SignInAdapter, false)

   /**
    * The variables are written in the order the document declares them, with the fixed appId value
    * written first.
    */
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      writer.name("appId")
      val stringAdapter = Adapters.StringAdapter
      stringAdapter.toJson(writer, customScalarAdapters, "YOUR_APP_ID")
      writer.name("instanceId")
      stringAdapter.toJson(writer, customScalarAdapters, instanceId)
      writer.name("authorId")
      stringAdapter.toJson(writer, customScalarAdapters, authorId)
      writer.name("authType")
      // authType goes out as its raw value, the form the AuthType enum uses on the wire.
      writer.value(authType.rawValue)
      // Only a Present value is written; Present(null) sends an explicit null, while Absent leaves
      // the key out altogether.
      if (authToken is Present) {
         writer.name("authToken")
         Adapters.present(Adapters.NullableStringAdapter).writeValue(writer, customScalarAdapters, authToken)
      }
      if (password is Present) {
         writer.name("password")
         Adapters.present(Adapters.NullableStringAdapter).writeValue(writer, customScalarAdapters, password)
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
      // Chains hashes over instanceId and authorId from a fixed seed, then folds in the other
      // three fields with a factor of 31 each.
      val start = JsonUtils.hash(JsonUtils.hash(127549580, instanceId), authorId)
      var result = (authType.hashCode() + start) * 31
      result = (authToken.hashCode() + result) * 31
      return password.hashCode() + result
   }

   override fun toString(): String =
      "SignInMutation(appId=YOUR_APP_ID, instanceId=$instanceId, authorId=$authorId, authType=$authType, authToken=$authToken, password=$password)"

   public companion object {
      public val OPERATION_ID: String = "32c62b71327988c80235430acec7708d6cd9112b057232ba8fa3e6626dee22d9"

      public val OPERATION_NAME: String = "SignIn"

      public val OPERATION_DOCUMENT: String = "mutation SignIn(\$appId: String!, \$instanceId: String!, \$authorId: String!, \$authType: AuthType!, \$authToken: String, \$password: String) { signin(instanceId: \$instanceId, appId: \$appId, authorId: \$authorId, authType: \$authType, authToken: \$authToken, password: \$password) { result { token } errors } }"
   }
}
