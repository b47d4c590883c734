/*
 * A view callback that ignores every click, for places that require a listener.
 */
package io.swit.functions.setting

import android.view.View

internal object NoOpClickListener : ((View) -> Unit) {
    override fun invoke(view: View) {
        // No-op.
    }
}
