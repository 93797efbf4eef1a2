/*
 * Intents the inbox screen sends to its handler; back navigation is the only one defined.
 */
package pl.pridaria.app.feature.inbox

internal sealed class InboxScreenUiIntent {

    data object OnBackClicked : InboxScreenUiIntent()
}
