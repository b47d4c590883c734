/*
 * Shows a dialog saying the channel has not been joined, whose join button runs onJoin. It returns
 * without showing anything when the fragment has no context.
 */
package io.swit.functions.main.search

import io.swit.R
import app.binding.DialogFactory

internal suspend fun SearchMoreNotJoinChannelDialog(
    fragment: SearchMoreFragment,
    onJoin: Function0<Unit>
) {
    val context = fragment.context ?: return
    val dialog = DialogFactory.createDialog(
        context,
        R.string.search_more_channel_not_join,
        R.string.search_more_channel_not_join_description
    )
    dialog.setPositiveButton(
        R.string.cont_join,
        onClick = { onJoin.invoke() })
    dialog.show()
}
