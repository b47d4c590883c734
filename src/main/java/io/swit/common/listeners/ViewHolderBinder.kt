package io.swit.common.listeners

import io.swit.base.database.model.MentionData
import io.swit.base.database.model.NotiData

/**
 * The host of the notification tab's pages (NotiFragment): a page hands its rows' taps, item menus,
 * workspace-filter and mention-option requests and its mark-all state to it.
 */
interface ViewHolderBinder {

    fun showWorkspaceFilter()

    fun showActivityMenu(data: NotiData?)

    fun onActivityClick(data: NotiData?)

    fun showMentionMenu(data: MentionData?)

    fun onMentionClick(data: MentionData?)

    /** The page at [position] has (or no longer has) items that mark-all could mark read. */
    fun onAllReadStateChanged(position: Int, isEnabled: Boolean)

    fun moveToAdjacentPage()

    fun onMentionOptionChanged(enabled: Boolean)
}
