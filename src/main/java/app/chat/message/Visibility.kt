/*
 * Two visibility kinds, PERSISTENT and TEMPORARY, with ordinals 0 and 1.
 */
package app.chat.message

enum class Visibility { PERSISTENT, TEMPORARY }
