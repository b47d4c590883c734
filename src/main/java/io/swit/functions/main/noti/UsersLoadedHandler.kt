/*
 * Consumes a user loading result. Only a success changes anything: each User becomes a SimpleUser
 * keyed by userID, the resulting map is passed to UserViewModel.updateMap, and a local broadcast
 * is sent.
 */
package io.swit.functions.main.noti

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.viewmodels.UserViewModel

/**
 * Adds successfully loaded users to the user map and broadcasts that the users were set.
 */
internal class UsersLoadedHandler(
    private val activity: NotificationActivity,
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
            // If two users share a userID, toMap keeps the last one.
            val map = (state.response as Iterable<User>).map { it.userID to SimpleUser.toSimpleUser(it) }.toMap()
            UserViewModel.updateMap(map)
            // Sent after updateMap returns and only on success; other states send nothing.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("io.swit.base.consts.BROADCAST.USER_SETTED"))
        }
    }
}
