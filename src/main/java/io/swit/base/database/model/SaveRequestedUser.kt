/*
 * Merges a user fetched from the network into the local user table. If no row exists, the fetched
 * object is inserted as-is. If a row exists, it keeps its other fields and takes only the copied
 * profile fields. The callback then reports success.
 */
package io.swit.base.database.model

internal suspend fun saveRequestedUser(repo: UserRepo, requestedUser: User, callback: (ResultState<User>) -> Unit) {
    val userDao = repo.switAppDataBase.userDao()
    val userID = requestedUser.userID
    val userFromUserDao = userDao.getByID(userID)

    // With no stored row, the fetched object itself is flagged and inserted, so only on this path
    // does the callback's user carry the computed isMe and the "on" status.
    if (userFromUserDao == null) {
        requestedUser.isMe = userID == User.getCurrentUserID()
        if (userID == User.getCurrentUserID()) {
            requestedUser.status = "on"
        }

        userDao.insert(requestedUser)
    } else {
        userFromUserDao.let { user ->

            user.userName = requestedUser.userName
            user.email = requestedUser.email
            user.language = requestedUser.language
            user.orgPhoto = requestedUser.orgPhoto
            user.msg = requestedUser.msg
            user.mode = requestedUser.mode
            user.stealthDate = requestedUser.stealthDate
            user.stealthDuration = requestedUser.stealthDuration
            user.tel = requestedUser.tel
            user.timeZoneAutoFlag = requestedUser.timeZoneAutoFlag
            user.timezone = requestedUser.timezone
            user.isPassword = requestedUser.isPassword
            user.team = requestedUser.team
            user.teamID = requestedUser.teamID
            user.isMe = userID == User.getCurrentUserID()
            user.joinedCustomFields = requestedUser.joinedCustomFields
            user.ssoType = requestedUser.ssoType
            user.isMfaActive = requestedUser.isMfaActive
            user.jobTitle = requestedUser.jobTitle
            user.jobLevel = requestedUser.jobLevel
            user.joinWsIds = requestedUser.joinWsIds

            // The current user is always stored as "on"; every other user takes the fetched
            // status.
            if (user.isMe)
                user.status = "on"
            else
                user.status = requestedUser.status

            userDao.update(user)
        }
    }

    // Success carries the fetched object, not the updated row that was written to the database.
    callback(ResultState.onSuccess(requestedUser))
}
