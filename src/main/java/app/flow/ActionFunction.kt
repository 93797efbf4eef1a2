/*
 * Each instance is a one-argument function reference whose fixed switchId picks a branch of
 * invoke. That branch casts the stored receiver and the argument to its own types, so a mismatched
 * pair fails with ClassCastException. The branches handle pressable-node state, opening external
 * apps from a chat fragment, button pressed states, host-view focus and queued callbacks, hardware
 * keys for a text editor, and float deltas. The focus and key branches return whether the event
 * was handled; most others return Unit.
 */
package app.flow

import ai.priledex.ui.view.ActionButtonView
import ai.priledex.ui.view.PlayButtonView
import ai.priledex.ui.view.PriledexLogoButtonView
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import app.action.CommandRunner
import app.chat.AppSettings
import app.chat.AttachmentPicker
import app.chat.ChatFragment
import app.chat.ExternalAction
import app.chat.FilePreviewApp
import app.chat.Gallery
import app.chat.PhoneApp
import app.chat.ToastEvent
import app.chat.VideoApp
import app.chat.WebBrowser
import app.chat.message.ChatError
import app.command.InsertText
import app.editor.KeyInputHandler
import app.focus.FocusMove
import app.focus.takeFocus
import app.focus.toAndroidFocusDirection
import app.gallery.GalleryDialogFragment
import app.geometry.toAndroidRect
import app.gesture.DeltaHandler
import app.host.HostView
import app.input.KeyInput
import app.input.keyEventType
import app.interaction.PressStart
import app.selection.PreparedEdit
import app.ui3.QuickButtonView
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The first six parameters go unchanged to FunctionReferenceImpl, which keeps receiver for invoke;
 * switchId is the only state added here and cannot change after construction.
 */
class ActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (switchId) {
        0 -> {
            val state = p1 as Boolean
            val userRecorder = receiver as PressableNode
            val deletionJobs = userRecorder.keyPresses
            // True only makes sure an interaction source exists; false cancels every stored press,
            // empties the map and then calls onFocusLost, in that order.
            if (state) {
                userRecorder.initInteractionSourceIfNeeded()
            } else {
                // Without an interaction source no cancels are sent, but the map is still cleared
                // below.
                if (userRecorder.interactionSource != null) {
                    // Walks the map's control bytes group by group and cancels every stored press
                    val values = deletionJobs.values
                    val metadata = deletionJobs.metadata
                    // Each Long of metadata packs one marker byte per slot, eight slots per group,
                    // so group g covers values g*8 to g*8+7; size minus 2 is the last group
                    // visited.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Groups without any full slot are skipped
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every group before lastIndex and 7 for the last:
                                // with group 3 and lastIndex 3, (0).inv() is -1 and ushr 31 yields
                                // 1; with group 2, (-1).inv() is 0, which yields 0.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A low byte below 0x80 marks a filled slot, and shr 8 brings
                                    // the next slot's byte down, so slot 5 of group 2 reads
                                    // values[21].
                                    if ((slots and 0xffL) < 0x80L) {
                                        val press = values[(group shl 3) + slot] as PressStart
                                        // Each cancel runs in its own coroutine on the node scope
                                        // and is not awaited, so the map may already be cleared
                                        // when it emits; the captured press is unaffected.
                                        userRecorder.nodeScope().launch {
                                            switchCoroutine(0, userRecorder, press)
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                // Only the last group has fewer than eight slots, so visiting it
                                // ends the walk; the lastIndex check below ends it when that group
                                // was skipped.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                deletionJobs.clear()
                userRecorder.onFocusLost()
            }
        }
        1 -> {
            val eventEmitter = receiver as Function0<*>
            eventEmitter.invoke()
        }
        2 -> {
            val origin = p1 as ToastEvent
            val reviver = receiver as ChatFragment
            when (origin) {
                // SHOW is the only value handled; requireActivity throws if the fragment is no
                // longer attached.
                ToastEvent.SHOW -> {
                    Toast.makeText(
                        reviver.requireActivity(),
                        reviver.closeIconLazy.value.config().toastText,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
        3 -> {
            val parserState = p1 as ExternalAction
            val messageTokenizer = receiver as ChatFragment
            // Every launch is wrapped in runCatching, so a startActivity failure, such as no app
            // handling the intent, is logged rather than thrown. Only some branches also push a
            // chat error.
            when (val clue = parserState) {
                is WebBrowser -> {
                    val response = clue.url
                    messageTokenizer.runCatching {
                        Intent(
                            Intent.ACTION_VIEW
                        ).apply {
                            data = Uri.parse(response)
                        }.let { startActivity(it) }
                    }.onFailure { error ->
                        messageTokenizer.viewModel.globalNotifier.errorSink.push(ChatError.COULD_NOT_OPEN_WEB_BROWSER_ERROR)
                        Log.d("PriledexSdk", error.message, error)
                    }
                }

                is VideoApp -> {
                    val clue1 = clue.url
                    messageTokenizer
                        .runCatching {
                            val value = "video/*"
                            val response = clue1
                            Intent(
                                Intent.ACTION_VIEW
                            ).apply {
                                setDataAndType(Uri.parse(response), value)
                            }.let { startActivity(it) }
                        }
                        .onFailure {
                            messageTokenizer.runCatching {
                                val response = clue1
                                Intent(
                                    Intent.ACTION_VIEW
                                ).apply {
                                    data = Uri.parse(response)
                                }.let { startActivity(it) }
                            }.onFailure { error ->
                                messageTokenizer.viewModel.globalNotifier.errorSink.push(ChatError.COULD_NOT_OPEN_WEB_BROWSER_ERROR)
                                Log.d("PriledexSdk", error.message, error)
                            }

                            Log.d("PriledexSdk", it.message, it)
                        }
                }

                is Gallery -> {
                    val imageUrl = clue.imageUrl
                    val fragmentManager = messageTokenizer.childFragmentManager
                    // A new dialog is built on every call; it gets the image URL only through the
                    // EXTRA_IMAGE_URL argument and is shown on the child fragment manager.
                    val dialog = GalleryDialogFragment()
                    dialog.arguments = Bundle().apply {
                        putString("EXTRA_IMAGE_URL", imageUrl)
                    }
                    if (!dialog.isVisible && !dialog.isAdded) {
                        dialog.show(fragmentManager, "GALLERY_DIALOG_FRAGMENT")
                    }
                }

                is PhoneApp -> {
                    val response = clue.phoneNumber
                    // ACTION_DIAL opens the dialler with the number filled in without placing a
                    // call; failures are only logged.
                    messageTokenizer.runCatching {
                        Intent(
                            Intent.ACTION_DIAL
                        ).apply {
                            data =
                                Uri.parse("tel:$response")
                        }.let { startActivity(it) }
                    }.onFailure { error ->
                        Log.d("PriledexSdk", error.message, error)
                    }
                }

                AppSettings -> {
                    val activity = messageTokenizer.requireActivity()
                    activity.runCatching {
                        // The package URI names the host app's own package, so the settings screen
                        // shows this app's details.
                        val uri = Uri.fromParts("package", packageName, null)
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        ).apply {
                            data = uri
                        }.let { startActivity(it) }
                    }.onFailure { error ->
                        Log.d("PriledexSdk", error.message, error)
                    }
                }

                is FilePreviewApp -> {
                    val clue0 = clue.contentUri.stringValue
                    val clue1 = clue.mimeType
                    messageTokenizer.runCatching {
                        Intent(
                            Intent.ACTION_VIEW
                        ).apply {
                            setDataAndType(Uri.parse(clue0), clue1)
                            // The read grant lets the viewing app open this content URI; assigning
                            // flags replaces rather than adds to existing flags.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }.let { startActivity(it) }
                    }.onFailure {
                        messageTokenizer.viewModel.globalNotifier.errorSink.push(ChatError.COULD_NOT_OPEN_FILE_ERROR)
                        Log.d("PriledexSdk", it.message, it)
                    }
                }

                is AttachmentPicker -> {
                    val clue0 = clue.mimeTypes
                    messageTokenizer.runCatching {
                        Intent(
                            Intent.ACTION_OPEN_DOCUMENT
                        ).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "*/*"
                            putExtra(Intent.EXTRA_MIME_TYPES, clue0.toTypedArray())
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        }.let { startActivityForResult(it, 19284, null) }
                    }.onFailure {
                        Log.d("PriledexSdk", it.message, it)
                    }
                }
            }
            Unit
        }

        4 -> {
            val p1 = p1 as Boolean
            (receiver as ai.priledex.ui.view.ActionButtonView).changeColorsOnPressedStateChanged(p1)
        }

        5 -> {
            val p1 = p1 as Boolean
            (receiver as ai.priledex.ui.view.PlayButtonView).changeColorsOnPressedStateChanged(p1)
        }

        6 -> {
            // Cases 4 to 7 only forward the Boolean to the receiving view's own pressed-state
            // handler.
            val p1 = p1 as Boolean
            (receiver as QuickButtonView).changeColorsOnPressedStateChanged(p1)
        }

        7 -> {
            val p1 = p1 as Boolean
            (receiver as ai.priledex.ui.view.PriledexLogoButtonView).changeButtonBackgroundPressedState(p1)
        }

        8 -> {
            val p1 = p1 as Function0<*>
            val callbacks = (receiver as HostView).pendingCallbacks
            // indexOf compares with equals, so a callback already queued is not added again and
            // first-added order is kept.
            if (callbacks.indexOf(p1) < 0) {
                callbacks.add(p1)
            }
            Unit
        }

        9 -> {
            val p1 = (p1 as FocusMove).value
            val host = receiver as HostView
            // Stays false for directions 7 and 8, when no next view is found, and when takeFocus
            // declines.
            var moved = false
            // Directions 7 and 8 are not resolved through FocusFinder
            if (p1 != 7 && p1 != 8) {
                val direction = toAndroidFocusDirection(p1)
                    ?: throw IllegalStateException("Invalid focus direction")
                val bounds = host.focusedBounds()
                // With bounds of the focused item, the search starts from that rectangle;
                // otherwise it starts from the view holding Android focus inside the host.
                val rect: Rect? = if (bounds != null) toAndroidRect(bounds) else null
                val finder = FocusFinder.getInstance()
                val view: View? = if (rect == null) {
                    finder.findNextFocus(host, host.findFocus(), direction)
                } else {
                    finder.findNextFocusFromRect(host, rect, direction)
                }
                if (view != null) {
                    moved = takeFocus(view, direction, rect)
                }
            }
            moved
        }

        10 -> {
            val event = (p1 as KeyInput).nativeEvent
            val handler = receiver as KeyInputHandler
            val selectionState = handler.selectionState
            val editable = handler.editable
            // Only key-down events with a printable unicodeChar build an insert; keys without a
            // character report 0, which isISOControl rejects, so they fall through to the key
            // mapping.
            val command: InsertText? =
                if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                    val combiner = handler.deadKeyCombiner
                    val unicodeChar = event.unicodeChar
                    // A combining accent is kept until the next key and then merged with it
                    val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // The accent is stored without its combining flag and inserts nothing by
                        // itself.
                        combiner.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        val deadChar = combiner.pendingDeadChar
                        if (deadChar != null) {
                            combiner.pendingDeadChar = null
                            // getDeadChar returns 0 when accent and letter do not combine, and
                            // then only the letter is inserted. A pending acute followed by e
                            // gives é; followed by a digit, it gives just the digit.
                            KeyCharacterMap.getDeadChar(deadChar, unicodeChar).takeIf { it != 0 } ?: unicodeChar
                        } else {
                            unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        InsertText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    null
                }
            if (command != null) {
                // A read-only field reports the key as unhandled, though the pending accent state
                // above was already updated.
                if (editable) {
                    handler.applyCommands(listOf(command))
                    selectionState.cachedPosition = null
                    true
                } else {
                    false
                }
            } else if (keyEventType(event) == 2) {
                val keyCommand = handler.keyMapping.map(event)
                if (keyCommand != null && (!keyCommand.editsText || editable)) {
                    // consumed starts true and is shared with CommandRunner, which may set it
                    // false; its final value is returned.
                    val consumed = Ref.BooleanRef()
                    consumed.element = true
                    val action = CommandRunner(keyCommand, handler, consumed, 22)
                    val value = handler.value
                    val edit = PreparedEdit(value, handler.offsetMapping, handler.layoutHolder.layoutResult(), selectionState)
                    action.invoke(edit)
                    val newText = edit.text
                    // onValueChange fires only when text or selection changed; copy keeps every
                    // other field of the old value.
                    if (edit.selection != value.selection || newText != value.text) {
                        handler.onValueChange.invoke(value.copy(text = newText, selection = edit.selection))
                    }
                    // Set even when nothing changed, and skipped when editHistory is null.
                    handler.editHistory?.forceSnapshot = true
                    consumed.element
                } else {
                    false
                }
            } else {
                false
            }
        }

        11 -> {
            (receiver as DeltaHandler).onDelta(p1 as Float)
        }

        12 -> {
            (receiver as DeltaHandler).onDelta(p1 as Float)
        }

        else -> {
            // Every other switchId expects a Throwable argument; anything else fails the cast.
            val p1 = p1 as Throwable
            (receiver as sg.g1_2).k(p1)
            Unit
        }
    }
}
