/*
 * Pairs a search key with a filter string as one immutable value.
 */
package io.swit.viewmodels

data class ValviDexListData(
    val searchKey: String,
    val filter: String
)
