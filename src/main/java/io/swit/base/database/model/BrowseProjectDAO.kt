/*
 * Reads and updates the browse project table for one workspace: paged lists, keyword searches, a
 * match count and bulk changes to its stored viewState column. Most reads LEFT JOIN the member
 * table, and some also the topic table. They GROUP BY project so each project gives one row with a
 * computed memberCount and, in some queries, unreadCount and viewType. The four paged reads keep
 * only rows whose viewState equals the requested value, or a fixed 0. So the UPDATE methods decide
 * which join/archive groups those reads return.
 */
package io.swit.base.database.model

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import app.database.converter.BaseDao

@Dao
interface BrowseProjectDAO : BaseDao<BrowseProject> {

    /**
     * COUNT DISTINCT over the two LEFT JOINs counts each unread topic and each member once.
     */
    @Query(
        """SELECT 
             BROWSE_PROJECT.prj_id AS ${BrowseDataSchema.BROWSE_PROJECT_COLUMN_ID},
            BROWSE_PROJECT.prj_ws_id AS ${BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_WS_ID} ,   
            BROWSE_PROJECT.prj_name AS ${BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_NAME},   
            BROWSE_PROJECT.prj_acc AS ${BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_ACC},  
            BROWSE_PROJECT.prj_type AS ${BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_TYPE},  
            BROWSE_PROJECT.prj_noti_type AS ${BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_NOTI_TYPE},  
            BROWSE_PROJECT.prj_is_join AS ${BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_IS_JOIN},  
            BROWSE_PROJECT.prj_is_archive AS ${BrowseDataSchema.BROWSE_PROJECT_COLUMN_PRJ_IS_ARCHIVE},         
            COUNT(DISTINCT topic.topic_id) AS unreadCount,
            COUNT(DISTINCT prj_mbr.mbr_id) AS memberCount 
            FROM B_BROWSE_PROJECT AS BROWSE_PROJECT
            LEFT JOIN B_BROWSE_PROJECT_TOPIC AS topic 
            ON BROWSE_PROJECT.prj_id = topic.prj_id AND topic.unread_count > 0
            LEFT JOIN B_BROWSE_PROJECT_MEMBER AS prj_mbr 
            ON BROWSE_PROJECT.prj_id = prj_mbr.prj_id
            WHERE BROWSE_PROJECT.viewState = 0 AND
            BROWSE_PROJECT.prj_ws_id = :wsID
            GROUP BY BROWSE_PROJECT.prj_id, 
                     BROWSE_PROJECT.prj_ws_id, 
                     BROWSE_PROJECT.prj_name, 
                     BROWSE_PROJECT.prj_acc, 
                     BROWSE_PROJECT.prj_type, 
                     BROWSE_PROJECT.prj_noti_type, 
                     BROWSE_PROJECT.prj_is_join, 
                     BROWSE_PROJECT.prj_is_archive
            ORDER BY BROWSE_PROJECT.prj_name ASC"""
    )
    /**
     * Putting unread_count > 0 in the ON clause rather than WHERE keeps projects with no unread
     * topic, which get unreadCount 0. A project with topics of 3 and 0 unread gets 1, a count of
     * topics, not messages. Without DISTINCT, 2 such topics and 3 members would join into 6 rows
     * and both counts would read 6. The viewState = 0 test is fixed here, and rows come sorted by
     * name.
     */
    fun getAllByWsID(wsID: String): DataSource.Factory<Int, BrowseProject>

    /**
     * Each of these UPDATEs changes every row with the given join and archive flags in all
     * workspaces, since none filters prj_ws_id. Passing null stores NULL. A NULL viewState matches
     * no viewState = value test, 0 included, so those rows drop out of the paged reads until set
     * again.
     */
    @Query(
        """UPDATE B_BROWSE_PROJECT
              SET viewState = :viewState
              WHERE prj_is_join = 0 
              AND prj_is_archive = 0"""
    )
    fun updateCanJoinNormalProjectViewState(viewState: Int?)

    @Query(
        """UPDATE B_BROWSE_PROJECT
              SET viewState = :viewState
              WHERE prj_is_join = 1
              AND prj_is_archive = 0"""
    )
    fun updateJoiningNormalProjectViewState(viewState: Int?)

    @Query(
        """UPDATE B_BROWSE_PROJECT
              SET viewState = :viewState
              WHERE prj_is_join = 0 
              AND prj_is_archive = 1"""
    )
    fun updateCanJoinArchiveProjectViewState(viewState: Int?)

    @Query(
        """UPDATE B_BROWSE_PROJECT
              SET viewState = :viewState
              WHERE prj_is_join = 1
              AND prj_is_archive = 1"""
    )
    fun updateJoiningArchiveProjectViewState(viewState: Int?)

    @Query(
        """UPDATE B_BROWSE_PROJECT
              SET viewState = :viewState
              WHERE prj_is_join = 0 
              AND prj_is_archive = 0"""
    )
    fun updateWSInviteProjectViewState(viewState: Int?)

    /**
     * memberCount counts each member once, whatever the topic rows from the extra LEFT JOIN.
     */
    @Query(
        """SELECT 
            BROWSE_PROJECT.prj_id AS prjID,
            BROWSE_PROJECT.prj_ws_id AS wsID,
            BROWSE_PROJECT.prj_name AS prjName,
            BROWSE_PROJECT.prj_acc AS prjAcc,
            BROWSE_PROJECT.prj_type AS prjType,
            BROWSE_PROJECT.prj_noti_type AS notiType, 
            BROWSE_PROJECT.prj_is_join AS isJoin, 
            BROWSE_PROJECT.prj_is_archive AS isArchive, 
            0 AS unreadCount,
            COUNT(DISTINCT prj_mbr.mbr_id) AS memberCount 
            FROM B_BROWSE_PROJECT AS BROWSE_PROJECT
            LEFT JOIN B_BROWSE_PROJECT_TOPIC AS prj_topic 
            ON BROWSE_PROJECT.prj_id = prj_topic.prj_id 
            LEFT JOIN B_BROWSE_PROJECT_MEMBER AS prj_mbr 
            ON BROWSE_PROJECT.prj_id = prj_mbr.prj_id
            WHERE BROWSE_PROJECT.prj_ws_id = :wsID
            AND (BROWSE_PROJECT.prj_is_join = :isJoin ) 
            AND (BROWSE_PROJECT.prj_name like :keyword)
            GROUP BY prjID
            ORDER BY memberCount DESC"""
    )
    /**
     * keyword goes to LIKE as passed, with no wildcards added, so a substring search needs the
     * caller to wrap it, e.g. "%abc%"; SQLite's LIKE ignores case for ASCII letters. No viewState
     * or archive filter applies, unreadCount is the constant 0, and isJoin must be 1 or 0 to match
     * the stored flag. A project with 3 topics and 2 members joins into 6 rows and still reports
     * 2. Results run from most members to fewest, with ties in no set order.
     */
    fun getNormalProjectWithKeyword(
        wsID: String,
        isJoin: Int,
        keyword: String
    ): List<BrowseProject>


    /**
     * Each matching row is counted once. With 5 matches, 2 of them archived with viewState 0, the
     * result is 5.
     */
    @Query(
        """SELECT (SELECT COUNT(*) FROM B_BROWSE_PROJECT WHERE B_BROWSE_PROJECT.prj_ws_id = :wsID AND (prj_is_join = :isJoin) AND (prj_name like :keyword)) AS rowCount"""
    )
    /**
     * Uses the same workspace, isJoin and keyword filters as getNormalProjectWithKeyword, so with
     * the same arguments it equals the size of that list. It returns 0 when nothing matches.
     */
    fun getInitCount(wsID: String, isJoin: Int, keyword: String): Int


    /**
     * COUNT(prj_mbr.mbr_id) skips the NULL that the LEFT JOIN supplies for a project without
     * members, so that project shows 0. With only one join and no DISTINCT, it counts member rows
     * as they are. The CASE folds the two 0/1 flags into one of four viewType constants; a flag
     * outside 0 and 1 leaves viewType NULL.
     */
    @Query(
        """SELECT 
            BROWSE_PROJECT.prj_id AS prj_id,
            BROWSE_PROJECT.prj_ws_id AS prj_ws_id,
            BROWSE_PROJECT.prj_name AS prj_name,
            BROWSE_PROJECT.prj_acc AS prj_acc,
            BROWSE_PROJECT.prj_type AS prj_type,
            BROWSE_PROJECT.prj_noti_type AS prj_noti_type,
            BROWSE_PROJECT.prj_is_join AS prj_is_join, 
            BROWSE_PROJECT.prj_is_archive AS prj_is_archive, 
            0 AS unreadCount,
            COUNT(prj_mbr.mbr_id) AS memberCount,
            CASE WHEN BROWSE_PROJECT.prj_is_join = 1 AND prj_is_archive = 1 THEN ${BrowseDataSchema.BROWSE_TYPE_JOINING_ARCHIVE} 
            WHEN BROWSE_PROJECT.prj_is_join = 1 AND prj_is_archive = 0 THEN ${BrowseDataSchema.BROWSE_TYPE_JOINING_PROJECT}
            WHEN BROWSE_PROJECT.prj_is_join = 0 AND prj_is_archive = 1 THEN ${BrowseDataSchema.BROWSE_TYPE_CAN_JOIN_ARCHIVE}
            WHEN BROWSE_PROJECT.prj_is_join = 0 AND prj_is_archive = 0 THEN ${BrowseDataSchema.BROWSE_TYPE_CAN_JOIN_PROJECT}
            END as viewType
            FROM B_BROWSE_PROJECT AS BROWSE_PROJECT
            LEFT JOIN B_BROWSE_PROJECT_MEMBER AS prj_mbr 
            ON BROWSE_PROJECT.prj_id = prj_mbr.prj_id
            WHERE BROWSE_PROJECT.viewState = :viewState
            AND BROWSE_PROJECT.prj_ws_id = :wsID
            AND (BROWSE_PROJECT.prj_is_join = :isJoin ) 
            AND (BROWSE_PROJECT.prj_is_archive = :isArchive) 
            AND prj_name like :keyword
            GROUP BY BROWSE_PROJECT.prj_id, 
                     BROWSE_PROJECT.prj_ws_id, 
                     BROWSE_PROJECT.prj_name, 
                     BROWSE_PROJECT.prj_acc, 
                     BROWSE_PROJECT.prj_type, 
                     BROWSE_PROJECT.prj_noti_type, 
                     BROWSE_PROJECT.prj_is_join, 
                     BROWSE_PROJECT.prj_is_archive
            ORDER BY BROWSE_PROJECT.prj_name ASC"""
    )
    /**
     * isJoin is a Boolean bound as 1 or 0, and isArchive is compared as given, so every row
     * returned shares one flag pair and one viewType. viewState defaults to 0.
     */
    fun getJoinAbleProjects(
        wsID: String,
        isArchive: Int,
        viewState: Int = 0,
        keyword: String,
        isJoin: Boolean,
        categoryTypeOne: String
    ): DataSource.Factory<Int, BrowseProject>

    /**
     * Picks rows by a single prj_acc value instead of the join and archive flags, so one list can
     * hold rows of all four viewType values. Rows are sorted by name.
     */
    @Query(
        """SELECT 
            BROWSE_PROJECT.prj_id AS prj_id,
            BROWSE_PROJECT.prj_ws_id AS prj_ws_id,
            BROWSE_PROJECT.prj_name AS prj_name,
            BROWSE_PROJECT.prj_acc AS prj_acc,
            BROWSE_PROJECT.prj_type AS prj_type,
            BROWSE_PROJECT.prj_noti_type AS prj_noti_type,
            BROWSE_PROJECT.prj_is_join AS prj_is_join, 
            BROWSE_PROJECT.prj_is_archive AS prj_is_archive, 
            0 AS unreadCount,
            COUNT(prj_mbr.mbr_id) AS memberCount,
            CASE WHEN BROWSE_PROJECT.prj_is_join = 1 AND prj_is_archive = 1 THEN ${BrowseDataSchema.BROWSE_TYPE_JOINING_ARCHIVE} 
            WHEN BROWSE_PROJECT.prj_is_join = 1 AND prj_is_archive = 0 THEN ${BrowseDataSchema.BROWSE_TYPE_JOINING_PROJECT}
            WHEN BROWSE_PROJECT.prj_is_join = 0 AND prj_is_archive = 1 THEN ${BrowseDataSchema.BROWSE_TYPE_CAN_JOIN_ARCHIVE}
            WHEN BROWSE_PROJECT.prj_is_join = 0 AND prj_is_archive = 0 THEN ${BrowseDataSchema.BROWSE_TYPE_CAN_JOIN_PROJECT}
            END as viewType
            FROM B_BROWSE_PROJECT AS BROWSE_PROJECT
            LEFT JOIN B_BROWSE_PROJECT_MEMBER AS prj_mbr
            ON BROWSE_PROJECT.prj_id = prj_mbr.prj_id
            WHERE BROWSE_PROJECT.viewState = :viewState
            AND BROWSE_PROJECT.prj_ws_id = :wsID
            AND (BROWSE_PROJECT.prj_acc = :categoryTypeOne)
            AND prj_name like :keyword
            GROUP BY BROWSE_PROJECT.prj_id, 
                     BROWSE_PROJECT.prj_ws_id, 
                     BROWSE_PROJECT.prj_name, 
                     BROWSE_PROJECT.prj_acc, 
                     BROWSE_PROJECT.prj_type, 
                     BROWSE_PROJECT.prj_noti_type, 
                     BROWSE_PROJECT.prj_is_join, 
                     BROWSE_PROJECT.prj_is_archive
            ORDER BY BROWSE_PROJECT.prj_name ASC"""
    )
    /**
     * viewState defaults to 0, so with the default only rows whose stored viewState is 0 come
     * back.
     */
    fun getWSInviteProjects(
        wsID: String,
        viewState: Int = 0,
        keyword: String,
        categoryTypeOne: String
    ): DataSource.Factory<Int, BrowseProject>

    /**
     * Only projects whose join state matches isJoin are returned.
     */
    @Query(
        """SELECT 
            BROWSE_PROJECT.prj_id AS prj_id,
            BROWSE_PROJECT.prj_ws_id AS prj_ws_id,
            BROWSE_PROJECT.prj_name AS prj_name,
            BROWSE_PROJECT.prj_acc AS prj_acc,
            BROWSE_PROJECT.prj_type AS prj_type,
            BROWSE_PROJECT.prj_noti_type AS prj_noti_type,
            BROWSE_PROJECT.prj_is_join AS prj_is_join, 
            BROWSE_PROJECT.prj_is_archive AS prj_is_archive, 
            0 AS unreadCount,
            COUNT(prj_mbr.mbr_id) AS memberCount
            FROM B_BROWSE_PROJECT AS BROWSE_PROJECT
            LEFT JOIN B_BROWSE_PROJECT_MEMBER AS prj_mbr 
            ON BROWSE_PROJECT.prj_id = prj_mbr.prj_id
            WHERE BROWSE_PROJECT.prj_ws_id = :wsID
            AND (BROWSE_PROJECT.prj_is_join = :isJoin)
            AND (BROWSE_PROJECT.prj_is_archive = :isArchive)
            GROUP BY BROWSE_PROJECT.prj_id, 
                     BROWSE_PROJECT.prj_ws_id, 
                     BROWSE_PROJECT.prj_name, 
                     BROWSE_PROJECT.prj_acc, 
                     BROWSE_PROJECT.prj_type, 
                     BROWSE_PROJECT.prj_noti_type, 
                     BROWSE_PROJECT.prj_is_join, 
                     BROWSE_PROJECT.prj_is_archive"""
    )
    /**
     * Suspends and returns a whole list instead of a paging factory. It has no viewState or
     * keyword filter and computes no viewType, and with no ORDER BY the row order is whatever
     * SQLite produces.
     */
    suspend fun getAllByFilter(
        wsID: String,
        isArchive: Boolean,
        isJoin: Boolean
    ): List<BrowseProject>

    @Query(
        """SELECT 
            BROWSE_PROJECT.prj_id AS prj_id,
            BROWSE_PROJECT.prj_ws_id AS prj_ws_id,
            BROWSE_PROJECT.prj_name AS prj_name,
            BROWSE_PROJECT.prj_acc AS prj_acc,
            BROWSE_PROJECT.prj_type AS prj_type,
            BROWSE_PROJECT.prj_noti_type AS prj_noti_type,
            BROWSE_PROJECT.prj_is_join AS prj_is_join, 
            BROWSE_PROJECT.prj_is_archive AS prj_is_archive
            FROM B_BROWSE_PROJECT AS BROWSE_PROJECT WHERE BROWSE_PROJECT.prj_ws_id = :wsID ORDER BY prj_name ASC
        """
    )
    /**
     * Reads only the eight stored columns, with no join or grouping, so no member or unread counts
     * are computed. Rows come sorted by name.
     */
    suspend fun getAll(wsID: String): List<BrowseProject>

    /**
     * Same shape as getWSInviteProjects, except that prj_acc may match either of two values, so
     * one list can mix two access categories, ordered together by name.
     */
    @Query(
        """SELECT 
            BROWSE_PROJECT.prj_id AS prj_id,
            BROWSE_PROJECT.prj_ws_id AS prj_ws_id,
            BROWSE_PROJECT.prj_name AS prj_name,
            BROWSE_PROJECT.prj_acc AS prj_acc,
            BROWSE_PROJECT.prj_type AS prj_type,
            BROWSE_PROJECT.prj_noti_type AS prj_noti_type,
            BROWSE_PROJECT.prj_is_join AS prj_is_join, 
            BROWSE_PROJECT.prj_is_archive AS prj_is_archive,
            0 AS unreadCount,
            COUNT(prj_mbr.mbr_id) AS memberCount,
            CASE WHEN BROWSE_PROJECT.prj_is_join = 1 AND prj_is_archive = 1 THEN ${BrowseDataSchema.BROWSE_TYPE_JOINING_ARCHIVE} 
            WHEN BROWSE_PROJECT.prj_is_join = 1 AND prj_is_archive = 0 THEN ${BrowseDataSchema.BROWSE_TYPE_JOINING_PROJECT}
            WHEN BROWSE_PROJECT.prj_is_join = 0 AND prj_is_archive = 1 THEN ${BrowseDataSchema.BROWSE_TYPE_CAN_JOIN_ARCHIVE}
            WHEN BROWSE_PROJECT.prj_is_join = 0 AND prj_is_archive = 0 THEN ${BrowseDataSchema.BROWSE_TYPE_CAN_JOIN_PROJECT}
            END as viewType
            FROM B_BROWSE_PROJECT AS BROWSE_PROJECT
             LEFT JOIN B_BROWSE_PROJECT_MEMBER AS prj_mbr 
            ON BROWSE_PROJECT.prj_id = prj_mbr.prj_id
            WHERE BROWSE_PROJECT.viewState = :viewState
            AND BROWSE_PROJECT.prj_ws_id = :wsID
            AND (BROWSE_PROJECT.prj_acc = :categoryTypeOne OR BROWSE_PROJECT.prj_acc = :categoryTypeTwo)
            AND prj_name like :keyword
            GROUP BY BROWSE_PROJECT.prj_id, 
                     BROWSE_PROJECT.prj_ws_id, 
                     BROWSE_PROJECT.prj_name, 
                     BROWSE_PROJECT.prj_acc, 
                     BROWSE_PROJECT.prj_type, 
                     BROWSE_PROJECT.prj_noti_type, 
                     BROWSE_PROJECT.prj_is_join, 
                     BROWSE_PROJECT.prj_is_archive
            ORDER BY BROWSE_PROJECT.prj_name ASC"""
    )
    /**
     * viewState defaults to 0, so with the default only rows whose stored viewState is 0 come
     * back.
     */
    fun getProjects(
        wsID: String,
        isArchive: Int,
        viewState: Int = 0,
        keyword: String,
        categoryTypeOne: String,
        categoryTypeTwo: String
    ): DataSource.Factory<Int, BrowseProject>

    companion object {
        const val PROJECT_TYPE_NORMAL_PROJECT = 0
        const val PROJECT_TYPE_ARCHIVE = 1
        const val PROJECT_TYPE_INVITE = 3
    }

}
