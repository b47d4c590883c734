package io.swit.base.database.model

/** Data of GET /v1/ws/{wsDomain}/prj/mytask/mytaskSort: the order of the user's tasks (stored as the "mytask" column). */
data class MyTaskSort(
    var taskIDs: List<String>? = null
)
