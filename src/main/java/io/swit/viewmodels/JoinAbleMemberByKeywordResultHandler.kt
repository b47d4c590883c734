/*
 * Sets the view model's keyword LiveData to each pair of a string and its joinable-member result,
 * on the main thread.
 */
package io.swit.viewmodels

import io.swit.base.database.model.JoinableList
import io.swit.base.database.model.ResultState

internal class JoinAbleMemberByKeywordResultHandler(
    private val viewModel: UserViewModel
) :
    (Pair<String, ResultState<JoinableList>>) -> Unit {
    override fun invoke(it: Pair<String, ResultState<JoinableList>>) {
        viewModel._joinAbleMemberByKeywordLiveData.setValue(it)
    }
}
