/*
 * Holds a button's __typename plus three optional variants, each nullable.
 */
package app.messages

data class Button3(
    val __typename: String,
    val onActionButtonDefault: DefaultActionButtonTwo?,
    val onActionButtonUrl: OnActionButtonUrl2?,
    val onActionButtonCall: OnActionButtonCall2?,
)
