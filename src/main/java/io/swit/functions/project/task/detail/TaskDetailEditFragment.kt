/*
 * Lets the user edit one task value: the title in a plain text field, or the description or a
 * "STRING" custom field in a rich Quill editor. `args.viewType` and `args.type` pick the mode.
 * `initView` sets the mode flags and shows one of the two editors; `initEditView` wires the rich
 * editor, its style toolbar and a mention popup. The popup is driven by `queryLiveData`, whose
 * values come from the mention callbacks at the end of the class. The done menu sends the edit to
 * `TaskDetailViewModel`, and `taskEditObserver` closes the screen once a result arrives.
 * `isToggled` handles back presses by dismissing the popup or asking before edits are thrown away.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.QuillUtil
import io.swit.base.customviews.editor.listener.PageLoadListener
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.MentionBaseData
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import chat.MentionAdapter
import app.ui.actions.AlertDialogBuilder
import app.utils.dpToPx
import app.utils.onClick
import extensions.runOnUi
import app.utils.setupImeSearchAction
import app.utils.richTextToPlainText
import app.dialog.JobRegistry
import app.dialog.UiHelper
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.mention.MentionEventListener
import app.nav.args.TaskDetailEditFragmentArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskDetailEditFragment: BaseFragment(), Toggleable, StringSupplier, MentionEventListener, TextChangeListener, ChoiceProvider {
    internal val args: TaskDetailEditFragmentArgs by navArgs()

    /**
     * True only for viewType 1. It shows `req_name` instead of `quillEditor` and makes
     * `updateToolboxVisibility` hide every toolbar.
     */
    private var isTitleMode: Boolean = false
    /**
     * False shows `taskToolBox`; true shows `taskStyleBox` and `foldStyleBtn`. Both `addStyleBtn`
     * and `foldStyleBtn` flip it.
     */
    private var isStyleExpanded: Boolean = false
    /**
     * Set for viewType 3 and cleared by the first touch on the editor. While it is true,
     * `onTextChange` keeps the done menu disabled, the toolbars stay hidden and the editor gets no
     * focus on load.
     */
    private var isLocked: Boolean = false

    private val taskViewModel: TaskDetailViewModel by viewModel()
    private val userViewModel: UserViewModel by sharedViewModel()
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    private val joinedProjectViewModel: JoinedProjectViewModel by sharedViewModel()

    /**
     * Null means no mention is being typed. A string value starts a member lookup through the
     * `switchMap` in `initEditView`.
     */
    private val queryLiveData = MutableLiveData<String?>(null)

    // mention
    internal var mentionResults: List<String> = listOf()
    /**
     * Created only in `initEditView`, so it stays uninitialized in title mode and for unknown
     * viewTypes.
     */
    private lateinit var commandAdapter: MentionAdapter
    /**
     * Built on first access. Title mode can create it from `isToggled`, before any adapter exists,
     * which is why the adapter is attached only if it is already initialized.
     */
    internal val popupWindow: PopupWindow by lazy {
        val popupView =
            layoutInflater.inflate(R.layout.item_pop_task_layout, null)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.chatCommandRecyclerView)
        recyclerView?.apply {
            // Without this check, reading an uninitialized lateinit property would throw.
            if (::commandAdapter.isInitialized) adapter = commandAdapter
            itemAnimator = null
            setHasFixedSize(false)
        }

        // 弹出窗口使用匹配父容器的宽度
        val popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
        // Wrap content is only the starting height; the mention observer sets an exact height
        // before each show or update.
        val popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        PopupWindow(popupView, popupWidth, popupHeight)
    }

    // --- Layout ---
    override var layoutResource: Int? = R.layout.item_text_fill_layout

    /**
     * Decides the editing mode from the navigation args, then sets which editor is visible, the
     * STRING-field limits and the toolbar state.
     */
    override fun initView() {
        super.initView()

        // Loads the project's members in the background. Until this finishes, `mentionResults` is
        // empty and mention lookups receive an empty member list.
        lifecycleScope.launch {
            joinedProjectViewModel.getProject(args.prjID, 3)?.let { mentionResults = it.members }
        }

        // 2 is an editable description, 3 is a description opened locked and 1 is the title. Any
        // other value leaves both flags false, so `quillEditor` is shown but `initEditView` never
        // wires it.
        when(args.viewType){
            2 -> {
                isTitleMode = false
                isLocked = false
                initEditView()
            }
            3 -> {
                isTitleMode = false
                isLocked = true
                initEditView()
            }
            1 -> {
                isTitleMode = true
                setTitle(getString(R.string.mob_edit_task_title))
                // 设置最大字数限制
                if (args.type != "STRING")
                    // Caps ordinary titles at 301 characters. The STRING branch below replaces
                    // this filter with a 15000-character cap.
                    req_name.filters = arrayOf(InputFilter.LengthFilter(301))

                // Keeps done disabled while the title is blank or whitespace only.
                req_name?.doAfterTextChanged { text ->
                    getGhostMenu(R.id.menu_done)?.isEnabled = !text.isNullOrBlank()
                }

                // The stored content may hold rich text, so it is flattened to plain text and
                // trailing whitespace is dropped before it is shown.
                req_name?.setText(richTextToPlainText(requireContext(), args.contents, true).trimEnd())
                setupImeSearchAction(requireContext(), req_name)
                req_name?.requestFocus()
                // 视图布局完成后再显示键盘
                req_name?.doOnLayout {
                    showKeyboard(req_name)
                }

                bottomToolLayout?.visibility = View.GONE
                horizontalDivider1?.visibility = View.GONE
            }
            else -> {
            }
        }
        req_name?.visibility = if (isTitleMode) View.VISIBLE else View.GONE
        quillEditor?.visibility = if (isTitleMode) View.GONE else View.VISIBLE

        // Runs for every viewType. Only the first `taskDatas` entry is loaded; an empty or missing
        // list gives an empty field.
        if (args.type == "STRING") {
            req_name?.filters = arrayOf(InputFilter.LengthFilter(15000))
            // TODO datas 有很多值的情况
            req_name?.setText(args.content?.taskDatas?.firstOrNull()?.dataValue ?: "")
            req_name?.hint = getString(R.string.common_description)
        }

        // Besides setting visibility, this first call registers the expand and fold click
        // handlers.
        updateToolboxVisibility()

        // 8. Observer
        taskViewModel.taskEditObserver.observeResult(this) { result ->
            result?.let { navigateUp() }
        }
    }

    /**
     * Wires the rich editor: content loading, listeners, the mention popup, the style buttons and
     * focus. Call it only after the lock flag has been set.
     */
    private fun initEditView(){
        setTitle(getString(R.string.mob_description_label))
        horizontalDivider1.visibility = View.VISIBLE
        // 1. 初始化适配器
        commandAdapter = MentionAdapter(quillEditor)
        // Hint and content can only be set after the editor page has loaded, so they are set
        // inside this callback.
        quillEditor?.addPageLoadListener(object : PageLoadListener{
            override fun onPageLoad() {
                quillEditor?.setHint(getString(R.string.mob_provide_notes_or_contexts))
                quillEditor?.setRich(
                    if (args.type == "STRING") {
                        // For STRING fields this assumes `args.content` is non-null, and it loads
                        // only the first data value.
                        if (args.content!!.taskDatas.isNotEmpty())
                            args.content!!.taskDatas.first().dataValue
                        else ""
                    } else args.contents
                )
                // A locked editor is filled but not focused, so no keyboard opens until the user
                // touches it.
                if(!isLocked)
                    quillEditor?.requestFocus()
            }
        })
        // 2. 注册初始文本修改监听
        quillEditor?.addTextChangeListener(this)

        // 3. 注册输入命令监听
        quillEditor?.addCommandTypeListener(this)

        // 4. 注册PopupWindow
        quillEditor?.setPopupWindow(popupWindow)

        // 5. 触摸编辑器时解除锁定并刷新工具栏
        quillEditor?.setOnTouchListener { _, _ ->
            horizontalDivider1.visibility = View.VISIBLE
            // The first touch turns a locked view into an editable one. Done becomes enabled again
            // on the next text change.
            isLocked = false
            popupWindow.dismiss()
            updateToolboxVisibility()
            // Returning false lets the editor still receive the touch for cursor placement.
            false
        }

        // 6. 订阅mention事件处理逻辑
        queryLiveData.switchMap { query ->
            liveData<List<MentionBaseData>> {
                // 6.1 接收建议列表
                JobRegistry.launchIoJob {
                    // A null query emits an empty list, and the observer then dismisses the popup.
                    if (query != null) {
                        // `emitSource` forwards every later update of the mention search. `join()`
                        // keeps this builder active until the job ends.
                        emitSource(
                            userViewModel.getMentionLiveData(
                                viewFlowViewModel.getLastViewFlow(args.viewFlowType).wsID,
                                query,
                                listOf("Project", "Task"),
                                mentionResults
                            )
                        )
                    } else {
                        // An empty list also clears the adapter through `submitList`.
                        emit(emptyList())
                    }
                }.join()
            }.distinctUntilChanged()
        }.observe(this) {
            // 6.2 根据查询结果显示或隐藏弹出窗
            commandAdapter.submitList(it)
            // No matches hides the popup rather than showing an empty list.
            if (it.isEmpty()) {
                popupWindow.dismiss()
            } else {
                // The height is 32dp plus a size computed from the count of each result type.
                val popupHeight =
                    dpToPx(32).toInt() +
                            UiHelper.calculateThumbnailSize(requireContext(), commandAdapter.countByType(it))
                // The popup is placed above the selection: for a selection at y=800 and a height
                // of 200, its top goes to y=600.
                quillEditor?.getSelectionScreenY { y ->
                    popupWindow.height = popupHeight
                    // A visible popup is moved and resized in place; otherwise it is shown at that
                    // position.
                    if (popupWindow.isShowing)
                        popupWindow.update(0, (y - popupHeight).toInt(), ViewGroup.LayoutParams.MATCH_PARENT, popupHeight)
                    else
                        popupWindow.showAtLocation(quillEditor, Gravity.NO_GRAVITY, 0, (y - popupHeight).toInt())
                }
            }
        }

        // 7. 为界面上的标准文本样式控件注册事件监听器。
        quillEditor?.setControllers(
            addMentionBtn,
            styleBoldBtn,
            styleItalicBtn,
            styleStrikeBtn,
            styleCodeBtn,
            styleLinkBtn,
            styleQuoteBtn,
            styleCodeBlockBtn,
            styleBulletBtn,
            styleOrderBtn,
            styleIndentUpBtn,
            styleIndentDownBtn,
            toolCollapseBtn
        )
        // Locked mode hides the divider. Editable mode focuses the editor and opens the keyboard
        // after layout.
        if (isLocked) {
            // 锁定状态下隐藏分隔线
            horizontalDivider1?.visibility = View.GONE
        }else {
            quillEditor?.requestFocus()
            quillEditor?.doOnLayout {
                showKeyboard(quillEditor)
            }
        }
    }

    /**
     * Recomputes the visibility of both toolboxes and the fold button. It also re-registers the
     * two toggle click handlers on every call.
     */
    private fun updateToolboxVisibility() {
        taskToolBox.visibility = if (isStyleExpanded) View.GONE else View.VISIBLE
        taskStyleBox.visibility = if (isStyleExpanded) View.VISIBLE else View.GONE

        // 更新 foldStyleBtn 的可见性
        foldStyleBtn.visibility = if (isStyleExpanded) View.VISIBLE else View.GONE

        // 更新缩进按钮的可见性
        quillEditor.setIndentButtons(styleIndentUpBtn, styleIndentDownBtn, isVisible = isStyleExpanded)
        // 设置“更多样式”按钮的点击事件，用于展开/折叠工具栏
        addStyleBtn.onClick {
            // Each click flips the mode and recomputes, so the two boxes swap each time.
            isStyleExpanded = !isStyleExpanded
            updateToolboxVisibility()
        }

        // 设置“折叠样式”按钮的点击事件，用于展开/折叠工具栏
        foldStyleBtn.onClick {
            isStyleExpanded = !isStyleExpanded
            updateToolboxVisibility()
        }
        // Applied last, so title mode and locked mode override the expanded state and hide all
        // toolbars.
        if (isTitleMode || isLocked) {
            taskToolBox.visibility = View.GONE
            taskStyleBox.visibility = View.GONE
            foldStyleBtn.visibility = View.GONE
        }
    }

    // --- 生命周期 (Lifecycle) ---
    override fun onDestroyView() {
        // 1. 移除编辑器文本监听
        quillEditor.removeTextChangeListener(this)

        // 2. 关闭弹出窗
        if (popupWindow.isShowing) {
            // Dismisses the popup before the view goes away, because it is anchored to
            // `quillEditor`.
            popupWindow.dismiss()
        }

        // 3. 关闭所有对话框
        AlertDialogBuilder.dismissAll()

        // Called after the cleanup, since the lookups above need the view to still exist.
        super.onDestroyView()
    }

    override fun restoreView() {
        super.restoreView()
        // Re-adds the text listener that `onDestroyView` removed, so done-state updates resume.
        quillEditor.addTextChangeListener(this)
    }

    // --- 生命周期 (Lifecycle) 及 UI 交互 (UI Interaction) ---
    override fun menuInitAfter() {
        super.menuInitAfter()
        // viewType 3 starts with done disabled. viewType 2 enables it only if the editor already
        // holds non-blank text. Title mode relies on the text watcher set in `initView`.
        when(args.viewType){
            3 -> {
                getGhostMenu(R.id.menu_done)?.isEnabled = false
            }
            2 -> {
                getGhostMenu(R.id.menu_done)?.isEnabled = !quillEditor?.getText()?.trim().isNullOrEmpty()
            }
            else -> {

            }
        }
    }

    /**
     * Only the done item is handled; every other id is left to the superclass.
     */
    override fun OnGhostMenuClick(itemId: Int) {
        super.OnGhostMenuClick(itemId)
        when(itemId){
            // 编辑和完成按钮
            R.id.menu_done -> {
                // STRING saves take the plain text from whichever editor is visible and close the
                // screen in their own callback.
                if (args.type == "STRING") {
                    taskViewModel.updateCustomFieldDefaultType(
                        "STRING",
                        args.prjID,
                        args.taskID,
                        if (isTitleMode) req_name.text.toString() else quillEditor.getText(),
                        addValue = "",
                        content = args.content ?: TaskCustomFieldContent(),
                        actionType = "",
                        childID = "",
                        isTime = false,
                        callback = {
                            navigateUp()
                        }
                    )
                } else if (args.viewType == 1) {
                    // Title edits send trimmed plain text with flag "T". The screen closes through
                    // `taskEditObserver`.
                    taskViewModel.editTask(
                        args.taskID,
                        title = req_name.text?.trim()?.toString() ?: "",
                        flag = "T"
                    )
                } else if (args.viewType == 2 || args.viewType == 3) {
                    // Description edits fetch the rich text asynchronously and send it with flag
                    // "D".
                    quillEditor.getRichText { richText ->
                        taskViewModel.editTask(
                            args.taskID,
                            desc = richText,
                            flag = "D"
                        )
                    }
                }
            }
        }
    }

    // --- 返回处理 ---
    override val isToggled: Boolean get() {
        // Returning true lets the back press go on; false consumes it. STRING fields leave at
        // once, with no check for changes.
        if(args.type == "STRING")
            return true
        // A back press while mentions are showing only closes the popup.
        if (popupWindow.isShowing){
            popupWindow.dismiss()
            return false
        }
        // 检查编辑器内容是否有变化
        if(args.viewType == 2 || args.viewType == 3){
            // The comparison needs the rich text, which arrives in a callback. So the press is
            // consumed here and navigation happens inside it.
            quillEditor?.getRichText { currentRichText ->
                val isOriginalEmpty = args.contents.isEmpty()
                // Emptiness uses the plain text, so markup-only content still counts as empty.
                val isCurrentEmpty = quillEditor.getText().isEmpty()

                // 原数据和当前数据都为空时直接退出
                if (isOriginalEmpty && isCurrentEmpty) {
                    // Every description exit publishes this result with an empty bundle before
                    // navigating up.
                    setFragmentResult(
                        "REQUEST_KET_DECS_BECK",
                        bundleOf()
                    )
                    navigateUp()
                } else if (!QuillUtil.compareRichObjects(args.contents, currentRichText)) {
                    // 内容有变化时确认是否放弃修改
                    AlertDialogBuilder(requireContext()).apply {
                        title(R.string.common_message_title)
                        message(R.string.dialog_msg_comfirm_new_task_data_hint)
                        multiButton {
                            addButton(R.string.network_service_dialog_hint_cancel_btn)
                            rightButton(R.string.comfirm_btn, onClick = {
                                setFragmentResult(
                                    "REQUEST_KET_DECS_BECK",
                                    bundleOf()
                                )
                                navigateUp()
                            })
                        }
                    }.show()
                } else {
                    setFragmentResult(
                        "REQUEST_KET_DECS_BECK",
                        bundleOf()
                    )
                    navigateUp()
                }
            }
            // Consumed for both description modes, whatever the callback later decides.
            return false
        } else if (args.viewType == 1) {
            // The title counts as changed when the trimmed field text differs from the original
            // `contents`.
            val isContentChanged = args.contents != req_name.text?.trim()?.toString()

            if (isContentChanged) {
                AlertDialogBuilder(requireContext()).apply {
                    title(R.string.common_message_title)
                    message(R.string.dialog_msg_comfirm_new_task_data_hint)
                    multiButton {
                        addButton(R.string.network_service_dialog_hint_cancel_btn)
                        rightButton(R.string.comfirm_btn, onClick = {
                            navigateUp()
                        })
                    }
                }.show()
                // The press stays consumed until the user confirms the dialog.
                return false
            }
        }
        return true
    }

    // --- Abstract Method and Interface Implementations ---

    // StringSupplier
    override val text2: String get() {
        // STRING fields show the field's name, or an empty string if content is missing. Other
        // types show the title or the description label.
        return if(args.type == "STRING") args.content?.name ?: "" else getString(
            if(args.viewType == 1) R.string.mob_edit_task_title else
            R.string.mob_description_label)
    }

    // ChoiceProvider
    override val choices: Array<Int> get() {
        // Only the done-with-icon menu is supplied.
        return arrayOf(R.menu.ghost_done_with_icon_menu)
    }

    // TextChangeListener
    override fun onSelectedTextChange(source: String) {
    }

    /**
     * Updates the done state and warns about length on the UI thread.
     */
    override fun onTextChange(text: String) {
        runOnUi {
            // Done is enabled up to 15000 characters while unlocked. At exactly 15000 it stays
            // enabled and the warning below still appears.
            getGhostMenu(R.id.menu_done)?.isEnabled = text.length <= 15000 && !isLocked
            // 检查是否超限
            if (text.length >= 15000) {
                // 超出限制，显示提示
                val dialog = context?.let { AlertDialogBuilder(it) }
                dialog?.message(R.string.title_max_description)
                dialog?.title(R.string.dialog_null_title)
                // The dialog is shown again for each change at or over the limit.
                dialog?.show()
            }
        }
    }

    // CommandTypeListener
    override fun onCommandTyping(text: String) {
        // do nothing
    }

    /**
     * No action is needed when command typing ends.
     */
    override fun onCommandEnd() {
        // do nothing
    }

    /**
     * Nothing on this screen needs reloading on refresh.
     */
    override fun refresh() {}

    // MentionEventListener
    override fun onMentionTyping(text: String) {
        // Every keystroke of a mention sets a new query, and `switchMap` replaces the previous
        // lookup.
        queryLiveData.value = text
    }

    override fun onMentionEnd() {
        // Clearing the query leads to an empty list, which dismisses the popup.
        queryLiveData.value = null // 清空查询字符串
    }
}

// View lookups that the kotlin-android-extensions plugin generated for item_text_fill_layout
private val androidx.fragment.app.Fragment.addMentionBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.addMentionBtn)
/**
 * Each of these lookups calls `requireView()` and `findViewById` on every access. They throw once
 * the fragment has no view, for example from callbacks that run after `onDestroyView`.
 */
private val androidx.fragment.app.Fragment.addStyleBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.addStyleBtn)
private val androidx.fragment.app.Fragment.bottomToolLayout get() = requireView().findViewById<View>(R.id.bottomToolLayout)
private val androidx.fragment.app.Fragment.foldStyleBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.foldStyleBtn)
private val androidx.fragment.app.Fragment.horizontalDivider1 get() = requireView().findViewById<View>(R.id.horizontalDivider1)
private val androidx.fragment.app.Fragment.quillEditor get() = requireView().findViewById<io.swit.base.customviews.editor.QuillEditor>(R.id.quillEditor)
private val androidx.fragment.app.Fragment.req_name get() = requireView().findViewById<android.widget.EditText>(R.id.req_name)
private val androidx.fragment.app.Fragment.styleBoldBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleBoldBtn)
private val androidx.fragment.app.Fragment.styleBulletBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleBulletBtn)
private val androidx.fragment.app.Fragment.styleCodeBlockBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleCodeBlockBtn)
private val androidx.fragment.app.Fragment.styleCodeBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleCodeBtn)
private val androidx.fragment.app.Fragment.styleIndentDownBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleIndentDownBtn)
private val androidx.fragment.app.Fragment.styleIndentUpBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleIndentUpBtn)
private val androidx.fragment.app.Fragment.styleItalicBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleItalicBtn)
private val androidx.fragment.app.Fragment.styleLinkBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleLinkBtn)
private val androidx.fragment.app.Fragment.styleOrderBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleOrderBtn)
private val androidx.fragment.app.Fragment.styleQuoteBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleQuoteBtn)
private val androidx.fragment.app.Fragment.styleStrikeBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleStrikeBtn)
private val androidx.fragment.app.Fragment.taskStyleBox get() = requireView().findViewById<View>(R.id.taskStyleBox)
private val androidx.fragment.app.Fragment.taskToolBox get() = requireView().findViewById<View>(R.id.taskToolBox)
private val androidx.fragment.app.Fragment.toolCollapseBtn get() = requireView().findViewById<android.widget.ImageButton>(R.id.toolCollapseBtn)
