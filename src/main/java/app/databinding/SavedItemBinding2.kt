/*
 * Binds one Saved item to a list row: the date, a name line, the content area's bottom padding,
 * and either a single avatar, a two-assignee row or a three-assignee row depending on bookmark
 * type and assignee count. The constructor maps a 32-slot view array, hands six views to
 * SavedItemBinding and keeps its own references to the same six. setVariable stores a Saved (id
 * 8), which marks the binding dirty, or a ViewHolderBindListener (id 11), which does not.
 * executeBindings reads and clears the dirty bits under the lock, chooses a padding through a
 * chain of branch bits, and then rewrites each type-specific view from parseValue using
 * AccountUserViewModel.findUser lookups.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.bindDate
import app.binding.bindPropertyUser
import app.binding.ViewHolderBindListener
import chat.setUserNameOrProfile
import io.swit.base.customviews.RoundProfileView
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Saved
import io.swit.base.database.model.SavedApprovalValue
import io.swit.base.database.model.SavedChannelValue
import io.swit.base.database.model.SavedDmValue
import io.swit.base.database.model.SavedProjectValue
import io.swit.base.database.model.SimpleUser
import io.swit.viewmodels.AccountUserViewModel
import java.util.Date

/**
 * SavedItemBinding receives slots 1 to 6, and slot 0 is the root FrameLayout.
 */
class SavedItemBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SavedItemBinding(
    component,
    view,
    bindings[3] as ConstraintLayout,
    bindings[6] as TextView,
    bindings[5] as TextView,
    bindings[1] as ConstraintLayout,
    bindings[2] as RoundProfileView,
    bindings[4] as ConstraintLayout
) {
    /**
     * Bit 0x1 marks a new Saved and bit 0x4 a full invalidation, and executeBindings acts when
     * either of them (0x5) is set. Bits 0x8 to 0x100 are set only on the local copy in
     * executeBindings. Of those, only 0x10 and 0x20 are read, to gate the bookmarkType reads.
     */
    private var dirtyFlags = -1L

    // The base's views in its constructor order under the names this binding reads.
    private val twoAssigneeLayout = bindings[3] as ConstraintLayout
    private val dateText = bindings[6] as TextView
    private val nameText = bindings[5] as TextView
    private val contentLayout = bindings[1] as ConstraintLayout
    private val profileView = bindings[2] as RoundProfileView
    private val threeAssigneeLayout = bindings[4] as ConstraintLayout

    /**
     * mapBindings fills 32 slots, and viewsWithIds supplies slots 7 to 31 by view id.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 32, null, viewsWithIds))

    init {
        // Type checks for the bound views that have no field
        bindings[31] as View
        bindings[29] as FrameLayout
        bindings[7] as ConstraintLayout
        bindings[21] as RichTextFormatView
        bindings[10] as ConstraintLayout
        bindings[17] as RoundProfileView
        bindings[16] as RoundProfileView
        bindings[13] as View
        bindings[26] as ConstraintLayout
        bindings[30] as RecyclerView
        bindings[28] as TextView
        bindings[27] as ConstraintLayout
        bindings[12] as TextView
        bindings[11] as ConstraintLayout
        bindings[25] as RichTextFormatView
        bindings[22] as FrameLayout
        bindings[23] as ConstraintLayout
        bindings[24] as ImageView
        bindings[9] as ConstraintLayout
        bindings[14] as TextView
        bindings[8] as TextView
        bindings[20] as RoundProfileView
        bindings[19] as RoundProfileView
        bindings[18] as RoundProfileView
        bindings[15] as ConstraintLayout

        twoAssigneeLayout.tag = null
        dateText.tag = null
        (bindings[0] as FrameLayout).tag = null
        nameText.tag = null
        contentLayout.tag = null
        profileView.tag = null
        threeAssigneeLayout.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    override fun onFieldChange(ordinal: Int, obj: Any?, id: Int): Boolean {
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, because a full pass, which tests
                // 0x5, covers any pending Saved change.
                dirtyFlags = 0x4L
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when (variableId) {
            8 -> {
                saved = variable as Saved?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(8)
                super.requestRebind()
            }
            // The state is stored without a dirty bit or a rebind request, so setting it alone
            // does not refresh any view. setState behaves the same way.
            11 -> {
                state = variable as ViewHolderBindListener?
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setState(state: ViewHolderBindListener?) {
        this.state = state
    }

    override fun executeBindings() {
        // Reading and clearing the flags together under the lock lets a setVariable made during
        // this pass schedule a further pass.
        var dirtyFlags = synchronized(this) {
            val dirtyFlagsBak = this.dirtyFlags
            this.dirtyFlags = 0L
            dirtyFlagsBak
        }

        val data: Saved? = saved
        var paddingBottom = 0.0f
        var hasRich = false
        var created: Date? = null
        // A null Saved counts as having no rich text and no created date, and hasRich checks rich
        // only for null.
        if ((dirtyFlags and 0x5L) != 0L) {
            var rich: String? = null
            if (data != null) {
                rich = data.rich
                created = data.created
            }
            hasRich = rich != null
            dirtyFlags = dirtyFlags or if (hasRich) 0x10L else 0x8L
        }

        var bookmarkType: String? = null
        var richNotTask = false
        // Bit 0x10, which means rich text is present, is the only path that reads bookmarkType for
        // the "task" check.
        if ((dirtyFlags and 0x10L) != 0L) {
            if (data != null) {
                bookmarkType = data.bookmarkType
            }
            richNotTask = bookmarkType != "task"
        }
        // Outside a dirty pass, richNotTask is forced to false. Inside one, it stays true only
        // when rich text exists and the type is not "task".
        if ((dirtyFlags and 0x5L) != 0L) {
            if (!hasRich) {
                richNotTask = false
            }
            dirtyFlags = dirtyFlags or if (richNotTask) 0x40L else 0x20L
        } else {
            richNotTask = false
        }

        var isApprovalOrRichText = false
        // The net result is that isApprovalOrRichText equals (rich != null and type != "task") or
        // type == "approval". For example, rich text with type "task" gives false and the second
        // dimension, while null rich with type "approval" gives true and the first.
        if ((dirtyFlags and 0x20L) != 0L) {
            if (data != null) {
                bookmarkType = data.bookmarkType
            }
            isApprovalOrRichText = bookmarkType == "approval"
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            if (richNotTask) {
                isApprovalOrRichText = true
            }
            dirtyFlags = dirtyFlags or if (isApprovalOrRichText) 0x100L else 0x80L
            paddingBottom = contentLayout.resources.getDimension(
                if (isApprovalOrRichText) 2131165313 else 2131166032
            )
        }

        if ((dirtyFlags and 0x5L) != 0L) {
            // Project with exactly two assignees
            val twoAssigneeView: View = twoAssigneeLayout
            // When Saved is null, the assignee rows, the name and the avatar are left untouched
            // and keep whatever the previous item set.
            if (data != null) {
                if (data.bookmarkType == Saved.TYPE_PROJECT) {
                    // The cast throws when parseValue is null or of another class, and the same
                    // holds for every typed cast below.
                    val value = data.parseValue as SavedProjectValue
                    // These views are looked up by id inside the row on every pass, even though
                    // the same ids are also mapped into slots 17 and 16.
                    val firstUserView: RoundProfileView = twoAssigneeView.findViewById(2131362774)
                    val secondUserView: RoundProfileView = twoAssigneeView.findViewById(2131362775)
                    // Only a list of exactly two ids shows this row, while zero, one, or three or
                    // more hide it.
                    val showAssignees = value.assingnee.isNotEmpty() && value.assingnee.size == 2
                    twoAssigneeView.visibility = if (showAssignees) View.VISIBLE else View.GONE
                    if (showAssignees) {
                        firstUserView.setUserData(
                            SimpleUser.toUser(AccountUserViewModel.findUser(value.assingnee[0]))
                        )
                        secondUserView.setUserData(
                            SimpleUser.toUser(AccountUserViewModel.findUser(value.assingnee[1]))
                        )
                    }
                } else {
                    twoAssigneeView.visibility = View.GONE
                }
            }

            // This runs even when Saved is null, passing a null date to bindDate.
            bindDate(dateText, created, 2)

            val nameView: TextView = nameText
            if (data != null) {
                val parseValue = data.parseValue
                // A bookmark type outside these four leaves the name text as it was. Projects show
                // data.title instead of a user name.
                when (data.bookmarkType) {
                    Saved.TYPE_CHANNEL -> {
                        val value = parseValue as SavedChannelValue
                        setUserNameOrProfile(
                            nameView,
                            SimpleUser.toUser(AccountUserViewModel.findUser(value.userID)).userName,
                            value.properties
                        )
                    }
                    Saved.TYPE_PROJECT -> {
                        parseValue as SavedProjectValue
                        nameView.text = data.title
                    }
                    Saved.TYPE_DM -> {
                        val value = parseValue as SavedDmValue
                        nameView.text = SimpleUser.toUser(AccountUserViewModel.findUser(value.userID)).userName
                    }
                    Saved.TYPE_APPROVAL -> {
                        val value = parseValue as SavedApprovalValue
                        nameView.text = SimpleUser.toUser(AccountUserViewModel.findUser(value.userID)).userName
                    }
                }
            }

            // The padding is applied on every dirty pass; a null Saved gets the second dimension.
            ViewBindingAdapter.setPaddingBottom(contentLayout, paddingBottom)

            val avatar: RoundProfileView = profileView
            if (data != null) {
                val parseValue = data.parseValue
                when (data.bookmarkType) {
                    Saved.TYPE_CHANNEL -> {
                        val value = parseValue as SavedChannelValue
                        avatar.visibility = View.VISIBLE
                        bindPropertyUser(avatar, value.properties, value.userID)
                    }
                    Saved.TYPE_PROJECT -> {
                        val value = parseValue as SavedProjectValue
                        // A single avatar is shown for zero or one assignee
                        val showSingle = value.assingnee.size == 1 || value.assingnee.isEmpty()
                        // For a project, exactly one of the three views is visible: this avatar
                        // for 0 or 1 assignee, the two-assignee row for 2, and the three-assignee
                        // row for 3 or more.
                        avatar.visibility = if (showSingle) View.VISIBLE else View.GONE
                        if (showSingle) {
                            val firstAssignee = value.assingnee.firstOrNull()
                            // firstOrNull gives null for an empty list, so both an empty list and
                            // an empty first id show the empty-assignee state.
                            if (firstAssignee.isNullOrEmpty()) {
                                avatar.setEmptyAssignees()
                            } else {
                                avatar.setUserData(
                                    SimpleUser.toUser(AccountUserViewModel.findUser(firstAssignee))
                                )
                            }
                        }
                    }
                    Saved.TYPE_DM -> {
                        val value = parseValue as SavedDmValue
                        avatar.visibility = View.VISIBLE
                        avatar.setUserData(SimpleUser.toUser(AccountUserViewModel.findUser(value.userID)))
                    }
                    Saved.TYPE_APPROVAL -> {
                        val value = parseValue as SavedApprovalValue
                        avatar.visibility = View.VISIBLE
                        avatar.setUserData(SimpleUser.toUser(AccountUserViewModel.findUser(value.userID)))
                    }
                }
            }

            // Project with three or more assignees
            val threeAssigneeView: View = threeAssigneeLayout
            if (data != null) {
                if (data.bookmarkType == Saved.TYPE_PROJECT) {
                    val value = data.parseValue as SavedProjectValue
                    val firstUserView: RoundProfileView = threeAssigneeView.findViewById(2131365740)
                    val secondUserView: RoundProfileView = threeAssigneeView.findViewById(2131365741)
                    val thirdUserView: RoundProfileView = threeAssigneeView.findViewById(2131365742)
                    // Only the first three ids are drawn. For example, five assignees show ids 0,
                    // 1 and 2 here and hide the other project views.
                    val showAssignees = value.assingnee.isNotEmpty() && value.assingnee.size >= 3
                    threeAssigneeView.visibility = if (showAssignees) View.VISIBLE else View.GONE
                    if (showAssignees) {
                        firstUserView.setUserData(
                            SimpleUser.toUser(AccountUserViewModel.findUser(value.assingnee[0]))
                        )
                        secondUserView.setUserData(
                            SimpleUser.toUser(AccountUserViewModel.findUser(value.assingnee[1]))
                        )
                        thirdUserView.setUserData(
                            SimpleUser.toUser(AccountUserViewModel.findUser(value.assingnee[2]))
                        )
                    }
                } else {
                    threeAssigneeView.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * Maps 25 layout view ids to slots 7 to 31. These views are type-checked in init, and the
         * assignee row views are looked up again by id in executeBindings.
         */
        private val viewsWithIds = SparseIntArray().apply {
            put(2131362383, 7)
            put(2131365465, 8)
            put(2131364964, 9)
            put(2131362709, 10)
            put(2131363764, 11)
            put(2131363272, 12)
            put(2131362933, 13)
            put(2131365126, 14)
            put(2131365954, 15)
            put(2131362775, 16)
            put(2131362774, 17)
            put(2131365742, 18)
            put(2131365741, 19)
            put(2131365740, 20)
            put(2131362482, 21)
            put(2131364567, 22)
            put(2131364568, 23)
            put(2131364570, 24)
            put(2131364566, 25)
            put(2131363206, 26)
            put(2131363217, 27)
            put(2131363216, 28)
            put(2131362191, 29)
            put(2131363212, 30)
            put(2131362150, 31)
        }
    }
}
