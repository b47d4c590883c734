/*
 * Binds an approver row built by data binding. setVariable stores the approver or the expanded
 * flag and ORs in a dirty bit: 0x1 for the approver, 0x2 for expanded and 0x4 for a full
 * invalidation, so the 0x7 mask means any change. requestRebind schedules executeBindings, which
 * takes and clears the bits under the lock and updates only the views those bits reach. The
 * private helpers set the line, the margins, the card and the status text from the approver's
 * passType, index and approverStatus.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapter2.bindDate
import app.binding.bindUser
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.Approver
import io.swit.base.database.model.User
import java.util.Date

/**
 * Binds one approver row. The approver variable drives the profile, name, status and date. The
 * expanded variable (the adapter's editable flag) shows the delete icon and hides the line and
 * status card. Any change to either one re-runs every adapter that reads it.
 */
class ApproverItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root_: View,
    bindings: Array<out Any?>
) : ApproverCardBinding(
    bindingComponent,
    root_,
    bindings[4] as ImageView,
    bindings[0] as ConstraintLayout,
    bindings[5] as RoundProfileView,
    bindings[1] as CardView,
    bindings[2] as TextView,
    bindings[7] as TextView,
    bindings[6] as TextView
) {
    /**
     * Starts with every bit set, so the binding counts as pending until init calls invalidateAll,
     * which narrows it to the full-invalidate bit 0x4.
     */
    private var _dirtyFlags: Long = -1

    /**
     * Taken from binding slot 3 here, because the parent constructor is not given that slot.
     */
    private val divider: View

    init {
        val barrier = bindings[8] as Barrier
        this.avatar.tag = null
        this.rootView.tag = null
        this.divider = bindings[3] as View
        this.divider.tag = null
        this.profileView.tag = null
        this.cardView.tag = null
        this.nameText.tag = null
        this.subtitleText.tag = null
        this.statusText.tag = null
        setRootTag(root_)
        // Called last, once every view is captured, so the first executeBindings finds all fields
        // set.
        invalidateAll()
    }

    /**
     * Collects 9 views from the inflated root; sViewsWithIds supplies slot 8 by view id.
     */
    constructor(bindingComponent: DataBindingComponent?, root_: View) :
            this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 9, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed, because 0x4 alone is enough: every mask
            // tested in executeBindings (0x7, 0x6, 0x5) includes it.
            _dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Ids 8 and 7 are the approver and expanded variables. Any other id returns false, so the
        // caller knows this layout does not use it. Each accepted set ORs in its own bit, so if
        // both are set before the rebind runs, both are bound.
        when (variableId) {
            8 -> {
                this.approver = variable as Approver?
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x1L
                }
                notifyPropertyChanged(8)
                super.requestRebind()
            }
            7 -> {
                this.expanded = variable as Boolean
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x2L
                }
                notifyPropertyChanged(7)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and cleared in one locked step, so a variable set during binding
        // leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            _dirtyFlags = 0L
        }
        var approverApproverUser: User? = null
        var approverActionDate: Date? = null
        val expanded = this.expanded
        val approver = this.approver
        var approverApproverUserUserName: String? = null
        var approverGetActionDateJavaLangObjectNull = false
        var expandedInt8: Int = 0

        if ((dirtyFlags and 0x7L) != 0L) {
            if ((dirtyFlags and 0x6L) != 0L) {
                dirtyFlags = dirtyFlags or if (expanded) 0x10L else 0x8L
            }
            if ((dirtyFlags and 0x5L) != 0L) {
                if (approver != null) {
                    approverApproverUser = approver.approverUser
                    approverActionDate = approver.actionDate
                }
                approverApproverUserUserName = approverApproverUser?.userName
                // Example: an approver with no actionDate sets 0x100, skips the status lookup and
                // later hides the date. One with a date sets 0x80, so the status check below runs.
                approverGetActionDateJavaLangObjectNull = (approverActionDate == null)
                if ((dirtyFlags and 0x5L) != 0L) {
                    if (approverGetActionDateJavaLangObjectNull) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
            }
            // The avatar is GONE only when the expanded bit is dirty and expanded is false. On an
            // approver-only change the value stays VISIBLE but is not applied, because the avatar
            // update below needs 0x6.
            expandedInt8 = if ((dirtyFlags and 0x6L) != 0L && !expanded) View.GONE else View.VISIBLE
        }

        var approverStatusIsFour = false
        if ((dirtyFlags and 0x80L) != 0L) {
            // safeUnbox turns a null approverStatus into 0, so a missing status never matches 4.
            approverStatusIsFour = ViewDataBinding.safeUnbox(approver?.approverStatus) == 4
        }

        // The date is hidden while there is no action date or the status is 4
        var subtitleVisibility = 0
        if ((dirtyFlags and 0x5L) != 0L) {
            var hideSubtitle = approverStatusIsFour
            if (approverGetActionDateJavaLangObjectNull) {
                hideSubtitle = true
            }
            if ((dirtyFlags and 0x5L) != 0L) {
                dirtyFlags = dirtyFlags or if (hideSubtitle) 0x40L else 0x20L
            }
            subtitleVisibility = if (hideSubtitle) View.GONE else View.VISIBLE
        }

        if ((dirtyFlags and 0x6L) != 0L) {
            this.avatar.visibility = expandedInt8
        }
        // These helpers read both approver and expanded, so any of the three bits reruns them.
        if ((dirtyFlags and 0x7L) != 0L) {
            bindLine(this.divider, approver!!, expanded)
            bindProfileMargins(this.profileView, approver, expanded)
            bindStatusCard(this.cardView, approver, expanded)
        }
        // Profile, status text, date and name depend only on the approver, so they rerun just on
        // 0x1 or 0x4.
        if ((dirtyFlags and 0x5L) != 0L) {
            bindUser(this.profileView, approverApproverUser)
            bindStatusText(this.statusText, approver!!)
            this.subtitleText.visibility = subtitleVisibility
            bindDate(this.subtitleText, approverActionDate, 2)
            TextViewBindingAdapter.setText(this.nameText, approverApproverUserUserName)
        }
    }

    // Connecting line between approvers: background and margins depend on its position in the pass
    private fun bindLine(view: View?, approver: Approver, expanded: Boolean) {
        if (view == null) {
            return
        }
        // The line is hidden while expanded or when passType is null or empty. Example: passType
        // "center" with expanded false shows the line with the background chosen for "center".
        val hidden = expanded || approver.passType.isNullOrEmpty()
        view.visibility = if (hidden) View.GONE else View.VISIBLE
        view.setBackgroundResource(
            when (approver.passType) {
                "first" -> 2131230974
                "one" -> 2131230976
                "center" -> 2131230973
                else -> 2131230975
            }
        )
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // For passType first or one, the top margin takes one of two sizes, depending on whether
        // index is also first or one; every other passType takes a third size. Example: passType
        // "one" with index "center" takes the first size.
        params.topMargin = if (approver.passType in arrayOf("first", "one")) {
            if (approver.index !in arrayOf("first", "one")) {
                view.resources.getDimensionPixelSize(2131165406)
            } else {
                view.resources.getDimensionPixelSize(2131165320)
            }
        } else {
            view.resources.getDimensionPixelSize(2131166032)
        }
        // The bottom margin for last or one uses the size the top uses when index is first or one;
        // every other passType gets the default size.
        params.bottomMargin = if (approver.passType in arrayOf("last", "one")) {
            view.resources.getDimensionPixelSize(2131165320)
        } else {
            view.resources.getDimensionPixelSize(2131166032)
        }
        // Reassigning layoutParams makes the view request a new layout with the changed margins.
        view.layoutParams = params
    }

    /**
     * Profile margins follow index, not passType. An index of first or one fixes the top margin
     * even when expanded, while expanded fixes the bottom margin before index is checked. Example:
     * expanded with index "last" gets the expanded size on both sides.
     */
    private fun bindProfileMargins(view: View, approver: Approver, expanded: Boolean) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = if (approver.index in arrayOf("first", "one")) {
            view.resources.getDimensionPixelSize(2131165320)
        } else if (expanded) {
            view.resources.getDimensionPixelSize(2131166100)
        } else {
            view.resources.getDimensionPixelSize(2131165406)
        }
        params.bottomMargin = if (expanded) {
            view.resources.getDimensionPixelSize(2131166100)
        } else if (approver.index in arrayOf("last", "one")) {
            view.resources.getDimensionPixelSize(2131165320)
        } else {
            view.resources.getDimensionPixelSize(2131165406)
        }
        view.layoutParams = params
    }

    private fun bindStatusCard(view: CardView?, approver: Approver, expanded: Boolean) {
        if (view == null) {
            return
        }
        if (expanded) {
            view.visibility = View.GONE
        } else {
            // INVISIBLE hides the card but keeps its space in the layout when the approver has a
            // passType.
            view.visibility = if (!approver.passType.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
        // Statuses other than 1, 2 and 3 leave the card's current color unchanged.
        when (approver.approverStatus) {
            1 -> view.setCardBackgroundColor(ContextCompat.getColor(view.context, 2131099697))
            2 -> view.setCardBackgroundColor(ContextCompat.getColor(view.context, 2131099804))
            3 -> view.setCardBackgroundColor(ContextCompat.getColor(view.context, 2131100423))
        }
    }

    private fun bindStatusText(view: TextView?, approver: Approver) {
        if (view == null) {
            return
        }
        // Statuses other than 1, 2 and 3 leave both the text and its color unchanged.
        when (approver.approverStatus) {
            1 -> {
                view.text = view.context?.getString(2132017415)
                view.setTextColor(ContextCompat.getColor(view.context, 2131099699))
            }
            2 -> {
                view.text = view.context?.getString(2132017406)
                view.setTextColor(ContextCompat.getColor(view.context, 2131099806))
            }
            3 -> {
                view.text = view.context?.getString(2132017412)
                view.setTextColor(ContextCompat.getColor(view.context, 2131100425))
            }
        }
    }

    companion object {
        /**
         * Supplies binding slot 8 by view id; init reads that slot as a Barrier.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(2131362235, 8)
        }
    }
}
