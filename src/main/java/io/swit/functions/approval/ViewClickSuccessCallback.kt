/*
 * Click listener that ignores the clicked view and always reports true with a successful
 * ResultState of Unit to the callback.
 */
package io.swit.functions.approval

import android.view.View
import io.swit.base.database.model.ResultState

class ViewClickSuccessCallback(private val callback: (Boolean, ResultState<Unit>) -> Unit) : Function1<View, Unit> {
    override fun invoke(view: View) {
        callback(true, ResultState.onSuccess(Unit))
    }
}
