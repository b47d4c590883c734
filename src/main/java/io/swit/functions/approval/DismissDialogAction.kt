/*
 * Closes the dialog fragment by navigating up from it in the navigation controller that hosts it.
 */
package io.swit.functions.approval

import io.swit.base.abstracts.BaseDestinationDialogFragment
import androidx.navigation.fragment.NavHostFragment

internal class DismissDialogAction(
    private val fragment: BaseDestinationDialogFragment<*>,
) : Function0<Unit> {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
