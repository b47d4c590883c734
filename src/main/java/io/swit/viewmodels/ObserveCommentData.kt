/*
 * Pairs chID and msgID into one value with data-class equality.
 */
package io.swit.viewmodels

data class ObserveCommentData(
    val chID: String,
    val msgID: String
)
