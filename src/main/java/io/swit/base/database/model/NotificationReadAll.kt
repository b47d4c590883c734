package io.swit.base.database.model

import serialization.FieldKey

/**
 * Bulk read request; a null locations list is sent as null, not as an empty list.
 */
data class NotificationReadAll(
        @FieldKey("filter")
        var filter: String = "NOTIFICATION_FILTER_TYPE_ALL",
        @FieldKey("locations")
        var locations: List<String>? = null,
        @FieldKey("last_time")
        var lastTime: String? = null)
