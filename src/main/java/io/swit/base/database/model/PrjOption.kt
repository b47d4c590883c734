package io.swit.base.database.model

import serialization.FieldKey

/**
 * With no value given, structureOnly defaults to true.
 */
data class PrjOption(
    @FieldKey("structure_only")
    val structureOnly: Boolean = true
)
