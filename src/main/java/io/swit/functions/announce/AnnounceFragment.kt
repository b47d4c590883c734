/*
 * Runs a rich-text editor screen that either writes a new entry or edits an existing one,
 * depending on args.isNeedEdit. initView loads the view flow for args.willProduce, then passes it
 * to the channel and chat view models and sets up mention search, the formatting buttons and the
 * write button. Each editor text change updates currentContent. Comparing it with savedContent
 * decides whether the write button is enabled and whether back asks before discarding. While a
 * mention is being typed, mentionQuery carries the query, which is switch-mapped into suggestion
 * lists limited to the channel's members.
 */
package io.swit.functions.announce

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseFragment4
import io.swit.base.abstracts.ErrorHandler
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.PageLoadListener
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.customviews.markdown.MentionTypeListener
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChatLoadData
import io.swit.base.database.model.MentionBaseData
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import io.swit.common.screen.NavigationHandler
import io.swit.common.interfaces.ScreenView
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.helpers.DialogHelper
import io.swit.extensions.convertToRichSource
import app.utils.onClick
import chat.MentionAdapter
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the editor listener interfaces, so QuillEditor calls back into this fragment for text
 * changes, mention typing and readiness.
 */
class AnnounceFragment : BaseFragment4(), ScreenView, NavigationHandler, ErrorHandler, MentionTypeListener, TextChangeListener {
    /**
     * Created in initView and read by the mention observer, so it must exist before any mention
     * list arrives.
     */
    private lateinit var announceMentionAdapter: MentionAdapter
    /**
     * The three sharedViewModel delegates are scoped to the host activity, while channelViewModel
     * belongs to this fragment alone.
     */
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    private val chatViewModel: ChatViewModel by sharedViewModel()
    private val userViewModel: UserViewModel by sharedViewModel()
    private val channelViewModel: ChannelViewModel by viewModel()
    private val args: AnnounceFragmentArgs by navArgs()
    /**
     * Assigned only when the view flow observer delivers a non-null value; loadData and non-null
     * mention queries read it and need that to have happened.
     */
    lateinit var viewFlowEntity: ViewFlowEntity
    /**
     * False shows the tool box and true shows the style box.
     */
    var styleExpanded: Boolean = false
    override val layoutResId: Int? = R.layout.fragment_announce
    /**
     * Null means no mention is in progress, which clears the suggestion list.
     */
    private val mentionQuery = MutableLiveData<String?>(null)
    /**
     * The value "content" makes closing finish the whole activity instead of navigating back.
     */
    private var callFrom: String = ""
    /**
     * Baseline for change detection: empty for a new entry, or the converted source of the
     * existing message in edit mode.
     */
    private var savedContent: String = ""
    private var currentContent: String = ""

    /**
     * Pushes the loaded view flow into the chat view model with a no-op callback; it requires
     * viewFlowEntity to be set.
     */
    private fun loadData() {
        chatViewModel.setWorkSpaceViewFlow(args.willProduce)
        chatViewModel.objMutableLiveData.setValue(ChatLoadData(chatViewFlow = viewFlowEntity) { })
    }

    /**
     * Shows exactly one of the two boxes. Both buttons flip the flag and redraw: for example,
     * false shows the tool box, and tapping addStyleBtn makes it true, which shows the style box.
     */
    private fun updateStyleBox() {
        view?.findViewById<View>(R.id.announceToolBox)!!.isVisible = !styleExpanded
        view?.findViewById<View>(R.id.announceStyleBox)!!.isVisible = styleExpanded

        view?.findViewById<View>(R.id.addStyleBtn)!!.onClick {
            styleExpanded = !styleExpanded
            updateStyleBox()
        }

        view?.findViewById<View>(R.id.foldStyleBtn)!!.onClick {
            styleExpanded = !styleExpanded
            updateStyleBox()
        }
    }

    private fun closeEditor() {
        if (callFrom == "content") finishActivity() else navigateBack()
    }

    override fun initView() {
        super.initView()
        // Read from the raw argument bundle rather than navArgs, defaulting to an empty string.
        callFrom = requireArguments().getString("callFrom", "")
        viewFlowViewModel.getChatViewFlowData(args.willProduce)
            .observe(this) {
                if (it != null) {
                    viewFlowEntity = it
                    // The channel view model gets the entity before loadData runs, and its results
                    // are observed with an empty success handler.
                    channelViewModel.objMutableLiveData.setValue(it)
                    observeResult(channelViewModel.liveData, this, null) { }
                    loadData()
                }
            }

        view?.findViewById<View>(R.id.addMentionBtn)!!.onClick { showMentionPicker() }

        view?.findViewById<QuillEditor>(R.id.quillEditor)?.addMentionTypeListener(this)
        view?.findViewById<QuillEditor>(R.id.quillEditor)?.addTextChangeListener(this)

        announceMentionAdapter = MentionAdapter(
            view?.findViewById<QuillEditor>(R.id.quillEditor)!!,
            !args.willProduce
        )
        view?.findViewById<RecyclerView>(R.id.outcomeMentionRecycler)!!.adapter = announceMentionAdapter
        view?.findViewById<RecyclerView>(R.id.outcomeMentionRecycler)!!.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        // Each typed mention query is resolved against the current channel's members
        mentionQuery.switchMap { query ->
            liveData<List<MentionBaseData>> {
                CoroutineLauncher.launchAsync {
                    if (query != null) {
                        // Members come from the channel result only when it is a success;
                        // otherwise the lookup gets an empty member list.
                        val members = (channelViewModel.liveData.value as? ResultState.OnSuccess<Channel>)?.response?.members
                        emitSource(
                            userViewModel.getMentionLiveData(
                                viewFlowEntity.wsID,
                                query,
                                memberIds = members ?: emptyList(),
                                willProduce = args.willProduce
                            )
                        )
                    } else {
                        // A null query emits an empty list, which hides the suggestion layout in
                        // the observer below.
                        emit(emptyList())
                    }
                }.s()
            }.distinctUntilChanged()
        }.observe(this) { list ->
            announceMentionAdapter.submitList(list)
            // The layout is shown only for a non-empty list, and its height is set from the
            // adapter's computed height converted from dp to pixels.
            view?.findViewById<LinearLayout>(R.id.outcomeMentionLay)!!.isVisible = list.isNotEmpty()
            DialogHelper.setViewHeight(
                view?.findViewById<View>(R.id.outcomeMentionLay)!!,
                DialogHelper.dpToPx(requireContext(), announceMentionAdapter.getListHeight(list))
            )
        }

        // Binds the mention and style buttons to the editor as its formatting controls.
        view?.findViewById<QuillEditor>(R.id.quillEditor)!!.setControllers(
            view?.findViewById<ImageView>(R.id.addMentionBtn)!!,
            view?.findViewById<ImageView>(R.id.styleBoldBtn)!!,
            view?.findViewById<ImageView>(R.id.styleItalicBtn)!!,
            view?.findViewById<ImageView>(R.id.styleStrikeBtn)!!,
            view?.findViewById<ImageView>(R.id.styleCodeBtn)!!,
            view?.findViewById<ImageView>(R.id.styleLinkBtn)!!
        )

        // In edit mode the existing message is loaded only after the editor page has loaded.
        // savedContent becomes its converted source, so reloading identical text keeps the write
        // button disabled.
        if (args.isNeedEdit) {
            view?.findViewById<QuillEditor>(R.id.quillEditor)!!.addPageLoadListener(object : PageLoadListener {
                override fun onPageLoad() {
                    savedContent = requireContext().convertToRichSource(args.outcomeEditData?.msg ?: "", false)
                    setToolbarTitle(getString(R.string.outcome_edit))
                    view?.findViewById<QuillEditor>(R.id.quillEditor)!!.setHint(getString(R.string.err_outcome_invalid))
                    view?.findViewById<QuillEditor>(R.id.quillEditor)!!.setRich(args.outcomeEditData?.msg ?: "")
                    view?.findViewById<QuillEditor>(R.id.quillEditor)!!.requestFocus()
                }
            })
            view?.findViewById<View>(R.id.writeBtn)!!.onClick {
                // Shows a progress dialog first, then asks the editor for its rich text
                // asynchronously; the callback object handles the result.
                loadingProgressDialog()
                view?.findViewById<QuillEditor>(R.id.quillEditor)!!
                    .getRichText(EditRichTextCallback(this@AnnounceFragment))
            }
        } else {
            // In produce mode the title is set at once and savedContent stays empty.
            setToolbarTitle(getString(R.string.outcome_produce))
            view?.findViewById<View>(R.id.writeBtn)!!.onClick {
                loadingProgressDialog()
                view?.findViewById<QuillEditor>(R.id.quillEditor)!!
                    .getRichText(ProduceRichTextCallback(this@AnnounceFragment))
            }
        }

        // Draws the initial tool box state and registers the toggle handlers.
        updateStyleBox()
    }

    /**
     * Only the action code is forwarded to ErrorHandler's default handling; url and payload are
     * ignored.
     */
    override fun onActionResult(action: Int, url: String?, payload: Any?) {
        super<ErrorHandler>.handleErrorCode(action)
    }

    private fun showMentionPicker() {
        CoroutineLauncher.openMentionPicker(requireContext(), MentionSelectCallback(this))
    }

    /**
     * Reruns loadData, which depends on viewFlowEntity already being assigned.
     */
    override fun onReload() {
        super.onReload()
        loadData()
    }

    override fun onEditorReady() {
        view?.findViewById<QuillEditor>(R.id.quillEditor)!!.addTextChangeListener(this)
    }

    /**
     * Returns false and shows a discard prompt while the content differs from the baseline.
     * Choosing discard calls closeEditor, and keep editing does nothing. With no differences it
     * returns true, for example a new entry with both strings empty.
     */
    override fun onBackPressed(): Boolean {
        if (savedContent != currentContent) {
            DialogHelper.showAlert(
                requireContext(),
                R.string.all_discard_desc,
                R.string.all_discard_agreement,
                R.string.all_discard to { closeEditor() },
                R.string.mob_keep_editing to { }
            )
            return false
        }
        return true
    }

    override fun onDestroyView() {
        // Removes the listener before super tears down the view, while the editor can still be
        // found.
        view?.findViewById<QuillEditor>(R.id.quillEditor)!!.removeTextChangeListener(this)
        super.onDestroyView()
    }

    override fun ServicesError(t: Throwable) {
        // A toast appears only when the throwable carries a message.
        if (t.message != null) {
            Toast.makeText(requireActivity(), "pls check your networks or later try (임시) ", Toast.LENGTH_SHORT)
                .apply { show() }
        }
    }

    override fun onMentionEnd() {
        mentionQuery.setValue(null)
    }

    override fun onMentionTyping(text: String) {
        mentionQuery.setValue(text)
    }

    /**
     * The write button is enabled only for non-empty content of at most 4000 characters that
     * differs from savedContent. For example, 4001 characters, or unchanged edit text, disables
     * it.
     */
    override fun onTextChange(source: String) {
        currentContent = source
        view?.findViewById<ImageButton>(R.id.writeBtn)!!.isEnabled =
            currentContent.isNotEmpty() && currentContent.length <= 4000 && savedContent != source
    }

    override fun onResume() {
        super.onResume()
        // Waits 100 ms before focusing the editor and opening the keyboard. In produce mode it
        // also opens the mention picker on every resume.
        view?.findViewById<View>(R.id.quillEditor)!!.postDelayed({
            view?.findViewById<QuillEditor>(R.id.quillEditor)!!.requestFocus()
            showKeyboard(view?.findViewById<View>(R.id.quillEditor))
            if (!args.isNeedEdit) {
                showMentionPicker()
            }
        }, 100L)
    }

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_close
    }

    /**
     * Selection changes are ignored.
     */
    override fun onSelectedTextChange(source: String) {
    }
}
