/*
 * Holds a button's __typename and three nullable variant objects.
 */
package app.messages

data class Button2(
    val __typename: String,
    val onActionButtonDefault: DefaultActionButtonOne?,
    val onActionButtonUrl: OnActionButtonUrl1?,
    val onActionButtonCall: OnActionButtonCall1?,
)
