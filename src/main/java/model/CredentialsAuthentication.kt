package model

import app.auth.BaseToken

/**
 * Authentication by generated credentials (user id and password) kept on the device.
 */
object CredentialsAuthentication : BaseToken()
