/*
 * Lets an AccountUser be passed as a function that returns its getInsertValue text.
 */
package io.swit.base.consts

import io.swit.base.database.model.AccountUser

object AccountUserInsertValue : (AccountUser) -> CharSequence{
    override fun invoke(it: AccountUser) = it.getInsertValue()
}
