/*
 * Result callback that ignores every state it is given.
 */
package io.swit.base.database.model

internal object ChatRepoRequestBookmarkListRoom1 : (ResultState<Any>) -> Unit {
    override fun invoke(state: ResultState<Any>) {
    }
}
