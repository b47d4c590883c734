/*
 * A data binding adapter that sets a TextView to the display name of an idea's author. A profile
 * property on the idea wins. Otherwise the name comes from the user, then accountUser, then app,
 * and a string resource is the last resort.
 */
package app.channel.content

import android.widget.TextView
import androidx.databinding.BindingAdapter
import io.swit.R
import io.swit.base.database.model.DataProperties
import io.swit.base.database.model.User
import io.swit.base.database.model.UserIdea

object UserNameBindings {
    @JvmStatic
    @BindingAdapter("setUserNameForIdea")
    fun TextView.bindUserName(idea: UserIdea) {
        // Each return@run ends the block with that value, so the first matching source wins.
        val name = run {
            idea.idea.properties?.let {
                if(it.hasProperty(DataProperties::profile)) {
                    // Returned even when the profile name is null, and the TextView is then left
                    // empty instead of falling back to the user.
                    return@run idea.idea.properties?.profile?.attribute?.name
                }
            }

            when {
                // user is only used when app is null; with both set, accountUser is tried next,
                // then app.
                idea.user != null && idea.app == null -> {
                    return@run idea.user!!.userName
                }
                idea.accountUser != null -> {
                    return@run User.toUser(idea.accountUser).userName
                }
                idea.app != null -> {
                    return@run idea.app!!.userName
                }
                else -> return@run this.context.getString(R.string.unknown_user)
            }
        }
        setText(name)
    }
}
