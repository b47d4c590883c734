/*
 * Binds one connected-app record to a list row, filling the thumbnail, name, last-access line,
 * presence group, and sync status icon and label. Calling setVariable or invalidateAll marks dirty
 * bits and requests a rebind. executeBindings then copies and clears those bits under the object's
 * lock. When either of the two low bits was set, it reads the record and pushes every value to the
 * views.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import app.R
import chat.loadImage
import app.ui.actions.ColorStateHelper
import app.utils.DateHelper

import com.google.android.material.card.MaterialCardView

import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.ConnectedApp

class ItemConnectedAppBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>
) : ConnectedAppBinding(
    bindingComponent, root, bindings[1] as ImageView?, bindings[3] as TextView?,
    bindings[2] as TextView?, bindings[6] as Group?, bindings[4] as ImageView?,
    bindings[5] as TextView?
) {
    // bit 0: bound app changed, bit 1: full rebind requested
    private var mDirtyFlags = (-1).toLong()

    /**
     * Maps 15 slots from the inflated root. Slots 1 to 6 go to the parent class, slot 0 is the
     * root layout, and VIEWS_WITH_IDS places views found only by id in slots 7 to 14.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS)
    )

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing the flags in one locked step means a setVariable that races with
        // this bind re-marks them for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var isPresence = false
        var isSync = false
        var groupVisible = 0
        var thumb: String? = null
        var subTitle: String? = null
        val connectedApp = connectedApp
        // The mask 0x3 matches both a changed item (bit 0) and a full rebind (bit 1). With a null
        // item every local keeps its default: no thumbnail, no name, the presence group hidden,
        // and the red disconnected status.
        if (dirtyFlags and 0x3 != 0L) {
            if (connectedApp != null) {
                isSync = connectedApp.isSync
                isPresence = connectedApp.isPresence
                thumb = connectedApp.thumb
                subTitle = connectedApp.name
            }
            if (dirtyFlags and 0x3 != 0L) {
                if (isPresence) {
                    dirtyFlags = dirtyFlags or 0x8
                } else {
                    dirtyFlags = dirtyFlags or 0x4
                }
            }
            groupVisible = if (isPresence) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x3 != 0L) {
            iconView.loadImage(thumb ?: "")
            // With no item the title view is left untouched, so it keeps whatever text and
            // visibility it had before.
            if (titleView != null && null != connectedApp) {
                // With a date, the title reads the localized last_access text, then " : ", then
                // the date from DateHelper.formatDate with argument 2. Without a date the prefix
                // is still built, but the view is hidden.
                var lastAccess = titleView.context.getString(R.string.last_access) + " : "
                val lastAccessDate = connectedApp.lastAccess
                if (lastAccessDate != null) {
                    lastAccess += DateHelper.formatDate(
                        titleView.context,
                        2,
                        lastAccessDate
                    )
                }
                titleView.text = lastAccess
                val visibility = if (connectedApp.lastAccess == null) View.GONE else View.VISIBLE
                titleView.setVisibility(visibility)
            }
            TextViewBindingAdapter.setText(subtitleView, subTitle)
            group.setVisibility(groupVisible)
            // The sync flag drives both the tint and the label: true gives green with the connect
            // text, while false or no item gives red with the disconnect text.
            if (statusIcon != null) {
                statusIcon.imageTintList =
                    ColorStateHelper.colorStateOf(statusIcon, if (isSync) R.color.basic_recent_green else R.color.basic_red)
            }
            if (statusText != null) {
                statusText.setText(if (isSync) R.string.manager_connect_label else R.string.manager_disconnect_label)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with the full-rebind bit rather than adding it, then schedules
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Only variable id 8 is accepted: it stores the item, sets bit 0, notifies id 8 and schedules
     * a rebind. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 8 is the id of the bound item variable
        if (8 == variableId) {
            connectedApp = variable as ConnectedApp?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        private val VIEWS_WITH_IDS: SparseIntArray = SparseIntArray()

        init {
            VIEWS_WITH_IDS.put(R.id.avatar, 7)
            VIEWS_WITH_IDS.put(R.id.badgeView, 8)
            VIEWS_WITH_IDS.put(R.id.card, 9)
            VIEWS_WITH_IDS.put(R.id.content, 10)
            VIEWS_WITH_IDS.put(R.id.presenceIcon, 11)
            VIEWS_WITH_IDS.put(R.id.presenceLabel, 12)
            VIEWS_WITH_IDS.put(R.id.icon, 13)
            VIEWS_WITH_IDS.put(R.id.top, 14)
        }
    }

    init {
        val card = bindings[9] as MaterialCardView?
        val badgeViewConstraintLayout = bindings[8] as ConstraintLayout?
        val iconBindingView = bindings[13] as SwitButton?
        val contentConstraintLayout = bindings[10] as ConstraintLayout?
        val presenceViewConstraintLayout = bindings[7] as ConstraintLayout?
        val presenceIcon = bindings[11] as SwitButton?
        val presenceLabel = bindings[12] as ImageView?
        val topGuideline3 = bindings[14] as View?
        iconView.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        // Clearing the bound views' tags and setting the root tag link the root to this binding.
        // invalidateAll then schedules the first full bind.
        val mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        group.setTag(null)
        statusIcon.setTag(null)
        statusText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
