/*
 * Holds a workspace's search keyword and per-key expanded flags.
 */
package io.swit.viewmodels

data class BoxData (
    val wsID: String,
    val searchKeyword: String,
    val expandMap: Map<String, Boolean>
)
