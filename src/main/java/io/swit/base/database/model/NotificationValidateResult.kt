package io.swit.base.database.model

import serialization.FieldKey

/**
 * Falls back to an empty NotificationData when the payload has no notification field.
 */
data class NotificationValidateResult(
  @FieldKey("notification") val notification: NotificationData = NotificationData()
)
