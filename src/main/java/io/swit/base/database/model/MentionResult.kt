package io.swit.base.database.model

import serialization.FieldKey

import java.util.ArrayList

/**
 * A response with no mentions list yields an empty list rather than null.
 */
data class MentionResult(
    @FieldKey("mentions") val items: ArrayList<MentionData> = arrayListOf()
)
