/*
 * Builds the SMS code entry step of the login flow: a title, the phone number, six single-digit
 * boxes, a resend link and, once a full code is typed, a button that submits it. SmsCodeView holds
 * the joined code string. CodeInputView keeps one nullable digit state per box, moves focus
 * forward on input and backward on Backspace, and reports the joined code after each change.
 * SingleDigitInputView draws one box and passes its raw text, focus gain (as null) and Backspace
 * presses up to CodeInputView. User intents leave the screen only as LoginUiAction values given to
 * onUiAction.
 */
package pl.pridaria.app.feature.login.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.feature.login.LoginUiAction
import pl.pridaria.app.feature.login.LoginViewState
import pl.pridaria.app.theme.ControlColor
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.ui.components.ActionButton

/**
 * Collects the code in six boxes and calls onCodeChanged with the joined digits after every input
 * event, whether a digit was typed, pasted or cleared.
 */
@Composable
fun CodeInputView(
    onCodeChanged: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The requester at index i drives the box at index i, so moving focus is a matter of stepping
    // the index by one.
    val focusRequesters = List(6) { FocusRequester() }

    fun clear() {
        focusManager.clearFocus()
    }

    // Each digit starts as null, which means the box is empty.
    fun defaultState() = mutableStateOf<Int?>(null)

    val digit1 = remember { defaultState() }
    val digit2 = remember { defaultState() }
    val digit3 = remember { defaultState() }
    val digit4 = remember { defaultState() }
    val digit5 = remember { defaultState() }
    val digit6 = remember { defaultState() }
    val digits = listOf(digit1, digit2, digit3, digit4, digit5, digit6)

    // Spreads a pasted code over all digit fields.
    fun textPasted(text: String) {
        // Characters past the sixth are dropped, and a missing or non-digit character leaves that
        // box empty; pasting "12a4" fills 1, 2, empty, 4 and empties the last two boxes.
        digit1.value = text.getOrNull(0)?.digitToIntOrNull()
        digit2.value = text.getOrNull(1)?.digitToIntOrNull()
        digit3.value = text.getOrNull(2)?.digitToIntOrNull()
        digit4.value = text.getOrNull(3)?.digitToIntOrNull()
        digit5.value = text.getOrNull(4)?.digitToIntOrNull()
        digit6.value = text.getOrNull(5)?.digitToIntOrNull()
    }

    fun updateCode() {
        // Digits are joined in box order, so 1,2,3,4,5,6 gives "123456"; the result has exactly
        // six characters only when every box holds a digit, which is the condition SmsCodeView
        // checks before showing its submit button.
        onCodeChanged("${digit1.value}${digit2.value}${digit3.value}${digit4.value}${digit5.value}${digit6.value}")
    }

    // Six 40dp boxes with five 8dp gaps take 280dp, centered in the full width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        digits.forEachIndexed { index, digit ->
            if (index != 0) {
                Spacer(modifier = Modifier.width(8.dp))
            }
            SingleDigitInputView(
                value = digit.value,
                imeAction = if (index == digits.lastIndex) ImeAction.Done else ImeAction.Next,
                focusRequester = focusRequesters[index],
                onPrevious = {
                    if (index == 0) {
                        // On the first box, Backspace only drops focus. On any other box, focus
                        // steps back one box, and because a box empties itself when it gains
                        // focus, the previous digit is cleared too.
                        clear()
                    } else {
                        focusRequesters[index - 1].requestFocus()
                        focusRequesters[index].freeFocus()
                    }
                },
                initialFocus = index == 0,
                onInput = { text ->
                    if (!text.isNullOrEmpty()) {
                        // Any non-empty input moves focus to the next box, while the last box
                        // drops focus instead.
                        if (index < digits.lastIndex) {
                            focusRequesters[index + 1].requestFocus()
                            focusRequesters[index].freeFocus()
                        } else {
                            clear()
                        }
                    }
                    if (text != null) {
                        // More than two characters at once is treated as a pasted code.
                        if (text.length > 2) {
                            textPasted(text)
                            clear()
                        } else {
                            // A box that already holds a digit receives two characters when
                            // another is typed, so "3" followed by 7 arrives as "37" and the last
                            // character becomes the new digit; a non-digit last character empties
                            // the box.
                            digits[index].value = text.lastOrNull()?.digitToIntOrNull()
                        }
                    } else {
                        // Null comes from SingleDigitInputView when the box gains focus, so
                        // focusing a box clears its digit.
                        digits[index].value = null
                    }
                    updateCode()
                },
            )
        }
    }
}

/**
 * Draws one bordered digit box around a single-line text field and forwards three events: edited
 * text through onInput, focus gain as onInput(null), and Backspace presses through onPrevious.
 */
@Composable
fun SingleDigitInputView(
    value: Int?,
    imeAction: ImeAction,
    focusRequester: FocusRequester,
    onPrevious: () -> Unit,
    initialFocus: Boolean = false,
    onInput: (String?) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Tracks focus of the inner text field through the shared interaction source, so the border is
    // Dark500 while it is focused and Dark100 otherwise.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Keyed on initialFocus, so the request runs when the box first enters composition and again
    // if the flag changes; only the first box passes true.
    LaunchedEffect(initialFocus) {
        if (initialFocus) {
            focusRequester.requestFocus()
        }
    }

    Box(
        modifier =
            Modifier
                .width(40.dp)
                .height(54.dp)
                .border(
                    BorderStroke(1.dp, if (isFocused) Dark500 else Dark100),
                    RoundedCornerShape(16.dp),
                )
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // Clearing on focus lets a revisited box take a fresh digit instead of
                        // adding to the old one.
                        onInput(null)
                    }
                }
                // Backspace moves to the previous digit.
                .onKeyEvent {
                    // Both key-down and key-up of Backspace are consumed, but only key-down calls
                    // onPrevious, so one press moves back exactly one box.
                    if (it.key == Key.Backspace) {
                        if (it.type == KeyEventType.KeyDown) {
                            onPrevious()
                        }
                        true
                    } else {
                        false
                    }
                },
        contentAlignment = Alignment.Center,
    ) {
        // A null digit shows as an empty field. NumberPassword asks for a numeric keypad, and
        // imeAction is Next on every box except the last, which gets Done.
        BasicTextField(
            value = value?.toString() ?: "",
            onValueChange = { onInput(it) },
            modifier = Modifier.fillMaxWidth(),
            textStyle =
                TextStyle(
                    color = Dark500,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = fonts,
                    textAlign = TextAlign.Center,
                ),
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = imeAction,
                ),
            singleLine = true,
            interactionSource = interactionSource,
        )
    }

    LaunchedEffect(initialFocus) {
        if (initialFocus) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Only the label text is clickable; the surrounding 56dp box just reserves height and centers the
 * label.
 */
@Composable
fun ResendButton(
    onClick: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(56.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.pin_sms_code_resend_button),
            modifier = Modifier.clickable { onClick() },
            color = ControlColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Hosts the code entry step. It stores the joined code locally and sends OnBackClicked for system
 * back, OnResendSms for the resend link and OnLogin with the code from the submit button.
 */
@Composable
fun SmsCodeView(
    viewState: LoginViewState,
    onUiAction: (LoginUiAction) -> Unit,
) {
    // Holds the latest string from CodeInputView; it starts empty, so the submit button stays
    // hidden until input arrives.
    var code by remember { mutableStateOf("") }

    // Sends system back to the login flow as OnBackClicked instead of using the default back
    // handling.
    BackHandler {
        onUiAction(LoginUiAction.OnBackClicked)
    }

    // Scrolls vertically when the content is taller than the available height.
    Column(
        modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(horizontal = 16.dp),
    ) {
        Title(R.string.pinController_title)
        Spacer(modifier = Modifier.height(2.dp))
        // The subtitle shows the phone number from viewState, passed through masked().
        Subtitle(R.string.pin_subtitlePrefix, viewState.phoneNumberForm.masked())
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.Kod_pin),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        CodeInputView(onCodeChanged = { code = it })
        Spacer(modifier = Modifier.height(24.dp))
        ResendButton(onClick = { onUiAction(LoginUiAction.OnResendSms) })
    }

    // The button shows only when the code string is exactly six characters, which means all six
    // boxes are filled; tapping it sends that code in OnLogin.
    if (code.length == 6) {
        ActionButton(
            R.drawable.ic_next,
            contentDescription = stringResource(R.string.accessibility_next),
            onClick = { onUiAction(LoginUiAction.OnLogin(code)) },
        )
    }
}
