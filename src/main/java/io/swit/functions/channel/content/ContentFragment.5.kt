package io.swit.functions.channel.content

import android.content.Intent
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.b
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.ListHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import intents.IntentBuilder
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.Asset
import io.swit.base.database.model.CommentAttachment
import io.swit.base.database.model.UserAction
import io.swit.base.database.model.UserActionCommand
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.UserIdea
import io.swit.functions.command.UserCommandActivity
import io.swit.utils.files.FileUtils
import kotlinx.android.synthetic.main.fragment_content.*
import listeners.ContentEventListener
import app.mention.MentionEventListener
import app.socket.SocketManager
import utils.isImeVisible
import utils.launchCoroutine
import utils.launchDelayed

class ContentFragment : BaseFragment(), Toggleable, ChoiceProvider, StringSupplier, ListHost,
    ReceiverRegistry, SocketManager.PendingMessages, MentionEventListener, ContentEventListener,
    ViewHolderBindListener, TextChangeListener {
    private var isLoading = false
    private var isRefreshing = false
    private var userIdea: UserIdea? = null
    private var isInitialized = false
    private var isRestored = false
    private var layoutId: Int? = 2131558647
    @Volatile
    private var attachments = ArrayList<CommentAttachment>()
    private val blockedFileNames = ArrayList<String>()
    private var commandKeyword = androidx.lifecycle.M<String>()
    private var currentChatId = ""

    companion object {
        /**
         * Cập nhật hiển thị các nút của editor theo trạng thái nhập liệu
         */
        fun updateEditorTools(fragment: ContentFragment) {
            // Skips all view updates once the fragment is no longer added, since the synthetic
            // views below would not be available.
            if (fragment.isAdded) {
                val focused = fragment.quillEditor?.isImeVisible == true || fragment.mentionLayout?.hasFocus() == true // Editor hoặc layout đang được focus
                // Tools count as active while the editor or mention layout has focus, or while any
                // attachment is pending, even with no keyboard shown.
                val hasContent = focused || fragment.attachments.isNotEmpty()
                fragment.updateToolVisibility(hasContent)

                // The more-actions button shows only when nothing is being edited and neither
                // isLoading nor isRefreshing is set; editGroup needs both content and one of those
                // flags.
                fragment.editorMoreActionBtnLay.isVisible = !hasContent && !fragment.isLoading && !fragment.isRefreshing
                fragment.editGroup.isVisible = hasContent && (fragment.isLoading || fragment.isRefreshing)
            }
        }
        /**
         * Cuộn đến comment khởi tạo
         */
        fun scrollToCurrentComment(fragment: ContentFragment){
            val commentId = fragment.currentChatId
            if(commentId.isNotEmpty()){
                // A missing list or a missing comment both give -1, which skips the scroll.
                val firstIndex = fragment.attachmentAdapter.currentList
                    ?.indexOfFirst { it.comment.cmtID == commentId } ?: -1
                // Scrolls to firstIndex + 1 rather than firstIndex, so a comment at list index 3
                // scrolls to item 4.
                if(firstIndex >= 0) fragment.scrollToItem(firstIndex + 1, 500L)
            }
        }
        /**
         * Chạy thông báo khi danh sách file bị chặn không rỗng
         */
        fun checkAttachmentSizes(fragment: ContentFragment) {
            when {
                // With no blocked file names there is nothing to report, so no coroutine is
                // launched.
                fragment.blockedFileNames.isEmpty() -> return
                else -> fragment.launchCoroutine(AlertFileSizeCoroutine(fragment, null), CompanyPlanDialogAction(fragment))
            }
        }
        /**
         * Kiểm tra người dùng đã tham gia channel hay chưa
         */
        fun checkJoinedChannel(fragment: ContentFragment, workspaceId: String, chatId:String, type: String, onSuccess: () -> Unit){
            fragment.joinedChannelViewModel.getIsJoinChannel(workspaceId, type, ResultStateHandler(onSuccess, fragment, chatId, type))
        }
        /**
         * Mở các asset của chat
         */
        fun openChatAssets(fragment: ContentFragment, chat: UserChat){
            val assets = mutableListOf<Asset?>() // Tạo danh sách asset để hiển thị
            // Asset IDs are changed in place, so a later call on the same chat finds the prefix
            // and leaves them unchanged.
            val mediaAssets = (chat.chatAssets ?: emptyList()).map { asset ->
                asset.apply {
                    if(!this.assetID.startsWith("converted:")) // Thêm converted nếu ko tồn tại
                        // For msgID "m1" and assetID "a9" this gives "converted:m1_a9".
                        this.assetID = "converted:${chat.msgID}_${this.assetID}"
                }
            }
            assets.addAll(mediaAssets.toList()) // Thêm các hình ảnh
            // The main asset gets the same prefix as the list entries, so indexOf can find it when
            // the list holds an equal asset.
            val chatAsset = chat.toChat().asset?.also { asset ->
                if(!asset.assetID.startsWith("converted:")) // Thêm converted nếu ko tồn tại
                    asset.assetID = "converted:${chat.msgID}_${asset.assetID}"
            }
            // indexOf returns -1 when the asset is absent or null; maxOf turns that into 0 so the
            // viewer opens at the first item.
            val currentIndex = maxOf(0, assets.indexOf(chatAsset)) // Tránh vị trí -1 khi không tìm thấy asset
            SwitApplication.getInstance().getCurrentActivity().openFile(
                list = assets,
                position = currentIndex,
                type = "chat",
                isChat = fragment.commandArgs.isChannel,
                workspaceId = chat.wsID
            )
        }
    }

    /** Xử lý nút back, trả về true nếu cho phép thoát */
    override fun isEnableBack(): Boolean {
        // Checked in order: popup, expanded panel, isLoading, isRefreshing; only the first
        // matching state is handled per back press.
        return when{
            popupWindow.isShowing -> { // Đóng popup nếu đang hiển thị
            popupWindow.dismiss()
            false
        }
            editorSliding.panelState == W3.c.EXPANDED -> { // Thu gọn panel của editor nếu đang mở rộng
            editorSliding.panelState = W3.c.COLLAPSED
            false
        }
            isLoading -> {
                when {
                    // While the send button is enabled, back shows a dialog instead of leaving.
                    buttonSend.isEnabled -> showAttachOptionsDialog()
                else -> {
                    quillEditor.clear(false) // Xoá nội dung editor
                    // The editor is cleared first, and the back press is repeated after 100 ms, so
                    // the second pass through isEnableBack sees an empty editor.
                    launchDelayed(100L) { // Quay lại sau 100ms
                        this@ContentFragment.b {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }
            // Returns false here; leaving happens only through the delayed back press.
            false
        }
            isRefreshing ->{
            when {
                buttonSend.isEnabled -> showAttachSourceDialog()
                else -> {
                    quillEditor.clear(false) // Xoá nội dung editor
                    launchDelayed(100L) { // Quay lại sau 100ms
                        this@ContentFragment.b {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }
                false
            }
            else -> true
        }
    }
    /** Danh sách menu theo loại nội dung */
    override fun getChoices(): Array<Int> {
        // Comments get a single menu entry; every other content type gets two.
        return when (commandArgs.isComment) {
            true -> arrayOf(2131689511)
            else -> arrayOf(2131689493, 2131689513)
        }
    }
    /** Callback khi chọn một lệnh người dùng */
    override fun onUserActionCommandClick(item: UserActionCommand, message: String?) {
        // Lệnh từ context menu được gửi trực tiếp
        if (message in arrayOf("user_commands.context_menus:message", "user_commands.context_menus:message_comment")){
            // Context-menu commands skip the editor text and attachment handling below.
            sendUserCommand(item, message)
            return
        }
        when(item.command?.hint.isNullOrEmpty()) {
            true -> { // Lệnh ko có tham số
                // A command without a hint is sent at once, so pending attachments and editor text
                // are dropped before sending.
                attachments.clear()
                mentionContainer.adapter = mentionAdapter // Gán lại dataset
                mentionAdapter.submitList(attachments)
                quillEditor.clear()
                sendUserCommand(item, message)
            }
            else -> {
                val parts = arrayListOf("/${item.command?.command ?: ""}")
                val text = quillEditor.text
                if (!text.isBlank()) { // Giữ lại phần text sau lệnh đang gõ
                    // When a command keyword is recorded, only the text after it and one following
                    // character is kept, so the old keyword is not repeated.
                    when (commandKeyword.e()) {
                        null -> parts.add(text)
                        else -> parts.add(text.substring(commandKeyword.e()!!.length + 1))
                    }
                }
                // For command "task" and kept text "buy milk" this gives "/task buy milk".
                val newText = parts.joinToString(" ")
                quillEditor.setRich(newText)
                // The new text is recorded as the typed command only while neither isLoading nor
                // isRefreshing is set.
                if (!isRefreshing && !isLoading) {
                    commandKeyword.l(newText) // Ghi nhận lệnh đang gõ
                }
            }
        }
    }

    /** Hiển thị menu chọn nguồn file đính kèm sau khi được cấp quyền */
    override fun grantedPermissions() {
        val popup = BottomSheetMenu(requireContext(), 2131689594)
            .run {
            setOnItemClick { _, itemId ->
                when(itemId){
                    R.id.capture -> { // Mở camera
                        FileUtils.showCaptureChooser(
                            requireContext(),
                            captureLauncher,
                            CaptureStartAction(this@ContentFragment),
                            CaptureResultAction(this@ContentFragment))
                    }
                    R.id.file -> { // Chọn file
                        // prepareLaunch is called before each picker launch that uses it.
                        prepareLaunch()
                        fileLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // Chọn nhiều file
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "*/*" // Cho phép chọn tất cả kiểu file
                        })
                    }
                    R.id.gallery -> { // Chọn ảnh hoặc video
                        prepareLaunch()
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // Chọn nhiều file
                        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                        putExtra(Intent.EXTRA_LOCAL_ONLY, true) // Chỉ file trên thiết bị
                        // The general type is set together with EXTRA_MIME_TYPES, which limits the
                        // picker to images and videos.
                        type = "*/*"
                    }
                        imageLauncher.launch(intent)
                    }
                    R.id.command -> {
                        // Any command being typed is ended before the command screen opens.
                        onCommandEnd()
                        commandLauncher.launch(IntentBuilder.createIntent(requireActivity(), UserCommandActivity::class.java,
                            arrayOf("data" to bundleOf("type" to UserAction.COMMENT, "viewFlowType" to commandArgs.viewFlowType))).apply {
                            // FLAG_ACTIVITY_SINGLE_TOP reuses the command activity when it is
                            // already on top instead of stacking another copy.
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        })
                    }
                }
            }
            setMenuConditions(
                2131365948 to {
                    commandArgs.isComment && commandArgs.isChannel
                }
            )
            build() }
        popup.show()
    }
}
