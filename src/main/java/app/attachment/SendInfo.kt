/*
 * Describes one pending send to a workspace: its attachments, message, notification id and the ids
 * of where it goes. The numeric type picks a name, and that name picks which id is the target.
 * matchUploadKeys lines up upload keys with the attachments.
 */
package app.attachment

import io.swit.base.database.model.ChatAttachment
import io.swit.utils.files.FileUtils
import java.net.URLDecoder

data class SendInfo(
    val type: Int = 999,
    val wsID: String = "",
    val chID: String = "",
    val uploadUris: ArrayList<ChatAttachment> = arrayListOf(),
    val uuid: String = "",
    val message: String = "",
    var notiID: Int = 0,
    val parentID: String = "",
    val projectID: String = "",
    val wsDomain: String = "",
    val approvalID: String = ""
) {

    /**
     * The default type 999 maps to "chat"; an unlisted code returns an empty name, which
     * getTargetID sends to projectID.
     */
    fun getTypeName(): String {
        return when (type) {
            995 -> "valvidex"
            994 -> "valvidex_comment"
            999 -> "chat"
            998 -> "chatCmt"
            1000 -> "ideaCmt"
            997 -> "taskCmt"
            996 -> "approval_comment"
            993 -> "task"
            else -> ""
        }
    }

    fun getTargetID(): String {
        return when (getTypeName()) {
            "valvidex", "chatCmt", "chat", "ideaCmt", "valvidex_comment" -> chID
            else -> projectID
        }
    }

    // Orders the upload keys by the order of the attachments; keys without a match go last.
    fun matchUploadKeys(uploadKeys: Map<String, String>): ArrayList<String> {
        val uploadHelper = FileUtils
        val uploadUris = ArrayList<String>()
        this.uploadUris.forEach {
            uploadUris.add(it.uri.toString().replace("file://", ""))
        }
        val sortedKeys = ArrayList<String>()
        val remainingKeys = uploadKeys.toMutableMap()

        uploadUris.map {
            // Decoding turns escapes such as %20 into spaces, so the paths compare equal to the
            // raw map values.
            URLDecoder.decode(it.replace("file://", ""), "utf-8")
        }.forEach { uploadPath ->
            val index = remainingKeys.values.indexOf(uploadPath)
            if (index != -1) {
                val key = remainingKeys.keys.elementAt(index)
                sortedKeys.add(key)
                // Removing the used key lets two attachments with the same path claim two
                // different keys.
                remainingKeys.remove(key)
            }
        }

        sortedKeys.addAll(remainingKeys.keys)
        return sortedKeys
    }
}
