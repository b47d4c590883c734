/*
 * Lets a User be passed as a function that returns its getInsertValue text.
 */
package io.swit.base.consts

import io.swit.base.database.model.User

object UserInsertValue : (User) -> CharSequence{
    override fun invoke(it: User) = it.getInsertValue()
}
