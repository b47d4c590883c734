/*
 * Returns a no-op callback that ignores the string it receives.
 */
package io.swit.base.database.model

fun getRemoteProjectInfo1(): (String) -> Unit {
    return {}
}
