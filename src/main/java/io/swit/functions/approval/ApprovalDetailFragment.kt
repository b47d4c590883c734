/*
 * Shows one approval, its id taken from the "approvalId" argument. initView wires pager, tabs,
 * panel and buttons, observes approvalViewModel.liveData and then publishes the id. Each success
 * runs showApproval, which fills the header, rebinds the requester and picks the visible actions,
 * while remote code 602 drops the local copy and leaves. commentEditingObserver drives
 * onEditingChanged, swapping the send button for edit and cancel. Picked and camera files go
 * through handleSelectedUris or resumeCapturedFile, which apply the count cap and size limit and
 * record refused names; showAttachResult then reports them. Package helpers reach this state
 * through the public accessors.
 */
package io.swit.functions.approval

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.Menu
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.approval.ui.ApprovalDetailLayoutListener
import app.approval.ui.ApprovalDetailOffsetListener
import app.dialog.UiHelper
import app.ui.actions.AlertDialogBuilder
import bottomsheet.SheetState
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.Approval
import io.swit.base.database.model.Comment
import io.swit.base.database.model.CommentAttachment
import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ApprovalViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.EditingCommentData
import io.swit.viewmodels.TeamInCompanyViewModel
import java.io.File
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One approval document (nav_approval's approvalDetailFragment / fragment_approval_detail, opened
 * with "approvalId"): the requester header, the overview / comment / file pages, the approve,
 * reject and recall actions, and the comment editor with its attachments.
 */
class ApprovalDetailFragment : BaseFragment() {

    override var layoutResource: Int? = R.layout.fragment_approval_detail

    /**
     * A missing argument gives an empty string, which initView still publishes to the view model.
     */
    val approvalId: String by lazy { arguments?.getString("approvalId").orEmpty() }

    // The pages (overview, comments, files) share these two with this fragment as their parent.
    val approvalViewModel: ApprovalViewModel by viewModel()

    val commentViewModel: CommentViewModel by viewModel()

    /**
     * Renamed on the JVM because the explicit getCompanyViewModel() below would otherwise clash
     * with the property's getter.
     */
    @get:JvmName("companyViewModelProperty")
    val companyViewModel: CompanyViewModel by viewModel()

    private val accountUserViewModel: AccountUserViewModel by viewModel()

    private val teamInCompanyViewModel: TeamInCompanyViewModel by viewModel()

    /**
     * The order fixes page positions: the pager adapter's item count is this list's size, and
     * position 1, COMMENT_PAGE, is the comment page.
     */
    val tabTitles: List<String> by lazy {
        listOf(getString(R.string.common_overview), getString(R.string.comment), getString(R.string.files))
    }

    /** Files waiting to go with the next comment (at most [MAX_ATTACHMENTS]). */
    @get:JvmName("attachmentList")
    val attachments = ArrayList<CommentAttachment>()

    /** Camera pictures copied for upload. */
    val copiedFiles = ArrayList<File>()

    /** Names of the picked files that were refused; told to the user by [notifyRejectedFiles]. */
    val failedFileNames = ArrayList<String>()

    /** Path of the last camera picture. */
    var lastFilter: String = ""

    /**
     * Set when a picked or captured file is over limitSize; notifyRejectedFiles turns it into
     * isLimitExceeded and clears it.
     */
    var isFileSizeExceeded = false

    var isLimitExceeded = false

    /**
     * Getter and setter are renamed because setStorageSize below would clash with the property's
     * setter.
     */
    @get:JvmName("storageSizeValue")
    @set:JvmName("storageSizeValue")
    var storageSize: Long = 0L

    /**
     * Starts from the stored preference, default 1073741824 (2^30), and is compared with sizes in
     * bytes: a 1,200,000,000-byte file exceeds it and is refused. The JVM names avoid clashing
     * with getLimitSize and setLimitSize below.
     */
    @get:JvmName("limitSizeValue")
    @set:JvmName("limitSizeValue")
    var limitSize: Int = Pref.getInt("SHARED_PREFERENCE_FILE_LIMIT", DEFAULT_LIMIT_SIZE)

    // Panel state asked for while the panel was moving; ApprovalPanelStateListener applies it.
    private var pendingPanelState: SheetState? = null

    /**
     * Set only by onEditingChanged; clearEditing changes the buttons but leaves this in place.
     */
    private var editingComment: Comment? = null

    // The requester data the header is bound to; replaced on each approval emission.
    private var requesterLiveData: LiveData<*>? = null

    /**
     * Both launchers are registered while the fragment is constructed, as
     * registerForActivityResult must be called before the fragment is created. Image picks go to
     * ActivityResultDispatcher and other files to ApprovalFragmentResultCallbacks.
     */
    private val imagePickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 1))

    private val filePickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ApprovalFragmentResultCallbacks(this))

    fun getAttachments(): ArrayList<CommentAttachment> = attachments

    fun getCompanyViewModel(): CompanyViewModel = companyViewModel

    fun getApprovalIdOf(): String = approvalId

    fun getApprovalViewModelOf(): ApprovalViewModel = approvalViewModel

    fun getCommentViewModelOf(): CommentViewModel = commentViewModel

    fun getPanelState(): SheetState? = pendingPanelState

    fun setPanelState(state: SheetState?) {
        pendingPanelState = state
    }

    fun setStorageSize(size: Long) {
        storageSize = size
    }

    fun setLimitSize(size: Int) {
        limitSize = size
    }

    fun getLimitSize(): Int = limitSize

    fun getEditingComment(): Comment? = editingComment

    fun isEditingComment(): Boolean = editingComment != null

    override fun initView() {
        super.initView()
        val root = requireView()
        val pager = root.findViewById<ViewPager2>(R.id.approvalDetailPager)
        pager.adapter = DetailPagerAdapter(this)
        // The pager's adapter is set first because TabLayoutMediator.attach throws when the pager
        // has none.
        TabLayoutMediator(root.findViewById<TabLayout>(R.id.tabLayout), pager, ApprovalTabCallback(this, 0)).attach()
        root.findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(ApprovalDetailOffsetListener(this))
        root.addOnLayoutChangeListener(ApprovalDetailLayoutListener(this))
        root.findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout).addPanelSlideListener(ApprovalPanelStateListener(this))
        // The comment row's collapsed height, from the web editor's line height as the chat's editor sets it.
        root.findViewById<QuillEditor>(R.id.approvalEditor).refreshPanelHeight(root.findViewById(R.id.slidingLayout))
        root.findViewById<ImageView>(R.id.approvalDetailBack).setOnClickListener(NavigateUpAction(this))
        root.findViewById<View>(R.id.approvalDetailApprove).setOnClickListener {
            AlertDialogBuilder(requireContext()).multiButton(ApproveButtonsConfig(this)).show()
        }
        root.findViewById<View>(R.id.approvalDetailReject).setOnClickListener {
            AlertDialogBuilder(requireContext()).multiButton(RejectButtonsConfig(this)).show()
        }
        // The Anko onClick runs the handler as a coroutine; its view argument is the clicked view,
        // asserted non-null.
        root.findViewById<View>(R.id.approvalDetailRecall).onClick { ApprovalDetailDialogCoroutine(this@ApprovalDetailFragment).invoke(this, it!!) }
        root.findViewById<ImageButton>(R.id.approvalDetailAttach).setOnClickListener { showAttachMenu(it) }
        root.findViewById<ImageButton>(R.id.sendBtn).setOnClickListener {
            // The editor hands its rich text to SendCommentAction through a callback rather than
            // returning it.
            root.findViewById<QuillEditor>(R.id.approvalEditor).getRichText(SendCommentAction(this))
        }
        root.findViewById<ImageButton>(R.id.editBtn).setOnClickListener {
            root.findViewById<QuillEditor>(R.id.approvalEditor).getRichText(EditCommentSubmitAction(this))
        }
        root.findViewById<ImageButton>(R.id.cancelBtn).setOnClickListener {
            AlertDialogBuilder(requireContext()).setTitle(R.string.comment_cancel).multiButton(ApprovalDetailButtonsConfig(this)).show()
        }

        // Registered before the id is published at the end of initView; remote errors other than
        // 602, and any other state, are ignored.
        approvalViewModel.liveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResultState.OnSuccess -> showApproval(state.response)
                is ResultState.OnRemoteError -> if (state.code == 602) handleNotFound(this)
                is ResultState.OnFail -> ShowNavigateBackDialogAction(this).invoke()
                else -> Unit
            }
        }
        commentViewModel.commentEditingObserver.observe(viewLifecycleOwner) { onEditingChanged(it) }
        approvalViewModel.objMutableLiveData.value = approvalId
        // Posted so RefreshRunnable runs from the view's message queue after initView returns.
        root.post(RefreshRunnable(this))
    }

    private fun showApproval(approval: Approval) {
        // Returns without binding when the fragment no longer has a view.
        val root = view ?: return
        root.findViewById<TextView>(R.id.tvTitleToolbar).text = approval.title
        root.findViewById<TextView>(R.id.approvalDetailTitle).text = approval.title
        root.findViewById<ImageView>(R.id.approvalDetailBookmark).apply {
            // Only the value 1 counts as bookmarked; the listener is replaced on each emission so
            // it toggles the latest approval.
            isSelected = approval.isBookmarked == 1
            setOnClickListener { bookmarkToggleCoroutine(approval, this@ApprovalDetailFragment) }
        }
        root.findViewById<View>(R.id.approvalDetailMore).onClick { ApprovalDetailSheetCoroutine(this@ApprovalDetailFragment, approval).invoke(this, it!!) }
        // The previous requester's observers go first, so repeated emissions never leave several
        // requesters bound to the header at once.
        requesterLiveData?.removeObservers(viewLifecycleOwner)
        approval.reqUserId?.let { userID ->
            requesterLiveData = accountUserViewModel.getAccountUser(userID).also { liveData ->
                liveData.observe(viewLifecycleOwner) { user -> user?.let(ApprovalUserBinder(this)) }
            }
        }
        // A null or empty team id skips the team lookup.
        approval.submissionTeam?.takeIf { it.isNotEmpty() }?.let { teamID ->
            viewLifecycleOwner.lifecycleScope.launch { ApprovalDetailTeamAction(this@ApprovalDetailFragment).invoke(teamInCompanyViewModel.getTeamInCompany(teamID)) }
        }
        val isInProgress = approval.approvalStatus == STATUS_IN_PROGRESS
        val currentUserID = User.getCurrentUserID()
        // The step after the completed ones is the one waiting; its approvers may approve or reject.
        val currentStep = (approval.completedStep ?: 0) + 1
        // Example: completedStep 2 makes step 3 current, and a null one makes step 1 current; the
        // user counts when any approver in any entry for that step matches.
        val isCurrentApprover = approval.stepApprovers.orEmpty().filter { it.step == currentStep }
            .any { step -> step.approvers.orEmpty().any { it.approverUserId == currentUserID } }
        // Example: status 1 with the current user among the current step's approvers shows approve
        // and reject; any other status hides them.
        root.findViewById<View>(R.id.approvalDetailButtons).isVisible = isInProgress && isCurrentApprover
        // Recall shows only for the requester while the approval is still in progress.
        root.findViewById<View>(R.id.approvalDetailRecall).isVisible = isInProgress && approval.reqUserId == currentUserID
        // The company is fetched for the tooltip only until the preference flag is set.
        if (!Pref.getBoolean("SHARED_PREFERENCE_KEY_TOOLTIP")) {
            viewLifecycleOwner.lifecycleScope.launch { CompanyTooltipCallback(this@ApprovalDetailFragment).invoke(fetchCompany(this@ApprovalDetailFragment)) }
        }
        root.findViewById<View>(R.id.toolTipLay).setOnClickListener { toolTipDismissCoroutine(this, approval) }
    }

    /** Switches the editor between writing a new comment and editing the comment the list picked. */
    private fun onEditingChanged(data: EditingCommentData) {
        val root = view ?: return
        val editor = root.findViewById<QuillEditor>(R.id.approvalEditor)
        // isEdit false clears the editing comment even if data carries one.
        editingComment = if (data.isEdit) data.comment else null
        val comment = editingComment
        if (comment != null) {
            editor.setRich(comment.rich)
            viewLifecycleOwner.lifecycleScope.launch { setEmptyKeyboard(this@ApprovalDetailFragment) }
        } else if (data.isClear) {
            // Outside edit mode the editor is emptied only on isClear; otherwise its text stays.
            editor.clear()
        }
        // Edit and cancel show exactly while a comment is being edited, and send shows otherwise.
        root.findViewById<View>(R.id.editBtn).isVisible = comment != null
        root.findViewById<View>(R.id.cancelBtn).isVisible = comment != null
        root.findViewById<View>(R.id.sendBtn).isVisible = comment == null
    }

    /** Leaves edit mode on screen; the comment itself is released when the edit succeeds. */
    fun clearEditing() {
        val root = view ?: return
        root.findViewById<View>(R.id.editBtn).isVisible = false
        root.findViewById<View>(R.id.cancelBtn).isVisible = false
        root.findViewById<View>(R.id.sendBtn).isVisible = true
    }

    fun sendComment(tempId: String, payload: String) {
        // Comments go out with type "approvalCmt" against this approval's id; the result is
        // handled by ApprovalSendCommentObserver.
        commentViewModel.sendComment(tempId, payload, approvalId, type = "approvalCmt") { ApprovalSendCommentObserver(this).invoke(it) }
    }

    fun refreshCommentList() {
        commentViewModel.refreshLiveData()
    }

    /** The attach button shows whether files are waiting to be sent. */
    fun refreshAttachments() {
        view?.findViewById<ImageButton>(R.id.approvalDetailAttach)?.isSelected = attachments.isNotEmpty()
    }

    /** Opens the comment page when the approval was opened from a comment notification. */
    fun handleOpenIntentComment() {
        // Any non-empty value of the extra opens the comment page.
        if (!arguments?.getString("open_approval_detail_comment").isNullOrEmpty()) {
            view?.findViewById<ViewPager2>(R.id.approvalDetailPager)?.currentItem = COMMENT_PAGE
        }
    }

    /** Tells the user about refused files: too large for the limit or beyond the storage left. */
    fun notifyRejectedFiles() {
        // A file over the size limit counts as a limit case for the dialog below.
        if (isFileSizeExceeded) {
            isLimitExceeded = true
            isFileSizeExceeded = false
        }
        // Nothing refused and no limit case: no dialog.
        if (failedFileNames.isEmpty() && !isLimitExceeded) {
            return
        }
        // The company is fetched first; CompanyUpgradeDialogHandler decides what to show.
        viewLifecycleOwner.lifecycleScope.launch { CompanyUpgradeDialogHandler(this@ApprovalDetailFragment).invoke(fetchCompany(this@ApprovalDetailFragment)) }
    }

    fun alertLimitCount(action: () -> Unit) {
        AlertDialogBuilder(requireContext()).apply {
            title(R.string.alert)
            message(R.string.over_limit_error_msg)
            setButton(R.string.ok) { action() }
        }.show()
    }

    private fun showAttachMenu(anchor: View) {
        PopupMenu(requireContext(), anchor).apply {
            menu.add(Menu.NONE, R.string.image, Menu.NONE, R.string.image)
            menu.add(Menu.NONE, R.string.file, Menu.NONE, R.string.file)
            setOnMenuItemClickListener { item ->
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                if (item.itemId == R.string.image) {
                    imagePickLauncher.launch(intent.setType("image/*"))
                } else {
                    filePickLauncher.launch(intent.setType("*/*"))
                }
                true
            }
        }.show()
    }

    /** Adds the picked files to [attachments]; returns how many were added. */
    suspend fun handleSelectedUris(intent: Intent): Int {
        val uris = ArrayList<Uri>()
        val clipData = intent.clipData
        // Several picks arrive as clipData; a single pick may only set data, and with neither no
        // uri is processed.
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) uris.add(clipData.getItemAt(i).uri)
        } else {
            intent.data?.let { uris.add(it) }
        }
        var added = 0
        for (uri in uris) {
            // Checked before each file. Once 10 are waiting, the alert runs on the UI thread,
            // since this suspend function may not be on it, and the remaining uris are dropped
            // without being listed in failedFileNames.
            if (attachments.size >= MAX_ATTACHMENTS) {
                requireActivity().runOnUiThread { alertLimitCount(NoOpCallback) }
                break
            }
            val (name, size) = nameAndSize(uri)
            // Example: with the default limit of 1073741824, a 2,000,000,000-byte file is refused
            // and named, while a file of unknown size, reported as 0, is accepted.
            if (size > limitSize) {
                isFileSizeExceeded = true
                failedFileNames.add(name)
            } else {
                attachments.add(CommentAttachment(uri, false))
                added++
            }
        }
        return added
    }

    private fun nameAndSize(uri: Uri): Pair<String, Long> {
        // The projection fixes the columns: index 0 is the display name and index 1 the size; use
        // closes the cursor on every path, including the early return.
        requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return Pair(cursor.getString(0).orEmpty(), if (cursor.isNull(1)) 0L else cursor.getLong(1))
            }
        }
        // When the query gives no row, the uri's last segment stands as the name and the size is
        // 0, so the file passes the limit check.
        return Pair(uri.lastPathSegment.orEmpty(), 0L)
    }

    suspend fun onAttachResult(intent: Intent): Int = handleSelectedUris(intent)

    suspend fun resumePendingFile(intent: Intent): Int = handleSelectedUris(intent)

    /** Adds the camera picture at [lastFilter]; returns how many files were added. */
    suspend fun resumeCapturedFile(): Int {
        // Same cap as the picker path: a full list shows the alert and adds nothing.
        if (attachments.size >= MAX_ATTACHMENTS) {
            requireActivity().runOnUiThread { alertLimitCount(NoOpCallback) }
            return 0
        }
        val photo = File(lastFilter)
        // File.length() is 0 for a missing file, so a missing picture passes this check.
        if (photo.length() > limitSize) {
            isFileSizeExceeded = true
            failedFileNames.add(photo.name)
            return 0
        }
        // The picture is recorded among the copied files and attached through a file uri.
        copiedFiles.add(photo)
        attachments.add(CommentAttachment(Uri.fromFile(photo), false))
        return 1
    }

    fun showAttachResult(result: Any?) {
        if (view == null) return
        // A result that is not an Int counts as 0, so no toast is shown.
        if ((result as? Int ?: 0) > 0) {
            addUriToast(this)
        }
        // Refused files are reported before the attach button is refreshed to show whether
        // anything is waiting.
        notifyRejectedFiles()
        refreshAttachments()
    }

    fun onPendingFileDone(result: Any?) = showAttachResult(result)

    fun onCapturedFileDone(result: Any?) = showAttachResult(result)

    override fun refresh() {
        approvalViewModel.refreshLiveData()
    }

    /** Overview, comments and files of the approval, over the shared view models. */
    private class DetailPagerAdapter(private val fragment: ApprovalDetailFragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = fragment.tabTitles.size

        /**
         * Position 1 gets the approval id as an argument; any position other than 0 and 1 gives
         * the attachments page.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> ApprovalOverviewFragment()
            COMMENT_PAGE -> ApprovalCommentFragment().apply { arguments = androidx.core.os.bundleOf("approvalId" to fragment.approvalId) }
            else -> ApprovalAttachmentsFragment()
        }
    }

    /** Which bottom actions the approval shows. */
    data class ApprovalStatus(
        val isActivePlugin: Boolean,
        val isBottomVisible: Boolean,
        val isRecall: Boolean
    )

    companion object {
        /** Read by the observers of the approval screens; no state is set yet. */
        const val unsetState = -1

        /**
         * STATUS_IN_PROGRESS is an approvalStatus value and COMMENT_PAGE a pager position; they
         * only share the value 1.
         */
        private const val STATUS_IN_PROGRESS = 1
        private const val COMMENT_PAGE = 1
        /**
         * Neither add path adds files once 10 are waiting.
         */
        private const val MAX_ATTACHMENTS = 10
        private const val DEFAULT_LIMIT_SIZE = 1073741824

        fun getApprovalIdOf(fragment: ApprovalDetailFragment): String = fragment.approvalId

        fun approvalIdOf(fragment: ApprovalDetailFragment): String = fragment.approvalId

        fun getApprovalViewModelOf(fragment: ApprovalDetailFragment): ApprovalViewModel = fragment.approvalViewModel

        fun approvalViewModelOf(fragment: ApprovalDetailFragment): ApprovalViewModel = fragment.approvalViewModel

        fun getCommentViewModelOf(fragment: ApprovalDetailFragment): CommentViewModel = fragment.commentViewModel
    }
}

internal fun getApprovalIdOf(fragment: ApprovalDetailFragment): String = fragment.approvalId

internal fun getApprovalViewModelOf(fragment: ApprovalDetailFragment): ApprovalViewModel = fragment.approvalViewModel

internal fun showSnackbar(fragment: ApprovalDetailFragment, text: String) {
    // Uses the fragment's context, so the fragment must be attached; requireContext throws
    // otherwise.
    UiHelper.showSnackbarSimple(fragment.requireContext(), text)
}

/** The approval is gone (server code 602): the list drops it and the screen closes. */
internal fun handleNotFound(fragment: ApprovalDetailFragment) {
    fragment.approvalViewModel.removeLocalApproval(fragment.approvalId)
    fragment.navigateUp()
}

internal fun showErrorDialog(fragment: ApprovalDetailFragment, show: () -> Unit) {
    // The dialog is shown only while the fragment is added; otherwise the request is dropped.
    if (fragment.isAdded) {
        show()
    }
}
