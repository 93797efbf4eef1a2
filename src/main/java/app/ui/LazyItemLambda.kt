/*
 * Runs content for one item with the stored index, deciding through the composer whether to
 * execute or skip.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope

class LazyItemLambda(private val content: i4.c_2, private val index: Int): (LazyItemScope, a4.l_2, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: a4.l_2, changed: Int) {
        var flags = changed
        // When bits 6 are clear, 4 or 2 is recorded depending on what g reports for scope.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as a4.r_2).g(scope)) 4 else 2
        }
        // 0x13 keeps bits 16, 2 and 1. For example, changed = 18 gives 18 and shouldExecute is
        // false, while 19 gives true.
        val shouldExecute = (flags and 0x13) != 18
        val skipFlag = flags and 1
        val composerImpl = composer as a4.r_2
        if (composerImpl.O(skipFlag, shouldExecute)) {
            content.invoke(scope, index, composerImpl, flags and 0xe)
        } else {
            composerImpl.R()
        }
    }
}
