/*
 * Binds one comment list item: it holds the item's views, records which bound variables changed as
 * bits in mDirtyFlags, and writes a UserComment's data into the views. Each setter stores its
 * value and ORs its bit into the flags under a lock. It then notifies listeners and requests a
 * rebind. executeBindings takes and clears the flags in one locked step, works out visibilities,
 * texts and upload progress from the comment, and calls each binding adapter only when the
 * variables it reads have changed. invalidateAll sets bit 0x40, which every mask includes, so the
 * first pass binds everything.
 */
package app.databinding

import android.animation.ObjectAnimator
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.bindThumb
import app.adapter2.bindCommentAssets
import app.adapter2.bindDate
import app.adapter2.bindFileSize
import app.adapter2.bindMimeType
import app.adapter2.bindSingleFileWithCallFrom
import app.adapter2.bindSingleImageWithCallFrom
import app.adapter2.bindVideoWithCallFrom
import app.binding.bindUserCommentProfile
import app.binding.ViewHolderBindListener
import app.ui.workspace.RichTextBindingAdapters
import app.utils.TextFormatter
import chat.bindSendCommentCancel
import chat.bindValidCommentUserName
import chat.bindReactions
import chat.bindReactionsVisibility
import com.google.android.material.card.MaterialCardView
import io.swit.base.customviews.RoundProfileView
import io.swit.base.customviews.markdown.RichSectionTextView
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Comment
import io.swit.base.database.model.Reaction
import io.swit.base.database.model.User
import io.swit.base.database.model.UserComment
import java.util.Date

/**
 * The base constructor receives views taken from the mapped bindings array by fixed slot, so the
 * slot numbers must match the layout used by mapBindings; a different view type in a slot fails
 * the cast.
 */
@Suppress("UNCHECKED_CAST") class CommentItemBinding5 private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>,
) : CommentItemBinding4(
    component,
    view,
    bindings[3] as TextView,
    bindings[5] as ImageView,
    bindings[4] as ImageView,
    bindings[2] as TextView,
    bindings[0] as ConstraintLayout,
    bindings[9] as ConstraintLayout,
    bindings[7] as RichTextFormatView,
    bindings[8] as TextView,
    bindings[30] as RecyclerView,
    bindings[29] as TextView,
    bindings[1] as RoundProfileView,
    bindings[10] as ConstraintLayout,
    bindings[13] as TextView,
    bindings[14] as TextView,
    bindings[12] as ImageView,
    bindings[17] as MaterialCardView,
    bindings[31] as View,
    bindings[28] as ProgressBar,
    bindings[21] as TextView,
    bindings[22] as TextView,
    bindings[20] as ImageView) {
  /**
   * Starts with all bits set; init replaces this with 0x40. Bits: 0x1 comment, 0x2 itemState, 0x4
   * subtitle, 0x8 count, 0x10 title, 0x20 expanded, 0x40 invalidateAll. Higher bits are set inside
   * executeBindings to record which side of a condition was taken, and later steps test them.
   */
  private var mDirtyFlags: Long = -1

  /**
   * Slot 11; receives bindSingleFileWithCallFrom when the comment, expanded, subtitle or title
   * changes.
   */
  private val mCommentLayout: ConstraintLayout

  /**
   * Slot 15; visible only when the comment's asset reports a thumbnail.
   */
  private val mAttachmentCard: CardView

  private val mAttachmentPreview: ImageView

  private val mAttachmentIcon: ImageView

  private val mReactionLayout: ConstraintLayout

  /**
   * Slot 23; hidden only when the asset's thumbnail string is empty.
   */
  private val mThumbnailCard: CardView

  private val mThumbnailImage: ImageView

  /**
   * Slot 25; hidden when the comment has failed.
   */
  private val mProgressContainer: FrameLayout

  /**
   * Slot 26; filled by bindCommentAssets together with the itemState callback.
   */
  private val mAssetList: RecyclerView

  /**
   * Slot 27; visibility depends on comment state 2 and the presence of assets.
   */
  private val mUploadCard: CardView

  /**
   * Slot 6; shows the message, or the file name of a failed comment that has no message.
   */
  private val mMessageText: RichSectionTextView

  // The base's views under the names this binding reads (base constructor order).
  private val subtitleView = bindings[5] as ImageView

  /**
   * Same slot as the base's root layout argument, so both names refer to one view.
   */
  private val rootLayout = bindings[0] as ConstraintLayout

  /**
   * Same slot as the base's MaterialCardView argument; it receives bindSingleImageWithCallFrom.
   */
  private val imageCard = bindings[17] as MaterialCardView

  /**
   * Maps the inflated view tree into 35 slots. sViewsWithIds adds the views that are found by id
   * rather than by binding tag.
   */
  constructor(component: DataBindingComponent?, view: View) :
      this(component, view, mapBindings(component, view, 35, null, sViewsWithIds))

  /**
   * Each mapped view's tag is cleared once the view is in its slot. The root is then tagged with
   * this binding, and invalidateAll schedules the first full bind.
   */
  init {
    this.nameText.setTag(null)
    this.subtitleView.setTag(null)
    this.badgeImage.setTag(null)
    this.timeText.setTag(null)
    this.rootLayout.setTag(null)
    this.contentLayout.setTag(null)
    this.bodyText.setTag(null)
    this.dateText.setTag(null)
    this.repliesList.setTag(null)
    this.mCommentLayout = bindings[11] as ConstraintLayout
    this.mCommentLayout.setTag(null)
    this.mAttachmentCard = bindings[15] as CardView
    this.mAttachmentCard.setTag(null)
    this.mAttachmentPreview = bindings[16] as ImageView
    this.mAttachmentPreview.setTag(null)
    this.mAttachmentIcon = bindings[18] as ImageView
    this.mAttachmentIcon.setTag(null)
    this.mReactionLayout = bindings[19] as ConstraintLayout
    this.mReactionLayout.setTag(null)
    this.mThumbnailCard = bindings[23] as CardView
    this.mThumbnailCard.setTag(null)
    this.mThumbnailImage = bindings[24] as ImageView
    this.mThumbnailImage.setTag(null)
    this.mProgressContainer = bindings[25] as FrameLayout
    this.mProgressContainer.setTag(null)
    this.mAssetList = bindings[26] as RecyclerView
    this.mAssetList.setTag(null)
    this.mUploadCard = bindings[27] as CardView
    this.mUploadCard.setTag(null)
    this.mMessageText = bindings[6] as RichSectionTextView
    this.mMessageText.setTag(null)
    this.replyCountText.setTag(null)
    this.profileView.setTag(null)
    this.actionLayout.setTag(null)
    this.likeText.setTag(null)
    this.commentCountText.setTag(null)
    this.moreImage.setTag(null)
    this.imageCard.setTag(null)
    this.progressBar.setTag(null)
    this.editedText.setTag(null)
    this.statusText.setTag(null)
    this.deleteImage.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  /**
   * Subtitle is read by bindReactions (mask 0x4D) and by the three call-from adapters (mask 0x75),
   * so setting it reruns only those.
   */
  override fun setSubtitle(Subtitle: String?) {
    this.subtitle = Subtitle
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4
    }
    notifyPropertyChanged(2)
    super.requestRebind()
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    // Taking a snapshot and clearing under the same lock means a setter called during this pass
    // marks a fresh pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val bindComntAsset =
      this.comment
    var bindItemCallback = itemState
    val bindSubtitle = this.subtitle
    val bindCount = this.count
    val bindTitle = this.title
    val bindCurrCmt = this.expanded

    var userWsID: String? = null
    var fileTypeAndFailVisibility = 0
    var bindCmt: Comment? = null
    var bindCmtCreated: Date? = null
    var bindCmtAsset: Asset? = null
    var bindCmtReactions: List<Reaction>? = null
    var bindAssetFileName: String? = null
    var stateVisibility = 0
    var pendingOrFailVisibility = 0
    var editedVisibility = 0
    var bindCmtIsPendingOrFail = false
    var bindCmtIsFail = false
    var thumbnailVisibility = 0
    var thumbnailEmptyVisibility = 0
    var failVisibility = 0
    var messageTextColor = 0
    // 0x7f covers every variable bit. The comment-derived values below are computed only when the
    // comment changed or everything was invalidated (0x41).
    if ((dirtyFlags and 0x7fL) !=
        0L) {
      if ((dirtyFlags and 0x41L) !=
          0L) {
        var commentIsFileTypeAndFail = false
        var user: User? = null
        if (bindComntAsset != null) {
          commentIsFileTypeAndFail = bindComntAsset.isFileTypeAndFail()
          user = bindComntAsset.user
        }
        if ((dirtyFlags and 0x41L) != 0L) {
          // This branch bit and the ones below are what the second stage and the final view
          // updates test, so they must be set before those steps run.
          dirtyFlags = dirtyFlags or if (commentIsFileTypeAndFail) 0x4000000L else 0x2000000L
        }
        fileTypeAndFailVisibility = if (commentIsFileTypeAndFail) View.VISIBLE else View.GONE
        userWsID = user?.wsID
      }
      if (bindComntAsset != null) {
        bindCmt = bindComntAsset.comment
      }
      if ((dirtyFlags and 0x41L) !=
          0L) {
        var bindCmtState = 0
        var bindCmtFailed = false
        var bindCmtIsEditedShow = false
        if (bindCmt != null) {
          bindCmtState = bindCmt.state
          bindCmtCreated = bindCmt.created
          bindCmtAsset = bindCmt.asset
          bindCmtReactions = bindCmt.reactions
          bindCmtFailed = bindCmt.isFail
          bindCmtIsPendingOrFail = bindCmt.isPendingOrFail
          bindCmtIsFail = bindCmt.isFail
          bindCmtIsEditedShow = bindCmt.isEditedShow()
        }
        if ((dirtyFlags and 0x41L) != 0L) {
          dirtyFlags = dirtyFlags or if (bindCmtFailed) 0x100000L else 0x80000L
        }
        if ((dirtyFlags and 0x41L) != 0L) {
          // A pending or failed comment sets 0x1000000 and 0x100000000; the second enables reading
          // emptyString. Otherwise 0x80000000 enables reading msg.
          dirtyFlags = if (bindCmtIsPendingOrFail) {
            dirtyFlags or 0x1000L or 0x1000000L or 0x100000000L
          } else {
            dirtyFlags or 0x800L or 0x800000L or 0x80000000L
          }
        }
        if ((dirtyFlags and 0x41L) != 0L) {
          // A failed comment sets 0x40000, which enables the file-name fallback. A comment that
          // has not failed sets 0x20000, which lets msg be read.
          dirtyFlags = if (bindCmtIsFail) {
            dirtyFlags or 0x10000L or 0x40000L
          } else {
            dirtyFlags or 0x8000L or 0x20000L
          }
        }
        if ((dirtyFlags and 0x1000000L) != 0L) {
          // Only a pending comment that has not failed reaches 0x200000000, which is the only case
          // where an empty message can hide the message view.
          dirtyFlags = dirtyFlags or if (bindCmtIsFail) 0x400000000L else 0x200000000L
        }
        if ((dirtyFlags and 0x41L) != 0L) {
          dirtyFlags = dirtyFlags or if (bindCmtIsEditedShow) 0x4000L else 0x2000L
        }
        val bindCmtStateEqualsOne = bindCmtState == 1
        // One of two colour resources is chosen by whether the comment failed.
        messageTextColor = getColorFromResource(this.mMessageText,
            if (bindCmtFailed) 2131100425 else 2131099816)
        // A pending or failed comment hides both nameText and bodyText.
        pendingOrFailVisibility = if (bindCmtIsPendingOrFail) View.GONE else View.VISIBLE
        failVisibility = if (bindCmtIsFail) View.GONE else View.VISIBLE
        editedVisibility = if (bindCmtIsEditedShow) View.VISIBLE else View.GONE
        if ((dirtyFlags and 0x41L) != 0L) {
          dirtyFlags = dirtyFlags or if (bindCmtStateEqualsOne) 0x400L else 0x200L
        }
        var bindAssetThumbnail: String? = null
        var bindAssetHasThumbnail = false
        if (bindCmtAsset != null) {
          bindAssetThumbnail = bindCmtAsset.thumbnail
          bindAssetHasThumbnail = bindCmtAsset.hasThumbnail()
          bindAssetFileName = bindCmtAsset.fileName
        }
        if ((dirtyFlags and 0x41L) != 0L) {
          dirtyFlags = dirtyFlags or if (bindAssetHasThumbnail) 0x100L else 0x80L
        }
        stateVisibility = if (bindCmtStateEqualsOne) View.VISIBLE else View.GONE
        thumbnailVisibility = if (bindAssetHasThumbnail) View.VISIBLE else View.GONE
        // A null thumbnail counts as not empty, so with thumbnail null the thumbnail card stays
        // VISIBLE; only "" hides it.
        val bindAssetThumbnailEmpty = bindAssetThumbnail?.isEmpty() ?: false
        if ((dirtyFlags and 0x41L) != 0L) {
          dirtyFlags = dirtyFlags or if (bindAssetThumbnailEmpty) 0x40000000L else 0x20000000L
        }
        thumbnailEmptyVisibility = if (bindAssetThumbnailEmpty) View.GONE else View.VISIBLE
      }
    }
    var bindCmtIsMsgEmpty = false
    var msgEmptyVisibility = 0
    var bindCmtMsg: String? = null
    var bindCmtEmptyString: String? = null
    // 0x380060000 joins the branch bits 0x200000000, 0x100000000, 0x80000000, 0x40000 and 0x20000.
    // Without a first-stage pass none are set, and this stage is skipped.
    if ((dirtyFlags and 0x380060000L) !=
        0L) {
      if (bindComntAsset != null) {
        bindCmt = bindComntAsset.comment
      }
      if ((dirtyFlags and 0x200040000L) !=
          0L) {
        if (bindCmt != null) {
          bindCmtIsMsgEmpty = bindCmt.isMsgEmpty()
        }
        if ((dirtyFlags and 0x200000000L) != 0L) {
          dirtyFlags = dirtyFlags or if (bindCmtIsMsgEmpty) 0x400000L else 0x200000L
        }
        if ((dirtyFlags and 0x40000L) != 0L) {
          dirtyFlags = dirtyFlags or if (bindCmtIsMsgEmpty) 0x10000000L else 0x8000000L
        }
        // Example: pending, not failed, message empty gives GONE; the same comment with text gives
        // VISIBLE.
        msgEmptyVisibility = if ((dirtyFlags and 0x200000000L) != 0L && bindCmtIsMsgEmpty) View.GONE else View.VISIBLE
      }
      if ((dirtyFlags and 0x80020000L) != 0L && bindCmt != null) {
        bindCmtMsg = bindCmt.msg
      }
      if ((dirtyFlags and 0x100000000L) != 0L && bindCmt != null) {
        bindCmtEmptyString = bindCmt.emptyString
      }
    }
    val bindCommentDirty = dirtyFlags and 0x41L
    val bodyTextMessage = if (bindCommentDirty != 0L) {
      // Settled comments show msg in bodyText; pending or failed ones get emptyString, although
      // bodyText is hidden for them.
      if (!bindCmtIsPendingOrFail) bindCmtMsg else bindCmtEmptyString
    } else { null }
    // Forces VISIBLE (0) unless the comment is pending and has not failed. Example: a failed
    // comment always gets VISIBLE here.
    if ((dirtyFlags and 0x1000000L) == 0L || bindCmtIsFail) {
      msgEmptyVisibility = 0
    }
    val messageVisibility = if (bindCommentDirty != 0L) {
      // A settled comment hides mMessageText. A pending or failed one shows it, except a pending
      // one with an empty message.
      if (!bindCmtIsPendingOrFail) View.GONE else msgEmptyVisibility
    } else { 0 }
    if ((dirtyFlags and 0x8000000L) != 0L && bindCmt != null) {
      bindCmtMsg = bindCmt.msg
    }
    // For a failed comment whose message is empty, the file name is used. If its message has text,
    // that text wins. For a comment that has not failed, this is null.
    var failMessage = if ((dirtyFlags and 0x10000000L) != 0L && bindCmt != null) bindCmt.getFileName() else null
    if ((dirtyFlags and 0x40000L) != 0L) {
      if (!bindCmtIsMsgEmpty) {
        failMessage = bindCmtMsg
      }
    } else {
      failMessage = null
    }
    val messageText = if (bindCommentDirty != 0L) {
      // Failed comments show failMessage, others msg. Example: failed, msg "", file name "a.pdf"
      // gives "a.pdf".
      if (bindCmtIsFail) failMessage else bindCmtMsg
    } else { null }
    // Every view update below needs a comment; with a null comment these views keep their previous
    // state.
    if (bindCommentDirty !=
        0L && bindCmt != null) {
      this.nameText.`visibility` =
          pendingOrFailVisibility
      bindDate(this.nameText,
          bindCmtCreated, 3)
      this.subtitleView.`visibility` =
          stateVisibility
      this.badgeImage.`visibility` =
          fileTypeAndFailVisibility
      this.timeText.bindValidCommentUserName(
          bindComntAsset)
      // contentType 1 hides the footer.
      this.footerLayout.`visibility` =
          if (bindCmt!!.contentType == 1) View.GONE else View.VISIBLE
      this.bodyText.`visibility` =
          pendingOrFailVisibility
      with(RichTextBindingAdapters) { this@CommentItemBinding5.bodyText.bindRichTextWithWsId(
          bodyTextMessage, userWsID) }
      this.dateText.`visibility` =
          editedVisibility
      bindReactionsVisibility(this.repliesList,
          bindCmtReactions)
      this.mAttachmentCard.`visibility` =
          thumbnailVisibility
      bindThumb(this.mAttachmentPreview,
          bindCmtAsset)
      bindThumb(this.mAttachmentIcon,
          bindCmtAsset)
      this.mThumbnailCard.`visibility` =
          thumbnailEmptyVisibility
      bindThumb(this.mThumbnailImage,
          bindCmtAsset)
      this.mProgressContainer.`visibility` =
          failVisibility
      // Shown for state 2 comments that carry at least one asset
      val uploadCardShown = if (bindCmt.state == 2) {
        val cmtAssets = bindCmt.cmtAssets
        !cmtAssets.isNullOrEmpty() || bindCmt.asset != null
      } else { false }
      this.mUploadCard.`visibility` =
          if (uploadCardShown) View.VISIBLE else View.GONE
      this.mMessageText.setTextColor(messageTextColor)
      this.mMessageText.`visibility` =
          messageVisibility
      with(RichTextBindingAdapters) { this@CommentItemBinding5.mMessageText.bindSectionText(
          messageText, userWsID) }
      // With more than one asset, the count stays hidden until one asset has finished. For zero or
      // one asset, it stays hidden while singleUploadCount is 0. INVISIBLE keeps its space in the
      // layout.
      val uploadCountHidden = if ((bindCmt.cmtAssets?.size ?: 0) > 1) {
        bindCmt.uploadCount < 1
      } else {
        bindCmt.singleUploadCount == 0L
      }
      this.replyCountText.`visibility` =
          if (uploadCountHidden) View.INVISIBLE else View.VISIBLE
      if ((bindCmt.cmtAssets?.size ?: 0) > 1) {
        val uploadCount = bindCmt.uploadCount
        // Example: 2 of 5 assets uploaded gives "2/5".
        this.replyCountText.text = uploadCount.toString() + "/" + (bindCmt.cmtAssets?.size ?: 0)
      } else {
        val singleUploadCount = bindCmt.singleUploadCount
        if (singleUploadCount > 0L) {
          // Bytes sent are capped at the first asset's size. Example: 1500 sent of 1000 shows the
          // formatted 1000 on both sides. With no assets, both sides are 0.
          val totalFileSize = bindCmt.cmtAssets?.firstOrNull()?.fileSize?.toLong() ?: 0L
          this.replyCountText.text = TextFormatter.formatFileSize(Math.min(singleUploadCount, totalFileSize)) +
              "/" + TextFormatter.formatFileSize(totalFileSize)
        } else {
          this.replyCountText.text = ""
        }
      }
      this.actionLayout.`visibility` =
          if (bindCmt.contentType == 3 && !bindCmt.isFail) View.VISIBLE else View.GONE
      TextViewBindingAdapter.setText(this.likeText,
          bindAssetFileName)
      bindFileSize(this.commentCountText,
          bindCmtAsset)
      bindMimeType(this.moreImage,
          bindCmtAsset)
      this.progressBar.bindSendCommentCancel(
          bindCmt)
      val uploadStarted = if ((bindCmt.cmtAssets?.size ?: 0) > 1) {
        bindCmt.uploadCount >= 1
      } else {
        bindCmt.singleUploadCount != 0L
      }
      // The background resource depends on whether any upload progress has been reported.
      this.progressBar.setBackgroundResource(if (uploadStarted) 2131230890 else 2131230891)
      val progressAssetCount = bindCmt.cmtAssets?.size ?: 0
      var progress = 100
      // Multi-asset progress counts finished assets. Example: 2 of 5 gives 40, animated from the
      // bar's current value over 400 ms. Indeterminate mode is switched off once the count is
      // above 0.
      if (progressAssetCount > 1) {
        if (this.progressBar.isIndeterminate && bindCmt.uploadCount > 0) {
          this.progressBar.isIndeterminate = false
        }
        val uploadCount = bindCmt.uploadCount
        val targetProgress = (uploadCount.toDouble() / (bindCmt.cmtAssets?.size ?: 0) * 100).toInt()
        val animator = ObjectAnimator.ofInt(this.progressBar, "progress", this.progressBar.progress, targetProgress)
        animator.setDuration(400L)
        animator.start()
      } else {
        if (this.progressBar.isIndeterminate && bindCmt.singleUploadCount > 0L) {
          this.progressBar.isIndeterminate = false
        }
        val singleUploadCount = bindCmt.singleUploadCount
        val totalFileSize = bindCmt.cmtAssets?.firstOrNull()?.fileSize?.toLong() ?: 0L
        // Single-asset progress is bytes sent over the asset size. Example: 300 of 1000 gives 30,
        // while 900 of 1000 gives 90, which leaves progress at 100.
        val targetProgress = (singleUploadCount.toDouble() / totalFileSize * 100).toInt()
        // Single uploads above 85% are shown as complete
        if (targetProgress <= 85) {
          progress = targetProgress
        }
        // A result of 0, as when nothing is sent yet, sets the bar straight to 0 without
        // animation.
        if (progress in 1..100) {
          val animator = ObjectAnimator.ofInt(this.progressBar, "progress", this.progressBar.progress, progress)
          animator.setDuration(100L)
          animator.start()
        } else {
          this.progressBar.progress = 0
        }
      }
      TextViewBindingAdapter.setText(this.editedText,
          bindAssetFileName)
      bindFileSize(this.statusText,
          bindCmtAsset)
      bindMimeType(this.deleteImage,
          bindCmtAsset)
    }
    // 0x4D covers comment, count, subtitle and invalidateAll. bindCmt is already read whenever any
    // variable bit is set, so a change in count alone still passes the current comment.
    if ((dirtyFlags and 0x4DL) !=
        0L) {
      bindReactions(this.repliesList,
          bindCmt, bindCount, bindSubtitle)
    }
    // 0x75 covers comment, expanded, title, subtitle and invalidateAll, the four inputs these
    // adapters take.
    if ((dirtyFlags and 0x75L) !=
        0L && bindCmt != null) {
      bindSingleFileWithCallFrom(this.mCommentLayout,
          bindCmt, bindCurrCmt, bindSubtitle, bindTitle)
      bindVideoWithCallFrom(this.mReactionLayout,
          bindCmt, bindCurrCmt, bindSubtitle, bindTitle)
      bindSingleImageWithCallFrom(this.imageCard,
          bindCmt, bindCurrCmt, bindSubtitle, bindTitle)
    }
    // 0x43 reruns the asset list on a comment or itemState change.
    if ((dirtyFlags and 0x43L) !=
        0L && bindCmt != null) {
      bindCommentAssets(this.mAssetList,
          bindCmt,
          bindItemCallback)
    }
    // 0x59 reruns the profile on a comment, count or title change. Unlike the calls above, it
    // passes the UserComment even when that is null.
    if ((dirtyFlags and 0x59L) !=
        0L) {
      bindUserCommentProfile(this.profileView,
          bindComntAsset,
            bindCount, bindTitle)
    }
  }

  /**
   * expanded feeds only the three call-from adapters through mask 0x75.
   */
  override fun setExpanded(Expanded: Boolean) {
    this.expanded = Expanded
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x20
    }
    notifyPropertyChanged(6)
    super.requestRebind()
  }

  /**
   * itemState feeds only the asset list through mask 0x43.
   */
  override fun setItemState(ItemState: ViewHolderBindListener?) {
    this.itemState = ItemState
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2
    }
    notifyPropertyChanged(10)
    super.requestRebind()
  }

  /**
   * Any set bit, including a branch bit, means a pass is still due.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * count reaches bindReactions (0x4D) and the profile (0x59).
   */
  override fun setCount(Count: Int) {
    this.count = Count
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x8
    }
    notifyPropertyChanged(15)
    super.requestRebind()
  }

  /**
   * This assigns rather than ORs. 0x40 alone is enough, because every mask that executeBindings
   * tests for a variable includes it.
   */
  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L
    }
    requestRebind()
  }

  /**
   * title reaches the call-from adapters (0x75) and the profile (0x59).
   */
  override fun setTitle(Title: String?) {
    this.title = Title
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x10
    }
    notifyPropertyChanged(19)
    super.requestRebind()
  }

  /**
   * Variable 8, the comment, is stored here directly because it has no setter of its own. The
   * other ids go through their setters. Unknown ids return false so the caller knows the variable
   * does not belong to this binding.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      8 -> {
        this.comment = variable as UserComment?
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(8)
        super.requestRebind()
        return true
      }
      10 -> {
        setItemState(variable as ViewHolderBindListener?)
        return true
      }
      2 -> {
        setSubtitle(variable as String?)
        return true
      }
      15 -> {
        setCount(variable as Int)
        return true
      }
      19 -> {
        setTitle(variable as String?)
        return true
      }
      6 -> {
        setExpanded(variable as Boolean)
        return true
      }
    }
    return false
  }

  /**
   * No observable fields are registered, so field changes never trigger a rebind here.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  companion object {
    /**
     * Maps view ids to slots 31–34 for views that mapBindings locates by id.
     */
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(2131365519, 31)
      sViewsWithIds.put(2131362721, 32)
      sViewsWithIds.put(2131363201, 33)
      sViewsWithIds.put(2131366010, 34)
    }
  }
}
