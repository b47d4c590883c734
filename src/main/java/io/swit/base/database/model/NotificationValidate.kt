package io.swit.base.database.model

import serialization.FieldKey

/**
 * Defaults to an empty id, not null, when the field is absent.
 */
data class NotificationValidate(
  @FieldKey("notification_id") val notificationID: String? = ""
)
