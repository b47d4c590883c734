package io.swit.base.database.model

/**
 * Implementers expose a numeric id through baseId (getBaseId() for Java callers).
 */
interface BaseId {

    val baseId: Long
}
