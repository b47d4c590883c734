/*
 * Pairs a user ID string with a Boolean isOnlyLocal flag.
 */
package io.swit.viewmodels

data class AccountUserObjData(
    val userID: String,
    val isOnlyLocal: Boolean
)
