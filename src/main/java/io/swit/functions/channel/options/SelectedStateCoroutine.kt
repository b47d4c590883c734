/*
 * Records the selection through ConvertToTaskFragment.setSelectedState, then mirrors the same flag
 * onto the fragment's convertToTaskFragment ConstraintLayout.
 */
package io.swit.functions.channel.options

import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R

internal suspend fun SelectedStateCoroutine(fragment: ConvertToTaskFragment, selected: Boolean): Unit {
    ConvertToTaskFragment.setSelectedState(fragment, selected)
    val p = fragment.view?.findViewById<ConstraintLayout>(R.id.convertToTaskFragment)
    // With no view, or no such layout, only the state call has any effect.
    if ((p != null)) {
        p.setSelected(selected)
    } else {
        Unit
    }
}
