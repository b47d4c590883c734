package io.swit.functions.setting

import extensions.runOnUi
import io.swit.base.database.model.User

// Shows the sign-in dialog of the given user on the fragment.
internal class SignInUserLambda(private val fragment: ManageSignInFragment) : suspend (User) -> Unit {
    /**
     * Opens the delete dialog for this user; the call suspends only as far as showDialog does.
     */
    override suspend fun invoke(user: User) {
        val defaultZero = ManageSignInFragment.DEFAULT_ZERO
        fragment.runOnUi(ManageSignInDeleteDialogAction(user, fragment))
    }
}
