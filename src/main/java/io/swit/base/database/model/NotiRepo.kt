package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations


// Maps a notification type to its short general type code
internal fun getGeneralType(type: String): String {
    // Unknown types fall back to "w". Several aliases share a code, e.g. "ch", "chat", "channel"
    // and "idea" all give "c", and "twofactor" gives "cmp".
    return when (type) {
        "okr_member" -> "o"
        "okr_review" -> "o"

        "taskCmt" -> "p"
        "idea_comment" -> "c"

        "okr_approval" -> "o"
        "approval_comment" -> "a"
        "okr_myokr_current" -> "o"
        "project" -> "p"
        "chat_comment" -> "c"
        "ch" -> "c"
        "dm" -> "d"
        "chat" -> "c"
        "room" -> "d"
        "store" -> "s"
        "channel" -> "c"
        "chatCmt" -> "c"
        "approval" -> "a"
        "task_comment" -> "p"
        "ideaCmt" -> "c"
        "okr_comment" -> "o"
        "okr_company" -> "o"
        "dashboard" -> "b"
        "prj" -> "p"
        "okr_detail" -> "o"
        "okr_myokr" -> "o"
        "apps" -> "app"
        "task" -> "p"
        "cmp" -> "cmp"
        "dm_comment" -> "d"
        "twofactor" -> "cmp" //handle twofactor as company type
        "idea" -> "c"
        else -> "w"
    }
}

/**
 * Field-by-field copy; the constructor takes notificationId before groupID, the reverse of the
 * NotificationData order.
 */
fun NotificationData.toChildNotificationData(): ChildNotificationData {
    return ChildNotificationData(
        notificationId, groupID, offset, body, notiCode, date, creator,
        groupNotificationCount, refData, location, readStatus, templates, filterType,
        headers, isRead, isNavigable, type,isExpanded,isParent
    )
}

/**
 * The mapping re-runs on every emission of the source, so each update builds fresh
 * NotificationData objects.
 */
fun LiveData<List<ChildNotificationData>>.toListNotificationData(): LiveData<List<NotificationData>>{
    return Transformations.map(this) {list ->
        list.map {childNotificationData -> childNotificationData.toNotificationData() }
    }
}

/**
 * Reverses toChildNotificationData; groupID comes first here, so keep both argument orders in step
 * with their constructors.
 */
fun ChildNotificationData.toNotificationData(): NotificationData{
    return NotificationData(
        groupID, notificationId, offset, body, notiCode, date, creator,
        groupNotificationCount, refData, location, readStatus, templates, filterType,
        headers, isRead, isNavigable, type,isExpanded,isParent
    )
}
