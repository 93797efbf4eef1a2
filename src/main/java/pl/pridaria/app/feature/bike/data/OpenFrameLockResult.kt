/*
 * Two-valued outcome of opening a frame lock, with no payload on either side.
 */
package pl.pridaria.app.feature.bike.data

sealed class OpenFrameLockResult {

    data object Success : OpenFrameLockResult()

    data object Failure : OpenFrameLockResult()
}
