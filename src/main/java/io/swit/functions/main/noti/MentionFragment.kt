package io.swit.functions.main.noti

import io.swit.base.database.model.Workspace
import io.swit.common.listeners.ViewHolderBinder

/** Page 2 of the notification tab: unread mentions, which can be marked read. */
class MentionFragment(binder: ViewHolderBinder) : MentionPageFragment(binder, "unread", 2) {

    fun filterMentions(workspace: Workspace?, onlyLocal: Boolean) = filter(workspace, onlyLocal)

    fun setMentionOption(enabled: Boolean, onlyLocal: Boolean) = setOption(enabled, onlyLocal)

    /** Marks every mention of the filtered workspace (all workspaces when none) read. */
    fun markAllMentionsRead() {
        val wsID = mentionViewModel.objMutableLiveData.value?.filterByWsID ?: ""
        mentionRepo.markAsRead(wsID = wsID.ifEmpty { null }, isMe = isMe) { mentionViewModel.refreshLiveData() }
    }

    /** Marks one mention read; [silently] leaves the shown list as the database update makes it. */
    fun markMentionRead(id: String, wsId: String, silently: Boolean) {
        mentionRepo.markAsRead(id, wsID = wsId.ifEmpty { null }, isMe = isMe) {
            if (!silently) mentionViewModel.refreshLiveData()
        }
    }
}
