/*
 * Holds four SimpleUser lists; only selected can be reassigned after construction.
 */
package io.swit.viewmodels

import io.swit.base.database.model.SimpleUser

data class UserInProjectData(
    val me: List<SimpleUser>,
    var selected: List<SimpleUser>,
    val nonSelected: List<SimpleUser>,
    val allSelected: List<SimpleUser>
)
