package io.swit.functions.approval

import android.os.Bundle
import utils.doOnBindingUiContext

/**
 * Fragment result listener that applies the ids of a received result bundle to the fragment.
 */
internal class SelectMemberResultListener(private val fragment: SelectMemberTeamFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // The update is deferred through doOnBindingUiContext, so it runs against the binding's UI
        // context instead of directly in the callback. The request key is ignored.
        fragment.doOnBindingUiContext(SelectedIdsUpdateAction(bundle, fragment))
    }
}
