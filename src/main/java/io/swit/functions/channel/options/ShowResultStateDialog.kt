/*
 * Receives a result state and passes it to the fragment on the UI thread, using JobRegistry and a
 * ResultStateHandler.
 */
package io.swit.functions.channel.options

import app.dialog.JobRegistry

import io.swit.base.database.model.ResultState

internal class ShowResultStateDialog(private val fragment: ConvertToTaskFragment) :
    (ResultState<Any>) -> Unit {
    override fun invoke(state: ResultState<Any>) {
        JobRegistry.runOnUiThread(JobRegistry, fragment.requireContext(), ResultStateHandler(fragment, state))
    }
}
