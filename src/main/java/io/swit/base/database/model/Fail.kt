package io.swit.base.database.model

import M3.b_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Fail(

    @b_2("reason")
    var reason: String = "",

    @b_2("code")
    var code: Int = 0
) : Parcelable {

    /**
     * Prints only reason and code, in the same form the data class would generate.
     */
    override fun toString(): String {
        return "Fail(reason='$reason', code=$code)"
    }
}
