/*
 * Supplies the fragment's arguments bundle on demand, failing with IllegalStateException when none
 * were set.
 */
package io.swit.functions.channel.chat

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
