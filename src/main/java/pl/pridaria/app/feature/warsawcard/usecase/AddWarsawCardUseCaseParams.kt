/*
 * Carries the card number and card type needed to add a card.
 */
package pl.pridaria.app.feature.warsawcard.usecase

import pl.pridaria.api.model.VarsovianCardType

data class AddWarsawCardUseCaseParams(val cardNumber: String, val cardType: VarsovianCardType)
