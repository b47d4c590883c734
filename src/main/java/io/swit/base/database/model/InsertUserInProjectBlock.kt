/*
 * Replaces the stored project members with the given user IDs: stored rows that
 * ListDiffUtil.difference reports against the new list are deleted, then every new row is
 * inserted.
 */
package io.swit.base.database.model

import util.ListDiffUtil

internal class InsertUserInProjectBlock(
    private var data: List<String>,
    private val repo: UserRepo
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val newData = data.map { UserInProject(userID = it) }
        // The also block returns the dao, so the insert runs on the same dao after any deletion.
        repo.switAppDataBase.userInProjectDao().also { dao ->
            val oldData = dao.getAll()
            val diff = ListDiffUtil.difference(oldData, newData)
            if (diff.isNotEmpty())
                dao.deleteWithSubList(*diff.toTypedArray())
        }.insertWithSubList(*newData.toTypedArray())
    }
}
