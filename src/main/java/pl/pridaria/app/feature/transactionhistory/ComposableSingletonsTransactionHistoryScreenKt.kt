/*
 * Holds item lambdas for a lazy list. Each one takes the item scope, a composer and an Int, but
 * uses only the composer.
 */
package pl.pridaria.app.feature.transactionhistory

import app.tasks.l_2
import androidx.compose.foundation.lazy.LazyItemScope
import m4.n

// Shared list items of the transaction history screen: spacers and the closing item
object `ComposableSingletons$TransactionHistoryScreenKt` {

    /**
     * The three spacer lambdas differ only in the float passed with n.C: 32 here, 8 in lambda_2
     * and 16 in lambda_3.
     */
    internal val lambda_1: Function3<LazyItemScope, l_2, Int, Unit> =
        i4.c_2(286726162, { _: LazyItemScope, composer: l_2, _: Int ->
            i3.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(n.C, 32f))
        }, false)

    internal val lambda_2: Function3<LazyItemScope, l_2, Int, Unit> =
        i4.c_2(-751355187, { _: LazyItemScope, composer: l_2, _: Int ->
            i3.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(n.C, 8f))
        }, false)

    internal val lambda_3: Function3<LazyItemScope, l_2, Int, Unit> =
        i4.c_2(720218916, { _: LazyItemScope, composer: l_2, _: Int ->
            i3.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(n.C, 16f))
        }, false)

    /**
     * Draws LastListItem with the given composer and 0 as its second argument.
     */
    internal val lambda_4: Function3<LazyItemScope, l_2, Int, Unit> =
        i4.c_2(-2102894609, { _: LazyItemScope, composer: l_2, _: Int ->
            LastListItem(composer, 0)
        }, false)
}
