/*
 * A suspending view-model extension that takes a LiveData scope; its body is empty and emits
 * nothing.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.ResultState

internal suspend fun FileUploadViewModel.loadLocalAction(scope: LiveDataScope<ResultState<*>>) {
}
