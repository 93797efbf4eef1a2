/*
 * Handles two-argument click callbacks from the chat fragment; the first argument is ignored and
 * the second is cast to the type that kind expects, so a mismatched kind throws
 * ClassCastException. Each handled click first calls onUserAction on the view model. It then
 * either launches a ChatTask carrying an id and caption, sends a navigation event for a video,
 * image or phone number, or passes a link to the link handler.
 */
package app.chat

import actions.ChatTask
import app.coroutines.launchWith
import chat.model.QuickButton
import links.UrlClickData
import app.chat.message.Button as ActionButton
import app.chat.message.Url as LinkButton
import app.chat.message.Call as PhoneButton
import app.chat.message.DefaultButton as PostbackButton

internal class ChatLambda(val owner: ChatFragment, kind: Int) : Function2<Any, Any, Any>{
    val kind: Int
    init {
        this.kind = kind;
    }

  override fun invoke(p1: Any, afterReaction: Any):Any {
     val  action =  afterReaction;
      val actionId = action
      when (kind) {
          0 ->{
              var quickReplyActionRegex = actionId as QuickButton
              val description = owner.viewModel
              val payload = quickReplyActionRegex.id
              val caption = quickReplyActionRegex.caption
              description.onUserAction()
              // Quick replies and postback buttons build the same ChatTask from the button id and
              // caption.
              description.launchWith(null, ChatTask(description, payload, caption, null, 17))

              return  Unit
          }
          1 ->
        {
        var videoUrl = actionId as String
        val viewModel = owner.viewModel
        viewModel.onUserAction()
         viewModel.navigationEvents.trySend(VideoApp(videoUrl))
         return  Unit
        }
        2 ->
          {
        var imageUrl = actionId as String
        val viewModel = owner.viewModel
        viewModel.onUserAction()
        viewModel.navigationEvents.trySend(Gallery(imageUrl))
        return  Unit

                   }
          else -> {
            // Button types other than the three checked below fall through without calling
            // onUserAction and only return Unit.
            val actionButton = actionId as ActionButton
            if (actionButton is PhoneButton) {
                val uiState = owner.viewModel
                val actionParam = actionButton.phoneNumber
                uiState.onUserAction()
                uiState.navigationEvents.trySend(PhoneApp(actionParam))
            } else if (actionButton is PostbackButton) {
                val description = owner.viewModel
                val id = actionButton.buttonId
                val text = actionButton.caption
                description.onUserAction()
                description.launchWith(null, ChatTask(description, id, text, null, 17))
            } else if (actionButton is LinkButton) {
                val viewModel = owner.viewModel
                viewModel.onUserAction()
                // Links go to the link handler together with their source instead of becoming a
                // navigation event.
                viewModel.linkHandler.dispatch(UrlClickData(actionButton.url, actionButton.source))
            }

        return  Unit
          }

      }

  }
}
