/*
 * Binds a TaskInstalledApp to one button whose label is a string resource formatted with the app's
 * count. setVariable sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears both under
 * the lock and rewrites the label when either bit is set.
 */
package app.databinding

import io.swit.R
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import io.swit.base.database.model.TaskInstalledApp

class ItemTaskMoreInstalledAppBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : InstalledAppBinding(
    component,
    view,
    bindings[1] as AppCompatButton
) {

    /**
     * Maps the layout into 2 slots: 0 is the root layout and 1 is the action button passed to the
     * base class.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null))

    private var mDirtyFlags: Long = -0x1

    init {
        (bindings[0] as ConstraintLayout).tag = null
        actionButton.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 8 is handled; other ids return false so the caller knows the value was not
     * taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            mInstalledApp = variable as TaskInstalledApp?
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

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Read and clear dirty flags
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var actionButtonTextFormatted: String? = null

        val installedApp = mInstalledApp

        // With no installed app the count stays null and is still passed as the format argument,
        // so the label is rebuilt instead of keeping an earlier item's text.
        if (dirtyFlags and 0x3L != 0L && installedApp != null) {
            actionButtonTextFormatted = installedApp.count
        }
        if (dirtyFlags and 0x3L != 0L) {
            // actionButton
            actionButton.text = actionButton.context.getString(R.string.task_more_install_excerpts, actionButtonTextFormatted)
        }
    }

}
