/*
 * Describes one section of a task's detail overview: its title, whether it is open (true by
 * default) and addable, and which integer type code it uses.
 */
package io.swit.base.database.model

data class TaskDetailOverViewCategory(
    var title: String = "",
    var isOpen: Boolean = true,
    var isAddable: Boolean = false,
    var type: Int = TYPE_DETAILS
) {

    /**
     * The type codes are the eight values 0 to 7, and the type defaults to TYPE_DETAILS.
     */
    companion object {
        val TYPE_DETAILS = 0
        val TYPE_CUSTOM_FIELD = 1
        val TYPE_CHECK_LIST = 2
        val TYPE_SUB_TASK = 3
        val TYPE_CHECK_BOX = 4
        val TYPE_INSTALL_APPS = 5
        val TYPE_RELATED_TASK = 6
        val TYPE_DESCRIPTION = 7
        val typeSize = 7
    }
}
