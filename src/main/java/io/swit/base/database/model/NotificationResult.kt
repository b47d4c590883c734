package io.swit.base.database.model

import serialization.FieldKey

/**
 * A null offset means the response carried no offset.
 */
data class NotificationResult(
        @FieldKey("notifications")
        val notifications: List<NotificationData>,
        @FieldKey("offset")
        var offset: String? = null)
