package io.swit.base.database.model

/**
 * Implementers expose a numeric id through getBaseId.
 */
interface BaseId {

    fun getBaseId(): Long
}
