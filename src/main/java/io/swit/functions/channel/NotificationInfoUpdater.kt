/*
 * Turns a chosen notification type into NotificationInfo, shows it if the view exists, saves it,
 * then closes the activity.
 */
package io.swit.functions.channel

import io.swit.base.database.model.NotificationInfo

internal class NotificationInfoUpdater(
    private val fragment: ChannelNotificationSettingFragment,
) : (String) -> Unit {

    override fun invoke(
        type: String,
    ) {
        // The entity type follows args.type: "channel" or "ideation" picks the message type, and
        // anything else, such as "dm", picks DM.
        NotificationInfo(
            // Same parent/entity pair as the fragment's getNotificationInfo: the channel or DM, then the message.
            fragment.args.chID, fragment.args.msgID, if (fragment.args.type
                == "channel" || fragment.args.type
                == "ideation"
            ) "NOTIFICATION_ENTITY_TYPE_MESSAGE" else "NOTIFICATION_ENTITY_TYPE_DM", type
        ).let { info ->
            fragment.binding?.let { fragment.bindNotificationInfo(it, info) }
            // Saving still runs when binding is null, and finishing waits for the save callback.
            fragment.notificationViewModel
                .setNotification(info) {
                    fragment.finishBaseActivity()
                }
        }
    }
}
