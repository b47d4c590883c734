/*
 * Defines audit-log constants: an action label for a captured screenshot, and integer codes 0 to 3
 * for how logged data is encoded.
 */
package io.swit.base.database.model

interface AUDIT_LOG {
    interface ACTION {
        companion object {
            val CAPTURED = "Capture_Took screenshot"
        }
    }
    annotation class DATA_TYPE {
        companion object {
            val DATA_TYPE_UNKNOWN_UNSPECIFIED = 0
            val DATA_TYPE_BASE64 = 1
            val DATA_TYPE_STRING = 2
            val DATA_TYPE_JSON = 3
        }
    }
}
