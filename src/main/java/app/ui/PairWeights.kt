/*
 * For sId 0, runs the k4.s_2 snapshot calls and then appends l3.p0_2 entries to it.a. Any other id
 * calls M0(start) on an r4.v.
 */
package app.ui

class PairWeights(private val sId: Int, private val start: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when(sId) {
        0 -> (input as l3.b0_2).let {
            val snapshot = k4.s_2.c()
            val parentId = snapshot?.e()
            val global = k4.s_2.d(snapshot)
            k4.s_2.f(snapshot, global, parentId)

            // Two passes: start = 4 adds indexes 4 and 5, but only while scope.c is non-null. The
            // branch returns Unit.
            for (i in 0..1) {
                val index = start + i
                val measurementId = l3.e0_2.a
                val scope = it.b
                val target = scope.c
                if (target != null) {
                    it.a.add(l3.p0_2(target, index, measurementId, scope.b))
                }
            }
        }
        else -> input.let {return@let (it as r4.v).M0(start)}
    }
}
