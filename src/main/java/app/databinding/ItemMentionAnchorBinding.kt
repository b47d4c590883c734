/*
 * Binds a mention entry to a row: the name from getNameWithMe, a role label that shows only for
 * role 0, and the profile avatar looked up by user id. Two variables feed it: mention sets bit 0x1
 * and maxCount sets bit 0x2, while invalidateAll sets bit 0x4. Each setter flags its bit, notifies
 * its property id and requests a rebind. executeBindings copies and clears the flags, together
 * with maxCount, under the lock. It then redraws the label and name only when the mention changed
 * or all views were invalidated, and redraws the avatar when any of the three bits is set.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.MentionBaseData
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.SimpleUser
import io.swit.viewmodels.AccountUserViewModel

class ItemMentionAnchorBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    nameView: TextView?,
    avatarView: RoundProfileView?,
    labelView: TextView?
) : MentionItemBinding(bindingComponent, root, nameView, avatarView, labelView) {
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Four slots with no extra id table: 0 root layout, 1 avatar, 2 label and 3 name.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 4, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : this(bindingComponent, root,  bindings[3] as TextView?, bindings[1] as RoundProfileView?, bindings[2] as TextView?) {
        this.nameView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.avatarView.tag = null
        this.labelView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setMention(mention: MentionBaseData?) {
        this.mention = mention
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(8)
        requestRebind()
    }

    override fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var maxCount: Int
        var id: String? = null
        var role1: Int? = null
        var mentionGetNameWithMe: String? = null
        var roleLabelVisibility = 0
        var mentionIsOwner_ = false
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
            // maxCount is copied under the same lock as the flags, so both belong to one snapshot.
            maxCount = this.maxCount
        }
        val mention = this.mention
        if (dirtyFlags and 0x7L != 0x0L) {
            if(dirtyFlags and 0x5L != 0x0L){
                role1 = mention?.role
                mentionGetNameWithMe = mention?.getNameWithMe(root.context)
                // A null role, including one from a null mention, counts as no role, so the label
                // stays hidden.
                mentionIsOwner_ = role1 != null
                dirtyFlags = if(mentionIsOwner_){
                    dirtyFlags or 0x40L
                }else{
                    dirtyFlags or 0x20L
                }
            }
            id = mention?.id
        }
        // safeUnbox turns the Int? role into an int, and only role 0 shows the label. For example,
        // role 0 gives VISIBLE, while role 2 or null gives GONE.
        var isOwner = (dirtyFlags and 0x40L != 0L) && ViewDataBinding.safeUnbox(role1) == 0
        if(dirtyFlags and 0x5L != 0L){
            if(!mentionIsOwner_){
                isOwner = false
            }
            dirtyFlags = if(isOwner){
                dirtyFlags or 0x10L
            }else{
                dirtyFlags or 0x8L
            }
            roleLabelVisibility = if(isOwner){
                View.VISIBLE
            }else{
                View.GONE
            }
        }

        if(dirtyFlags and 0x5L != 0L){
            this.labelView.visibility = roleLabelVisibility
            TextViewBindingAdapter.setText(this.nameView,mentionGetNameWithMe)
        }
        if (dirtyFlags and 0x7L != 0L) {
            val avatarView = this.avatarView
            // The avatar is left untouched when the view is absent or the mention has no id.
            if (avatarView != null && id != null) {
                // A maxCount of 2, 3 or 5 builds the avatar user through SimpleUser, and any other
                // value goes through SimpleAccountUser; both look up the same id with
                // AccountUserViewModel.findUser.
                val newUser  = if (maxCount == 2 || maxCount == 3 || maxCount == 5) {
                    SimpleUser.toUser(AccountUserViewModel.findUser(id))
                } else {
                    SimpleAccountUser.toUser(AccountUserViewModel.findUser(id))
                }
                avatarView.setUserData(newUser)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 8 is the mention and id 15 is the max count; the Int cast throws if variable 15
        // arrives as null or as another type.
        if (8 == variableId) {
            setMention(variable as MentionBaseData?)
        } else if (15 == variableId) {
            setMaxCount(variable as Int)
        } else {
            return false
        }
        return true
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }
}
