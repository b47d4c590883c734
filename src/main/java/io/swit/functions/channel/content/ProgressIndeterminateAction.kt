package io.swit.functions.channel.content

import android.widget.ProgressBar

/**
 * 顯示不確定進度條的回調。
 *
 * 當 [progressBar] 不為 null 時，將其進度設為不確定模式。
 */
internal class ProgressIndeterminateAction(
    private val progressBar: ProgressBar?
) : () -> Unit {

    override fun invoke() {
        // A null bar is ignored.
        progressBar?.isIndeterminate = true
    }
}
