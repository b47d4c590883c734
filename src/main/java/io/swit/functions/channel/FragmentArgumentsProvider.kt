/*
 * Supplies a fragment's arguments Bundle for navigation argument parsing, throwing
 * IllegalStateException when the fragment has none.
 */
package io.swit.functions.channel

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle = fragment.run { arguments } ?: run {
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
