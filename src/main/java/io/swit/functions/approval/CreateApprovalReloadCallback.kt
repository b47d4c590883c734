package io.swit.functions.approval

import io.swit.base.database.model.ResultState

/**
 * Notifies the fragment on every result, whatever the flag and state are.
 */
internal class CreateApprovalReloadCallback(
    private val fragment: CreateApprovalFragment
) : (Boolean, ResultState<*>) -> Unit {

    /**
     * Both arguments are ignored, so success and failure trigger the same fragment handling.
     */
    override fun invoke(value: Boolean, state: ResultState<*>) {
        fragment.handleRequestResult()
    }
}
