/*
 * Forwards the user list unchanged to the mediator with postValue, which can be called from a
 * background thread.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

class UserRepoGuestMentionListSetter(
    private val mediator: MediatorLiveData<List<User>>
) : Function1<List<User>, Unit> {
    override fun invoke(it: List<User>) {
        mediator.postValue(it)
    }
}
