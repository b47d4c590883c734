package io.swit.functions.setting

import android.view.View

// Ignores the given view.
internal object NoOpViewLambda : (View) -> Unit {
    /**
     * A shared singleton used where a view callback is required but should do nothing.
     */
    override fun invoke(view: View) {
        return
    }
}
