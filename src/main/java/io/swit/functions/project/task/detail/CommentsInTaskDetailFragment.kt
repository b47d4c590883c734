package io.swit.functions.project.task.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import chat.AssetAdapter
import app.chat.comments.CommentAdapter
import app.databinding.AssetCardBinding2
import app.databinding.AssetItemBinding
import app.databinding.CommentItemBinding4
import app.databinding.EditorFragmentBinding
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.Asset
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.base.database.model.UserComment
import io.swit.viewmodels.CommentData
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.listeners.bindLongClick
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import utils.runWhenAttached
import utils.runWithViewFlow
import app.utils.onClick

class CommentsInTaskDetailFragment : BaseInTaskDetailFragment(), ViewHolderBindListener {

    // ==================================================
    // region Properties
    // ==================================================

    internal val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val taskDetailViewModel: TaskDetailViewModel by sharedViewModel()

    internal val commentViewModel: CommentViewModel by sharedViewModel()

    internal val commentAdapter by lazy {
        // The adapter is built lazily on first use, because arguments and the view flow are only
        // available once the fragment is attached; the wsID falls back to an empty string when the
        // view flow has no value.
        CommentAdapter(this, viewFlowType, "taskCmt", wsID = viewFlowViewModel.getChatViewFlowByType(viewFlowType).value?.wsID ?: "")
    }

    /** Keeps the last comment in view when the comment list gets shorter. */
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
        if (bottom < oldBottom) {
            // A shrinking bottom edge, for example when the keyboard opens, would otherwise hide
            // the newest comment, so the list is pinned to the last index again.
            scrollToCommentPosition(commentAdapter.currentList.lastIndex)
        }
    }

    var scrollOffset = 0

    internal val binding: EditorFragmentBinding? get() = baseBinding as? EditorFragmentBinding

    /** Reference to the last highlighted comment view, so its background can be reset. */
    internal var highlightedCommentView: View? = null

    /**
     * When no arguments were passed, or the key is absent, the view flow type defaults to 3.
     */
    internal val viewFlowType: Int
        get() = arguments?.getInt("viewFlowType", 3) ?: 3

    internal val taskIdOf: String
        get() = (parentFragment as? TaskDetailFragment)?.taskId ?: ""

    internal var highlightTarget: Boolean = false

    // ==================================================
    // endregion Properties
    // ==================================================

    // ==================================================
    // region Override Methods
    // ==================================================

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return EditorFragmentBinding.inflate(inflater, container)
    }

    override fun initView() {
        baseView = this.view
        // The list only follows the newest comment when no target comment was requested; otherwise
        // the load path scrolls to the target instead.
        commentViewModel.isScrollToEndPosition = commentViewModel.commentTargetID.isEmpty()
        binding?.list?.let { listView ->
            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Nothing to update while the last item stays visible and there is no vertical scroll
                    if (commentViewModel.isScrollToEndPosition) {
                        // While pinned to the end, callbacks without vertical movement (horizontal
                        // scroll or layout passes) change nothing and are skipped.
                        if (dy == 0) return
                    }

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val adapter = recyclerView.adapter
                    val itemCount = adapter?.itemCount ?: 0

                    // Set isScrollToEndPosition state to true if itemCount > 1 && currently is on last position
                    commentViewModel.isScrollToEndPosition = (itemCount > 1 && layoutManager.findLastVisibleItemPosition() == itemCount - 1)

                    // Track the scrolled distance to decide whether the scroll button is shown
                    scrollOffset -= dy

                    // Scroll Button will only be visible when user is not seeing the last item
                    binding?.let { b ->
                        b.list.let { listView ->
                            val listHeight = listView.height
                            // The button only depends on the offset while the last item is out of
                            // view; the end case is handled below.
                            if (!commentViewModel.isScrollToEndPosition) {
                                setScrollButtonVisible(scrollOffset >= listHeight)
                            }
                        }
                    }
                    // Hide the scroll button once the last item is visible
                    if (commentViewModel.isScrollToEndPosition) {
                        this@CommentsInTaskDetailFragment.setScrollButtonVisible(false)
                        // Reset the scroll offset to start calculate scroll difference again
                        this@CommentsInTaskDetailFragment.scrollOffset = 0
                    }
                }
            })
        }
        // When the scroll button is clicked, scroll to the last comment and hide the button
        binding?.addButton?.let { button ->
            button.onClick {
                // Jumping to the end starts the distance count again from zero, matching the reset
                // done when the end is reached by scrolling.
                this@CommentsInTaskDetailFragment.scrollOffset = 0
                binding?.list?.scrollToPosition(commentAdapter.currentList.lastIndex)
                binding?.addButton?.visibility = View.GONE
            }
        }
        binding?.list?.addOnLayoutChangeListener(this.layoutChangeListener)
        // Only success results reach the list; other states leave the current comments in place.
        commentViewModel.liveData.observe(this) {
            // submit list for comment list after got data response
            if (it is ResultState.OnSuccess) {
                binding?.let { b ->
                    b.setComments(it.response as List<UserComment>)
                }
            }
        }
        // Update the list and hide the skeleton once the comments are loaded
        commentViewModel.isTaskCommentLoad.observe(this) { isDone ->
            if (isDone) {
                // Runs only on a true value, so a false emission neither scrolls nor hides the
                // skeleton.
                updateLoadingState(isDone, true)
                binding?.commentSkeletonLay?.visibility = View.GONE
            }
        }
        // Update the list once a comment is sent
        commentViewModel.isSendComment.observe(this) { isSend ->
            if (isSend) {
                updateLoadingState(isSend, false)
            }
        }
        // Clear the highlight of the edited comment when editing ends
        commentViewModel.commentEditingObserver.observe(this) { editingData ->
            if (editingData.comment == null && !editingData.isEdit) {
                // Only the stored view is cleared; it may since have been recycled for another
                // row, which is rebound with its own colour anyway.
                highlightedCommentView?.setBackgroundColor(ContextCompat.getColor(requireContext(),
                    android.R.color.transparent
                ))
            }
        }
        // Refresh comment list padding after the comment layout changes
        taskDetailViewModel.layoutChangeObserver.observe(this) { data ->
            runWhenAttached(RefreshCommentPaddingAction(this, data ?: return@observe))
        }
        // The task's comments: loaded (local, then remote) for the view flow with the task as parent
        runWithViewFlow(viewFlowViewModel, viewFlowType) { commentViewModel.objMutableLiveData.value = CommentData(it, taskIdOf, "task") }
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is CommentAdapter.CommentHolder -> {
                if (_item is UserComment) {
                    DataBindingUtil.getBinding<CommentItemBinding4>(holder.itemView)?.let { commentBinding ->
                        // Highlight the comment that is currently being edited
                        commentViewModel.commentEditingObserver.value?.let { editingData ->
                            val context = holder.itemView.context
                            var colorID = android.R.color.transparent
                            // Every bound row gets a colour set explicitly, because recycled views
                            // may still carry the highlight from another comment.
                            if (editingData.comment?.cmtID == _item.comment.cmtID) {
                                colorID = R.color.mag_05
                                highlightedCommentView = holder.itemView.findViewById<View>(R.id.commentLay)
                            }
                            holder.itemView.findViewById<View>(R.id.commentLay).setBackgroundColor(ContextCompat.getColor(context, colorID))
                        }
                        // Show the progress bar while a single asset is uploading or
                        // several assets have not been uploaded yet
                        val progressBar = commentBinding.progressBar
                        // Zero or one asset counts as the single-asset case, so a comment without
                        // assets follows the single upload counter.
                        val isMultiAsset = (_item.comment.cmtAssets?.size ?: 0) > 1
                        val isSingleUploading = !isMultiAsset && _item.comment.singleUploadCount == 0L
                        val isMultiUploading = isMultiAsset && _item.comment.uploadCount < 1
                        val showProgress = { progressBar.visibility = View.VISIBLE }
                        if (isSingleUploading) {
                            showProgress()
                        } else if (isMultiUploading) {
                            showProgress()
                        } else {
                            progressBar.visibility = View.GONE
                        }
                        // Accent the target comment when it was searched for
                        if (commentViewModel.commentTargetID == _item.comment.cmtID && highlightTarget) {
                            holder.itemView.findViewById<View>(R.id.targetAccentView).visibility = View.VISIBLE

                            val anim = AnimationUtils.loadAnimation(holder.itemView.findViewById<View>(R.id.targetAccentView).context, R.anim.fade_out)
                            // The fade starts after one second and lasts two; fillAfter keeps the
                            // view faded until the listener hides it.
                            anim.startOffset = 1000
                            anim.duration = 2000
                            anim.fillAfter = true
                            anim.setAnimationListener(CommentHideAnimationListener(holder.itemView.findViewById<View>(R.id.targetAccentView), this))
                            holder.itemView.findViewById<View>(R.id.targetAccentView).animation = anim
                        } else {
                            holder.itemView.findViewById<View>(R.id.targetAccentView).visibility = View.GONE
                        }
                        // Click -> menu for a comment that failed to send
                        holder.itemView.findViewById<View>(R.id.commentLay).onClick {
                            // Tapping only opens the failed-comment menu for state 1; other
                            // comments ignore the tap.
                            if (_item.comment.state == 1) {
                                val comment = _item.comment
                                context?.let { context ->
                                    BottomSheetMenu(context, R.menu.menu_failed_comment).run {
                                        setDangerItems(R.id.iv_failed_comment)
                                        setOnItemClick(CommentMenuClickHandler2(this@CommentsInTaskDetailFragment, comment))
                                        build().show()
                                    }
                                }
                            }
                        }
                        // Long click -> comment menu
                        holder.itemView.findViewById<View>(R.id.commentLay).bindLongClick {
                            // A comment in state 1 gets no regular menu on long click, so the two
                            // menus never overlap.
                            if (_item.comment.state == 1) return@bindLongClick
                            val parentV = holder.itemView.findViewById<View>(R.id.commentLay)
                            // ID of the comment creator
                            val userID = _item.comment.userID
                            // The current user is looked up in the task's workspace, since their
                            // role there decides delete and select.
                            val user = SimpleUser.toUser(UserViewModel.findUser((parentFragment as? TaskDetailFragment)?.workspaceID ?: "", User.getCurrentUserID()))
                            val comment = _item.comment

                            context?.let { context ->
                                val isEditAllow = comment.userID == User.getCurrentUserID()
                                // Delete and select are allowed for admin or master users, even if
                                // they did not write the comment.
                                val isDeleteAllow = user.isAdmin || user.isMaster

                                BottomSheetMenu(context, R.menu.menu_comment).run {
                                    setDangerItems(R.id.iv_delete_comment)
                                    setOnItemClick(CommentMenuClickHandler(this@CommentsInTaskDetailFragment, parentV, context, comment))
                                    setMenuConditions(
                                        R.id.iv_pin_message to { false },
                                        R.id.iv_copy to { isEditAllow },
                                        R.id.iv_select to { isEditAllow || isDeleteAllow },
                                        R.id.iv_delete_comment to { isEditAllow || isDeleteAllow }
                                    )
                                    build().show()
                                }
                            }
                        }
                    }
                }
            }
            is AssetAdapter.MultiImageViewHolder -> {
                if (_item is Asset) {
                    DataBindingUtil.getBinding<AssetCardBinding2>(holder.itemView)?.let { fileBinding ->
                        holder.itemView.findViewById<View>(R.id.multiImage).onClick {
                            // Assets are read from the adapter's current list at click time, so
                            // the index matches the comment as it is shown now.
                            commentAdapter.currentList?.map {
                                it.comment
                            }?.let { comments ->
                                val assets = comments.find {
                                    it.cmtID == _item.parentID
                                }?.cmtAssets?.toMutableList() ?: mutableListOf()

                                val index = assets.indexOf(_item)
                                // indexOf returns -1 when the asset is no longer in its parent
                                // comment, and nothing is opened then.
                                if (index >= 0 && assets.isNotEmpty()) {
                                    openCommentFile(assets, index)
                                }
                            }
                        }
                    }
                }
            }
            is AssetAdapter.FileViewHolder -> {
                if (_item is Asset) {
                    DataBindingUtil.getBinding<AssetItemBinding>(holder.itemView)?.let { fileBinding ->
                        holder.itemView.findViewById<View>(R.id.assetFileLay).onClick {
                            commentAdapter.currentList?.map {
                                it.comment
                            }?.let { comments ->
                                val assets = comments.find {
                                    it.cmtID == _item.parentID
                                }?.cmtAssets?.toMutableList() ?: mutableListOf()

                                val index = assets.indexOf(_item)
                                if (index >= 0 && assets.isNotEmpty()) {
                                    openCommentFile(assets, index)
                                }
                            }
                        }
                    }
                }
            }
            is CommentAdapter.DateHolder -> {
                if (_item is UserComment) {
                    holder.itemView.findViewById<View>(R.id.mentionFailIgnoreBtn).onClick {
                        // Both buttons remove the mention-failure comment after recording the
                        // choice, so the row only acts once.
                        commentViewModel.inviteMention(_item.comment, inviteConfirm = false)
                        commentViewModel.deleteComment(_item.comment)
                    }

                    holder.itemView.findViewById<TextView>(R.id.confirm_btn).apply {
                        text = this@CommentsInTaskDetailFragment.getString(R.string.toast_send_comment_mention)
                    }.onClick {
                        commentViewModel.inviteMention(_item.comment, inviteConfirm = true)
                        commentViewModel.deleteComment(_item.comment)
                    }
                }
            }
        }
    }

    // ==================================================
    // endregion Override Methods
    // ==================================================

    // ==================================================
    // region Methods
    // ==================================================

    /**
     * Sets the adapter on first use and submits the comments, then updates the empty state.
     */
    private fun EditorFragmentBinding.setComments(
        comments: List<UserComment>
    ) {
        if (list.adapter == null) {
            // The item animator is removed and the adapter set only once, so later submissions
            // reuse the same adapter.
            list.itemAnimator = null
            list.adapter = commentAdapter
        }

        // The empty state is updated in the commit callback, once the diff has been applied, so
        // currentList already holds the new comments.
        commentAdapter.submitList(comments) {
            updateEmptyState()
        }
    }

    /**
     * Scrolls the comment list once loading or sending has finished. After loading, a target
     * comment, if present, is scrolled to and highlighted.
     *
     * @param isCommentLoad true when the comment load has finished, false after sending a comment.
     */
    private fun updateLoadingState(
        isDone: Boolean,
        isCommentLoad: Boolean
    ) {
        // Launched on the main dispatcher so the scroll runs after the current work, reading the
        // adapter list as it is by then.
        lifecycleScope.launch(Dispatchers.Main) {
            val recyclerList = commentAdapter.currentList
            val targetID = commentViewModel.commentTargetID
            val targetPosition = recyclerList.indexOfFirst { it.comment.cmtID == targetID }
            // The target is only sought after a load; after sending, the list always moves to the
            // newest comment.
            if (isCommentLoad && targetID.isNotEmpty() && targetPosition > -1) {
                highlightTarget = true
                scrollToCommentPosition(targetPosition, true)
            } else {
                scrollToCommentPosition(recyclerList.lastIndex)
            }
        }
    }

    // set comment list visibility based on CommentList information
    private fun EditorFragmentBinding.updateEmptyState() {
        val recyclerList = commentAdapter.currentList
        emptyGroup.visibility = if (recyclerList.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        when (emptyGroup.visibility) {
            View.GONE -> {
                // Hide the loading skeleton
                commentSkeletonLay.visibility = View.GONE
                // Scroll to the last item when there is no target comment and a comment was sent,
                // or when the list was already at its end
                if (highlightTarget && commentViewModel.commentTargetID.isEmpty() && commentViewModel.isSendTaskComment || commentViewModel.isScrollToEndPosition) {
                    scrollToCommentPosition(recyclerList.lastIndex)
                    commentViewModel.isSendTaskComment = false
                }
            }
            else -> {}
        }
    }

    // scroll item to specific position.
    internal fun scrollToCommentPosition(position: Int, isForceRender: Boolean = false) {
        // a valid position is scrolled to with an offset of a fifth of the list height
        if (position > -1) {
            binding?.list?.let {
                (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, it.height / 5)
            }
        } else {
            // A negative position comes from lastIndex on an empty list (-1) and is passed to
            // scrollToPosition unchanged.
            binding?.list?.scrollToPosition(position)
        }
        // Rebinding the target row makes onViewHolderBind apply the accent now that
        // highlightTarget is set.
        if (isForceRender) commentAdapter.notifyItemChanged(position)
    }

    // hide/show scroll button view at commentLayout
    fun setScrollButtonVisible(isVisible: Boolean) {
        binding?.addButton?.let { button ->
            button.visibility = when (isVisible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    /**
     * Opens the files of a comment, starting at [position].
     */
    private fun openCommentFile(
        assets: MutableList<Asset>,
        position: Int
    ) {
        // Files open in the current activity with the same "taskCmt" source and wsID fallback as
        // the adapter.
        SwitApplication.appContextHelper.getInstance().currentActivity.let { baseActivity ->
            baseActivity.openFile(
                assets,
                position,
                "taskCmt",
                wsID = viewFlowViewModel.getChatViewFlowByType(viewFlowType).value?.wsID ?: ""
            )
        }
    }

    // ==================================================
    // endregion Methods
    // ==================================================
}
