/*
 * Hands back the fragment's argument Bundle, and throws IllegalStateException naming the fragment
 * when no arguments were set.
 */
package io.swit.functions.project

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsGetter(private val fragment: Fragment) : Lambda<Bundle>(0),
    () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
