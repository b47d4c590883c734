/*
 * Identifies the parent, entity, entity type and setting type that a notification concerns, as a
 * plain Gson-mapped model with value equality over all four fields and no Parcel support.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; a missing JSON key
 * keeps its default, while an explicit JSON null still sets null, which the nullable types allow.
 */
data class NotificationInfo(
    @field:SerializedName("parent_id") val parentID: String? = "",
    @field:SerializedName("entity_id") val entityID: String? = "",
    @field:SerializedName("entity_type") val entityType: String? = "NOTIFICATION_ENTITY_TYPE_UNSPECIFIED",
    @field:SerializedName("setting_type") val notificationSettingType: String? = "NOTIFICATION_SETTING_TYPE_ALL"
) {
    override fun toString(): String {
        return "NotificationInfo(parentID=$parentID, entityID=$entityID, entityType=$entityType, notificationSettingType=$notificationSettingType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NotificationInfo) {
            return false
        }
        if (parentID != other.parentID) {
            return false
        }
        if (entityID != other.entityID) {
            return false
        }
        if (entityType != other.entityType) {
            return false
        }
        if (notificationSettingType != other.notificationSettingType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        val prime = 31
        // A null field contributes 0 at its position, which matches equals treating two nulls as
        // equal.
        result = prime * result + (this.parentID?.hashCode() ?: 0)
        result = prime * result + (this.entityID?.hashCode() ?: 0)
        result = prime * result + (this.entityType?.hashCode() ?: 0)
        result = prime * result + (this.notificationSettingType?.hashCode() ?: 0)
        return result
    }
}
