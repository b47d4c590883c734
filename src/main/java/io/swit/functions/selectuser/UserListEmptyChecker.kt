/*
 * Receives user page lists directly, not result states. It stores each one, including null, in the
 * user reference and posts one empty flag. The flag is true only when users, teams and groups are
 * each null or empty.
 */
package io.swit.functions.selectuser

import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList
import io.swit.base.database.model.Group
import io.swit.base.database.model.Team
import io.swit.base.database.model.User
import kotlin.jvm.internal.Ref

/** Listens to user paging state and reports combined empty state across all paging sources. */
internal class UserListEmptyChecker(
    private val userPages: Ref.ObjectRef<PagedList<User>?>,
    private val emptyLiveData: MediatorLiveData<Boolean>,
    private val teamPages: Ref.ObjectRef<PagedList<Team>?>,
    private val groupPages: Ref.ObjectRef<PagedList<Group>?>,
) : (PagedList<User>?) -> Unit {
    override fun invoke(pages: PagedList<User>?) {
        userPages.element = pages
        // The new list is read from the parameter, which equals the value just stored. setValue
        // must run on the main thread.
        emptyLiveData.setValue(
            (pages?.isEmpty() ?: true) &&
                (teamPages.element?.isEmpty() ?: true) &&
                (groupPages.element?.isEmpty() ?: true),
        )
    }
}
