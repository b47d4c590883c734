/*
 * Observes checklist-to-task conversion results and opens the conversion dialog only on success,
 * deferred until the fragment is attached.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.CheckListTaskConvertResult
import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda
import utils.runWhenAttached

class OnSuccessOpener(private val fragment: OverviewInTaskDetailFragment) :
    Lambda<Unit>(1),
    Function1<ResultState<CheckListTaskConvertResult>, Unit> {
    override fun invoke(state: ResultState<CheckListTaskConvertResult>) {
        // Any other state is ignored.
        if (state is ResultState.OnSuccess<*>) {
            fragment.runWhenAttached(CheckListConvertDialog(fragment, state))
        }
    }
}
