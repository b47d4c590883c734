/*
 * Returns a no-op project callback that ignores its argument.
 */
package io.swit.base.database.model

fun getRemoteProjectDetail1(): (Project) -> Unit {
    return {}
}
