/*
 * Applies a stored result state to the fragment when the job registry calls it back; the registry
 * argument itself is ignored.
 */
package io.swit.functions.channel.options

import io.swit.base.database.model.ResultState

import app.dialog.JobRegistry

internal class ResultStateHandler(
    private val fragment: ConvertToTaskFragment,
    private val state: ResultState<Any>,
) : (JobRegistry) -> Unit {
    override fun invoke(it: JobRegistry) {
        fragment.applyResultState(state)
    }

}
