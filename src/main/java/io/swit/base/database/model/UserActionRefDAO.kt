/*
 * Data access contract for UserActionRef: a no-argument getter with a nullable result, plus
 * BaseDao insert, update and delete overrides for varargs and lists.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao

interface UserActionRefDAO : BaseDao<UserActionRef> {

    fun getUserActionRef(): UserActionRef?

    override fun insert(vararg items: UserActionRef)

    override fun update(vararg items: UserActionRef)

    override fun delete(vararg items: UserActionRef)

    override fun delete(items: List<UserActionRef>)

    override fun insert(items: List<UserActionRef>)
}
