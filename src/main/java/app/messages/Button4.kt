/*
 * Holds a button's __typename and three variant objects, all nullable.
 */
package app.messages

data class Button4(
    val __typename: String,
    val onActionButtonDefault: DefaultActionButtonThree?,
    val onActionButtonUrl: OnActionButtonUrl3?,
    val onActionButtonCall: OnActionButtonCall3?,
)
