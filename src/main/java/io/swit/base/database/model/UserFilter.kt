/*
 * A named filter holding a user ID list and a single-character type.
 */
package io.swit.base.database.model

data class UserFilter(
    var id: String,
    var name: String,
    var userIDs: List<String>,
    var type: Char
)
