/*
 * Runs one FlowCollector whose emit behaviour is picked by an integer kind, with source and target
 * holding the objects that behaviour reads or writes. Some kinds filter or reshape values for a
 * downstream collector kept in source, such as turning paged chat messages into grouped list
 * items. Others fold Compose interactions into state, drive ripples, pass paging payloads on,
 * animate a magnifier offset, or stop a flow at the first match. Kind 11 instead watches a
 * subscription count and sends a start command once. Each kind expects its own types in source and
 * target, and a mismatched pairing fails with a ClassCastException on the first emit.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import android.os.Build
import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.chat.events.ChatEvent
import app.chat.message.ChatMessage
import app.chat.message.MessageStatus
import app.chat.message.MessagesWithPaginationInfo
import app.chat.message.SelfAuthor
import app.chat.message.TextMessage
import app.chat.screen.ChatScreenState
import app.chat.session.ChatSession
import app.chat.time.TimeMarks
import app.paging.PagingDataState
import app.paging.PagingPayload
import app.paging.PagingSnapshot
import app.paging.SnapshotEvent
import app.paging.SnapshotState
import app.paging.compose.LazyPagingList
import app.ripple.RippleContainers
import app.ripple.RippleIndication
import app.ripple.RippleNode
import app.ripple.state.StateLayer
import app.tasks.PagingDispatch
import app.text.MagnifierAnimation
import app.timeline.TimelineState
import app.ui.InteractionFlags
import app.ui.node.DrawNodes
import chat.model.LoadingItem
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Values of kind above 12, and negative ones, all fall to the final ripple-node branch of emit.
 */
class FlowStep(
  val kind: Int,
  val source: Any?,
  val target: Any?,
) : FlowCollector<Any?> {

  /**
   * Builds the kind 11 variant, where target is the started flag and source receives the
   * SharingCommand.
   */
  constructor(target: Ref.BooleanRef, source: FlowCollector<Any?>) : this(11, source, target)

  /**
   * A count of zero or less does nothing, and the flag in target lets START go out at most once,
   * so the count dropping to zero and rising again sends nothing more.
   */
  suspend fun onSubscriptionCount(count: Int) {
    if (count > 0) {
      val started = target as Ref.BooleanRef
      if (!started.element) {
        started.element = true
        (source as FlowCollector<SharingCommand>).emit(SharingCommand.START)
      }
    }
  }

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val collector = source as FlowCollector<Any?>
        val info = value as MessagesWithPaginationInfo
        val mapper = (target as ChatViewModel2).messageAdapter
        val hasMore = info.hasMore
        val messages = info.messages
        // indexOfLast yields -1 when no temporary text message or no foreign-authored message
        // exists, and the comparison below relies on that.
        val lastTemporaryIndex = messages.indexOfLast {
          it is TextMessage && it.status == MessageStatus.TEMPORARY
        }
        val lastForeignIndex = messages.indexOfLast { it.author != SelfAuthor }
        // the last temporary message is kept only if no later message has an author other than SelfAuthor
        val hideTemporary = lastForeignIndex > lastTemporaryIndex
        // Example: a temporary message at index 3 and a foreign one at index 5 gives 5 > 3, so the
        // temporary is dropped; with no foreign message, -1 > 3 is false and it is kept.
        val visible = ArrayList<ChatMessage>()
        // Only the last temporary text message can survive, and earlier temporary ones are always
        // dropped, while non-text messages and other statuses all pass through.
        messages.forEachIndexed { index, message ->
          if (message is TextMessage) {
            when (message.status) {
              MessageStatus.TEMPORARY ->
                if (index == lastTemporaryIndex && !hideTemporary) visible.add(message)
              else -> visible.add(message)
            }
          } else {
            visible.add(message)
          }
        }
        // consecutive messages with the same author and time mark form one group
        val groups = ArrayList<List<ChatMessage>>()
        visible.forEachIndexed { index, message ->
          val previous = visible.getOrNull(index - 1)
          var startsGroup = true
          if (previous != null) {
            val sameAuthor = previous.author == message.author
            val sameTime = TimeMarks.matches(previous.timeMark, message.timeMark)
            startsGroup = !(sameAuthor && sameTime)
          }
          if (startsGroup) {
            // takeWhile compares each later message with the group's first message, not its
            // neighbour; [a1, a2, b1] with matching time marks yields [[a1, a2], [b1]]. The groups
            // are subList views of visible, so visible must stay unchanged once they are built.
            groups.add(visible.subList(index, visible.size).takeWhile {
              val sameAuthor = it.author == message.author
              val sameTime = TimeMarks.matches(it.timeMark, message.timeMark)
              sameAuthor && sameTime
            })
          }
        }
        // When more pages exist, a LoadingItem is placed before the mapped groups, with a fresh
        // random id on every emission.
        val items = if (hasMore) {
          val loadingId = UUID.randomUUID().toString()
          listOf(LoadingItem(loadingId)) + mapper.map(groups)
        } else {
          mapper.map(groups)
        }
        collector.emit(items)
      }
      1 -> {
        val interaction = value as Interaction
        val interactions = source as ArrayList<Interaction>
        // Each Unfocus removes its matching Focus, so target stays true while any focus is
        // unmatched.
        if (interaction is FocusInteraction.Focus) {
          interactions.add(interaction)
        } else if (interaction is FocusInteraction.Unfocus) {
          interactions.remove(interaction.focus)
        }
        (target as MutableState<Boolean>).value = interactions.isNotEmpty()
      }
      2 -> {
        val event = value as SnapshotEvent
        PagingSnapshot.handleEvent(source as PagingSnapshot, target as SnapshotState, event)
      }
      3 -> {
        val payload = value as PagingPayload
        if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
          val message = "Collected $payload"
          Log.v("Paging", message, null)
        }
        val pagingList = source as LazyPagingList
        // emit suspends until PagingDispatch finishes on the list's main context, so the next
        // payload is not collected before this one is applied.
        withContext(
          pagingList.mainContext,
          PagingDispatch(payload, pagingList, target as PagingDataState, null, 25),
        )
      }
      4 -> {
        val collector = source as FlowCollector<Any?>
        // target is a suspending mapper; each value is replaced by its result before going
        // downstream.
        val transformed = (target as suspend (Any?) -> Any?)(value)
        collector.emit(transformed)
      }
      5 -> {
        val collector = source as FlowCollector<Any?>
        val event = value as ChatEvent
        // Events with a null id pass through in every session; others pass only when their id
        // equals this session's UUID as a string.
        if (event.id == ((target as ChatSession).sessionId as UUID).toString() || event.id == null) {
          collector.emit(value)
        }
      }
      6 -> {
        val collector = source as FlowCollector<Any?>
        // Values arriving while the screen is paused are dropped, not buffered.
        if (!(target as ChatScreenState).isPaused) {
          collector.emit(value)
        }
      }
      7 -> {
        val interaction = value as Interaction
        val flagsHolder = target as InteractionFlags
        val interactions = source as MutableObjectList<Interaction>
        // Enter, Focus and Press are added, and each ending interaction removes the start
        // interaction it refers to.
        if (interaction is HoverInteraction.Enter ||
          interaction is FocusInteraction.Focus ||
          interaction is PressInteraction.Press
        ) {
          interactions.add(interaction)
        } else if (interaction is HoverInteraction.Exit) {
          interactions.remove(interaction.enter)
        } else if (interaction is FocusInteraction.Unfocus) {
          interactions.remove(interaction.focus)
        } else if (interaction is PressInteraction.Release) {
          interactions.remove(interaction.press)
        } else if (interaction is PressInteraction.Cancel) {
          interactions.remove(interaction.press)
        }
        // Flags are rebuilt from the whole list each time, with focus setting 1, hover 2 and press
        // 4, so a hovered and pressed element gives 6.
        var flags = 0
        interactions.forEach {
          if (it is HoverInteraction.Enter) {
            flags = flags or 2
          } else if (it is FocusInteraction.Focus) {
            flags = flags or 1
          } else if (it is PressInteraction.Press) {
            flags = flags or 4
          }
        }
        flagsHolder.state.intValue = flags
      }
      8 -> {
        val collector = source as FlowCollector<Any?>
        // The incoming value is ignored: the timeline's current selectedTime is emitted instead,
        // and nothing is sent while it is null.
        val selectedTime = (target as TimelineState).selectedTime
        if (selectedTime != null) {
          collector.emit(selectedTime)
        }
      }
      9 -> {
        val newValue = value as Offset
        val animatable = source as Animatable<Offset, *>
        // only a vertical jump between two specified positions is animated
        if (animatable.value.isSpecified &&
          newValue.isSpecified &&
          animatable.value.y != newValue.y
        ) {
          (target as CoroutineScope).launch(block = MagnifierAnimation(animatable, newValue, null, 5))
        } else {
          // snapTo also stops any animation still running on this Animatable before setting the
          // new offset.
          animatable.snapTo(newValue)
        }
      }
      10 -> {
        val predicate = source as suspend (Any?) -> Boolean
        // The first value matching the predicate is stored in target, and AbortFlowException
        // carrying this collector ends the collection, so later values are never checked.
        if (predicate(value)) {
          (target as Ref.ObjectRef<Any?>).element = value
          throw AbortFlowException(this)
        }
      }
      11 -> onSubscriptionCount((value as Number).toInt())
      12 -> {
        val interaction = value as Interaction
        val ripple = source as RippleIndication
        if (interaction is PressInteraction.Press) {
          // The ripple container is created on the first press and reused afterwards.
          var container = ripple.rippleContainer
          if (container == null) {
            container = RippleContainers.createFor(ripple.view)
            ripple.rippleContainer = container
          }
          val hostView = container.getRippleHostView(ripple)
          hostView.addRipple(
            interaction,
            ripple.bounded,
            ripple.rippleSize,
            ripple.rippleRadius,
            ripple.color.value,
            ripple.rippleAlpha.value.pressedAlpha,
            ripple.onInvalidateRipple,
          )
          ripple.rippleHostView.value = hostView
        } else if (interaction is PressInteraction.Release) {
          // Release and Cancel both remove the current ripple; nothing happens if no host view was
          // set yet.
          ripple.rippleHostView.value?.removeRipple()
        } else if (interaction is PressInteraction.Cancel) {
          ripple.rippleHostView.value?.removeRipple()
        } else {
          // Interactions other than presses, such as hover and focus, go to the state layer in
          // target's scope.
          val scope = target as CoroutineScope
          ripple.stateLayer.handleInteraction(interaction, scope)
        }
      }
      else -> {
        val interaction = value as Interaction
        val node = source as RippleNode
        if (interaction is PressInteraction) {
          // Presses arriving before the node has a valid size are queued in pendingInteractions
          // instead of being drawn.
          if (node.hasValidSize) {
            node.handlePressInteraction(interaction)
          } else {
            node.pendingInteractions.add(interaction)
          }
        } else {
          val scope = target as CoroutineScope
          var stateLayer = node.stateLayer
          // The state layer is made on the first non-press interaction, and the draw is
          // invalidated so that the new layer gets drawn.
          if (stateLayer == null) {
            stateLayer = StateLayer(node.rippleAlpha, node.bounded)
            DrawNodes.invalidateDraw(node)
            node.stateLayer = stateLayer
          }
          stateLayer.handleInteraction(interaction, scope)
        }
      }
    }
  }
}
