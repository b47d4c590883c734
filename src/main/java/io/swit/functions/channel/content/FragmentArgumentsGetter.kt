/*
 * Returns the fragment's arguments bundle, failing with IllegalStateException when no arguments
 * were set.
 */
package io.swit.functions.channel.content

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
