package io.swit.functions.project.task.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments of [fragment], failing when the fragment has none.
 */
class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
  override operator fun invoke(): Bundle {
    // Throws instead of returning an empty bundle, so missing navigation arguments fail at first
    // access.
    return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
  }
}
