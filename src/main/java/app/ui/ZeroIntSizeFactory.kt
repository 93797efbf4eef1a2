/*
 * Returns IntSize(0, 0) on each call.
 */
package app.ui

class ZeroIntSizeFactory : () -> IntSize {
    override fun invoke(): IntSize {
        return IntSize(0, 0)
    }
}
