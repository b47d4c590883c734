package io.swit.base.database.model

import java.util.Comparator

// Orders the current user ahead of all other users.
class CurrentUserFirstComparator(
    private val currentUserId: String
) : Comparator<User> {
    override fun compare(first: User, second: User): Int {
        // false sorts before true, so the current user (false) comes first; two non-current users
        // compare equal.
        return compareValues(
            first.userID != currentUserId,
            second.userID != currentUserId
        )
    }
}
