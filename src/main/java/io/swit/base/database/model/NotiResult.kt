package io.swit.base.database.model

import M3.b_2

/**
 * Activities from the response; a missing offset defaults to an empty string.
 */
data class NotiResult(

    @b_2("activities")
    val items: List<NotiData>,

    @b_2("offset")
    val offset: String = ""

    )
