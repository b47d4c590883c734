/*
 * Tells the user the outcome of creating a project template, based on the status code.
 */
package io.swit.functions.project

import android.widget.Toast
import app.dialog.ErrorDialogs
import io.swit.R

internal class TemplateCreateResultHandler(
    private val statusCode: Int,
    private val fragment: ProjectTemplateListFragment,
    private val title: String
) : () -> Unit {
    /**
     * Codes 641, 642 and 643 open the free plan error dialog, 200 shows a toast naming the
     * template, and any other code does nothing.
     */
    override fun invoke() = when (statusCode) {
        in intArrayOf(641, 642, 643) -> {
            ErrorDialogs.showErrorDialog(fragment.requireContext(), statusCode, R.string.info_free_plan_over)
            Unit
        }

        200 -> Toast
            .makeText(
                fragment.requireActivity(),
                fragment.getString(R.string.mob_template_created, title),
                Toast.LENGTH_SHORT
            )
            .show()

        else -> Unit
    }
}
