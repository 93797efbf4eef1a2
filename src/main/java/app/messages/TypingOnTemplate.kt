/*
 * Typing indicator content; placeholder is its single flag.
 */
package app.messages

data class TypingOnTemplate(val placeholder: Boolean)
