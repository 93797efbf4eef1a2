package app.messages

/**
 * Wiadomość z przyciskiem połączenia
 */
data class OnCallButtonTemplate(
    /** Tekst wiadomości */
    val message: String,
    /** Treść przycisku */
    val caption: String,
    /** Numer telefonu */
    val phoneNumber: String
)
