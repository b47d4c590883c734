/*
 * Holds a single name string, with no id or other state.
 */
package io.swit.base.database.model

data class CustomFieldAddHeader(
    var name: String
)
