/*
 * Binds a WorkspaceInviteHistory to an invite row. It shows the email, an info line built from the
 * invite's userName and a formatted creation date, and an icon that is hidden once the invitee is
 * registered. setVariable with id 8 stores the invite and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings clears the flags under the lock and updates all three views when
 * either bit is set.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import io.swit.base.database.model.WorkspaceInviteHistory
import app.utils.DateHelper
import java.util.Date

class ItemWorkspaceInviteEmailBinding private constructor(_bindingComponent: DataBindingComponent?, _root: View, bindings: Array<Any?>) : WorkspaceInviteHistoryBinding(_bindingComponent, _root, bindings[3] as ImageView) {
    private var _dirtyFlags = (-1).toLong()
    private val emailView: TextView
    private val infoView: TextView

    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null))

    init {
        iconView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        emailView = bindings[1] as TextView
        emailView.tag = null
        infoView = bindings[2] as TextView
        infoView.tag = null
        setRootTag(_root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) { dirtyFlags = _dirtyFlags; _dirtyFlags = 0 }

        val item = mInvite
        var email: String? = null
        var visibility = 0

        var registerItem = false
        if (dirtyFlags and 0x3L != 0L) {
            if (item != null) {
                val defaultValue: String? = item.isRegister
                email = item.userEmail
                // Only the exact string "Y" counts as registered. A null value, "N" or "y" leaves
                // the icon visible.
                registerItem = defaultValue == "Y"
            }

            if (dirtyFlags and 0x3L != 0L)
                dirtyFlags = dirtyFlags or (if (registerItem) 0x8L else 0x4L)

            // Registered invites hide iconView with GONE. All others, including a null item, show
            // it.
            visibility = if (registerItem) View.GONE else View.VISIBLE
        }

        if (dirtyFlags and 0x3L != 0L) {
            iconView.visibility = visibility
            TextViewBindingAdapter.setText(emailView, email)
            infoView.apply {
                // A null invite clears infoView and leaves the apply block early, so no date is
                // formatted.
                val data = item ?: run { text = null; return@apply }
                // The info text fills a format resource with userName and the created date,
                // formatted by DateHelper with argument 2. A missing created date falls back to
                // the current time.
                context?.let { context ->
                    text = context.getString(2132017959, data.userName, DateHelper.formatDate(context.applicationContext, 2, data.created ?: Date()))
                }
            }
        }

    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x2L
        }
        requestRebind()
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            mInvite = variable as WorkspaceInviteHistory?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        }
        else {
            return false
        }
        return true
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
