/*
 * Inserts the users, then sets the stored group's member list to their IDs; it returns null if no
 * group row is found, after the users are already inserted.
 */
package io.swit.base.database.model

internal suspend fun UserRepo.insertGroupUsers(
    items: ArrayList<User>,
    wsID: String,
    groupID: String
): Unit? {
    switAppDataBase.userDao().insert(*items.toTypedArray())

    val userIds = items.map { it.userID }

    val group = switAppDataBase.groupDao().findGroupByID(
        wsID,
        groupID
    ) ?: return null

    // The list is replaced rather than merged, so userCount equals items.size.
    group.users = arrayListOf()
    group.users?.addAll(userIds)
    group.userCount = userIds.size

    switAppDataBase.groupDao().update(group)
    return Unit
}
