package io.swit.base.database.model

import i.a_2

class UserRepoMapper3 : a_2<List<AccountUser>, List<User>> {
    override fun apply(it: List<AccountUser>): List<User> {
        // Maps every account row to a User, keeping input order and size.
        return it.map { user -> User.toUser(user) }
    }
}
