/*
 * Room DAO for the mentions table, extending BaseDao for MentionData. Every read, update and
 * delete except updateAll matches only rows with endTS = 0. updateAll sets endTS to 0 on every
 * row, which brings all rows into that scope. Paged variants return a DataSource.Factory of
 * ComposedMention, and suspend variants return MentionData lists. Their filters combine read
 * state, resId, an empty userID and a timeline range.
 */
package io.swit.base.database.model

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import app.database.converter.BaseDao

import java.util.Date

@Dao
interface MentionDAO : BaseDao<MentionData> {
    @Query("UPDATE mentions SET endTS = 0")
    fun updateAll()

    /**
     * Marks only the listed ids inside the endTS = 0 scope as read; rows outside it keep their
     * read flag.
     */
    @Query("UPDATE mentions SET read = 1 WHERE endTS = 0 AND id IN (:items)")
    fun setMentionRead(items: List<String>)

    /**
     * Deletes rather than inserts: it removes the listed ids that fall within the endTS = 0 scope.
     */
    @Query("DELETE FROM mentions WHERE endTS = 0 AND id IN (:items)")
    fun syncFromRemoteMentionData(items: List<String>)

    /**
     * Projects an explicit column list so Room maps each row into ComposedMention for the paging
     * source.
     */
    @Query("SELECT action,resId,fileID,fileName,fileType,itemID,itemType,svID,svName,svnID,svnName,id,userID,name,orgId,username,timeline,read,topic,channelName,scheduleSubject,`text`,status FROM mentions WHERE endTS = 0 AND read = :isRead")
    fun getMentions(isRead: Boolean): DataSource.Factory<Int, ComposedMention>

    @Query("SELECT action,resId,fileID,fileName,fileType,itemID,itemType,svID,svName,svnID,svnName,id,userID,name,orgId,username,timeline,read,topic,channelName,scheduleSubject,`text`,status FROM mentions WHERE endTS = 0 AND read = :isRead")
    suspend fun getAllMentions(isRead: Boolean) : List<MentionData>

    /**
     * BETWEEN is inclusive and takes end as the lower bound: start = 10:00 with end = 09:00
     * matches 09:00 through 10:00, while swapping them matches nothing.
     */
    @Query("SELECT * FROM mentions WHERE endTS = 0 AND read = :isRead AND timeline BETWEEN :end AND :start")
    suspend fun getBetweenMentions(isRead: Boolean, start: Date, end: Date) : List<MentionData>

    @Query("SELECT action,resId,fileID,fileName,fileType,itemID,itemType,svID,svName,svnID,svnName,id,userID,name,orgId,username,timeline,read,topic,channelName,scheduleSubject,`text`,status FROM mentions WHERE endTS = 0 AND read = :isRead AND userID = ''")
    fun getMentionsMe(isRead: Boolean): DataSource.Factory<Int, ComposedMention>

    @Query("SELECT * FROM mentions WHERE endTS = 0 AND read = :isRead AND userID = ''")
    suspend fun getMentionsByMe(isRead: Boolean) : List<MentionData>

    @Query("SELECT * FROM mentions WHERE endTS = 0 AND read = :isRead AND userID = '' AND timeline BETWEEN :end AND :start")
    suspend fun getBetweenMentionsByMe(isRead: Boolean, start: Date, end: Date) : List<MentionData>

    @Query("SELECT action,resId,fileID,fileName,fileType,itemID,itemType,svID,svName,svnID,svnName,id,userID,name,orgId,username,timeline,read,topic,channelName,scheduleSubject,`text`,status FROM mentions WHERE endTS = 0 AND read = :isRead AND resId = :wsID")
    fun getMentionsByWs(wsID: String, isRead: Boolean): DataSource.Factory<Int, ComposedMention>

    @Query("SELECT action,resId,fileID,fileName,fileType,itemID,itemType,svID,svName,svnID,svnName,id,userID,name,orgId,username,timeline,read,topic,channelName,scheduleSubject,`text`,status FROM mentions WHERE endTS = 0 AND read = :isRead AND resId = :wsID AND userID = ''")
    fun getMentionsByWsMe(wsID: String, isRead: Boolean): DataSource.Factory<Int, ComposedMention>
}
