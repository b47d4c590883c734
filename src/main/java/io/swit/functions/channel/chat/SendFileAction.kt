package io.swit.functions.channel.chat

import android.net.Uri
import io.swit.base.database.model.ChatAttachment
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.ViewFlowEntity
import io.swit.utils.files.BackgroundSendFileMessageService
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

internal class SendFileAction(
    private val fragment: ChatFragment,
    private val chat: UserChat,
) : Lambda<Unit>(1), Function1<ViewFlowEntity?, Unit> {
    override fun invoke(vf: ViewFlowEntity?) {
        // Once a view flow entity arrives, starts the background upload service with the entity's
        // wsID and chID and the chat's msgID, text and attachments; a null entity starts nothing.
        vf?.run {
            val assets = ArrayList<ChatAttachment>()
            // Each asset's localUri is parsed into a Uri, and a null chatAssets list leaves the
            // attachment list empty.
            chat.chatAssets?.forEach { a -> assets.add(ChatAttachment(Uri.parse(a.localUri))) }
            BackgroundSendFileMessageService.Launcher.startUploadService(
                if (fragment.isChannelChat) 999 else 995,
                wsID,
                chID,
                uuid = chat.msgID,
                message = chat.msg,
                uploadUris = assets
            )
        }
    }
}
