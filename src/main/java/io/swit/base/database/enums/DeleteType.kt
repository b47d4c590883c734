package io.swit.base.database.enums

/**
 * Which id of the stored view flow is cleared after the item it points to was deleted.
 */
enum class DeleteType {
    CHANNEL,
    PROJECT,
    TASK
}
