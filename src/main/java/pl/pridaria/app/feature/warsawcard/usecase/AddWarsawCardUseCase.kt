/*
 * Adds a Warsaw card through the repository, using the number and type from the params, and
 * reports only whether the result was successful.
 */
package pl.pridaria.app.feature.warsawcard.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WarsawCardRepository

class AddWarsawCardUseCase(private val warsawCardRepository: WarsawCardRepository) :
    BaseUseCase<AddWarsawCardUseCaseParams, Boolean>() {


    override suspend fun run(params: AddWarsawCardUseCaseParams): Boolean {
        val result = warsawCardRepository.addWarsawCard(params.cardNumber, params.cardType)
        return result.isSuccessful
    }
}
