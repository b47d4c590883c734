/*
 * Empty suspending completion hook; invoking it performs no work.
 */
package io.swit.viewmodels

internal suspend fun transferUserRoleCompletion() {

}
