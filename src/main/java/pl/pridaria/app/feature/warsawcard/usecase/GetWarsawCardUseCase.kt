/*
 * Fetches the card from the repository and returns the result body cast to VarsovianCard.
 */
package pl.pridaria.app.feature.warsawcard.usecase

import pl.pridaria.api.model.VarsovianCard
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WarsawCardRepository

class GetWarsawCardUseCase(private val warsawCardRepository: WarsawCardRepository) :
    BaseUseCase<Unit, VarsovianCard?>() {

    override suspend fun run(params: Unit): VarsovianCard? {
        val result = warsawCardRepository.getWarsawCard()
        // A null body gives null; a non-null body of another type throws ClassCastException.
        return result.body() as VarsovianCard?
    }
}
