/*
 * Checks input validators: the PESEL validator alone, and chained validators on an
 * `InputFieldState`. The state runs its validators in order, stores the first failure's message in
 * `error` and clears it once a value passes; identity of messages shows which validator reported.
 */
package pl.pridaria.app.ui.components.input

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.pridaria.app.ui.components.input.validation.ValidationResult

class ValidatorsTest {

    @Test
    fun peselPassesOnlyElevenDigitsWithAValidChecksum() {
        val pesel = InputFieldValidator.Pesel(1)
        assertEquals(ValidationResult.Ok, pesel.validate("44051401359"))
        // Same digits with only the last changed, so only the checksum fails.
        assertTrue(pesel.validate("44051401358") is ValidationResult.Error)
        assertTrue(pesel.validate("4405140135") is ValidationResult.Error)
        // Eleven characters but one not a digit.
        assertTrue(pesel.validate("4405140135a") is ValidationResult.Error)
    }

    @Test
    fun chainedValidatorsReportTheFirstFailureAndAValidValueClearsIt() {
        val notEmpty = InputFieldValidator.NotEmpty(1)
        // A single space already fails `NotEmpty`, so blank text counts as empty; its message
        // object is kept for an identity check.
        val notEmptyMessage = (notEmpty.validate(" ") as ValidationResult.Error).message
        // `+` chains the validators; `NotEmpty` is checked before `MinLength`.
        val state = InputFieldState(mutableStateOf(" "), notEmpty + InputFieldValidator.MinLength(3, 2))

        assertFalse(state.validate())
        // The same message object shows `NotEmpty` reported first, not `MinLength`.
        assertSame(notEmptyMessage, state.error.value)
        state.value = "ab"
        assertFalse(state.validate())
        // "ab" passes `NotEmpty` but is under three characters, so the other validator's message
        // is shown.
        assertNotSame(notEmptyMessage, state.error.value)
        state.value = "abc"
        assertTrue(state.validate())
        // A passing value clears the stored error.
        assertFalse(state.isError())
    }
}
