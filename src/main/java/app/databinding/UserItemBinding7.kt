/*
 * Binds a User to a profile row. It sets the user name, the avatar image and a team-name
 * description. The description is shown only when the name is present and the current user is not
 * a guest. Setting the user flags bit 0x1, and invalidateAll flags bit 0x2. executeBindings takes
 * and clears the flags under the lock before redrawing all three views when either bit is set.
 */
package app.databinding

import io.swit.R
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import ui.adapters.bindUserImage
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.User

class UserItemBinding7 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    nameText: TextView?,
    descText: TextView?,
    avatar: RoundProfileView?
) : UserProfileItemBinding(bindingComponent, root, nameText, descText, avatar) {

    private var mDirtyFlags: Long = -1

    /**
     * Six slots are mapped; the id table places img_check and img_move at slots 4 and 5, and the
     * constructor casts slots 0 to 3.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 6, null, sViewsWithIds))

    /**
     * Slot order is 0 root layout, 1 avatar, 2 nameText and 3 descText.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(bindingComponent, root, bindings[2] as TextView?, bindings[3] as TextView?, bindings[1] as RoundProfileView?) {
        (bindings[0] as ConstraintLayout).tag = null
        this.nameText.tag = null
        this.descText.tag = null
        this.avatar.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var b: Boolean
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val user = this.user
        var name: String? = null

        if (dirtyFlags and 0x3L != 0x0L && user != null) {
            name = user.userName
        }

        if ( dirtyFlags and 0x3L != 0x0L) {
            TextViewBindingAdapter.setText(nameText,name)
            // A null user leaves the team name null, which hides and clears the description.
            val desc  = user?.teamName
            // For example, a teamName of "" or a guest session gives GONE, while a non-empty team
            // name for a non-guest gives VISIBLE. The text is set in both cases, so a hidden view
            // still holds the value.
            b = !desc.isNullOrEmpty() && !User.isCurrentGuest()
            descText.visibility = if(b) View.VISIBLE else View.GONE
            descText.text = desc

            // bindUserImage also receives a null user when none is set.
            bindUserImage(avatar,user)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }


    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            user = variable as User?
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

    companion object {

        private val sViewsWithIds = SparseIntArray()

        init {

            sViewsWithIds.put(R.id.img_check, 4)
            sViewsWithIds.put(R.id.img_move, 5)
        }
    }

}
