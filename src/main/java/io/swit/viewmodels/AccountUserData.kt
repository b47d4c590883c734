/*
 * Pairs an integer filter with an optional, nullable search keyword.
 */
package io.swit.viewmodels

data class AccountUserData(
    val filter: Int,
    val searchKeyWord: String?
)
