package io.swit.functions.main.noti

import io.swit.base.database.model.Workspace
import io.swit.common.listeners.ViewHolderBinder

/** Page 0 of the notification tab: unread activities, which can be marked read. */
class ActivityFragment(binder: ViewHolderBinder) : ActivityPageFragment(binder, "unread", 0) {

    fun filterActivities(workspace: Workspace?, onlyLocal: Boolean) = filter(workspace, onlyLocal)

    /** Marks every activity of the filtered workspace (all workspaces when none) read. */
    fun markAllActivitiesRead() {
        val wsID = notiViewModel.objMutableLiveData.value?.filterByWsID ?: ""
        notiRepo.markAsRead(wsID = wsID.ifEmpty { null }) { notiViewModel.refreshLiveData() }
    }

    /** Marks one activity read; [silently] leaves the shown list as the database update makes it. */
    fun markActivityRead(id: String, wsId: String = "", silently: Boolean = false) {
        notiRepo.markAsRead(id, wsId.ifEmpty { null }) { if (!silently) notiViewModel.refreshLiveData() }
    }
}
