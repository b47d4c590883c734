/*
 * Shared view callback that ignores its view, for listeners that require one.
 */
package io.swit.functions.project

import android.view.View

/**
 * No-op view callback.
 */
internal object NoOpViewAction : (View) -> Unit {
    override fun invoke(view: View) {}
}
