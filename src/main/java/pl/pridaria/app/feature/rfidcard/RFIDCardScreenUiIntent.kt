/*
 * Lists the actions the RFID card screen sends to its view model. Back is currently the only one.
 */
package pl.pridaria.app.feature.rfidcard

public sealed class RFIDCardScreenUiIntent {
    public data object OnBackClicked : RFIDCardScreenUiIntent()
}
