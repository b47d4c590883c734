/*
 * Returns the fragment's arguments bundle on each call, and throws IllegalStateException when the
 * fragment has none.
 */
package io.swit.functions.channel.content

import androidx.fragment.app.Fragment
import android.os.Bundle

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
