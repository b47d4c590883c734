/*
 * Feeds mention suggestions into a LiveData builder scope, either as a fixed empty list or by
 * forwarding the view model's mention query as the source.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.MentionBaseData

internal suspend fun LiveDataScope<List<MentionBaseData>>.emitMentions(data: MentionKeywordData, model: UserViewModel) {
    // A null keyword means no lookup runs, so observers get an empty list.
    if (data.mentionKeyword == null) {
        emit(listOf())
    } else {
        val source = model.getMentionLiveData(
            data.wsID,
            data.mentionKeyword,
            data.reservedMentionList,
            data.memberUserList,
            data.isChannel,
            data.isCompany,
            data.isTeam,
            data.isGroup
        )
        emitSource(source)
    }
}
