package app.chat.api

import com.apollographql.apollo.api.Mutation

// Response data of the SignUp mutation; signup is null when the server created no user.
data class SignupData(val signup: SignupInput?) : Mutation.Data
