/*
 * Observes the group list's result state and stores each successful page list in a group
 * reference. It then recomputes one empty flag across the user, team and group references. A null
 * or not-yet-loaded list counts as empty, so the flag stays true until some list holds items.
 */
package io.swit.functions.selectuser

import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList
import io.swit.base.database.model.Group
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Team
import io.swit.base.database.model.User
import kotlin.jvm.internal.Ref

/** Listens to group paging state and reports combined empty state across all paging sources. */
internal class GroupListEmptyChecker(
    private val groupPages: Ref.ObjectRef<PagedList<Group>?>,
    private val emptyLiveData: MediatorLiveData<Boolean>,
    private val userPages: Ref.ObjectRef<PagedList<User>?>,
    private val teamPages: Ref.ObjectRef<PagedList<Team>?>,
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        // States other than OnSuccess leave both the stored group list and the empty flag
        // untouched.
        when (state) {
            is ResultState.OnSuccess -> {
                // The cast is unchecked. Generics are erased, so only the PagedList type is
                // checked at run time; a non-null response of any other type throws
                // ClassCastException.
                @Suppress("UNCHECKED_CAST")
                groupPages.element = state.response as PagedList<Group>?
                emptyLiveData.setValue(
                    (userPages.element?.isEmpty() ?: true) &&
                        (teamPages.element?.isEmpty() ?: true) &&
                        (groupPages.element?.isEmpty() ?: true),
                )
            }
            else -> Unit
        }
    }
}
