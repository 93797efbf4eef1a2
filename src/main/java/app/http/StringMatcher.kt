/*
 * Compares a slice of input with a fixed string, marks an exact match in the shared state, and
 * prints itself in angle brackets in mode 2.
 */
package app.http

import android.text.TextUtils
import app.text.MatchState
import app.text.TextMatcher

class StringMatcher(val value:String, val mode:Int):TextMatcher{
    constructor(serverUrl:String):this(serverUrl, 0)

    override fun onMatch(input:CharSequence?, startIndex:Int, endIndex:Int, state:MatchState?):Boolean {
        val word = input!!.subSequence(startIndex, endIndex)
        return if (!TextUtils.equals(word, value)) {
            true
        } else {
            // Keeps the two low flag bits, sets 4 and clears the rest; flags 13 become 5.
            state!!.flags = state.flags and 3 or 4
            false
        }
    }

    override fun getResult(): Any {
        return this
    }

    override fun toString():String {
        return when (mode) {
            2 -> '<'.toString() + value + '>'
            else -> super.toString()
        }
    }
}
