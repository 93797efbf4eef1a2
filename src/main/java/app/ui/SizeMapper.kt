/*
 * Maps the input by sId: 0 gives Unit and 1 gives null. For 2, an IntSize is built from a list,
 * and the companion holds shared instances.
 */
package app.ui

class SizeMapper (private val sId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (sId) {
        0 -> value.let {return@let Unit}
        1 -> value.let {return@let null}
        // For example, [3.7, 2] gives IntSize(3, 2) through toInt, and a list shorter than two
        // throws.
        2 -> value.let {return@let IntSize((it as List<Number>)[0].toInt(), it[1].toInt())}
        else -> null
    }

    companion object {
        val UNIT_LAMBDA = SizeMapper(0)
        val NULL_LAMBDA = SizeMapper(1)
        val SIZE_LAMBDA = SizeMapper(2)
    }
}
