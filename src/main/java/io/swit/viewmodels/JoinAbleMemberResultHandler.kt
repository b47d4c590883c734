/*
 * Delivers each joinable-member result to the view model's LiveData using setValue, so it runs on
 * the main thread.
 */
package io.swit.viewmodels

import io.swit.base.database.model.JoinableList
import io.swit.base.database.model.ResultState

internal class JoinAbleMemberResultHandler(
    private val viewModel: UserViewModel
) :
    (ResultState<JoinableList>) -> Unit {
    override fun invoke(it: ResultState<JoinableList>) {
        viewModel._joinAbleMemberLiveData.setValue(it)
    }
}
