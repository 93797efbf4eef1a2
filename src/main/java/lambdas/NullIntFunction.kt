package lambdas

import kotlin.jvm.internal.Lambda

// Takes an Int and always returns null.
class NullIntFunction(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * The argument is only cast and checked as a number.
     */
    override fun invoke(value: Any?): Any? {
        (value as Number).toInt()
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullIntFunction(1)
    }
}
