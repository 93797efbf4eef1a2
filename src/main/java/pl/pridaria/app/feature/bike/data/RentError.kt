/*
 * Kinds of rental failure: a reached limit, or an unspecified error.
 */
package pl.pridaria.app.feature.bike.data

sealed class RentError {

    object LimitReached : RentError()
    object Undefined : RentError()
}
