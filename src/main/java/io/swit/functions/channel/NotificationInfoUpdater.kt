package io.swit.functions.channel

import io.swit.base.database.model.NotificationInfo

/**
 * Builds notification info from the fragment arguments, shows it, saves it, then finishes the
 * activity.
 */
private class NotificationInfoUpdater(
    private val fragment: ChannelNotificationSettingFragment,
) : (String) -> Unit {

    override fun invoke(
        type: String,
    ) {
        NotificationInfo(
            fragment.args.wsId, fragment.args.chId, if (fragment.args.kind
                == "channel" || fragment.args.kind
                == "ideation"
            ) "NOTIFICATION_ENTITY_TYPE_MESSAGE" else "NOTIFICATION_ENTITY_TYPE_DM", type
        ).let { info ->
            fragment.binding?.bindInfo(info)
            fragment.notificationViewModel
                .setNotification(info) {
                    fragment.finishBaseActivity()
                }
        }
    }
}
