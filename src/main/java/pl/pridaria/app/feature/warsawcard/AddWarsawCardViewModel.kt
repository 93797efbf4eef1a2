/*
 * Drives the screen for adding a Warsaw card. The UI reports the chosen card type and fills the
 * card-number field, then calls validateAndAdd, which submits both through the use case scoped to
 * this view model. The outcome either switches showSummary on or shows an error in the text bar,
 * and goBack delegates to the navigator.
 */
package pl.pridaria.app.feature.warsawcard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import pl.pridaria.api.model.VarsovianCardType
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.warsawcard.usecase.AddWarsawCardUseCase
import pl.pridaria.app.feature.warsawcard.usecase.AddWarsawCardUseCaseParams
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.input.InputFieldState
import pl.pridaria.app.ui.components.input.InputFieldValidator
import pl.pridaria.app.ui.components.textbar.TextBarHost

public class AddWarsawCardViewModel(
    private val navigator: Navigator,
    private val textBarHost: TextBarHost,
    private val addWarsawCardUseCase: AddWarsawCardUseCase,
    val appConfig: AppConfig,
) : PridariaViewModel() {
    /**
     * Starts at type P until the user picks another, and is read only at submit time.
     */
    private val _selectedCardType = MutableStateFlow(VarsovianCardType.P)
    public val selectedCardType = _selectedCardType.asStateFlow()

    private val _showSummary = MutableStateFlow(false)
    public val showSummary: StateFlow<Boolean> = _showSummary.asStateFlow()

    public val cardNumberFieldState: InputFieldState = InputFieldState(
        validator = InputFieldValidator.NotEmpty(
            messageResId = R.string.Formularz_nie_może_być_pusty,
        ),
    )

    public fun goBack(): Unit = navigator.goBack()

    public fun onCardTypeSelected(cardType: VarsovianCardType) {
        _selectedCardType.update { cardType }
    }

    public fun validateAndAdd() {
        // A card number that fails the NotEmpty check sends nothing.
        if (cardNumberFieldState.validate()) {
            addWarsawCardUseCase.invoke(
                scope = UseCaseScope.ViewModel(this),
                params = AddWarsawCardUseCaseParams(
                    cardNumber = cardNumberFieldState.value,
                    cardType = _selectedCardType.value,
                ),
                callback = { result ->
                    if (result.getOrNull() == true) {
                        // Nothing in this class sets it back to false, so the summary stays shown
                        // once reached.
                        _showSummary.update { true }
                    } else {
                        textBarHost.showError(R.string.varsovianCard_ToastError)
                    }
                },
            )
        }
    }
}
