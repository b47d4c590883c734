/*
 * Binds a UserProject to a project list row: the name, a folder-dependent avatar and background,
 * lock, notification and favorite icons, and an unread subtitle. setVariable stores the project
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both under the lock,
 * computes the visibilities from the project and its nested Project, then writes every view. The
 * name's end margin is chosen from the same three conditions that show the trailing icons.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.compat.setBackgroundColorRes
import io.swit.base.database.model.Project
import io.swit.base.database.model.UserProject

class ItemProjectBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ProjectBinding2(
    component,
    view,
    bindings[2] as ImageView,
    bindings[3] as TextView,
    bindings[5] as ImageView,
    bindings[4] as ImageView,
    bindings[6] as ImageView,
    bindings[1] as ConstraintLayout,
    bindings[7] as TextView
) {

    /**
     * Maps the layout into 11 slots. Slots 0 to 7 are bound views set up in init; slots 8 to 10
     * come from sViewsWithIds and are not read here.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds))

    /**
     * -1 lasts only until init's invalidateAll sets 2.
     */
    private var dirtyFlags: Long = -0x1

    init {
        (bindings[0] as FrameLayout).tag = null
        avatar.tag = null
        name.tag = null
        statusIcon.tag = null
        lockIcon.tag = null
        moreIcon.tag = null
        rootLayout.tag = null
        subtitle.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 8 is taken. The value must be a UserProject or null, otherwise the cast
     * throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            mProject = variable as UserProject?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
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
        var localDirtyFlags = 0L
        synchronized(this) {
            // Read and clear dirty flags
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }

        val userProject = mProject
        var nameValue: String? = null
        var unreadString: String? = null
        var avatarVisibility = 0
        var lockVisibility = 0
        var statusVisibility = 0
        var favoriteVisibility = 0
        var unreadVisibility = 0

        // Without a project every local keeps its default, so the avatar is visible and the lock,
        // status, favorite and unread views are hidden.
        if (localDirtyFlags and 3L != 0L) {
            var isInFolder = false
            var project: Project? = null
            if (userProject != null) {
                isInFolder = userProject.getIsInFolder()
                project = userProject.project
                nameValue = userProject.name
            }
            // INVISIBLE rather than GONE keeps the avatar's space in the layout for projects
            // inside a folder.
            avatarVisibility = if (isInFolder) View.INVISIBLE else View.VISIBLE

            var unread: Int? = null
            var isFavorite = false
            var prjAcc: String? = null
            var pushType: String? = null
            if (project != null) {
                unread = project.unread
                isFavorite = project.isFavorite
                prjAcc = project.prjAcc
                pushType = project.pushType
                unreadString = project.unreadString
            }
            favoriteVisibility = if (isFavorite) View.VISIBLE else View.GONE
            // private project
            lockVisibility = if (prjAcc == "pri") View.VISIBLE else View.GONE
            // notifications turned off
            statusVisibility = if (pushType == "not") View.VISIBLE else View.GONE
            // A null unread count unboxes to 0, so the subtitle shows only for a count above zero.
            // For example, 3 shows it, while 0 or null hides it.
            unreadVisibility = if (ViewDataBinding.safeUnbox(unread) > 0) View.VISIBLE else View.GONE
        }

        if (localDirtyFlags and 3L != 0L) {
            avatar.visibility = avatarVisibility
            TextViewBindingAdapter.setText(name, nameValue)

            // leave room at the end of the name when any trailing icon is shown
            val lp = name.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is recomputed on every bind, choosing one of two dimension resources. A
            // reused row therefore switches back once its project has no lock, muted or favorite
            // icon, and a null nested project counts as no icon.
            val project = userProject!!.project
            val hasEndIcon = project != null &&
                (project.prjAcc == "pri" || project.pushType == "not" || project.isFavorite)
            lp.marginEnd = name.resources.getDimensionPixelSize(if (hasEndIcon) 2131165406 else 2131166032)
            // Reassigning layoutParams makes the view apply the changed margin.
            name.layoutParams = lp

            statusIcon.visibility = statusVisibility
            lockIcon.visibility = lockVisibility
            moreIcon.visibility = favoriteVisibility
            // The first color resource is used only for a project inside a folder that is not the
            // isAll entry; every other case gets the second.
            rootLayout.setBackgroundColorRes(
                if (userProject.getIsInFolder() && !userProject.isAll) 2131099811 else 2131099810
            )
            TextViewBindingAdapter.setText(subtitle, unreadString)
            subtitle.visibility = unreadVisibility
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131365464, 8)
            sViewsWithIds.put(2131365461, 9)
            sViewsWithIds.put(2131364735, 10)
        }
    }

}
