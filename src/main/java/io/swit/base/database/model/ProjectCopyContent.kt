package io.swit.base.database.model

/**
 * One row of the project/bucket copy options: a fixed option ([type] one of the TYPE_ constants)
 * or, for TYPE_CUSTOM_FIELD_NAME, a custom field ([customFieldId], [fieldType]).
 */
data class ProjectCopyContent(
    val type: Int,
    var title: String,
    val customFieldId: String = "",
    val fieldType: String = ""
) {

    /** Whether this row is checked on the copy screen; kept out of equality. */
    var isCheck: Boolean = false

    /** Localized label of the custom field's type code; empty for an unknown code. */
    val convertTypeToText: String
        get() = CustomFieldInUseContent(type = fieldType).convertTypeToText

    companion object {
        const val TYPE_DESCRIPTION = 0
        const val TYPE_ASSIGNEE = 1
        const val TYPE_COLLABORATORS = 2
        const val TYPE_COLOR_LABEL = 3
        const val TYPE_TAGS = 4
        const val TYPE_PERIOD = 5
        const val TYPE_STATUS = 6
        const val TYPE_PRIORITY = 7
        const val TYPE_CHECKLIST_ITEMS = 8
        const val TYPE_SUBTASK = 9
        const val TYPE_CUSTOM_FIELD_NAME = 10
    }
}
