/*
 * Binds a user row from a User: the role view shows the name with a status color, and the row also
 * holds the avatar, job info, a view controlled by roleCheck and a view shown for team leaders.
 * setVariable with id 8 stores the user and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock and rewrites all views when either bit
 * is set. bindJobInfo and bindUserImage do the formatting for their views.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.User
import ui.adapters.bindJobInfo
import ui.adapters.bindUserImage
import io.swit.base.database.model.User.Companion as UserCompanion

/**
 * The base class receives five views from slots 1 to 5 of the mapped array; slot 0 is the root
 * layout.
 */
class UserItemBinding4 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : UserProfileBinding12(bindingComponent, root, bindings[3] as TextView?, bindings[4] as TextView?, bindings[5] as TextView?, bindings[2] as TextView?, bindings[1] as RoundProfileView?) {
    /**
     * Pending-change bits are 1 for a new user and 2 for invalidateAll; init replaces the starting
     * -1 through invalidateAll.
     */
    private var dirtyFlags = -1L

    init {
        // Clears the layout tags on each mapped view, then links the root to this binding and
        // schedules the first bind.
        nameView.tag = null
        emailView.tag = null
        val itemRoot = bindings[0] as ConstraintLayout?
        itemRoot!!.tag = null
        phoneView.tag = null
        roleView.tag = null
        avatarView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 8 is taken; any other id returns false.
        if (8 == variableId) {
            mUser = variable as User?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlagsVersion: Long
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change made during binding
            // schedules another pass.
            dirtyFlagsVersion = dirtyFlags
            dirtyFlags = 0
        }

        var user = this.mUser
        var userName : String? = null
        var roleViewVisibility = 0
        var uAmAssistent = false
        if ((dirtyFlagsVersion and 3) != 0L) {
            if(user != null)
                userName = user.userName

            // A missing user or a null roleCheck counts as 0, which shows nameView; any other
            // roleCheck, such as 2, hides it.
            val userVersionRoleCheck = user?.roleCheck ?: 0
            uAmAssistent = userVersionRoleCheck == 0

            if ((dirtyFlagsVersion and 3) != 0L) {
                dirtyFlagsVersion = if (uAmAssistent)
                    dirtyFlagsVersion or 8L
                else
                    dirtyFlagsVersion or 4L
            }

            roleViewVisibility =
                if (uAmAssistent)
                    View.VISIBLE
                else
                    View.GONE
        }

        if ((dirtyFlagsVersion and 3) != 0L) {
            this.nameView.visibility = roleViewVisibility
            val userId = this.emailView
            if(userId != null && user != null) {
                val teamList = user.team
                // Visible when the user leads the selected team, or any team when all teams are selected
                var hasLeaderTeam : Boolean = false
                // The loop stops at the first match, and a null or empty team list leaves the view
                // gone. For example, with selectedTeamID "ALL" and only the second team led, the
                // loop ends on the second team and shows the view.
                if (teamList != null && teamList.isNotEmpty()) {
                    for (team in teamList) {
                        val isSelectedTeam =
                            user.selectedTeamID == "ALL" || user.selectedTeamID == team.teamID

                        if (isSelectedTeam && team.isLeader) {
                            hasLeaderTeam = true
                            break
                        }
                    }
                }
                userId.visibility = if (hasLeaderTeam) View.VISIBLE else View.GONE
            }
            val userVersionUserP = user
            val phoneView = this.phoneView
            // bindJobInfo gets the user even when it is null.
            bindJobInfo(phoneView, userVersionUserP)

            val userVersion = this.roleView
            if(userVersion != null && user != null) {
                val userName = user.userName
                val userStatus = user.wsUserStatus

                // For the current user, the name becomes the argument of a format string; for
                // anyone else, it is shown as it is.
                val isCurrentUser = UserCompanion.currentUserID == user.userID

                val text =
                    if (isCurrentUser)
                        userVersion.context.getString(2132017297, userName)
                    else
                        userName

                userVersion.text = text

                // Status "act" picks one color resource, and any other status, including null,
                // picks the other.
                val colorId = if (userStatus == "act")
                    ContextCompat.getColor(userVersion.context, 2131099820)
                else
                    ContextCompat.getColor(
                        userVersion.context,
                        2131099817
                    )

                userVersion.setTextColor(colorId)
            }

            // Only when the user is null does this write the outer userName, which is then null,
            // into the same role view.
            if (user == null) TextViewBindingAdapter.setText(this.roleView, userName)
            // bindUserImage also receives a null user.
            bindUserImage(avatarView, user)
        }
    }

    /**
     * Public entry point: mapBindings fills 6 slots from the layout's binding tags, with no extra
     * id map.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

}
