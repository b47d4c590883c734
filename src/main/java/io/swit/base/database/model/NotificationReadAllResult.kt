package io.swit.base.database.model

import serialization.FieldKey

/**
 * The count arrives as a string, so callers must parse it themselves.
 */
data class NotificationReadAllResult(
        @FieldKey("updated_count")
        var updatedCount: String = "")
