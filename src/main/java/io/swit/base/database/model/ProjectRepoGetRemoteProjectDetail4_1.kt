/*
 * Returns the coroutine block that inserts the given project through the project DAO.
 */
package io.swit.base.database.model

import kotlinx.coroutines.CoroutineScope

fun ProjectRepo.getRemoteProjectDetail4_1(result: Project): suspend CoroutineScope.() -> Unit {
    return {
        getSwitAppDataBase().projectDao().apply {
            insert(result)
        }
    }
}
