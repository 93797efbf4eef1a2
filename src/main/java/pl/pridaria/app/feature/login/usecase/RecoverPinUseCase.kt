/*
 * Requests PIN recovery for a phone number within a domain and maps the repository response into a
 * RecoverPinResult.
 */
package pl.pridaria.app.feature.login.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.EntryRepository
import pl.pridaria.app.feature.login.data.RecoverPinResponseMapper
import pl.pridaria.app.feature.login.data.RecoverPinResult

class RecoverPinUseCase(
    private val repository: EntryRepository,
    private val mapper: RecoverPinResponseMapper,
) : BaseUseCase<RecoverPinUseCase.Params, RecoverPinResult>() {

    /**
     * Both values are passed unchanged, in this order, to the repository's recoverPin.
     */
    class Params(
        val phoneNumber: String,
        val domain: String,
    )

    override suspend fun run(params: Params): RecoverPinResult = repository
        .recoverPin(params.phoneNumber, params.domain)
        .let(mapper::map)
}
