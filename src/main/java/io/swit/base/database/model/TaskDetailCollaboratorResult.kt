package io.swit.base.database.model

import serialization.FieldKey

/**
 * Serialized under keys "assign" and "follow"; absent keys leave empty lists rather than null.
 */
data class TaskDetailCollaboratorResult(
    @FieldKey("assign")
    var assigneeList: List<String> = listOf(),
    @FieldKey("follow")
    var collaboratorList: List<String> = listOf()
)
