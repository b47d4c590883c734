/*
 * Bulk-loads users and then teams: users go in through a generated insert query, and all teams go
 * in with their sub-lists in one call.
 */
package io.swit.base.database.model

import io.swit.base.consts.QueryConst

internal class InsertAllDataBlock(
    private var userList: List<User>?,
    private val repo: UserRepo,
    private var teamList: List<Team>?
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // users are inserted in batches of 900
        userList?.asSequence()?.chunked(900)?.forEach {
            repo.switAppDataBase.userDao().insertUser(QueryConst.USER_QUERY.queryInsert(it))
        }
        repo.switAppDataBase.teamDao().insertWithSubList(*teamList.orEmpty().toTypedArray())
    }
}
