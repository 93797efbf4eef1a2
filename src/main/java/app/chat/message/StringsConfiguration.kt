package app.chat.message

/**
 * Configuration of strings used around the chat screen
 *
 * @property newMessageHint                                       New message hint, displayed in the text input field
 * @property messageStatusDelivered                               Sent message status: Delivered
 * @property messageStatusRead                                    Sent message status: Read
 * @property messageStatusSendingErrorMessage                     Error message status description
 * @property messageStatusSendingErrorTryAgain                    Error message status: Try again
 * @property readAndWriteStoragePermissionAlertTitle              Read and write storage permission dialog: Title
 * @property readAndWriteStoragePermissionAlertMessage            Read and write storage permission dialog: Message
 * @property readAndWriteStoragePermissionAlertPositiveButton     Read and write storage permission dialog: Positive Button (Okay)
 * @property readAndWriteStoragePermissionAlertNegativeButton     Read and write storage permission dialog: Negative Button (Cancel)
 * @property attachmentPlaceholderName                            Name of the missing attachment file placeholder
 * @property attachmentFileMaxSizeExceededErrorMessage            Alert shown to the user when file to attach exceeded allowed max size
 * @property couldNotOpenFileErrorMessage                         Could not open file error message
 * @property chatConnectionErrorMessage                           Message displayed to the user when connection with chat server had been lost
 * @property chatConnectionRestoredMessage                        Message displayed to the user when connection with chat server has been restored
 * @property chatHistoryDownloadErrorMessage                      Message displayed in case an error occurred during history downloading
 * @property couldNotOpenWebBrowserErrorMessage                   Message displayed to the user when device does not have any web browser installed
 * @property unexpectedErrorMessage                               General error message
 * @property fileDownloadErrorMessage                             File download error message
 * */
internal data class StringsConfiguration(
    val newMessageHint: String,
    val messageStatusDelivered: String,
    val messageStatusRead: String,
    val messageStatusSendingErrorMessage: String,
    val messageStatusSendingErrorTryAgain: String,
    val readAndWriteStoragePermissionAlertTitle: String,
    val readAndWriteStoragePermissionAlertMessage: String,
    val readAndWriteStoragePermissionAlertPositiveButton: String,
    val readAndWriteStoragePermissionAlertNegativeButton: String,
    val attachmentPlaceholderName: String,
    val attachmentFileMaxSizeExceededErrorMessage: String,
    val couldNotOpenFileErrorMessage: String,
    val chatConnectionErrorMessage: String,
    val chatConnectionRestoredMessage: String,
    val chatHistoryDownloadErrorMessage: String,
    val couldNotOpenWebBrowserErrorMessage: String,
    val unexpectedErrorMessage: String,
    val fileDownloadErrorMessage: String
)
