/*
 * Data-binding adapters show or hide a guest tag for direct-message channels and rooms, and a
 * helper builds DM room titles. Every user lookup goes through one AccountUserViewModel resolved
 * lazily from Koin's global context, so Koin must be started before the first call. Each tag
 * adapter looks up the other member inside JobRegistry.launchIoJob, then sets visibility in the
 * callback given to launchOnMain. Any other room type hides the view at once.
 */
package app.binding2
import org.koin.core.context.GlobalContext

import android.view.View
import androidx.databinding.BindingAdapter
import app.dialog.JobRegistry
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.Channel
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel

@JvmField
val defaultValue = 0

@BindingAdapter("guestTagVisibility")
fun View?.bindGuestTagForChannel(channel: Channel) {
    if (channel.chType == "direct message") {
        val job = JobRegistry.launchIoJob {
            val currentUserId = User.currentUserID
            // The recipient is the first member that is not the current user, or an empty ID if
            // there is none.
            val recipientUserId = channel.members?.find { it != currentUserId } ?: ""
            // Only a roleCheck of 0 shows the tag. An unknown user yields null, which is not 0, so
            // the tag stays hidden.
            val isGuestTagVisible = getAccountUserViewModel().getUser(recipientUserId)?.roleCheck == 0
            isGuestTagVisible
        }
        JobRegistry.launchOnMain(job) { visible ->
            this?.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
    } else {
        this?.visibility = View.GONE
    }
}

@BindingAdapter("guestTagVisibility")
fun View?.bindGuestTagForRoom(room: DmRoom?) {
    if (room?.roomType == "direct message") {
        val job = JobRegistry.launchIoJob {
            val isGuestTagVisible = getAccountUserViewModel().getUser(room.audienceID)?.roleCheck == 0
            isGuestTagVisible
        }
        JobRegistry.launchOnMain(job) { visible ->
            this?.visibility = if (visible == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    } else {
        this?.visibility = View.GONE
    }
}

/**
 * The view model is resolved on first access and then reused by every caller.
 */
private val viewModelLazy: Lazy<AccountUserViewModel> = lazy {
    GlobalContext.get().get(AccountUserViewModel::class, null, null) as AccountUserViewModel
}

fun getDmRoomTitle(dmRoom: DmRoom): String {
    val users = ArrayList<AccountUser>()
    dmRoom.members?.let {
        // A null result from the lookup is treated as no users.
        users.addAll(getAccountUserViewModel().getUserLocalByIDs(it) ?: emptyList())
    }

    if (dmRoom.roomType == "group message") {
        if (dmRoom.roomName.isNullOrEmpty()) {
            // For an unnamed group, names are sorted and joined: members "Bo" and "Al" give "Al,
            // Bo", and null entries show as "UnknownUser".
            return users.map { it?.userName ?: "UnknownUser" }.sortedWith { x, y -> x.compareTo(y) }.joinToString(
                ", "
            )
        }
        return dmRoom.roomName!!
    }

    val myAcctId = User.currentUserID
    // A room with one member is the user's own DM. The title is formatted with their name, or is
    // empty if they are not in the local list.
    if (dmRoom.memberCount == 1) {
        //self dm
        return users.find { it.userID == myAcctId }
            ?.let { SwitApplication.appContextHelper.getAppContext().getString(R.string.txt_self_dm_room_name, it.userName) } ?: ""
    }

    // Otherwise the title is the first member other than the current user, or empty.
    return users.find { it.userID != myAcctId }?.userName ?: ""
}

fun getAccountUserViewModel(): AccountUserViewModel {
    val value = viewModelLazy.value
    return value
}
