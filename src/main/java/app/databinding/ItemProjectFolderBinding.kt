/*
 * Binds a user project to a folder-style row whose look depends on whether the project is open.
 * setVariable or invalidateAll sets dirty bits and requests a rebind. executeBindings copies and
 * clears those bits under the lock and derives the open state from the status string. It then
 * resolves the matching text color, background color and icon, and applies them together with the
 * name and the unread badge.
 */
package app.databinding

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

import app.R

import androidx.appcompat.content.res.AppCompatResources

import io.swit.base.database.model.UserProject

class ItemProjectFolderBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>
) : UserProjectBinding(bindingComponent, root, bindings[1] as ImageView, bindings[2] as TextView?,
    bindings[3] as ImageView?) {
    // bit 0: bound project changed, bit 1: full rebind requested
    private var mDirtyFlags = (-1).toLong()

    /**
     * The row's root layout, whose background color shows the open or closed state. It is assigned
     * in init from slot 0.
     */
    private val mboundView0: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var projectName: String? = null
        var projectStatus: String? = null
        var isOpened = false
        var projectNameViewColor = 0
        var projectRootViewColor = 0
        var projectDrawable: Drawable? = null
        val project = project
        // Example: status "open" gives the open icon, bold text in basic_003_gray and the opened
        // background. A null project, a null status or any other string falls back to the closed
        // icon, regular text, basic_002_gray and the closed background.
        if (dirtyFlags and 0x3 != 0L) {
            if (project != null) {
                projectName = project.name
                projectStatus = project.status
            }
            isOpened = projectStatus == "open"
            if (dirtyFlags and 0x3 != 0L) {
                if (isOpened) {
                    dirtyFlags = dirtyFlags or 0x8 or 0x20 or 0x80 or 0x200
                } else {
                    dirtyFlags = dirtyFlags or 0x4 or 0x10 or 0x40 or 0x100
                }
            }
            // Colors are resolved from resources against the view they will be applied to, and the
            // drawable is loaded through the icon's context.
            projectNameViewColor = if (isOpened) ViewDataBinding.getColorFromResource(
                nameView, R.color.basic_003_gray
            ) else ViewDataBinding.getColorFromResource(nameView, R.color.basic_002_gray)
            projectRootViewColor = if (isOpened) ViewDataBinding.getColorFromResource(
                mboundView0, R.color.project_opened_background
            ) else ViewDataBinding.getColorFromResource(mboundView0, R.color.project_closed_background)
            projectDrawable = if (isOpened) AppCompatResources.getDrawable(
                icon.context, R.drawable.ic_project_open
            ) else AppCompatResources.getDrawable(icon.context, R.drawable.ic_project_close)
        }
        if (dirtyFlags and 0x3 != 0L) {
            ImageViewBindingAdapter.setImageDrawable(icon, projectDrawable)
            TextViewBindingAdapter.setText(nameView, projectName)
            nameView.setTextColor(projectNameViewColor)
            nameView.setTypeface(if (isOpened) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            // The resolved color is wrapped in a drawable so it can be set as the root layout's
            // background.
            ViewBindingAdapter.setBackground(
                mboundView0, Converters.convertColorToDrawable(projectRootViewColor)
            )
            // The badge needs an exact "close" status plus the unread flag. A status that is
            // neither "open" nor "close" gets closed styling but never shows a badge.
            badge.setVisibility(
                if (project != null && project.status == "close" && project.isUnread) View.VISIBLE else View.GONE
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with the full-rebind bit, then schedules executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Only id 8 is accepted: it stores the project, sets bit 0 and schedules a rebind. Other ids
     * return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 8 is the id of the bound item variable
        if (8 == variableId) {
            project = variable as UserProject?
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

    /**
     * Clears the bound views' tags, links the root to this binding and schedules the first full
     * bind.
     */
    init {
        icon.setTag(null)
        nameView.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        badge.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
