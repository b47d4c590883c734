package io.swit.base.database.model

import json.FieldKey

/**
 * When the "list" key is missing, the default is an empty list rather than null.
 */
data class IncomingHookResult(
    @FieldKey("list")
    val list: List<IncomingHook> = listOf()
)
