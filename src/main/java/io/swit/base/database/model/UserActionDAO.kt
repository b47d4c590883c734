/*
 * Data access contract for UserAction: a lookup taking an appsID string with a nullable result,
 * plus BaseDao insert, update and delete overrides for varargs and lists.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao

interface UserActionDAO : BaseDao<UserAction>  {
    fun getUserActionByID(appsID: String): UserAction?

    override fun insert(vararg items: UserAction)

    override fun update(vararg items: UserAction)

    override fun delete(vararg items: UserAction)

    override fun delete(items: List<UserAction>)

    override fun insert(items: List<UserAction>)
}
