package io.swit.base.database.model

import androidx.lifecycle.L_2

class UserRepoGuestMentionListSetter(
    private val thisApply: L_2<List<User>>
) : Function1<List<User>, Unit> {
    override fun invoke(it: List<User>) {
        // Passes the list through unchanged.
        thisApply.o(it)
    }
}
