package io.swit.functions.authentication

import androidx.lifecycle.whenResumed

/**
 * Continues in the next step after verifying the password.
 *
 * @param fragment a fragment that starts this onboarding.
 * @param onSuccess runs while the fragment is still attached to a context.
 */
internal suspend fun nextStepCoroutine(
    fragment: SwitAuthenticationFragment, onSuccess: () -> Unit
) {
    fragment.whenResumed {
        // The context check skips onSuccess if the fragment was detached while waiting.
        if (fragment.context != null) onSuccess()
    }
}
