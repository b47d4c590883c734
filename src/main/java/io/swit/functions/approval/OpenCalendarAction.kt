/*
 * Returns to the previous destination by calling navigateUp on the fragment's NavController and
 * changes no other state.
 */
package io.swit.functions.approval

import app.databinding.SelectionOptionsBinding
import io.swit.base.abstracts.BaseDestinationFragment
import androidx.navigation.fragment.findNavController

internal class OpenCalendarAction(
    private val fragment: BaseDestinationFragment<SelectionOptionsBinding>,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
