/*
 * Hands a result state to JobRegistry.runOnUiThread together with the fragment's context, wrapped
 * in AddToTaskRetryAction so the fragment can react to it.
 */
package io.swit.functions.channel.options

import app.dialog.JobRegistry
import io.swit.base.database.model.ResultState

class AddToTaskResultHandler(private val fragment: AddToTaskFragment) : Function1<ResultState<Any>, Unit> {
    override fun invoke(result: ResultState<Any>) {
        // requireContext throws if the fragment is no longer attached when the result arrives.
        JobRegistry.runOnUiThread(JobRegistry, fragment.requireContext(), AddToTaskRetryAction(fragment, result))
    }
}
