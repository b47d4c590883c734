/*
 * Runs the callback only when a language-preference update succeeds; all other result states are
 * silently ignored.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState

internal class SetUserPreferenceLanguageObserver(private val callBack: () -> Unit) : Function1<ResultState<String>, Unit> {
    override fun invoke(it: ResultState<String>) {
        if (it is ResultState.OnSuccess) {
            callBack()
        }
    }
}
