package io.swit.functions.approval

import io.swit.base.database.model.ResultState

/**
 * Notifies the fragment on every result, whatever the flag and state are.
 * It is the checkApprovalInvalid callback of setApprovalData: the buttons' state is refreshed
 * (validateButton) once the check returns.
 */
internal class CreateApprovalReloadCallback(
    private val fragment: CreateApprovalFragment
) : (Boolean, ResultState<*>) -> Unit {

    /**
     * Both arguments are ignored, so success and failure trigger the same fragment handling.
     */
    override fun invoke(value: Boolean, state: ResultState<*>) {
        fragment.validateButton()
    }
}
