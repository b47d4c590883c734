package io.swit.functions.project.task.detail

import android.content.Intent
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.viewmodels.UserViewModel

internal class UserListLoadHandler(private val activity: TaskDetailActivity) : (ResultState<*>) -> Unit {
    override fun invoke(resultState: ResultState<*>) {
        when (resultState) {
            is ResultState.OnSuccess<*> -> {
                // The response must be an Iterable of User, keyed as UserViewModel.findUser reads
                // them ("wsID/userID"); a duplicate key keeps the last entry.
                val userMap = (resultState.response as Iterable<User>).map { it.keyID to SimpleUser.toSimpleUser(it) }.toMap()
                UserViewModel.updateMap(userMap)
                // Listeners are told through a local broadcast only after the map is updated.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("io.swit.base.consts.BROADCAST.USER_SETTED"))
            }
            else -> Unit
        }
    }
}
