/*
 * Navigation request to dial a number; ChatFragment prefixes it with tel: for the dialer.
 */
package app.chat

data class PhoneApp(val phoneNumber: String) : ChatUiState()
