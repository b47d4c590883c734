/*
 * Pairs a workspace ID with a list of IDs that belong to it.
 */
package io.swit.viewmodels

data class IdsByWorkpspaceData(val wsID: String, val ids: List<String>)
