package io.swit.base.database.model

import app.database.converter.BaseDao

/**
 * The unread badge counts per workspace (NOTI_MENTION_UNREAD_TABLE).
 */
interface UnreadDAO : BaseDao<NotiMentionUnreadData> {
    /** Null when the workspace has no stored counts yet. */
    suspend fun getUnread(wsID: String): NotiMentionUnreadData?
}
