package io.swit.functions.channel.content

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attach.AttachmentPickListener
import app.binding.BindingViewHolder
import app.binding.ProfileBindingAdapters
import app.binding.ViewHolderBindListener
import binding.isSystemMessage
import chat.AssetAdapter
import clicks.onClick
import clicks.onLongClick
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import comment.AttachmentAdapter
import comment.CommentAdapter
import content.AssetAdapter as ContentAssetAdapter
import app.channel.content.ChatAdapter
import app.channel.content.ContentFragmentArgs
import app.channel.content.IdeaAdapter
import app.databinding.IdeaBinding
import emoji.EmojiPicker
import input.CommentInputListener
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.ChatContentView
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.customviews.markdown.RichTextFormatItemLayout
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.customviews.markdown.RichTextViewHolderBindListener
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Comment
import io.swit.base.database.model.CommentAttachment
import io.swit.base.database.model.Idea
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.UserComment
import io.swit.base.database.model.UserIdea
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.UserViewModel
import java.io.File
import kotlin.math.min
import listener.AssetClickListener
import listener.ChatActionListener
import listener.CommentActionListener
import listener.MentionListener
import listener.ReactionListener
import app.dialog.UiHelper
import app.utils.TextFormatter
import util.launchThen
import util.setOnClick

class ContentFragment : BaseFragment(), ChatActionListener, ReactionListener, MentionListener, AssetClickListener,
    CommentActionListener, EmojiPicker.Listener, AttachmentPickListener, CommentInputListener, ViewHolderBindListener,
    TextChangeListener {

    private var editingComment: Comment? = null
    private var userIdea: UserIdea? = null
    private var userChat: UserChat? = null
    private var isInitialized = false

    private var layoutResId: Int? = R.layout.fragment_content

    private val commentViewModel by viewModels<CommentViewModel>()
    private val args: ContentFragmentArgs by navArgs()

    private var currentChatId: String? = null

    // Binds the idea, chat, comment, attachment and asset rows of the content list to their views.
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when {
            holder is IdeaAdapter.IdeaViewHolder && _item is UserIdea -> {
                // System messages load no reactions and hide the divider.
                val isSystem = isSystemMessage(_item.idea.msg)
                if (!isSystem) {
                    val idea = _item.idea
                    val reactionRecyclerView = holder.itemView.findViewById<RecyclerView>(R.id.reactionRecyclerView)
                    launchThen({ loadIdeaReactions(idea) }, { reactions -> bindReactions(reactionRecyclerView, reactions) })
                }
                val ideaBinding = DataBindingUtil.getBinding<IdeaBinding>(holder.itemView)
                ideaBinding?.let {
                    ideaBinding.divider.isVisible = !isSystem
                    // A missing workspace id is looked up as an empty string.
                    _item.user = SimpleUser.toUser(UserViewModel.findUser(_item.idea.wsID ?: "", _item.idea.userID))
                    ProfileBindingAdapters.bindIdeas(ideaBinding.avatarView, _item)

                    val chat = Idea.toChat(_item.idea)
                    val assets = chat.chatAssets ?: emptyList()
                    val assetsSize = assets.size

                    // With exactly one asset, a thumbnail-capable asset uses the media view and
                    // any other asset uses the asset row. With zero assets, all three views stay
                    // hidden.
                    ideaBinding.ideaMsgSingleMedia.isVisible = assetsSize == 1 && chat.asset?.hasThumbnail() ?: false
                    ideaBinding.ideaMsgSingleMediaAsset.isVisible = assetsSize == 1 && !(chat.asset?.hasThumbnail() ?: false)
                    ideaBinding.ideaMsgMultipleAsset.isVisible = assetsSize > 1

                    if (assetsSize > 1) {
                        val isAllImage = chat.chatAssets?.all { it.isImage() } == true
                        val adapter = ContentAssetAdapter(isAllImage, chat.wsID)
                        ideaBinding.listView.itemAnimator = null
                        ideaBinding.listView.adapter = adapter
                        // When every asset is an image, they go in a four-column grid. Any mix of
                        // types falls back to a vertical list.
                        if (isAllImage) {
                            ideaBinding.listView.layoutManager = GridLayoutManager(requireContext(), 4)
                            // Rows are recycled and rebound, so the spacing decoration is added
                            // only when none is present. Adding it on every bind would stack the
                            // spacing.
                            if (ideaBinding.listView.itemDecorationCount == 0) {
                                ideaBinding.listView.addItemDecoration(ContentAssetAdapter.GridSpacingDecoration())
                            }
                        } else {
                            ideaBinding.listView.layoutManager = LinearLayoutManager(requireContext())
                            if (ideaBinding.listView.itemDecorationCount == 0) {
                                ideaBinding.listView.addItemDecoration(ContentAssetAdapter.BottomSpacingDecoration())
                            }
                        }
                        if (isInitialized) {
                            adapter.submitList(assets)
                        } else {
                            // Until the "show more" button is tapped, at most four assets are
                            // listed. For example, an idea with 7 assets shows 4, and the button
                            // reads "show more 3".
                            adapter.submitList(assets.subList(0, min(4, assetsSize)))
                        }
                        // The button appears only when more than four assets exist and nothing has
                        // been expanded yet. The label text is set even when the button is hidden.
                        ideaBinding.actionButton.isVisible = assetsSize > 4 && !isInitialized
                        ideaBinding.actionButton.text = getString(R.string.idea_show_more_x, assetsSize - 4)
                        ideaBinding.actionButton.onClick {
                            // This flag belongs to the fragment, not to the row. After one tap,
                            // every idea row that binds later submits its full asset list and
                            // hides its button.
                            isInitialized = true
                            adapter.submitList(assets)
                            ideaBinding.actionButton.isVisible = false
                        }
                    }
                }
            }

            holder is ChatAdapter.ChatViewHolder && _item is UserChat -> {
                val itemView = holder.itemView
                val emojiRecycler = itemView.findViewById<RecyclerView>(R.id.emojiRecycler)
                launchThen({ loadChatReactions(_item) }, { reactions -> bindReactions(emojiRecycler, reactions) })
                val commentBtn = itemView.findViewById<ChatContentView>(R.id.comment)
                // The comment view starts hidden on every bind and is shown only after comment_lay
                // is tapped.
                commentBtn.setCommentViewVisible(false)
                itemView.findViewById<CardView>(R.id.chat_card_view_user)?.onClick {
                    showUserProfile(_item)
                }
                itemView.findViewById<ConstraintLayout>(R.id.chat_layout)?.onClick {
                    openChat(_item)
                }
                itemView.findViewById<ConstraintLayout>(R.id.task_layout)?.onClick {
                    openTask(_item)
                }
                itemView.findViewById<Button>(R.id.reply_comment)?.onClick {
                    replyToChat(_item)
                }
                itemView.findViewById<ConstraintLayout>(R.id.comment_lay)?.onClick {
                    itemView.findViewById<ChatContentView>(R.id.comment).setCommentViewVisible(true)
                }
                itemView.findViewById<ConstraintLayout>(R.id.chat_thread_layout)?.onClick {
                    openChatDetail(_item, itemView)
                }
            }

            holder is CommentAdapter.CommentViewHolder && _item is UserComment -> {
                // The comment being edited keeps the long-press highlight. Every other row resets
                // to the selectable background, because a recycled holder may still carry the
                // highlight.
                if (_item.comment.cmtID == editingComment?.cmtID) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.commentLay).run {
                        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.longPressCommentBg))
                    }
                } else {
                    UiHelper.setSelectableBackground(holder.itemView.findViewById<ConstraintLayout>(R.id.commentLay))
                }
                val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.uploading_progress)
                val isMultiple = (_item.comment.cmtAssets?.size ?: 0) > 1
                // A single-asset comment counts as uploading while singleUploadCount is 0. A
                // multi-asset comment counts as uploading while uploadCount is below 1. Either
                // case switches the bar to indeterminate.
                val isUploadCommentAssets = !isMultiple && _item.comment.singleUploadCount == 0L
                val isUploadCommentMultipleAssets = isMultiple && _item.comment.uploadCount < 1

                val setIndeterminateProgressAnimationAction = { progressBar.isIndeterminate = true }
                if (isUploadCommentAssets) {
                    setIndeterminateProgressAnimationAction()
                } else if (isUploadCommentMultipleAssets) {
                    setIndeterminateProgressAnimationAction()
                }

                // Only the comment matching currentChatId shows the accent. It starts fading after
                // 1000 ms, fades over 2000 ms, and is set to GONE at the end. fillAfter holds the
                // faded state until then.
                if (currentChatId == _item.comment.cmtID) {
                    holder.itemView.findViewById<View>(R.id.targetAccentView)?.let {
                        val fadeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.myanimation).apply {
                            startOffset = 1000
                            duration = 2000
                            fillAfter = true
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {}

                                override fun onAnimationEnd(animation: Animation?) {
                                    it.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation?) {}
                            })
                        }

                        // The animation start is posted through the activity's UI thread.
                        requireActivity().runOnUiThread(object : Runnable {
                            override fun run() {
                                it.startAnimation(fadeAnimation)
                            }
                        })
                    }

                } else {
                    // Other rows hide the accent so that a recycled holder does not keep it.
                    holder.itemView.findViewById<View>(R.id.targetAccentView).visibility = View.GONE
                }
                holder.itemView.findViewById<ConstraintLayout>(R.id.commentLay).onClick {
                    onCommentClick(_item)
                }
                holder.itemView.findViewById<ConstraintLayout>(R.id.commentLay).onLongClick {
                    showCommentMenu(_item, holder)
                }
            }

            holder is CommentAdapter.MentionFailViewHolder && _item is UserComment -> {
                holder.itemView.findViewById<TextView>(R.id.remind_me).run {
                    // The label is task_discuss_title when the screen is not a task and
                    // comment_add_mention when it is.
                    text = getString(if (!args.isTask) R.string.task_discuss_title else R.string.comment_add_mention)
                    onClick {
                        // Both buttons report the user's choice, true to invite and false to
                        // ignore. Both then delete the mention-failure comment, so the prompt row
                        // disappears either way.
                        commentViewModel.inviteMention(_item.comment, true)
                        commentViewModel.deleteComment(_item.comment)
                    }
                }
                holder.itemView.findViewById<View>(R.id.mentionFailIgnoreBtn).onClick {
                    commentViewModel.inviteMention(_item.comment, false)
                    commentViewModel.deleteComment(_item.comment)
                }
            }

            holder is CommentAdapter.RichMentionFailViewHolder -> {
                val remindMe = holder.itemView.findViewById<SwitButton>(R.id.remind_me)
                val ignore = holder.itemView.findViewById<SwitButton>(R.id.mentionFailIgnoreBtn)
                remindMe.text = getString(if (!args.isTask) R.string.task_discuss_title else R.string.comment_add_mention)
                val item = holder.itemView.findViewById<RichTextFormatView>(R.id.item_holder)
                // The listener is attached only once per view. holder.bind runs only on that first
                // attachment, and later binds of the same view skip it.
                if (item != null && item.richTextViewHolderBindListener == null) {
                    item.richTextViewHolderBindListener = object : RichTextViewHolderBindListener {
                        override fun onItemBinded(
                            richTextFormatItemLayout: RichTextFormatItemLayout,
                            position: Int,
                        ) {
                            // Each rich-text item that binds redraws both buttons.
                            remindMe.invalidate()
                            ignore.invalidate()
                        }
                    }
                    holder.bind(_item)
                }
            }

            holder is AttachmentAdapter.AttachmentViewHolder && _item is CommentAttachment -> {
                val fullPath = _item.uri.path ?: ""
                // The extension is taken after the last dot. For example, "/x/report.pdf" gives
                // "pdf". A path with no dot, or an extension with no known type, maps to "*",
                // which is treated as a non-image.
                val fileExtension = if (fullPath.contains(".")) {
                    val ext = fullPath.substring(fullPath.lastIndexOf(".") + 1)
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "*"
                } else {
                    "*"
                }
                // Only MIME types under "image/" use the thumbnail card. Everything else uses the
                // file layout, with an icon, the name and the size.
                val isImage = fileExtension.startsWith("image/")
                holder.itemView.findViewById<CardView>(R.id.imageLay).isVisible = isImage
                holder.itemView.findViewById<ConstraintLayout>(R.id.fileLay).isVisible = !isImage

                if (isImage) {
                    Glide.with(holder.itemView.findViewById<ImageView>(R.id.thumb_image))
                        .c()
                        .I0(0.7F)
                        .Z(R.drawable.ico_card_loading)
                        .load(_item.uri.path)
                        .into(holder.itemView.findViewById<ImageView>(R.id.thumb_image))
                } else {
                    val newFile = File(_item.uri.path)
                    holder.itemView.findViewById<ImageView>(R.id.thumb_file).setImageResource(UiHelper.getFileIconRes(newFile.name, ""))
                    holder.itemView.findViewById<TextView>(R.id.file_title).text = newFile.name
                    // The size is read from the local file at that path.
                    holder.itemView.findViewById<TextView>(R.id.file_size).text = TextFormatter.formatFileSize(newFile.length())
                }

                holder.itemView.findViewById<ImageView>(R.id.btnDel).setOnClick {
                    // Deleting an attachment removes it from both attachments and files, matched
                    // by uri. The comment list and the attachment area are then refreshed.
                    attachments.remove(_item)
                    files.removeIf { it == _item.uri }
                    submitCommentList()
                    refreshAttachmentUi()
                }
            }

            holder is AssetAdapter.MultiImageViewHolder && _item is Asset -> {
                holder.itemView.findViewById<MaterialCardView>(R.id.multiImage).setOnClick {
                    // The workspace id comes from the first chat when args.isComment is true, and
                    // otherwise from the first idea. An empty list gives an empty string.
                    val wsId = if (args.isComment) {
                        chatAdapter.currentList.firstOrNull()?.wsID ?: ""
                    } else {
                        ideaAdapter.currentList.firstOrNull()?.idea?.wsID ?: ""
                    }
                    // If the holder is no longer bound to an AssetAdapter, the tap does nothing.
                    val assetAdapter = holder.bindingAdapter as? AssetAdapter
                    assetAdapter?.currentList?.let { currentList ->
                        val assetList = currentList.toList()
                        val index = assetList.indexOf(_item)
                        // An index of -1 means the asset is no longer in the adapter's list, so
                        // nothing is opened.
                        if (index >= 0 && assetList.isNotEmpty()) {
                            openFile(assetList, index, _item.parentID ?: "", wsId)
                        }
                    }
                }
            }

            holder is AssetAdapter.FileViewHolder && _item is Asset -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.assetFileLay).setOnClick {
                    // The workspace id follows the same rule as for the multi-image tiles.
                    val wsId = if (args.isComment) {
                        chatAdapter.currentList.firstOrNull()?.wsID ?: ""
                    } else {
                        ideaAdapter.currentList.firstOrNull()?.idea?.wsID ?: ""
                    }
                    val assetAdapter = holder.bindingAdapter as? AssetAdapter
                    assetAdapter?.currentList?.let { currentList ->
                        val assetList = currentList.toList()
                        val index = assetList.indexOf(_item)
                        // The tapped file opens at its position within the whole asset list. A
                        // missing parentID is passed as an empty string.
                        if (index >= 0 && assetList.isNotEmpty()) {
                            openFile(assetList, index, _item.parentID ?: "", wsId)
                        }
                    }
                }
            }
        }
    }
}
