package io.swit.functions.approval

/**
 * Action to run the fragment's approval creation.
 */
class CreateApprovalAction(private val fragment: CreateApprovalFragment) : () -> Unit {
    override operator fun invoke(){
        // All creation logic lives in the fragment; this only forwards the call.
        fragment.createApproval()
    }
}
