/*
 * Binds a TaskInstalledApp to a row: its name goes into a text view, and a drawable resource
 * chosen by its id goes into icon. Setting the app flags bit 0x1, and invalidateAll flags bit 0x2.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, sets both
 * views.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import io.swit.base.database.model.TaskInstalledApp

class ItemTaskInstalledAppBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    icon: ImageView?,
    container: ConstraintLayout?
) : InstalledAppItemBinding(
    bindingComponent, root, icon, container
) {
    private var mDirtyFlags: Long = -1
    /**
     * Kept in this class rather than in the parent binding, and assigned from slot 2 in the
     * constructor.
     */
    private var nameView: TextView? = null

    constructor(component: DataBindingComponent?, root: View)
            : this(component, root, mapBindings(component, root, 3, null, null))

    /**
     * Slot order is 0 container, 1 icon and 2 nameView.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>)
            : this(
        bindingComponent,
        root,
        bindings[1] as ImageView,
        bindings[0] as ConstraintLayout
    ) {
        this.icon.tag = null
        this.container.tag = null
        this.nameView = bindings[2] as TextView
        this.nameView!!.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val app = mInstalledApp
        var appId: String? = null
        var appName: String? = null
        // A null app leaves both id and name null, so the fallback resource is picked and the name
        // text is set to null.
        if (dirtyFlags and 0x3L != 0L && app != null) {
            appName = app.name
            appId = app.id
        }
        if (dirtyFlags and 0x3L != 0L) {
            // drawable resource for each installed app id
            val iconRes = when (appId) {
                "mscalendar" -> 2131232672
                "github" -> 2131232666
                "gitlab" -> 2131232667
                "sfdc" -> 2131232674
                "zoom" -> 2131232675
                "googlecalendar" -> 2131232665
                else -> 2131232506
            }
            // An id that matches none of the listed keys, including null, gets the else resource;
            // the String match is exact and case-sensitive.
            icon.setImageResource(iconRes)
            TextViewBindingAdapter.setText(nameView, appName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Only id 8, the installed app, is accepted; other ids return false without touching the
     * flags.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            mInstalledApp = variable as TaskInstalledApp?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }
}
