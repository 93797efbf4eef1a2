package pl.pridaria.app.common.data

/**
 * One of two values: [Left] or [Right].
 */
sealed class Either<out L, out R> {
    /**
     * Nothing on the other side lets Left(x) stand for any Either<L, R>.
     */
    data class Left<out L>(val l: L) : Either<L, Nothing>()

    data class Right<out R>(val r: R) : Either<Nothing, R>()
}
