/*
 * Room access to the project_tags table that reads all tags, searches them by text, observes them
 * as LiveData, and removes tags the remote side no longer has. syncTagFromRemoteData reads the
 * local list with getSyncTags and deletes through deleteWithSubList, which runs in one
 * transaction.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.database.converter.BaseDao

@Dao
interface ProjectTagDAO : BaseDao<ProjectTag> {

    @Transaction
    override suspend fun insertWithSubList(vararg tags: ProjectTag) = super.insertWithSubList(*tags)

    @Transaction
    override suspend fun deleteWithSubList(vararg tags: ProjectTag) = super.deleteWithSubList(*tags)

    @Query("SELECT project_tags.tag_id, project_tags.tag_data FROM project_tags")
    suspend fun getAll(): List<ProjectTag>

    /**
     * instr gives the 1-based position of the lowercased search text in the lowercased tag, or 0
     * when absent, so WHERE rank keeps only matches and earlier matches sort first; for example,
     * search "de" ranks "design" 1 and "code" 3.
     */
    @Query("SELECT project_tags.tag_id, project_tags.tag_data, instr(LOWER(project_tags.tag_data), LOWER(:search)) as `rank` FROM project_tags" +
            " WHERE `rank` ORDER BY `rank` ASC")
    suspend fun getAll(search: String): List<ProjectTag>

    @Query("SELECT * FROM project_tags ORDER BY tag_data COLLATE NOCASE ASC")
    suspend fun getSyncTags(): List<ProjectTag>?

    @Query("SELECT * FROM project_tags ORDER BY tag_data COLLATE NOCASE ASC")
    fun getAllByKeyword(search: String): LiveData<List<ProjectTag>>

    /**
     * No row is filtered here: tags without the text get position 0 and so sort before every
     * match, with the tag text breaking ties.
     */
    @Query("SELECT * FROM project_tags ORDER BY instr(LOWER(tag_data),LOWER(:search)) ASC, project_tags.tag_data")
    fun getTagsByKeyword(search: String): LiveData<List<ProjectTag>>

    @Query("DELETE FROM project_tags")
    suspend fun deleteAll()

    // Deletes local tags whose IDs are not among the given remote tag IDs
    suspend fun syncTagFromRemoteData(tagIDs: List<String>) {
        // A null result is treated as an empty list, so nothing is deleted.
        val localTagIDs = getSyncTags()
        // An empty tagIDs list marks every local tag for removal.
        val tagsRemove = (localTagIDs ?: emptyList()).filter {
            !tagIDs.contains(it.tagID)
        }
        deleteWithSubList(*tagsRemove.toTypedArray())
    }
}
