/*
 * Returns the fragment's arguments bundle on each call, or throws IllegalStateException naming the
 * fragment when none were set.
 */
package io.swit.functions.project.task.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke() =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
