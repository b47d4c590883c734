/*
 * Hosts a rich-text QuillEditor for composing a shared message, seeded from navigation arguments,
 * with a mention suggestion list and a collapsible style bar. initView wires everything in order:
 * the send button hands the editor's rich text to a SendSharedMessageResult callback, and a
 * page-load listener applies the hint, the initial message and focus. The fragment registers
 * itself with addCommandTypeListener. Its mention callbacks push the typed keyword into
 * userViewModel.mentionKeyword. Results from mentionObserver fill a MentionAdapter and resize the
 * mention panel. setStyleBarVisible switches between the tool box and the style box and rebinds
 * its own toggle buttons on each call.
 */
package io.swit.functions.channel.options

import chat.MentionAdapter
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.PageLoadListener
import io.swit.viewmodels.MentionKeywordData
import io.swit.viewmodels.UserViewModel
import app.mention.MentionEventListener
import app.ui.channel.WriteShareMessageFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog.UiHelper
import app.utils.onClick

class WriteShareMessageFragment : BaseFragment(), Toggleable, MentionEventListener {
    /**
     * Backing field for layoutResource; it starts at the share-message layout, and the setter
     * replaces it.
     */
    private var layoutResourceId: Int? = R.layout.fragment_write_share_message
    private val userViewModel: UserViewModel by viewModel()
    private val shareData: WriteShareMessageFragmentArgs by navArgs()
    override var layoutResource: Int?
        get() = layoutResourceId
        set(value) {
            layoutResourceId = value
        }
    /**
     * Always reports true, whatever state the fragment is in.
     */
    override val isToggled: Boolean
        get() = true

    /**
     * 初始化。
     */
    override fun initView() {
        super.initView()

        // Step 1: 設定傳送按鈕。
        requireView().findViewById<ImageButton>(R.id.writeBtn)
            .onClick {
                // Each tap builds a new callback around this fragment. The editor lookup uses
                // view?, so a tap after the view is gone does nothing.
                val richTextCallback = SendSharedMessageResult(this)
                view?.findViewById<QuillEditor>(R.id.quillEditor)
                    ?.getRichText(richTextCallback)
            }

        // Step 2: 設定頁面載入監聽器。
        requireView().findViewById<QuillEditor>(R.id.quillEditor)
            .addPageLoadListener(object : PageLoadListener {
                /**
                 * @see [PageLoadListener.onPageLoad]
                 */
                override fun onPageLoad() {
                    // Step 2.1: 設定提示文字與預設的訊息內容。
                    view?.findViewById<QuillEditor>(R.id.quillEditor)
                        ?.setHint(getString(R.string.add_desc))
                    // The initial message from the navigation arguments is applied inside
                    // onPageLoad, not directly in initView, after the hint and before focus is
                    // requested.
                    view?.findViewById<QuillEditor>(R.id.quillEditor)
                        ?.setRich(shareData.message)
                    view?.findViewById<QuillEditor>(R.id.quillEditor)
                        ?.requestFocus()
                }
            })

        // Step 3: 設定輸入訊息監聽器。
        requireView().findViewById<QuillEditor>(R.id.quillEditor).addCommandTypeListener(this)

        // Step 4: 設定控制器。
        val quillEditor =
            requireView().findViewById<QuillEditor>(R.id.quillEditor)
        // These twelve buttons are handed to the editor as its formatting and mention controllers.
        val btnAddMention: ImageView =
            requireView().findViewById(R.id.addMentionBtn)
        val btnStyleBold: ImageView =
            requireView().findViewById(R.id.styleBoldBtn)
        val btnStyleItalic: ImageView =
            requireView().findViewById(R.id.styleItalicBtn)
        val btnStyleStrike: ImageView =
            requireView().findViewById(R.id.styleStrikeBtn)
        val btnStyleCode: ImageView =
            requireView().findViewById(R.id.styleCodeBtn)
        val btnStyleLink: ImageView =
            requireView().findViewById(R.id.styleLinkBtn)
        val btnStyleQuote: ImageView =
            requireView().findViewById(R.id.styleQuoteBtn)
        val btnStyleCodeBlock: ImageView =
            requireView().findViewById(R.id.styleCodeBlockBtn)
        val btnStyleBullet: ImageView =
            requireView().findViewById(R.id.styleBulletBtn)
        val btnStyleOrder: ImageView =
            requireView().findViewById(R.id.styleOrderBtn)
        val btnStyleIndentUp: ImageView =
            requireView().findViewById(R.id.styleIndentUpBtn)
        val btnStyleIndentDown: ImageView =
            requireView().findViewById(R.id.styleIndentDownBtn)
        // sendBtn comes from a nullable view? lookup, unlike the other controllers, which come
        // from requireView.
        quillEditor.setControllers (
            mention = btnAddMention,
            bold = btnStyleBold,
            italic = btnStyleItalic,
            strike = btnStyleStrike,
            code = btnStyleCode,
            link = btnStyleLink,
            quote = btnStyleQuote,
            codeBlock = btnStyleCodeBlock,
            bullet = btnStyleBullet,
            order = btnStyleOrder,
            indentUp = btnStyleIndentUp,
            indentDown = btnStyleIndentDown,
            sendBtn = view?.findViewById<ImageButton>(R.id.writeBtn),
        )

        // Step 5: 進入就焦點 Focus Quill Editor。
        requireView().findViewById<QuillEditor>(R.id.quillEditor).requestFocus()
        val editText: QuillEditor = requireView().findViewById<QuillEditor>(R.id.quillEditor)
        // If the editor is already laid out with no pending layout request, the keyboard opens at
        // once. Otherwise it waits for the next layout pass.
        if (ViewCompat.isLaidOut(editText) && !editText.isLayoutRequested) {
            // 已經掛載完成且無待佈局請求，立即執行
            showKeyboard(editText)
        } else {
            // 等待 Layout 完成
            editText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself first, so showKeyboard runs only once rather
                    // than on every later layout change.
                    v.removeOnLayoutChangeListener(this)
                    showKeyboard(v)
                }
            })
        }

        // Step 6: 設定 Mention Partner 資料。
        var _adapter: MentionAdapter? = null
        // Assigned straight after its declaration; the observer below dereferences it with !! and
        // relies on this assignment.
        _adapter = MentionAdapter(
            editor = requireView().findViewById<QuillEditor>(R.id.quillEditor),
        )
        requireView().findViewById<RecyclerView>(R.id.rvRichMention).apply {
            layoutManager = LinearLayoutManager(this@WriteShareMessageFragment.context)
            adapter = _adapter
        }
        // The style bar starts collapsed: toolBox is shown, while styleBox and the fold button are
        // hidden.
        setStyleBarVisible(false)
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed; lookups use view?.
        userViewModel.mentionObserver.observe(viewLifecycleOwner) { items ->
            _adapter!!.submitList(items)
            // An empty suggestion list hides the panel, which also skips the height animation
            // below.
            view?.findViewById<ConstraintLayout>(R.id.mentionLay)?.visibility =
                if (items.isEmpty()) View.GONE else View.VISIBLE

            val tiles = view?.findViewById<ConstraintLayout>(R.id.mentionLay)
            if (tiles != null && tiles.isVisible) {
                // The target height comes from calculateThumbnailSize applied to the adapter's
                // countByType of the new items, then animateHeight animates the panel to it.
                val height = UiHelper.calculateThumbnailSize(
                    requireContext(),
                    _adapter.countByType(items)
                )
                UiHelper.animateHeight(tiles, height)
            }
        }
    }

    /**
     * Only defers to the base class; the mention observer is already bound to viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 更新 Mention Keyword。
     */
    private fun updateMentionKeyword(keyword: String?) {
        // Four branches, for callFrom "channel", "dm", "comment" or "idea" with type "dm", all
        // build the same data: an empty wsID, isChannel false, and the members of every selected
        // channel flattened into one list. For example, channels with members [a, b], [c] and null
        // give [a, b, c]. Null selectedChannels gives an empty list.
        if ((shareData.callFrom == "channel") && (shareData.type
                    == "dm")
        ) {
            userViewModel.mentionKeyword.value =
                MentionKeywordData(
                    wsID = "",
                    mentionKeyword = keyword,
                    isChannel = false,
                    memberUserList = shareData.selectedChannels?.flatMap { it.members ?: emptyList() } ?: emptyList()
                )
        } else if ((shareData.callFrom == "dm") && (shareData.type
                    == "dm")
        ) {
            userViewModel.mentionKeyword.value =
                MentionKeywordData(
                    wsID = "",
                    mentionKeyword = keyword,
                    isChannel = false,
                    memberUserList = shareData.selectedChannels?.flatMap { it.members ?: emptyList() } ?: emptyList()
                )
        } else if ((shareData.callFrom == "comment") && (shareData.type
                    == "dm")
        ) {
            userViewModel.mentionKeyword.value =
                MentionKeywordData(
                    wsID = "",
                    mentionKeyword = keyword,
                    isChannel = false,
                    memberUserList = shareData.selectedChannels?.flatMap { it.members ?: emptyList() } ?: emptyList()
                )
        } else if ((shareData.callFrom == "idea") && (shareData.type
                    == "dm")
        ) {
            userViewModel.mentionKeyword.value =
                MentionKeywordData(
                    wsID = "",
                    mentionKeyword = keyword,
                    isChannel = false,
                    memberUserList = shareData.selectedChannels?.flatMap { it.members ?: emptyList() } ?: emptyList()
                )
        } else {
            // Any other callFrom and type pair sends only the workspace ID from the arguments plus
            // the keyword, leaving the remaining fields at their defaults.
            userViewModel.mentionKeyword.value = MentionKeywordData(
                wsID = shareData.wsID,
                mentionKeyword = keyword
            )
        }
    }

    /**
     * 當指令內容被輸入時需要執行的操作。
     *
     * @param text [String]
     */
    override fun onCommandTyping(text: String) {}

    /**
     * 當指令內容被輸入完畢時需要執行的操作。
     */
    override fun onCommandEnd() {}

    /**
     * [onMentionTyping]
     * 當提及內容被輸入時需要執行的操作。
     *
     * @param text [String]
     */
    override fun onMentionTyping(text: String) {
        // Every keystroke in a mention replaces the keyword, and through it the mention query.
        updateMentionKeyword(text)
    }

    /**
     * [onMentionEnd]
     * 當提及內容被輸入完畢時需要執行的操作。
     */
    override fun onMentionEnd() {
        // Null marks that mention input has ended.
        updateMentionKeyword(null)
    }

    /**
     * [isToggled]
     * [layoutResourceId]
     * [Toggleable] 方法。
     */
    override fun refresh() {}

    /**
     * 設定訊息風格列表的可見性。
     *
     * @param visible [Boolean]
     */
    private fun setStyleBarVisible(visible: Boolean) {
        // Step 1. View 展開區塊。
        requireView().findViewById<Group>(R.id.toolBox).visibility = if (visible) View.GONE else View.VISIBLE
        // With visible true, styleBox and foldStyleBtn show and toolBox hides; false reverses all
        // three.
        requireView().findViewById<Group>(R.id.styleBox).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.foldStyleBtn).visibility =
            if (visible) View.VISIBLE else View.GONE

        // Step 2: 設定縮排按鈕。
        val editText: QuillEditor = requireView().findViewById<QuillEditor>(R.id.quillEditor)
        val up = requireView().findViewById<ImageView>(R.id.styleIndentUpBtn)
        val down = requireView().findViewById<ImageView>(R.id.styleIndentDownBtn)
        // The indent buttons receive the same visibility flag through the editor rather than being
        // set directly.
        editText.setIndentButtons(up, down, isVisible = visible)

        // Step 3: 設定展開，收合控制的指令。
        val unfold = requireView().findViewById<ImageView>(R.id.addStyleBtn)
        // The click handlers are re-registered on every call and capture the current flag. So
        // starting from false, a tap on either button calls setStyleBarVisible(true), and that
        // call rebinds both buttons to pass false.
        unfold.onClick { setStyleBarVisible(!visible) }

        val fold = requireView().findViewById<ImageView>(R.id.foldStyleBtn)
        fold.onClick { setStyleBarVisible(!visible) }
    }
}
