/*
 * Back click handler that sets an empty fragment result under REQUEST_KEY_REFRESH and then
 * navigates up.
 */
package io.swit.functions.project.task.detail

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

internal class SalesForceBackAction(
    private val fragment: TaskSalesForceDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.setFragmentResult("REQUEST_KEY_REFRESH", bundleOf())
        fragment.navigateUp()
    }
}
