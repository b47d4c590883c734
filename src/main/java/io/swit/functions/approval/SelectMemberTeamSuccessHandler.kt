/*
 * When adding recipient teams succeeds, it sends the "approvalFilter" fragment result with the
 * fragment's callFrom value and navigates up; other result states leave the screen as it is.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.swit.base.database.model.ResultState

internal class SelectMemberTeamSuccessHandler(
    private val fragment: SelectMemberTeamFragment
) : (ResultState<*>) -> Unit {
    override fun invoke(resultState: ResultState<*>) {
        when (resultState) {
            is ResultState.OnSuccess<*> -> {
                fragment.setFragmentResult(
                    "approvalFilter",
                    bundleOf("callFrom" to fragment.callFrom)
                )
                fragment.navigateUp()
            }
            else -> {}
        }
    }
}
