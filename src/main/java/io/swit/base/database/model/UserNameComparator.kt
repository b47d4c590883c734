/*
 * Orders users by their userName, using the string comparator passed in.
 */
package io.swit.base.database.model

import java.util.Comparator

class UserNameComparator(
    private val comparator: Comparator<String>
) : Comparator<User> {
    override fun compare(first: User, second: User): Int {
        return comparator.compare(first.userName, second.userName)
    }
}
