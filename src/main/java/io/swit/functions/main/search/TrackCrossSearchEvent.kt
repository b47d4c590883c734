/*
 * Stateless action that calls ViewFlow.startSearchMemberTeam with a bundle whose type entry is
 * cross_search.
 */
package io.swit.functions.main.search

import androidx.core.os.bundleOf
import app.dialog.ViewFlow

object TrackCrossSearchEvent : () -> Unit {
    override fun invoke() {
        ViewFlow.startSearchMemberTeam(bundle = bundleOf("type" to "cross_search"))
    }
}
