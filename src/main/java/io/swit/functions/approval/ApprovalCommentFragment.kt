/*
 * Shows the comment thread of one approval in a RecyclerView and wires the actions each row
 * offers. initView points the CommentViewModel, which is shared with the parent fragment, at
 * approvalId and observes three things: its comment lists, its send events and its editing state.
 * Each delivered list goes to CommentAdapter, and the first non-empty load scrolls to the newest
 * comment. The per-holder bind hook sets upload spinners, the target-comment highlight, the edit
 * background and the tap and long-press menus, and sends asset taps to the current activity's file
 * viewer. Editing state flows both ways: picking edit publishes it, and binds and the observer
 * read it to grey or clear the row held in editingCommentView.
 */
package io.swit.functions.approval
import kotlinx.coroutines.delay
import androidx.lifecycle.lifecycleScope
import app.di.getViewModel
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ListHost
import chat.AssetAdapter
import com.google.android.material.card.MaterialCardView
import app.chat.comments.CommentAdapter
import app.utils.onClick
import ui.listeners.bindLongClick
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Asset
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.UserComment
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CommentData
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.EditingCommentData
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.FileUploadViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel

class ApprovalCommentFragment : BaseFragment(), ViewHolderBindListener, ListHost {
    override var layoutResource: Int? = R.layout.fragment_approval_comment

    private val viewFlowViewModel by lazy {
        this.getViewModel(ViewFlowViewModel::class, null, null) as ViewFlowViewModel
    }

    private val workspaceViewModel by lazy {
        this.getViewModel(WorkspaceViewModel::class, null, null) as WorkspaceViewModel
    }

    private val chatViewModel by lazy {
        this.getViewModel(ChatViewModel::class, null, null) as ChatViewModel
    }

    /**
     * Resolved from the parent fragment rather than this one, so this list and the parent share
     * the same comment state. requireParentFragment throws if this fragment is not nested in
     * another fragment.
     */
    val commentViewModel by lazy {
        requireParentFragment().getViewModel(CommentViewModel::class, null, null) as CommentViewModel
    }

    private val accountUserViewModel by lazy {
        this.getViewModel(AccountUserViewModel::class, null, null) as AccountUserViewModel
    }

    private val fileUploadViewModel by lazy {
        this.getViewModel(FileUploadViewModel::class, null, null) as FileUploadViewModel
    }

    private val emojiViewModel by lazy {
        this.getViewModel(EmojiViewModel::class, null, null) as EmojiViewModel
    }

    private val userViewModel by lazy {
        this.getViewModel(UserViewModel::class, null, null) as UserViewModel
    }

    /**
     * Falls back to an empty string when the "approvalId" argument is absent, so loads, sends and
     * deletes then run with an empty parent id.
     */
    val approvalId by lazy { arguments?.getString("approvalId") ?: "" }

    /**
     * Assigned in initView, so calling refreshList before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commentAdapter: CommentAdapter
    private var isScrollPending: Boolean = false
    private var isLastItemVisible: Boolean = false
    /**
     * Holds the row last greyed for editing, so the editing observer can reset that row's
     * background to transparent once editing ends.
     */
    private var editingCommentView: View? = null

    /**
     * Tracks whether the last adapter position is completely visible. An onScrolled call with dy
     * == 0 (a layout pass rather than a drag) is ignored once that flag is already true. With 5
     * items, totalItemCount is 4, and the flag becomes true only when
     * findLastCompletelyVisibleItemPosition returns 4. Lists of two items or fewer never set it,
     * because 4 > 1 holds but 1 > 1 does not.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isLastItemVisible && dy == 0) return
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val totalItemCount = (recyclerView.adapter?.itemCount ?: 0) - 1
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            isLastItemVisible = totalItemCount > 1 && lastVisibleItem == totalItemCount
        }
    }

    override fun initView() {
        super.initView()

        // Passes this fragment, which implements ViewHolderBindListener, as the adapter's
        // listener.
        commentAdapter = CommentAdapter(this, 4, "approval")
        val linearLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvComment).apply {
            layoutManager = linearLayoutManager
            // With no item animator, resubmitted lists update without change animations.
            itemAnimator = null
            adapter = commentAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rvComment).addOnScrollListener(scrollListener)

        commentViewModel.isWorkSpaceViewFlow = false
        // The approval's comments: loaded (local, then remote) with the approval as parent
        commentViewModel.objMutableLiveData.value = CommentData(ViewFlowEntity(), approvalId, "approval")
        commentViewModel.liveData.observe(this) { resultState ->
            when (resultState) {
                is ResultState.OnSuccess<*> -> {
                    val comments = resultState.response as List<UserComment>
                    // The empty-state group shows only for an empty list and is hidden for any
                    // other result.
                    requireView().findViewById<Group>(R.id.emptyGroup).setVisibility(if (comments.isEmpty()) View.VISIBLE else View.GONE)
                    // Read before submitList, so it is true only when the adapter held nothing
                    // before this delivery.
                    val isFirstLoad = commentAdapter.currentList.isEmpty()
                    // The commit callback runs after the diff is applied, so the scroll targets a
                    // position that exists. For example, 12 comments on first load lead to
                    // setCommentPosition(11).
                    commentAdapter.submitList(comments) {
                        if (isFirstLoad || isScrollPending) {
                            isScrollPending = false
                            setCommentPosition(comments.size - 1)
                        }
                    }
                }
            }
        }

        // After a successful send, scrolls to the current last row. setCommentPosition waits its
        // default 300 ms before scrolling.
        commentViewModel.isSendComment.observe(this) { isSend ->
            if (isSend) this@ApprovalCommentFragment.lifecycleScope.launch {
                setCommentPosition(commentAdapter.itemCount - 1)
            }
        }

        commentViewModel.commentEditingObserver.observe(this) {
            // A published state with no comment and isEdit false means editing ended, so the
            // recorded row loses its grey background.
            if (it.comment == null && !it.isEdit) {
                editingCommentView?.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), android.R.color.transparent)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<RecyclerView>(R.id.rvComment)
            .removeOnScrollListener(scrollListener)
    }

    override fun restoreView() {
        super.restoreView()
        // Waits 150 ms off the main thread, then runs the listener removal only once the fragment
        // is resumed.
        this.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            delay(150)
            this@ApprovalCommentFragment.whenResumed {
                requireView().findViewById<RecyclerView>(R.id.rvComment)
                    .removeOnScrollListener(scrollListener)
            }
        }
    }

    /**
     * Dispatches on holder type and item type. Comment rows get spinners, highlight and menus;
     * date rows get the mention-failure buttons; multi-image and file asset holders open the file
     * viewer.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is CommentAdapter.CommentHolder && _item is UserComment) {
            val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.circular_indeterminate_progress_bar)
            // Example: a comment with 3 assets and uploadCount 0 gives singleUpload true and
            // isUploadMultiple true, so the spinner shows. With one asset, the spinner shows only
            // while singleUploadCount is 0.
            val singleUpload = (_item.comment.cmtAssets?.size ?: 0) > 1
            val isUploadSingle = !singleUpload && _item.comment.singleUploadCount == 0L
            val isUploadMultiple = singleUpload && _item.comment.uploadCount < 1
            val requestProgress = { progressBar.visibility = View.VISIBLE }
            // The spinner is shown while uploading and hidden otherwise, so a recycled holder
            // does not keep whatever visibility it had before.
            if (isUploadSingle) requestProgress()
            else if (isUploadMultiple) requestProgress()
            else progressBar.visibility = View.GONE
            with(holder.itemView) {
                // Only the comment whose id matches commentTargetID gets the blinking accent. The
                // accent starts after 1000 ms, runs for 2000 ms and hides itself when the
                // animation ends. Every other row hides the accent, so a recycled holder does not
                // carry it over.
                if (commentViewModel.commentTargetID == _item.comment.cmtID) {
                    findViewById<View>(R.id.targetAccentView).setVisibility(View.VISIBLE)
                    val targetAccentView = findViewById<View>(R.id.targetAccentView)
                    findViewById<View>(R.id.targetAccentView).setAnimation(AnimationUtils.loadAnimation(targetAccentView.context, R.anim.blinking).apply {
                        startOffset = 1000
                        duration = 2000
                        fillAfter = true
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}

                            override fun onAnimationRepeat(animation: Animation?) {}

                            override fun onAnimationEnd(animation: Animation?) {
                                targetAccentView.visibility = View.GONE
                            }
                        })
                    })
                } else {
                    findViewById<View>(R.id.targetAccentView).setVisibility(View.GONE)
                }
                // Only touch the background while an editing state has been published
                val editingData = commentViewModel.commentEditingObserver.value
                if (editingData != null) {
                    // A match greys the row and records it for later reset; any other row is reset
                    // to transparent, since the holder may have been grey before.
                    if (editingData.comment?.cmtID == _item.comment.cmtID) {
                        editingCommentView = findViewById<ConstraintLayout>(R.id.commentLay)
                        findViewById<ConstraintLayout>(R.id.commentLay).setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.grey100))
                    } else findViewById<ConstraintLayout>(R.id.commentLay).setBackgroundColor(ContextCompat.getColor(holder.itemView.context, android.R.color.transparent))
                }
            }
            with(holder.itemView) {
                findViewById<ConstraintLayout>(R.id.commentLay)
                    .onClick {
                        // The tap menu opens only for comments whose state is 1; taps on rows in
                        // any other state do nothing here.
                        if (_item.comment.state == 1) {
                            val comment = _item.comment
                            BottomSheetMenu(requireContext(), R.menu.menu_approval_failed_comment)
                                .setDangerItems(R.id.deleteFailedMenu)
                                .setOnItemClick { _, id ->
                                    when (id) {
                                        // Removes the comment via the overload that takes the
                                        // whole comment object.
                                        R.id.deleteFailedMenu -> commentViewModel.deleteComment(comment)
                                    }
                                }
                                .setMenuConditions(
                                    R.id.copyMenu to { true },
                                )
                                .build().show()
                        }
                    }
            }
            with(holder.itemView) {
                findViewById<ConstraintLayout>(R.id.commentLay)
                    .bindLongClick def@{
                        // Pending or failed comments get no long-press menu; the tap handler above
                        // serves the ones in state 1.
                        if (_item.comment.isPendingOrFail) return@def
                        val commentLay = holder.itemView.findViewById<ConstraintLayout>(R.id.commentLay)
                        val comment = _item.comment
                        // Authorship decides the menu: edit and delete appear only for the author,
                        // report only for others, and copy is always hidden.
                        val isAuthor = comment.userID == User.getCurrentUserID()
                        BottomSheetMenu(requireContext(), R.menu.menu_approval_comment)
                            .setDangerItems(R.id.reportMenu)
                            .setOnItemClick { _, id ->
                                when (id) {
                                    // Picking edit records and greys the row, then publishes the
                                    // editing state, which puts the editor into edit mode for this
                                    // comment; later binds keep the grey while it points here.
                                    R.id.editMenu -> {
                                        editingCommentView = commentLay
                                        commentLay.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey100))
                                        commentViewModel.commentEditingObserver.value = EditingCommentData(comment, true)
                                    }
                                    // Deletes by comment id together with approvalId, unlike the
                                    // failed-comment path, which passes the comment itself.
                                    R.id.deleteMenu -> commentViewModel.deleteComment(comment.cmtID, approvalId)
                                }
                            }
                            .setMenuConditions(
                                R.id.copyMenu to { false },
                                R.id.editMenu to { isAuthor },
                                R.id.deleteMenu to { isAuthor },
                                R.id.reportMenu to { !isAuthor }
                            )
                            .build().show()
                    }
            }
        } else if (holder is CommentAdapter.DateHolder && _item is UserComment) {
            with(holder.itemView) {
                    // Both buttons record the invite decision first and then remove the comment,
                    // so the row disappears whichever choice is made.
                    findViewById<View>(R.id.mentionFailIgnoreBtn).onClick {
                        commentViewModel.inviteMention(_item.comment, false)
                        commentViewModel.deleteComment(_item.comment)
                    }
                    findViewById<View>(R.id.mentionFailInviteBtn).onClick {
                        commentViewModel.inviteMention(_item.comment, true)
                        commentViewModel.deleteComment(_item.comment)
                    }
            }
        } else if (holder is AssetAdapter.MultiImageViewHolder && _item is Asset) {
            with(holder.itemView) {
                    findViewById<MaterialCardView>(R.id.multiImage).onClick {
                        // Snapshots the adapter's current asset list. indexOf returns -1 when the
                        // bound asset is no longer in that list, and the guard then drops the tap.
                        val listAsset = (holder.bindingAdapter as AssetAdapter).currentList.toList()
                        val index = listAsset.indexOf(_item)
                        if (index < 0 || listAsset.isEmpty()) return@onClick
                        openAssetFile(listAsset, index, _item.parentID)
                    }
            }
        } else if (holder is AssetAdapter.FileViewHolder && _item is Asset) {
            with(holder.itemView) {
                    findViewById<ConstraintLayout>(R.id.assetFileLay).onClick {
                        val listAsset = (holder.bindingAdapter as AssetAdapter).currentList.toList()
                        val index = listAsset.indexOf(_item)
                        if (index < 0 || listAsset.isEmpty()) return@onClick
                        openAssetFile(listAsset, index, _item.parentID)
                    }
            }
        }
    }

    /**
     * Opens the viewer at index within listAsset with the "approvalCmt" source, and passes an
     * empty targetID when parentID is null.
     */
    private fun openAssetFile(listAsset: List<Asset>, index: Int, parentID: String?) {
        SwitApplication.instance.currentActivity.openFile(
            listAsset, index, "approvalCmt", targetID = parentID ?: ""
        )
    }

    /**
     * The two broadcast action names this fragment exposes through ListHost; refreshList and
     * refresh are its other ListHost hooks.
     */
    override val items: List<String> get() = listOf(
        "io.swit.base.consts.BROADCAST.USER_SETTED", "io.swit.base.consts.BROADCAST.EMOJI_DOWNLOADED"
    )

    /**
     * Rebinds every row, so each one reruns onViewHolderBind with the current view-model state.
     */
    override fun refreshList() {
        commentAdapter.notifyDataSetChanged()
    }

    override fun refresh() {
        // Asks the view model to refresh its liveData, and any successful result arrives in the
        // observer set up in initView.
        commentViewModel.refreshLiveData()
    }

    /**
     * Posts the comment under approvalId with the "approvalCmt" type. On an OnFail result the list
     * is reloaded, so it matches the stored state again.
     */
    fun sendComment(content: String, contentContent: String) {
        commentViewModel.sendComment(
            content,
            contentContent,
            approvalId,
            null,
            "approvalCmt",
            callback = { if (it is ResultState.OnFail) refresh() }
        )
    }

    /**
     * Looks up the list view on each call, so callers need the fragment's view to exist.
     */
    override fun getRecyclerView(): RecyclerView =
        requireView().findViewById<RecyclerView>(R.id.rvComment)

    /**
     * Scrolls the comment list to [position] after waiting [offset] milliseconds.
     */
    private fun setCommentPosition(
        position: Int,
        offset: Long = 300,
        enableSmoothScroll: Boolean = false,
        useFastScroll: Boolean = false,
    ) {
        // Runs in the view lifecycle's scope, so a pending scroll is cancelled if the view is
        // destroyed during the delay. scrollToPositionWithOffset(position, 0) places that row at
        // the top edge; the callers here use the defaults, so neither extra scroll call runs for
        // them.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(offset)

            (getRecyclerView().layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                position, 0
            )

            if (useFastScroll) getRecyclerView().scrollToPosition(position)
            if (enableSmoothScroll) getRecyclerView().smoothScrollToPosition(position)
        }
    }

    companion object
}
