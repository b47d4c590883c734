package io.swit.base.database.model

/**
 * A member of the project being viewed, a row of USER_IN_PROJECT_TABLE.
 */
data class UserInProject(
    var userID: String = ""
)
