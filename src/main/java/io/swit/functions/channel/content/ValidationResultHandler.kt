/*
 * Routes a validation result. On success, the response is cast to String and passed to onValid. On
 * remote error, a RemoteErrorDialog is shown through runSafely on the fragment, and every other
 * state is ignored.
 */
package io.swit.functions.channel.content

import android.view.View
import extensions.runSafely
import io.swit.base.database.model.ResultState

class ValidationResultHandler internal constructor(
    private val onValid: (String) -> Unit,
    private val target: ContentFragment,
    private val binding: View,
) : (ResultState<*>) -> Unit {
    override fun invoke(it: ResultState<*>) {
        when (it) {
            is ResultState.OnSuccess -> onValid(it.response as String)
            is ResultState.OnRemoteError -> target.runSafely(
                RemoteErrorDialog(binding, it as ResultState<String>),
            )

            else -> {}
        }
    }
}
