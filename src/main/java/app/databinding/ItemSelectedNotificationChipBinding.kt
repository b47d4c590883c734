/*
 * Binds a selected notification-filter chip. The filter's id chooses the icon drawable, the icon
 * is then tinted with colorCaption, and NotificationBindings writes the filter's label text.
 * setVariable stores the filter in mFilter, ORs in the dirty bit and requests a rebind.
 * executeBindings clears the bits and rebinds whenever the filter bit or the invalidation bit is
 * set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R
import app.notification.NotificationBindings
import app.utils.colorStateListOf
import io.swit.base.database.model.NotificationFilter

// The bound views are looked up once and shared by the super call and the init block
class ItemSelectedNotificationChipBinding private constructor(bindingComponent: DataBindingComponent?, root0: View, bindings: Array<Any?>) : RowNotificationFilterBinding(bindingComponent, root0, bindings[1] as ImageView, bindings[2] as TextView) {
    /**
     * 0x1 marks a new filter and 0x2 a full invalidation; -1 keeps a pass pending from
     * construction.
     */
    private var mDirtyFlags = -1L

    /**
     * mapBindings fills 6 slots, with slots 3 to 5 coming from sViewsWithIds; only slots 1 and 2
     * go to the base class.
     */
    constructor(bindingComponent: DataBindingComponent?, root0: View) : this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 6, null, sViewsWithIds))

    init {
        icon!!.tag = null
        label!!.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root0)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            8 -> {
                this.mFilter = variable as NotificationFilter?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(8)
                super.requestRebind()
            }
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val notificationFilter = this.mFilter
        // Mask 3 covers the filter bit and the invalidation bit; for example, invalidateAll leaves
        // the flags at 2, and 2 and 3 gives 2, so both views are redrawn.
        if (dirtyFlags and 3 != 0L) {
            // If the base class holds no icon view, the icon branch is skipped but the label is
            // still bound.
            if (this.icon != null) {
                val filterId: String? = notificationFilter?.id
                val icon = this.icon
                // Any id not listed below, including the null id of a null filter, keeps this
                // default drawable; for example, an id of "room" picks ic_my_chat instead.
                var d = R.drawable.ic_default_notItem
                // Matching uses exact string equality, so any other spelling or case falls back to
                // the default.
                when (filterId) {
                    "NOTIFICATION_FILTER_TYPE_ALL" -> d = R.drawable.ic_all_notification
                    "NOTIFICATION_FILTER_TYPE_REACTION" -> d = R.drawable.ic_reaction_notification
                    "NOTIFICATION_FILTER_TYPE_ME_MENTION" -> d = R.drawable.ic_mention_me_notification
                    "approval" -> d = R.drawable.ic_flows_notification
                    "room" -> d = R.drawable.ic_my_chat
                    "apps" -> d = R.drawable.ic_app_chat
                    "okr" -> d = R.drawable.ic_okr_notification
                }
                icon!!.setImageResource(d)
                // The tint is applied on every pass, whichever drawable was chosen.
                this.icon!!.imageTintList = colorStateListOf(this.icon!!.context, R.color.colorCaption)
            }
            // The whole filter, which may be null, is passed to the label adapter.
            NotificationBindings.setLocationFilterName(this.label, notificationFilter)
        }
    }

    companion object {
        /**
         * Maps three layout ids to slots 5, 4 and 3; none of these slots is passed to the base
         * class or bound in executeBindings.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            ItemSelectedNotificationChipBinding.sViewsWithIds.put(R.id.chipClose, 5)
            ItemSelectedNotificationChipBinding.sViewsWithIds.put(R.id.badgesLayout, 4)
            ItemSelectedNotificationChipBinding.sViewsWithIds.put(R.id.userBadge, 3)
        }
    }
}
