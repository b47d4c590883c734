/*
 * On a ResultState.OnSuccess, the observer maps the response's users by ID to SimpleUser and hands
 * the map to UserViewModel.updateMap. It then sends a local "user set" broadcast through the
 * activity. Other states are ignored.
 */
package app.binding2

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.functions.main.MainActivity
import io.swit.viewmodels.UserViewModel

class UserListObserver<T : Any>(private val activity: MainActivity) : Observer<T> {

    override fun onChanged(t: T) {
        if (t is ResultState.OnSuccess<*>) {
            val userList = t.response as Iterable<User>
            // If two users share an ID, the later one wins in the map.
            val userMap = userList.map { it.userID to SimpleUser.toSimpleUser(it) }.toMap()
            UserViewModel.updateMap(userMap)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("io.swit.base.consts.BROADCAST.USER_SETTED"))
        }
    }

}
