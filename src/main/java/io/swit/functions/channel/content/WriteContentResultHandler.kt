/*
 * Result callback for the write screen. Whatever ResultState it receives, it launches
 * WriteIdeaCoroutine on the fragment's lifecycle scope, and that launch waits until the fragment
 * is started.
 */
package io.swit.functions.channel.content

import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.ResultState

internal class WriteContentResultHandler (
    private val function1: WriteContentFragment
) : Function1<ResultState<*>, Unit> {
    override fun invoke(resultState: ResultState<*>) {
        function1.lifecycleScope.launchWhenStarted { WriteIdeaCoroutine("", "", "", function1)() }
    }
}
