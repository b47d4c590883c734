/*
 * Provides a suspending execute whose body is empty, so calling it does nothing.
 */
package io.swit.viewmodels

internal class JoinAbleMemberByKeywordEmptyTask {
    suspend fun execute() {

    }
}
