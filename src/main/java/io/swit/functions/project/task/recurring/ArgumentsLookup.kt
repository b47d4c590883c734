/*
 * Supplies a fragment's arguments Bundle when invoked, and throws IllegalStateException when the
 * fragment has no arguments.
 */
package io.swit.functions.project.task.recurring

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsLookup(private val thisRef: Fragment) :
    Function0<Bundle> {
    override fun invoke(): Bundle {
        return thisRef.arguments
            ?: throw IllegalStateException("Fragment ${thisRef} has null arguments")
    }
}
