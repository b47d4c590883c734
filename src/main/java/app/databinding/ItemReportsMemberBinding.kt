/*
 * Binds one member row from a User and a keyword string. The user drives the name text, the
 * user-name adapter on emailView, the avatar image and margin, and which of contentLayout and
 * dividerView is visible. The title string highlights the keyword in both text views. Each
 * variable owns its own dirty bit and invalidateAll owns a third, and executeBindings uses
 * separate masks so that a keyword change alone does not redo the user-driven work.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.R
import app.search.adapter.bindKeyword
import app.ui.workspace.WorkspaceBindingAdapters
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.User
import ui.adapters.bindUserImage

// The bound views are looked up once and shared by the super call and the init block
class ItemReportsMemberBinding private constructor(bindingComponent: DataBindingComponent?, root0: View, bindings: Array<Any?>) : UserProfileBinding7(bindingComponent, root0, bindings[5] as TextView, bindings[4] as TextView, bindings[3] as RoundProfileView, bindings[1] as ConstraintLayout, bindings[2] as View) {
    /**
     * The bits are 0x1 for user, 0x2 for title and 0x4 for a full invalidation; -1 marks
     * everything pending until the first pass.
     */
    private var mDirtyFlags = -1L

    /**
     * mapBindings fills 13 slots; slots 6 to 12 come from sViewsWithIds and are not handed to the
     * base class.
     */
    constructor(bindingComponent: DataBindingComponent?, root0: View) : this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 13, null, sViewsWithIds))

    init {
        (bindings[0] as FrameLayout).tag = null
        nameView!!.tag = null
        emailView!!.tag = null
        avatarView!!.tag = null
        contentLayout!!.tag = null
        dividerView!!.tag = null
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
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            8 -> {
                this.user = variable as User?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(8)
                super.requestRebind()
            }
            // Variable id 9 sets the keyword title; ids other than 8 and 9 return false.
            9 -> {
                this.title = variable as String?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(9)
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
        var tmpSub: Boolean = false
        var title: String? = null
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val user2 = this.user
        val title2 = this.title
        // Mask 5 covers the user bit and the invalidation bit. For example, setting only the title
        // leaves the flags at 2, and 2 and 5 gives 0, so the user block below is skipped.
        val dirtyFlags2 = dirtyFlags and 5
        var viewGONE2 = 0
        val viewGONE6: Int
        val viewGONE7: Int
        if (dirtyFlags2 != 0L) {
            if (user2 != null) {
                // The local title holds the user's userName, not the title variable, which is read
                // into title2.
                title = user2.userName
                tmpSub = user2.tmpSub
            } else {
                title = null
                tmpSub = false
            }
            if (dirtyFlags2 != 0L) {
                dirtyFlags = if (tmpSub) {
                    dirtyFlags or 0x10L or 0x40L
                } else {
                    dirtyFlags or 8L or 32L
                }
            }
            // tmpSub picks exactly one of the two views. True hides dividerView and shows
            // contentLayout, false does the reverse, and a null user counts as false.
            viewGONE6 = if (tmpSub) View.GONE else View.VISIBLE
            viewGONE7 = if (tmpSub) View.VISIBLE else View.GONE
        } else {
            viewGONE6 = 0
            viewGONE7 = 0
        }
        // Mask 6 covers the title bit and the invalidation bit; a null title is still passed to
        // bindKeyword for both text views.
        if (dirtyFlags and 6 != 0L) {
            val viewmodelTitle = title2
            bindKeyword(this.nameView, viewmodelTitle)
            bindKeyword(this.emailView, viewmodelTitle)
        }
        if (dirtyFlags and 5 != 0L) {
            WorkspaceBindingAdapters.bindUserName(this.emailView, user2)
            // setText is the last call on nameView, after bindKeyword.
            TextViewBindingAdapter.setText(this.nameView, title)
            val roundProfileView2: RoundProfileView? = this.avatarView
            if (roundProfileView2 != null && user2 != null) {
                // The cast requires the avatar's layout params to be ConstraintLayout params;
                // params of any other type throw a ClassCastException.
                val layoutParams: ConstraintLayout.LayoutParams = roundProfileView2.layoutParams as ConstraintLayout.LayoutParams
                // marginStart is 0 unless the user has tmpSub, and then it is the
                // tmp_sub_profile_margin dimension in pixels. Because it is assigned on every pass
                // with a non-null user, a margin left from an earlier tmpSub user is reset.
                if (user2.tmpSub) {
                    viewGONE2 = roundProfileView2.context.resources.getDimensionPixelSize(R.dimen.tmp_sub_profile_margin)
                }
                layoutParams.marginStart = viewGONE2
                roundProfileView2.setLayoutParams(layoutParams)
            }
            bindUserImage(this.avatarView, user2)
            // Both views use !!, so the base class must hold contentLayout and dividerView.
            this.contentLayout!!.visibility = viewGONE7
            this.dividerView!!.visibility = viewGONE6
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.statusBadge, 6)
            put(R.id.usernameView, 7)
            put(R.id.emailView, 8)
            put(R.id.manageBtn, 9)
            put(R.id.actionsLayout, 10)
            put(R.id.actionMenu, 11)
            put(R.id.bottomSpace, 12)
        }
    }
}
