package io.swit.base.database.model

import M3.FieldKey

/**
 * All fields are non-null Strings, including the "seq" value.
 */
data class LoginHistory(
        @FieldKey("login_dt") var date: String,
        @FieldKey("os") var os: String,
        @FieldKey("ip") var ip: String,
        @FieldKey("locale") var locale: String,
        @FieldKey("seq") var seq: String)
