/*
 * Name formats that FormatNameUseCase handles; FULL_NAME joins the first and last name and trims
 * the result.
 */
package app.chat.message

enum class NameFormatType { FULL_NAME }
