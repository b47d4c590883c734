package app.notification

/**
 * Kinds of item a [NotificationTarget] comes from (its type): MENTION and NOTI are the values
 * MentionData.toRouteData and NotiData.toRouteData pass, NOTIFICATION a notification-list item
 * (NotificationData.toRouteData), PUSH a pushed notification.
 */
object ItemTypeKind {
    const val MENTION = 1
    const val NOTI = 2
    const val NOTIFICATION = 3
    const val PUSH = 4
}
