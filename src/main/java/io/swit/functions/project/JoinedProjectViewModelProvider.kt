/*
 * Produces a JoinedProjectViewModel each time it is invoked by asking the captured owner through
 * getViewModel, with null passed for both trailing arguments.
 */
package io.swit.functions.project

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.JoinedProjectViewModel
import kotlin.jvm.internal.Lambda

class JoinedProjectViewModelProvider(private val owner: ViewModelStoreOwner) : Lambda<JoinedProjectViewModel>(0),
    () -> JoinedProjectViewModel {

    override fun invoke(): JoinedProjectViewModel {
        return owner.getViewModel(JoinedProjectViewModel::class, null, null)
    }
}
