/*
 * Declares data access for BoxOfWorkspace records by overriding BaseDao's insert, update and
 * delete overloads. getAll suspends for a one-off read, while the keyword search returns LiveData
 * of UserBox.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import app.database.converter.BaseDao

interface BoxDao : BaseDao<BoxOfWorkspace> {

    suspend fun getAll(): List<BoxOfWorkspace>

    fun getBoxesWithSearchKeyword(category: String, searchKeyword: String): LiveData<List<UserBox>>

    override fun insert(vararg items: BoxOfWorkspace)

    override fun insert(items: List<@JvmWildcard BoxOfWorkspace>)

    override fun update(vararg items: BoxOfWorkspace)

    override fun delete(vararg items: BoxOfWorkspace)

    override fun delete(items: List<@JvmWildcard BoxOfWorkspace>)
}
