package io.swit.functions.login

import io.swit.base.database.model.Workspace

/** A step of the sign-up flow after sign-in (the welcome screen): told its view model's results. */
interface LoginStep {
    fun onError(t: Throwable)

    fun onWorkspaceChanged(workspace: Workspace?)

    /** A server code of the step's request (512, 546 ...); others are not handled. */
    fun onEvent(what: Int, tag: String?, `object`: Any?) {}

    fun navigateToStart()

    fun navigateToHome()
}
