package io.swit.functions.approval

import android.os.Bundle
import extensions.runOnUi

/**
 * Fragment result listener that applies the ids of a received result bundle to the fragment.
 */
internal class SelectMemberResultListener(private val fragment: SelectMemberTeamFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // The update is deferred through runOnUi, so it runs on the UI thread instead of directly
        // in the callback. The request key is ignored.
        fragment.runOnUi(SelectedIdsUpdateAction(bundle, fragment))
    }
}
