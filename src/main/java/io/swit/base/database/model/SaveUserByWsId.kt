package io.swit.base.database.model

/**
 * Stores the user from the network result and returns it as the received profile.
 */
internal suspend fun saveUserByWsId(repo: UserRepo, user: User, userID: String, callback: (ResultState<User>) -> Unit) {
    val userDao = repo.switAppDataBase.userDao()
    user.isMe = userID == User.getCurrentUserID()
    // Lookup uses the userID argument, while insert or update writes the object whatever ID it
    // holds.
    val existUser = userDao.getByID(userID)
    if (existUser == null) {
        userDao.insert(user)
    } else {
        userDao.update(user)
    }

    callback(ResultState.onSuccess(user))
}
