/*
 * Holds top and bottom values next to their previous values.
 */
package io.swit.viewmodels

data class CommentLayoutData(val top: Int, val oldTop: Int, val bottom: Int, val oldBottom: Int)
