package io.swit.functions.approval

import utils.runOnFragment

internal class SubstitutesLoadedHandler(
    private val fragment: ApprovalSettingFragment,
) : (List<*>) -> Unit {
    /**
     * Defers applying the loaded substitutes until runOnFragment runs SubstitutesApplyAction on
     * the fragment.
     */
    override fun invoke(list: List<*>) {
        runOnFragment(
            fragment,
            SubstitutesApplyAction(list, fragment),
        )
    }
}
