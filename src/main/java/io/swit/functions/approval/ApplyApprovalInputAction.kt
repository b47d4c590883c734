package io.swit.functions.approval

/**
 * Passes the given text to the fragment.
 */
class ApplyApprovalInputAction(private val fragment: CreateApprovalFragment) : (String) -> Unit {
    override operator fun invoke(selectedSuggestion: String) {
        // The chosen suggestion text is passed through unchanged to the fragment.
        fragment.applyInput(selectedSuggestion)
    }
}
