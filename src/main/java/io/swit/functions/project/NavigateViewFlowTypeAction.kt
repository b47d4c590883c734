/*
 * Navigates to the view flow type screen, passing on the fragment's current view flow type
 * argument.
 */
package io.swit.functions.project

import io.swit.R
import androidx.core.os.bundleOf

/**
 * Navigate ViewFlow type action.
 */
internal class NavigateViewFlowTypeAction(private val fragment: ProjectSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigate(
            R.id.to_viewflow_type,
            bundleOf("viewFlowType" to fragment.args.viewFlowType)
        )
    }
}
