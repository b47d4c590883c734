/*
 * Maps each account user to a user with User.toUser, keeping the list order.
 */
package io.swit.base.database.model

import androidx.arch.core.util.Function

class UserRepoMapper2 : Function<List<AccountUser>, List<User>> {
    override fun apply(it: List<AccountUser>): List<User> {
        return it.map { user -> User.toUser(user) }
    }
}
