/*
 * Builds a chat composer bar with a text field, a send button and an attachment button, styled
 * from colour and string providers resolved through Koin. Typing forwards the text to
 * afterTextChanged and re-runs updateVisibility. That method shows send only for non-blank text,
 * and shows the attachment button only when it is enabled and the text is blank. Pressing send
 * hands the current text to onSendTextButtonClick and then clears the field, which fires the text
 * listener again with an empty string.
 */
package ai.priledex.ui.view

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import app.ui3.SolidColorType
import androidx.core.view.isVisible
import delegates.ValueChangeDelegate
import org.koin.core.context.GlobalContext
import pl.pridaria.app.databinding.PriledexViewChatInputBinding
import providers.ColorsProvider
import providers.StringsProvider
import touch.TextTouchListener

internal class ChatInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {
    private val colorsProvider by lazy { GlobalContext.get().get<ColorsProvider>() }
    private val stringsProvider by lazy { GlobalContext.get().get<StringsProvider>() }

    // Re-evaluates the button visibility whenever the flag is set
    var attachmentButtonEnabled: Boolean by ValueChangeDelegate(false) {
        updateVisibility(binding.textInputEditText.text.toString())
    }

    private lateinit var binding: PriledexViewChatInputBinding

    var onSendTextButtonClick: (String) -> Unit = {}
    var onPickAttachmentButtonClick: () -> Unit = {}
    var afterTextChanged: (String) -> Unit = {}
    var onTextInputTouchActionUpInside: () -> Unit = {}

    init {
        binding = PriledexViewChatInputBinding.inflate(LayoutInflater.from(context), this)
        // Animates layout changes, such as the buttons appearing and disappearing when
        // updateVisibility toggles them.
        layoutTransition = LayoutTransition()
        binding.root.setBackgroundColor(colorsProvider.colors.backgroundColor)
        binding.sendTextButton.setFillColorType(colorsProvider.colors.sendTextFillColor)
        binding.pickAttachmentButton.setFillColorType(SolidColorType(colorsProvider.colors.pickAttachmentFillColor))
        binding.textInputEditText.hint = stringsProvider.strings.inputHint
        binding.textInputEditText.setHintTextColor(colorsProvider.colors.hintColor)
        binding.textInputEditText.setTextColor(colorsProvider.colors.textColor)
        binding.textInputEditText.doAfterTextChanged {
            // The editable can be null, so the text falls back to an empty string.
            val text = it?.toString().orEmpty()
            afterTextChanged(text)
            updateVisibility(text)
        }
        binding.textInputEditText.setOnTouchListener(
            TextTouchListener(
                binding.textInputEditText
            ) { onTextInputTouchActionUpInside() }
        )
        binding.topDivider.setBackgroundColor(colorsProvider.colors.dividerColor)
        binding.sendTextButton.setOnClickListener {
            onSendTextButtonClick(binding.textInputEditText.text.toString())
            binding.textInputEditText.text = null
        }
        binding.pickAttachmentButton.setOnClickListener {
            onPickAttachmentButtonClick()
        }
        binding.pickAttachmentButton.setFillColorType(SolidColorType(colorsProvider.colors.pickAttachmentFillColor))
        // Sets the state for an empty field: send is hidden, and the attachment button is hidden
        // because attachmentButtonEnabled starts false.
        updateVisibility("")
    }

    /**
     * Example: text "  " is blank, so send is hidden and the attachment button shows only if
     * attachmentButtonEnabled is true. Text "hi" shows send and always hides the attachment
     * button.
     */
    fun updateVisibility(text: String) {
        val isBlank = text.isBlank()
        binding.sendTextButton.isVisible = !isBlank
        if (attachmentButtonEnabled) {
            binding.pickAttachmentButton.isVisible = isBlank
        } else {
            binding.pickAttachmentButton.isVisible = false
        }
    }
}
