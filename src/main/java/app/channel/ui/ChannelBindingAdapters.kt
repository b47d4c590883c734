/*
 * Data binding adapters that fill channel views from XML attributes. They set a category label
 * from a type key, and a profile picture and two visibility flags from a Channel's chType and
 * chACC.
 */
package app.channel.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import io.swit.R
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.Channel
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.viewmodels.UserViewModel

object ChannelBindingAdapters {

    @JvmStatic
    @BindingAdapter("selectChannelCategoryName")
    fun bindCategoryName(view: TextView, type: String) {
        // Any unrecognised key falls back to the private channels label, not only a private one.
        view.text = when (type) {
            "id_pub_channel" -> view.context.getString(R.string.public_channels)
            "id_group_dm" -> view.context.getString(R.string.pick_users)
            "id_dm" -> view.context.getString(R.string.direct_message)
            else -> view.context.getString(R.string.private_channels)
        }
    }

    @JvmStatic
    @BindingAdapter("bindDMUser")
    fun bindDmUser(view: RoundProfileView, channel: Channel) {
        // Only chType me or oto sets a profile; any other type leaves the view untouched.
        if (arrayOf("me", "oto").contains(channel.chType)) {
            val members = channel.members.orEmpty()
            if (members.isNotEmpty()) {
                // For oto with members [A, C, B] and current user C, findLast yields B. If every
                // member is the current user, no id is found and the view is left as it was.
                val userId: String? = if (channel.chType != "me") {
                    // the last member that is not the current user
                    val currentUserID = User.getCurrentUserID()
                    members.findLast { it != currentUserID }
                } else {
                    members.lastOrNull()
                }

                // A userId that is missing from UserViewModel.userHashMap passes null to
                // setUserData.
                userId?.let { it ->
                    view.setUserData(UserViewModel.userHashMap[it]?.let { SimpleUser.toUser(it) })
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("privateVisibility")
    fun bindPrivateVisibility(view: ImageView, channel: Channel) {
        // Together with bindUserProfileVisibility, a me or oto channel always shows the profile
        // and never this image.
        view.isVisible = channel.chACC == "pri" && channel.chType != "me" && channel.chType != "oto"
    }

    @JvmStatic
    @BindingAdapter("userProfileVisibility")
    fun bindUserProfileVisibility(view: RoundProfileView, channel: Channel) {
        view.isVisible =
                channel.chType == "me" || channel.chType == "oto"
    }
}
