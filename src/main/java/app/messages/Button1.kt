/*
 * Holds a type name and three nullable action variants: default, URL and call.
 */
package app.messages

data class Button1(
    val __typename: String,
    val onActionButtonDefault: OnActionButtonDefault?,
    val onActionButtonUrl: OnActionButtonUrl?,
    val onActionButtonCall: OnActionButtonCall?
)
