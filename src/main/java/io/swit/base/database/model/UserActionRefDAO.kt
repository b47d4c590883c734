package io.swit.base.database.model

import app.database.converter.BaseDao

interface UserActionRefDAO : BaseDao<UserActionRef> {

    /**
     * Takes no key, so it returns one reference row, or null when none is stored.
     */
    fun getUserActionRef(): UserActionRef?

    fun insert(vararg items: UserActionRef)

    fun update(vararg items: UserActionRef)

    fun delete(vararg items: UserActionRef)

    override fun delete(items: List<UserActionRef>)

    override fun insert(items: List<UserActionRef>)
}
