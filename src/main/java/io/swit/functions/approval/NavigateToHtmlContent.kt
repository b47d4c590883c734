/*
 * Opens the HTML content screen with the current approval's HTML, read when invoked; the approval
 * must be non-null then, or !! throws.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import io.swit.R

internal class NavigateToHtmlContent(
    private val fragment: CreateApprovalFragment
) : Function0<Unit> {
    override fun invoke(): Unit = run {
        val approval = fragment.approval
        fragment.navigate(
            R.id.htmlContentFragment,
            bundleOf(
                "htmlContent" to approval!!.htmlContent
            )
        )
    }
}
