/*
 * Room data access for member_table rows, overriding BaseDao's insert, update and delete so Room
 * generates them from the annotations here.
 */
package io.swit.base.database.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.database.converter.BaseDao

@Dao
interface OrgMemberDao : BaseDao<OrgMember> {
    /**
     * Returns rows whose isSync column is 0; not suspend, so it runs on and blocks the calling
     * thread.
     */
    @Query("SELECT * from member_table where isSync=0")
    fun getSyncList():List<OrgMember>?

    @Query("SELECT * from member_table")
    suspend fun getAll(): List<OrgMember>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(items: List<@JvmWildcard OrgMember>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg items: OrgMember)

    @Update
    override fun update(vararg items: OrgMember)

    @Delete
    override fun delete(vararg items: OrgMember)

    @Delete
    override fun delete(items: List<@JvmWildcard OrgMember>)

}
