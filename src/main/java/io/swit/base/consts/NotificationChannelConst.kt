/*
 * Names of the notification channels: a Firebase channel given in a spaced and a hyphenated form,
 * plus one each for file upload and download.
 */
package io.swit.base.consts

interface NotificationChannelConst {

    interface Channel {

        companion object {
            const val FIREBASE_CHANNEL_NAME = "Swit Notifications"
            const val FIREBASE_CHANNEL = "swit-notifications"

            const val FILE_UPLOAD_CHANNEL = "SwitFileUploadNotification"

            const val FILE_DOWNLOAD_CHANNEL = "SwitFileDownloadNotification"
        }
    }

}
