/*
 * Outcome of returning a bike: success, or failure with an optional message.
 */
package pl.pridaria.app.feature.bike.data

sealed class Return4gBikeResult {

    object Success : Return4gBikeResult()

    class Failure(val message: String?) : Return4gBikeResult()
}
