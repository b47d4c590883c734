/*
 * Binds a BrowseProject and a search query string to a list row. The project name goes into
 * titleView, a member-count line into descriptionView, and iconView is shown only for private
 * projects. Variable id 8 sets the project (dirty bit 0x1), id 9 sets the query (0x2), and
 * invalidateAll sets 0x4. executeBindings reads and clears the flags under the lock. It refreshes
 * the project fields when 0x1 or 0x4 is set, and it reruns bindKeyword on the title for any of the
 * three bits. A query change on its own therefore only reapplies the keyword pass.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import io.swit.base.database.model.BrowseProject
import app.search.adapter.bindKeyword

class ItemBrowseProjectBinding private constructor(_bindingComponent: DataBindingComponent?, _root: View, bindings: Array<Any?>) : BrowseProjectBinding(_bindingComponent, _root, bindings[3] as TextView, bindings[1] as TextView, bindings[2] as ImageView) {
    private var _dirtyFlags = (-1).toLong()

    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null))

    init {
        descriptionView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        titleView.tag = null
        iconView.tag = null
        setRootTag(_root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) { dirtyFlags = _dirtyFlags; _dirtyFlags = 0 }
        val item = mBrowseProject

        var title: String? = null
        var privateItem = false
        var visible = 0

        val query = mText

        val membersCounts: Int?

        if (dirtyFlags and 0x5L != 0L) {
            if (item != null) {
                title = item.prjName
                privateItem = item.isPrivate()
                membersCounts = item.memberCount
            }
            else {
                membersCounts = null
            }

            if (dirtyFlags and 0x5L != 0L)
                dirtyFlags = dirtyFlags or (if (privateItem) 0x10L else 0x8L)

            // Example: when isPrivate() returns true, iconView gets VISIBLE. A null item keeps
            // privateItem false, so the icon is hidden with GONE.
            visible = if (privateItem) View.VISIBLE else View.GONE
        }
        else {
            membersCounts = null
        }

        if (dirtyFlags and 0x5L != 0L) {
            // A null member count leaves descriptionView unchanged. A count of exactly 1 uses one
            // resource. Any other count, for example 5, is passed as the format argument to the
            // second resource.
            if (membersCounts != null) {
                this.descriptionView.apply {
                    text = if (membersCounts == 1) context.getString(2132018106) else context.getString(2132019130, membersCounts)
                }
            }

            // The project name goes into titleView before the keyword block below runs. So on a
            // full rebind the highlight is applied to the fresh name.
            TextViewBindingAdapter.setText(titleView, title)
            iconView.visibility = visible
        }

        // The 0x7 mask includes the query bit. Setting a new query therefore reruns bindKeyword on
        // the current title without reassigning the project fields.
        if (dirtyFlags and 0x7L != 0L) {
            bindKeyword(titleView, query)
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x4L
        }
        requestRebind()
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            mBrowseProject = variable as BrowseProject?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        }
        else if (9 == variableId) {
            mText = variable as String?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x2L
            }
            notifyPropertyChanged(9)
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
