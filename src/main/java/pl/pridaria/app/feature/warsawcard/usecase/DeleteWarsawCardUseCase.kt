/*
 * Deletes the stored card through the repository; it takes no input and returns only the result's
 * success flag, ignoring any body.
 */
package pl.pridaria.app.feature.warsawcard.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WarsawCardRepository

class DeleteWarsawCardUseCase(private val warsawCardRepository: WarsawCardRepository) :
    BaseUseCase<Unit, Boolean>() {


    override suspend fun run(params: Unit): Boolean {
        val result = warsawCardRepository.deleteWarsawCard()
        return result.isSuccessful
    }
}
