/*
 * Opens the direct message room whose ID comes from a successful ResultState, through
 * ViewFlow.launchWithFlow on the fragment's activity.
 */
package io.swit.functions.setting

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.ResultState

/** Opens the direct message room from a successful room result. */
internal class ViewProfileStartChatAction(
    private val chats: ResultState<DmRoom>,
    private val fragment: ViewProfileFragment
) : Function0<Unit> {
    override fun invoke() {
        // The cast throws ClassCastException unless chats is ResultState.OnSuccess, so invoke this
        // only after a success.
        ViewFlow.launchWithFlow(
            bundleOf(
                "is_push" to false,
                "change_valvidex" to ""
            ),
            "",
            (chats as ResultState.OnSuccess<DmRoom>).response.roomID,
            "",
            false,
            4,
            fragment.requireActivity()
        )
    }
}
