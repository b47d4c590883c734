/*
 * Holds one task's position, status, team, bucket, parent-task and column data plus flags, all
 * mutable with empty, zero or false defaults.
 */
package io.swit.base.database.model

data class SydaBexItem(
    var taskID: String = "",
    var pos: Int = 0,
    var infoStatus: String = "",
    var infoTeam: String = "",
    var infoBucket: String = "",
    var upTaskID: String = "",
    var isUp: Boolean = false,
    var fromColID: String = "",
    var isBacklog: Boolean = false
)
