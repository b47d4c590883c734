/*
 * Action that switches the captured progress bar to indeterminate mode; a null bar is ignored.
 */
package io.swit.functions.channel.chat

import android.widget.ProgressBar

private class SetIndeterminateAction(
    private val progressBar: ProgressBar?
) : () -> Unit {
    override fun invoke() {
        progressBar?.isIndeterminate = true
    }
}
