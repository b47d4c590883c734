/*
 * Gives a fragment's argument bundle when called, throwing IllegalStateException if the fragment
 * has none, so lazy argument readers fail at once.
 */
package io.swit.functions.setting

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArguments(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        if (args != null) {
            return args
        } else {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
