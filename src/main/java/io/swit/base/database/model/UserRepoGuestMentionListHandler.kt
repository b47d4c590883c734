/*
 * Converts each account user to a user and adds the results to the set it is given, so the set
 * keeps growing across calls. It then posts the whole set, not just this batch, to the mediator.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

class UserRepoGuestMentionListHandler(
    private val resultValueSet: MutableSet<User>,
    private val mediator: MediatorLiveData<List<User>>
) : Function1<List<AccountUser>, Unit> {
    override fun invoke(it: List<AccountUser>) {
        val userResult = it.map { user -> User.toUser(user) }
        resultValueSet.addAll(userResult)
        val result = resultValueSet.toList()
        mediator.postValue(result)
    }
}
