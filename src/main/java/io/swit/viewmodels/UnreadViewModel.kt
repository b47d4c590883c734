package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import io.swit.base.abstracts.BaseViewModel
import io.swit.base.database.model.NotiMentionUnreadData
import io.swit.base.database.model.UnreadRepo
import io.swit.base.database.model.ViewFlowRepo

/** Unread badges of the workspace the notification tab shows. */
class UnreadViewModel(
    private val unreadRepo: UnreadRepo,
    private val viewFlowRepo: ViewFlowRepo
) : BaseViewModel() {

    /** Badge counts of the notification view flow's workspace; follows workspace changes. */
    val notificationObserver: LiveData<NotiMentionUnreadData?> =
        viewFlowRepo.notificationViewFlow.switchMap { unreadRepo.getUnreadLiveData(it.wsID) }
}
