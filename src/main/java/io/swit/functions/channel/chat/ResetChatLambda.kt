/*
 * Resets the chat screen for a newly delivered view flow. It clears the attachment count, the file
 * selection and the last message ID, deletes the channel's stored messages and posts fresh load
 * data. It then asks for a load, hides the scroll button and the edit panel, and clears the stored
 * channel ID for this position. A null view flow leaves everything unchanged.
 */
package io.swit.functions.channel.chat

import io.swit.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.swit.base.database.model.ChatLoadData
import io.swit.base.database.model.ViewFlowEntity

private class ResetChatLambda(
    private val fragment: ChatFragment
) : (ViewFlowEntity?) -> Unit {
    override fun invoke(viewFlowEntity: ViewFlowEntity?) {
        viewFlowEntity?.let {
            fragment.setAttachmentCount(0)
            fragment.chatModel.isOnlyLocal = false
            fragment.isFileSelected = false
            fragment.lastMessageId = ""
            // Deletion uses the incoming flow's channel ID and happens before load data for that
            // same flow is posted.
            fragment.chatModel.deleteChannelMsg(viewFlowEntity.chID)
            // The empty callback means the posted load data carries no follow-up action.
            fragment.chatModel.objMutableLiveData.setValue(
                ChatLoadData(viewFlowEntity = viewFlowEntity, callback = {})
            )
            // The type string is passed as a literal; needToLoad decides what "eq_greater" means.
            fragment.chatModel.needToLoad(
                type = "eq_greater",
                needLoadLess = false
            )
            fragment.view?.findViewById<FloatingActionButton>(R.id.scroll)
                ?.visibility = View.GONE
            fragment.view?.findViewById<ConstraintLayout>(R.id.edit_panel)
                ?.visibility = View.GONE
            // After the reset, the stored flow for this position holds an empty channel ID instead
            // of the old one.
            fragment.viewFlowViewModelOf.updatetViewFlow(
                fragment.positionOf,
                chID = ""
            )

        }
    }
}
