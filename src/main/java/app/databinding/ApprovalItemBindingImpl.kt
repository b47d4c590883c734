/*
 * Binds one approval list row to its views. setVariable records which input changed as a bit in
 * the shared dirtyFlags mask and asks for a rebind. executeBindings later takes and clears that
 * mask under the same lock, works out visibilities, colours and drawables from the Approval, and
 * writes them to the row's views. The approval drives the step-progress dots and connectors, the
 * bookmark, comment and private icons, the status cards and the step counter. The keyword held in
 * status only feeds the highlight and requester-name helpers.
 */
package app.databinding

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import app.adapter2.bindDate
import app.approval.ui.setApprovalTextColor
import app.approval.ui.setRequestUserName
import app.approval.ui.setApprovalStatusCardView
import app.approval.ui.setApprovalStatusTextView
import app.search.adapter.bindKeyword
import app.utils.DateHelper
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.database.model.Approval
import io.swit.base.database.model.StepApprover
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import java.util.Date

/**
 * Each view passed to the superclass comes from a fixed slot of the array that mapBindings fills.
 * The slot numbers must match the layout's binding order, or a cast fails with ClassCastException.
 */
class ApprovalItemBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, processedBindings: Array<Any?>) : ApprovalItemBinding(bindingComponent, root, processedBindings[8] as ImageView, processedBindings[5] as TextView, processedBindings[7] as ImageView, processedBindings[12] as ConstraintLayout, processedBindings[14] as ImageView, processedBindings[18] as ImageView, processedBindings[17] as ImageView, processedBindings[13] as ImageView, processedBindings[15] as ImageView, processedBindings[16] as ImageView, processedBindings[6] as ImageView, processedBindings[11] as TextView, processedBindings[2] as TextView, processedBindings[3] as TextView, processedBindings[9] as CardView, processedBindings[4] as ImageView, processedBindings[10] as TextView, processedBindings[1] as ImageView, processedBindings[19] as CardView, processedBindings[20] as TextView) {
    // Bit 0x1: approval changed, 0x4: keyword changed, 0x10: full rebind
    private var dirtyFlags: Long = -1

    /**
     * mapBindings fills 25 slots. sViewsWithIds places four id-only views in slots 21–24, which
     * the primary constructor does not hand to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds))

    init {
        avatarView.tag = null
        titleView.tag = null
        iconView.tag = null
        cardLayout.tag = null
        leftIcon.tag = null
        rightIcon.tag = null
        actionIcon.tag = null
        badgeIcon.tag = null
        typeIcon.tag = null
        stateIcon.tag = null
        priorityIcon.tag = null
        nameText.tag = null
        dateText.tag = null
        detailText.tag = null
        detailCard.tag = null
        removeIcon.tag = null
        footerText.tag = null
        (processedBindings[0] as ConstraintLayout).tag = null
        footerIcon.tag = null
        footerCard.tag = null
        footerNote.tag = null
        // setRootTag links this binding to the root view so the binding can be found from it.
        // invalidateAll then sets 0x10, which lies inside the 0x11, 0x14 and 0x15 masks, so the
        // first pass writes every view.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Returns true for ids 8, 9, 14 and 16 and false for any other id, so a caller can tell this
     * layout lacks that variable. Ids 14 and 16 are only cast: a value of the wrong type throws,
     * but nothing is stored and no rebind is requested.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            8 -> {
                approval = variable as Approval?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(8)
                super.requestRebind()
            }
            14 -> {
                variable as User?
            }
            9 -> {
                status = variable as String?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                notifyPropertyChanged(9)
                super.requestRebind()
            }
            16 -> {
                variable as AccountUserViewModel?
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Three masks decide the work. 0x11 (approval or full rebind) recomputes and writes every
     * approval-driven view. 0x14 (keyword or full rebind) re-runs the highlight. 0x15 (any of the
     * three) refreshes the requester name. For example, setting only the keyword leaves 0x4: the
     * outer block runs but the 0x11 block is skipped, so only bindKeyword and setRequestUserName
     * touch views.
     */
    protected override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // The mask is copied and zeroed in one locked step. A change that arrives during this
            // pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val approval = this.approval
        val keyword = status
        var currentStep: Int? = null
        var firstDotDrawable: Drawable? = null
        var lastDotDrawable: Drawable? = null
        var step2Color = 0
        var commentVisibility = 0
        var privateVisibility = 0
        var step4Visibility = 0
        var bookmarkVisibility = 0
        var singleStepVisibility = 0
        var title: String? = null
        var step3Visibility = 0
        var step3Color = 0
        var lastDotVisibility = 0
        var requestedDate: Date? = null
        var step2Visibility = 0
        var step4Color = 0
        var firstDotVisibility = 0
        var reqUserId: String? = null
        var requesterVisibility = 0
        if (dirtyFlags and 0x15L != 0L) {
            if (dirtyFlags and 0x11L != 0L) {
                var stepApprovers: List<StepApprover>? = null
                var bookmarked: Int? = null
                var commentCount: Int? = null
                var isPublic: Int? = null
                var progressStep = 0
                if (approval != null) {
                    // safeUnbox turns a null completedStep into 0, so no step counts as reached.
                    // With completedStep 3, the checks below for at least 1, 2 and 3 are true,
                    // while at least 4 and completed (==5) are false.
                    progressStep = ViewDataBinding.safeUnbox(approval.completedStep)
                    title = approval.title
                    stepApprovers = approval.stepApprovers
                    // requested is parsed only when non-null. Otherwise requestedDate stays null
                    // for bindDate.
                    requestedDate = approval.requested?.let { DateHelper.parseDate(it) }
                    bookmarked = approval.isBookmarked
                    commentCount = approval.approvalCommentCount
                    isPublic = approval.isPublic
                }
                val stepAtLeast4 = progressStep >= 4
                val stepAtLeast1 = progressStep >= 1
                val stepAtLeast3 = progressStep >= 3
                val stepAtLeast2 = progressStep >= 2
                val stepCompleted = progressStep == 5
                val bookmarkedValue = ViewDataBinding.safeUnbox(bookmarked)
                val commentCountValue = ViewDataBinding.safeUnbox(commentCount)
                val publicValue = ViewDataBinding.safeUnbox(isPublic)
                if (dirtyFlags and 0x11L != 0L) {
                    // These ORs change only the local copy. The field was already cleared above,
                    // so they never mark anything as pending.
                    dirtyFlags = dirtyFlags or (if (stepAtLeast4) 17179869184L else 8589934592L)
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (stepAtLeast1) 16384L else 8192L)
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (stepAtLeast3) 67108864L else 33554432L)
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (stepAtLeast2) 256L else 128L)
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (stepCompleted) 4096L else 2048L)
                }
                // A null approver list counts as zero approvers, so every step view below resolves
                // to GONE.
                val approverCount = stepApprovers?.size ?: 0
                // Steps 2, 3 and 4 use the same pair of colour resources: one when the step has
                // been reached, the other when it has not. Each is looked up from that step's own
                // view.
                step4Color = if (stepAtLeast4) ViewDataBinding.getColorFromResource(actionIcon, 2131099806) else ViewDataBinding.getColorFromResource(actionIcon, 2131099814)
                firstDotDrawable = if (stepAtLeast1) androidx.appcompat.content.res.AppCompatResources.getDrawable(leftIcon.context, 2131230918) else androidx.appcompat.content.res.AppCompatResources.getDrawable(leftIcon.context, 2131230919)
                step3Color = if (stepAtLeast3) ViewDataBinding.getColorFromResource(stateIcon, 2131099806) else ViewDataBinding.getColorFromResource(stateIcon, 2131099814)
                step2Color = if (stepAtLeast2) ViewDataBinding.getColorFromResource(typeIcon, 2131099806) else ViewDataBinding.getColorFromResource(typeIcon, 2131099814)
                // The last dot's drawable depends on completedStep being exactly 5. Its visibility
                // depends separately on there being exactly five approvers.
                lastDotDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(rightIcon.context, if (stepCompleted) 2131230921 else 2131230922)
                // null bookmark, comment and public values unbox to 0. A missing isBookmarked
                // therefore hides the bookmark icon. A missing isPublic counts as private and
                // shows the private icon.
                val isBookmarked = bookmarkedValue == 1
                val hasComments = commentCountValue > 0
                val isPrivate = publicValue == 0
                val atLeast3Steps = approverCount >= 3
                // With 3 approvers: singleStep is false, multipleSteps is true (first dot shown),
                // at least 2 and at least 3 are true, and at least 4 and exactly five are false.
                // Connectors 2 and 3 show, the fourth connector and the last dot stay GONE.
                val singleStep = approverCount == 1
                val multipleSteps = approverCount > 1
                val atLeast4Steps = approverCount >= 4
                val atLeast2Steps = approverCount >= 2
                val fiveSteps = approverCount == 5
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (isBookmarked) 16777216L else 8388608L)
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasComments) 65536L else 32768L)
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (isPrivate) 64L else 32L)
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (atLeast3Steps) 1024L else 512L)
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (singleStep) 1048576L else 524288L)
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (multipleSteps) 262144L else 131072L)
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (atLeast4Steps) 268435456L else 134217728L)
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (atLeast2Steps) 4194304L else 2097152L)
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (fiveSteps) 4294967296L else 2147483648L)
                }
                bookmarkVisibility = if (isBookmarked) View.VISIBLE else View.GONE
                commentVisibility = if (hasComments) View.VISIBLE else View.GONE
                privateVisibility = if (isPrivate) View.VISIBLE else View.GONE
                step3Visibility = if (atLeast3Steps) View.VISIBLE else View.GONE
                singleStepVisibility = if (singleStep) View.VISIBLE else View.GONE
                firstDotVisibility = if (multipleSteps) View.VISIBLE else View.GONE
                step4Visibility = if (atLeast4Steps) View.VISIBLE else View.GONE
                step2Visibility = if (atLeast2Steps) View.VISIBLE else View.GONE
                lastDotVisibility = if (fiveSteps) View.VISIBLE else View.GONE
            }
            // This read sits outside the 0x11 block, so a keyword-only change still has the
            // requester id for setRequestUserName below.
            if (approval != null) {
                reqUserId = approval.reqUserId
            }
            if (dirtyFlags and 0x11L != 0L) {
                // The requester views show only when reqUserId is non-null, whatever its content.
                val hasRequester = reqUserId != null
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasRequester) 1073741824L else 536870912L)
                }
                requesterVisibility = if (hasRequester) View.VISIBLE else View.GONE
            }
        }
        // Every approval-driven write needs a non-null approval. When the approval is set to null,
        // the views keep whatever the previous pass wrote.
        if (dirtyFlags and 0x11L != 0L && approval != null) {
            avatarView.visibility = commentVisibility
            val commentView: ImageView? = avatarView
            if (commentView != null) {
                // A commentRead of 3 tints the comment icon with a colour resource. Any other
                // value, including unread states, uses the fixed literal colour.
                if (approval.commentRead == 3) {
                    commentView.setColorFilter(ContextCompat.getColor(commentView.context, 2131100425))
                } else {
                    commentView.setColorFilter(Color.parseColor("#B9BABE"))
                }
            }
            setApprovalTextColor(titleView, approval)
            bindDate(titleView, requestedDate, 16)
            iconView.visibility = privateVisibility
            // The progress bar shows only for submission view types while approvalStatus is 1, and
            // nameText takes its place for any other status.
            cardLayout.visibility =
                if (approval.viewType in Const.APPROVAL.submissionViewType && approval.approvalStatus == 1) View.VISIBLE else View.GONE
            // The dot drawables and connector colours computed earlier are applied here. Each
            // connector colour is wrapped into a ColorDrawable by Converters before it is set as
            // the background.
            ImageViewBindingAdapter.setImageDrawable(leftIcon, firstDotDrawable)
            leftIcon.visibility = firstDotVisibility
            ImageViewBindingAdapter.setImageDrawable(rightIcon, lastDotDrawable)
            rightIcon.visibility = lastDotVisibility
            ViewBindingAdapter.setBackground(actionIcon, Converters.convertColorToDrawable(step4Color))
            actionIcon.visibility = step4Visibility
            badgeIcon.visibility = singleStepVisibility
            ViewBindingAdapter.setBackground(typeIcon, Converters.convertColorToDrawable(step2Color))
            typeIcon.visibility = step2Visibility
            ViewBindingAdapter.setBackground(stateIcon, Converters.convertColorToDrawable(step3Color))
            stateIcon.visibility = step3Visibility
            priorityIcon.visibility = bookmarkVisibility
            nameText.visibility =
                if (approval.viewType in Const.APPROVAL.submissionViewType && approval.approvalStatus != 1) View.VISIBLE else View.GONE
            val countView: TextView? = nameText
            if (countView != null) {
                // The counter text is written only for approvalStatus 2 or 3. For any other status
                // nameText keeps its earlier text, though the visibility rule above may hide it.
                if (approval.approvalStatus == 2) {
                    // Number of approvers whose step has status 2
                    val stepApprovers = approval.stepApprovers
                    if (stepApprovers != null) {
                        // Approver step statuses [2, 2, 1, 1] give currentStep 2 and the text
                        // "2/4".
                        currentStep = stepApprovers.count { it.stepStatus == 2 }
                    }
                    countView.text = String.format("%d/%d", currentStep, approval.stepApprovers?.size ?: 0)
                } else if (approval.approvalStatus == 3) {
                    // Position of the last approver whose step has status 3
                    val stepApprovers = approval.stepApprovers
                    if (stepApprovers != null) {
                        // Statuses [3, 3, 1] give indexOfLast 1, so the text is "2/3". A list with
                        // no status 3 gives -1 + 1 = 0, so the text is "0/3".
                        currentStep = stepApprovers.indexOfLast { it.stepStatus == 3 } + 1
                    }
                    countView.text = String.format("%d/%d", currentStep, approval.stepApprovers?.size ?: 0)
                }
            }
            // The title is set before bindKeyword runs below, so a pass that changes both
            // approval and keyword highlights the new title.
            TextViewBindingAdapter.setText(dateText, title)
            // Bold marks unread inbox items, meaning an inbox view type with isRead 0. The same
            // condition shows footerIcon further down.
            dateText.typeface =
                if (approval.viewType in Const.APPROVAL.inboxViewType && approval.isRead == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            detailText.visibility = requesterVisibility
            setApprovalTextColor(detailText, approval)
            detailCard.visibility =
                if (approval.viewType in Const.APPROVAL.inboxViewType) View.VISIBLE else View.GONE
            // The same status helper styles both cards. detailCard is visible only for inbox view
            // types and footerCard only for submission view types, so at most one shows unless a
            // view type belongs to both sets.
            setApprovalStatusCardView(detailCard, approval)
            removeIcon.visibility = requesterVisibility
            setApprovalStatusTextView(footerText, approval)
            footerIcon.visibility =
                if (approval.viewType in Const.APPROVAL.inboxViewType && approval.isRead == 0) View.VISIBLE else View.GONE
            footerCard.visibility =
                if (approval.viewType in Const.APPROVAL.submissionViewType) View.VISIBLE else View.GONE
            setApprovalStatusCardView(footerCard, approval)
            setApprovalStatusTextView(footerNote, approval)
        }
        // 0x14 leaves out the approval bit, so bindKeyword runs only on keyword changes and full
        // rebinds.
        if (dirtyFlags and 0x14L != 0L) {
            bindKeyword(dateText, keyword)
        }
        if (dirtyFlags and 0x15L != 0L) {
            // This runs on any of the three bits. reqUserId is read outside the 0x11 block, so it
            // is current even on a keyword-only pass.
            setRequestUserName(detailText, reqUserId, keyword)
        }
    }

    /**
     * Returns true while any bit is set, including the initial -1, and false only after
     * executeBindings has cleared the mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The mask is replaced with 0x10 rather than OR-ed. Any pending bits are folded into a full
     * rebind, which covers every branch anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Always false: this binding observes no observable fields, so a field change never triggers a
     * rebind. Updates arrive only through setVariable.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps four view ids to slots 21–24 so that mapBindings also collects views that have an
         * id but no binding expression.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.progress_steps, 21)
            put(R.id.progress_line_1, 22)
            put(R.id.progress_line_2, 23)
            put(R.id.submit_card, 24)
        }
    }
}
