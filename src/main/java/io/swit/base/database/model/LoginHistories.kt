package io.swit.base.database.model

import M3.FieldKey

/**
 * Holds the list found under the "login_history" key.
 */
data class LoginHistories(
        @FieldKey("login_history") var histories: ArrayList<LoginHistory>)
