/*
 * Collects one page of group members into items, then either asks for the next page or saves
 * everything gathered in one database transaction.
 */
package io.swit.base.database.model

import androidx.room.withTransaction
import retrofit2.Response

internal suspend fun UserRepo.handleGroupUsersPage(
    response: Response<SwitBaseResult<User>>,
    items: ArrayList<User>,
    wsID: String,
    groupID: String,
    page: Int
) {
    // A null body counts as an empty page, which ends paging.
    val datas = response.body()?.datas ?: listOf()
    items.addAll(datas)

    // A page of 100 or more may have more behind it: 100 on page 1 requests page 2, while 40 stops
    // and saves.
    if (datas.isNotEmpty() && datas.size >= 100) {
        requestUsersInGroup(wsID, groupID, page + 1, items)
    } else {
        // Save to database
        switAppDataBase.withTransaction {
            insertGroupUsers(items, wsID, groupID)
        }
    }
}
