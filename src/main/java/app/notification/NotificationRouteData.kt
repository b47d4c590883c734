package app.notification

import io.swit.base.database.model.NotificationData
import io.swit.base.database.model.RoutePath

/**
 * The route of a notification-list item, built as NotiData/MentionData.toRouteData build theirs:
 * the notification id is what NotificationValidate sends, its group is the parent, and the route
 * path's type is the linked item's type (refData.type, the keys getGeneralType maps), so the
 * router gates it by the same general types.
 */
fun NotificationData.toRouteData() = NotificationTarget(
    notificationId, groupID, isRead, RoutePath(refData.type), refData, ItemTypeKind.NOTIFICATION, isNavigable
)
