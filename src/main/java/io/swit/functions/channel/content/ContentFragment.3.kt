package io.swit.functions.channel.content

import android.view.Menu
import android.view.View
import androidx.core.view.isVisible
import app.binding.ViewHolderBindListener
import bottomsheet.SheetState
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.ListHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import chat.ChatMentionListener
import com.tramsun.libs.prefcompat.Pref
import app.dialog.UiHelper
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.SharedConst
import io.swit.base.customviews.editor.QuillUtil
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.CommentAttachment
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.UserIdea
import io.swit.base.database.model.ViewFlowEntity
import kotlinx.android.synthetic.main.fragment_channel_content.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mention.MentionEventListener
import app.socket.SocketManager
import utils.getColorStateList
import utils.richTextToPlainText
import utils.setOnClickAction

class ContentFragment : BaseFragment(),
        Toggleable,ChoiceProvider,StringSupplier,ListHost, ReceiverRegistry,
        SocketManager.PendingMessages,MentionEventListener,ChatMentionListener,
        ViewHolderBindListener,TextChangeListener {

    private var entityId = 0L
    private var userChat: UserChat? = null
    private var isEnabled = false
    private var isInitialized = false
    private var activeActionView: View? = null

    private var fileSizeExceeded = false
    private var loadJob: Job? = null

    // Cancels a pending run, then applies the empty keyboard state after a short delay.
    private fun scheduleEmptyKeyboard() {
        val isWorkerActive = loadJob?.isActive
        if (isWorkerActive== true) loadJob?.cancel()
        
        // Each call cancels the previous job before starting a new one, so only the most recent
        // request reaches emptyKeyboardAction; rapid calls within 150 ms collapse into a single
        // run.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            delay(150)
                
            // The delay runs on IO, but emptyKeyboardAction touches views, so it must switch back
            // to Main.
            withContext(Dispatchers.Main) {
            emptyKeyboardAction()   
            }
        }
    }

    private fun setEditorHint(isEdit:Boolean){
        // If the editor view is absent, no hint is set.
        quillEditor?.let {
            val hintText = if(isEdit){
                getString(R.string.chat_hint_placeholder_text2)
            }else{
                getString(R.string.discuss_channel_input_placeholder)
            }
            it.setHint(hintText)
        }
        
    }
    @Volatile
    private var attachments: ArrayList<CommentAttachment>? = null
    private var optionsMenu: Menu? = null
    private var currentChatId: String? = null
    private var userIdea: UserIdea? = null
    private var viewFlowEntity: ViewFlowEntity? = null
    private var layoutResId: Int? = R.layout.fragment_channel_content
    private var isLoading = false
    private var isRefreshing = false
    private var isKeyboardVisible: Boolean = false
    private var currentRichText: String? = null
    private var panelState:SheetState?=null

    private fun updateBookmarkIcon(idea: UserIdea) {
        optionsMenu?.findItem(R.id.action_bookmark)?.let { bookmarkItem ->
            bookmarkItem.icon = context?.getDrawable(
                if (idea.idea.isBookmark) R.drawable.ic_bookmark_blue_filled else R.drawable.ic_bookmark_blue
            )
  
            context?.let {
                UiHelper.tintMenuIcon(
                    it, bookmarkItem,
                    if (idea.idea.isBookmark) R.color.colorReply2 else R.color.blue14
                )
            }
        }
    }

    private fun refreshSendEnabled() {
        quillEditor?.getRichText { source ->
            context?.let { context ->
                val plainText = richTextToPlainText(context, source, false)
                // Three modes share this check: isLoading edits an existing comment, isRefreshing
                // edits an existing chat, and otherwise a new message is being composed.
                if (isLoading) {

                    // The button is disabled when there is neither text nor existing assets.
                    // Otherwise it is enabled only when the content differs from the original rich
                    // text and stays within 12000 plain-text characters; a 12001-character text
                    // disables it.
                    editBtn?.isEnabled =
                            if (plainText.isEmpty() && (comment?.cmtAssets.isNullOrEmpty())) {
                                false
                            } else  !QuillUtil.compareRichObjects(
                                commentRichText,
                                source
                            ) && plainText.length <= 12000
                    
                    if (editBtn?.context != null) {
                        editBtn.imageTintList =
                            getColorStateList(editBtn.context, if (!editBtn.isEnabled) R.color.grey14 else R.color.blue15)
                    }
                } else if (isRefreshing) {
                    editBtn?.isEnabled =
                            if (plainText.isEmpty() && (userChat?.chatAssets.isNullOrEmpty())) {
                                false
                            } else  !QuillUtil.compareRichObjects(
                                chatRichText,
                                source
                            ) && plainText.length <= 12000
                    
                    if (editBtn?.context != null) {
                        editBtn.imageTintList =
                            getColorStateList(
                                editBtn.context,
                                if (!editBtn.isEnabled) R.color.grey14 else R.color.blue15
                            )
                    }
                } else {
                    // The draft is persisted under a key derived from args.msgID. Storing null
                    // when the plain text is empty means whitespace-only or formatting-only drafts
                    // are not kept.
                    Pref.putString(
                        SharedConst.getSharedKeyCommentInput(args.msgID),
                        if (plainText.isEmpty()) null else source
                    )

                    // Attachments alone are enough to send, but a text over the length limit
                    // blocks sending even when attachments are present.
                    sendBtn?.isEnabled =
                            (plainText.isNotEmpty() || !attachments.isNullOrEmpty()) && plainText.length <= 12000
                }
            }
        }

        // The panel height is recalculated whatever the mode, because the editor content changed
        // in every branch above.
        quillEditor?.let { editor ->
            // Recalculate panel height for editor content changes
            val editorSlidingPanel = viewGroupEditor ?: return
            // The second argument tells the editor whether the drag handle is hidden. That is true
            // when the chat is not enabled, as set in updateToolVisibility.
            editor.refreshPanelHeight(editorSlidingPanel, handle.visibility == View.GONE)
        }
    }

    private fun updateToolVisibility(isNotChatEnabled: Boolean) {
        additionalBtnLay.visibility = if (isNotChatEnabled) View.VISIBLE else View.GONE
        cmtToolBox.visibility = if(isKeyboardVisible) View.GONE else View.VISIBLE
        cmtStyleBox.visibility = if(isKeyboardVisible) View.VISIBLE else View.GONE

        foldStyleBtn.visibility = if(isKeyboardVisible) View.VISIBLE else View.GONE

        // The more-action button appears only while composing a new message with the style toolbar
        // closed. The divider below follows the button's visibility, so it is never shown on its
        // own.
        moreActionBtn.visibility = if(!isLoading && !isRefreshing && !isKeyboardVisible) View.VISIBLE else View.GONE
        chatMoreActionDivider.visibility =
            if (moreActionBtn.visibility == View.GONE) View.GONE else View.VISIBLE
        editorMoreActionBtnLay.visibility = if (!isNotChatEnabled) View.VISIBLE else View.GONE
        sendBtn.visibility =
            if (isNotChatEnabled && !isLoading && !isRefreshing) View.VISIBLE else View.GONE

        handle.visibility = if (isNotChatEnabled) View.VISIBLE else View.GONE
        
        // The listeners are reassigned on every call and capture isNotChatEnabled. Toggling
        // therefore reruns this method with the same flag, and the indent buttons follow the new
        // keyboard state.
        addStyleBtn.setOnClickAction {
            isKeyboardVisible = !isKeyboardVisible
            updateToolVisibility(isNotChatEnabled)
            quillEditor.setIndentButtons(styleIndentUpBtn, styleIndentDownBtn, isActive = isKeyboardVisible)
        }
        
        foldStyleBtn.setOnClickAction {
            isKeyboardVisible = !isKeyboardVisible
            updateToolVisibility(isNotChatEnabled)
            quillEditor.setIndentButtons(styleIndentUpBtn, styleIndentDownBtn, isActive = isKeyboardVisible)
        }
    }
companion object {
        fun ContentFragment.submitCommentList() {

            // notifyDataSetChanged follows submitList, so every row is rebound even when the same
            // list instance is submitted again.
            mentionAdapter.submitList(attachments)
            mentionAdapter.notifyDataSetChanged()
        }



    fun ContentFragment.setEditMode(isEdit: Boolean) {
        // While editor_root is visible, this call only hides the keyboard and leaves the edit
        // state unchanged.
        if (editor_root?.isVisible==true) {
            
            hideKeyBoard()
        } else {
            isRefreshing = isEdit
            moreActionBtn.visibility = if (isEdit) View.GONE else View.VISIBLE
            chatMoreActionDivider.visibility =
                if (moreActionBtn.visibility == View.GONE) View.GONE else View.VISIBLE

              editGroup.visibility =
                  if (isEdit) View.VISIBLE else View.GONE

              // The edit button starts disabled and grey. refreshSendEnabled enables it once the
              // text differs from the original.
              editBtn.isEnabled = false
              if (editBtn.context != null) {
                  editBtn.imageTintList =
                      getColorStateList(
                          editBtn.context,
                          R.color.grey14
                      )
              }
              updateToolVisibility(true)
            if (isEdit) {
                 setEditorHint(true)

                    // The current chat's rich text is loaded so that comparisons in
                    // refreshSendEnabled measure changes against it. A missing chat yields an
                    // empty string.
                    currentRichText = userChat?.richText.orEmpty()
                  quillEditor?.setRich(currentRichText)

                  quillEditor?.requestFocus()

                scheduleEmptyKeyboard()
            } else {
                quillEditor?.clear(false)
                quillEditor?.clearFocus()
                // The stored panelState is updated only when the panel actually changes to
                // COLLAPSED.
                if(viewGroupEditor.panelState!=SheetState.COLLAPSED) {
                    viewGroupEditor.panelState = SheetState.COLLAPSED
                    panelState=SheetState.COLLAPSED
                }
                hideKeyBoard()
                currentRichText =""
            }
        }
    }

    fun getStatusCode(fragment: ContentFragment): Int {
        // The order matters: an "approval" caller yields 996 even when the channel and comment
        // flags are also set.
        return when {
            fragment.args.callFrom == "approval" -> 996
            fragment.args.isChannelOrService && fragment.args.isComment -> 998
            fragment.args.isChannelOrService && !fragment.args.isComment -> 994
            else -> 1000
        }
    }

}
}
