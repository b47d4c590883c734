/*
 * Toggles the user's reaction on an idea: a selected emoji is removed and an unselected one is
 * added, both with the ideation type. Both requests share one failure handler, which shows a retry
 * dialog. That dialog's right button reruns the failed request through the retry lambda the view
 * model supplies.
 */
package io.swit.functions.channel.content

import android.widget.LinearLayout
import app.binding.DialogFactory
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.EmojiViewModel

class EmojiReactionToggle(
    private val emoji: Emoji,
    private val ideasFragment: IdeasFragment,
    private val layout: LinearLayout
) : Function1<ViewFlowEntity, Unit> {
    override fun invoke(entity: ViewFlowEntity) {
        // The view model passes onError the action that repeats the failed request, and the dialog
        // is built from the layout's context.
        val onError: (() -> Unit) -> Unit = { retry ->
            layout.context?.let { context ->
                val retryDailog =
                    DialogFactory.createDialog(context, 2132019943, 2132017722)
                retryDailog.multiButton {
                    leftButton(2132017224)
                    rightButton(2132017334) {
                        retry()
                    }
                }
                retryDailog.show()
            }
        }

        if (emoji.isSelect) {
            // The reaction name is wrapped in colons, so an emoji named smile is sent as :smile:.
            ideasFragment.emojiViewModel.deleteReaction(
                emoji.sendID,
                ":" + emoji.name + ":",
                EmojiViewModel.IDEATION_TYPE,
                failCallback = onError
            )
        } else {
            // Adding a reaction also passes the emoji itself and the workspace ID from the entity,
            // which removing does not use.
            ideasFragment.emojiViewModel.resistReaction(
                emoji,
                entity.wsID,
                emoji.sendID,
                ":" + emoji.name + ":",
                EmojiViewModel.IDEATION_TYPE,
                failCallback = onError
            )
        }
    }
}
