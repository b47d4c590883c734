/*
 * Runs a single updateIsReadAll query built by readAllByMultiGroupUpdate from all group ids,
 * rather than one query per group.
 */
package io.swit.base.database.model

import io.swit.base.consts.QueryConst

class UpdateChildIsReadAllByMulti(private val dao: ChildNotificationDao) : (Iterable<String>) -> Unit {
    override fun invoke(notiGroupIds: Iterable<String>) {
        val query = QueryConst.CHILD_NOTIFICATION_QUERY.readAllByMultiGroupUpdate(notiGroupIds.toList())
        dao.updateIsReadAll(query)
    }
}
