package io.swit.base.database.model

import io.swit.base.consts.QueryConst

internal suspend fun insertUsersByWsDomain(data: Map<String, User>, repo: UserRepo) {
    val users = data.values
    // Marks the current user as online.
    val currUserID = User.getCurrentUserID()
    // Only the entry matching the current user ID is marked; if none matches, all rows keep their
    // server status.
    val currUser = users.find {
        it.userID == currUserID
    }
    currUser?.let {
        it.isMe = true
        it.status = "on"
        it.statusObj?.status = "on"
    }

    try {
        val userList = users.toList()
        // Writes in batches of 900 users, e.g. 2,000 users give three statements of 900, 900 and
        // 200.
        userList.chunked(900).forEach { chunkedUserList ->
            val userQuery = QueryConst.USER_QUERY.queryInsert(chunkedUserList)
            repo.switAppDataBase.userDao().insertUser(userQuery)
        }
    } catch (e: Exception) {
        // A failure is printed and rethrown; batches already written stay and later ones are skipped.
        e.printStackTrace()
        throw e
    }
}
