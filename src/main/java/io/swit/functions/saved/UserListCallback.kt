/*
 * On a successful user list result, passes a map of SimpleUser values keyed by userID to
 * UserViewModel.updateMap. It then sends a local broadcast with the USER_SETTED action so
 * receivers can refresh. Other result states are ignored.
 */
package io.swit.functions.saved

import android.content.Intent
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.viewmodels.UserViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class UserListCallback(private val activity: SavedActivity) : (ResultState<List<User>>) -> Unit {
    override fun invoke(state: ResultState<List<User>>) {
        if (state is ResultState.OnSuccess) {
            UserViewModel.updateMap(
                state.response.map { it.userID to SimpleUser.toSimpleUser(it) }.toMap()
            )
            LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(Intent("io.swit.base.consts.BROADCAST.USER_SETTED"))
        }
    }
}
