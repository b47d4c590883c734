/*
 * Holds a feedback entry with its message, subject and rating, and maps the subject to a fixed
 * code.
 */
package io.swit.base.database.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Feedback(
    var id: String = "",
    var msg: String = "",
    var subject: String = "",
    var rate: Int = 0
) : Parcelable {

    /**
     * Matching is exact and case-sensitive, so an unlisted subject such as "Bug" gives an empty
     * string.
     */
    fun getCode(): String {
        return when (subject) {
            "bug" -> {
                "FB01"
            }
            "question" -> {
                "FB02"
            }
            "feature" -> {
                "FB03"
            }
            "feedback" -> {
                "FB04"
            }
            "other" -> {
                "FB05"
            }
            else -> ""
        }
    }
}
