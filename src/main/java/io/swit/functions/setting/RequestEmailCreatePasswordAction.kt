/*
 * As a no-argument callback, asks the user view model to request the create-password email.
 */
package io.swit.functions.setting

internal class RequestEmailCreatePasswordAction(
    private val fragment: RequestEmailForCreatePasswordFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.userViewModel.requestEmailForCreatePassword()
    }
}
