package io.swit.functions.approval

import app.databinding.ListDialogBinding
import io.swit.base.abstracts.BaseDestinationDialogFragment

/**
 * Allows retrieval of the submission team argument.
 *
 * @return [String]
 */
internal class SubmissionTeamProvider(
    private val fragment: BaseDestinationDialogFragment<ListDialogBinding>
) : () -> String {
    /** Returns the submission team argument, or an empty string when it is missing. */
    override fun invoke(): String {
        // A missing arguments bundle and a missing key both give "", so callers cannot tell them
        // apart.
        return fragment.arguments?.getString("approvalSubmissionTeam") ?: ""
    }
}
