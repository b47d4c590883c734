package io.swit.functions.setting

import android.text.Editable
import android.text.TextWatcher
import io.swit.base.database.model.User

/**
 * Notifies the fragment whenever the watched text changes.
 *
 * @param fragment host fragment notified about text changes.
 * @param user user passed along with each notification.
 */
class EditProfileTextWatcher(
    private val fragment: EditProfileFragment,
    private val user: User
) : TextWatcher {
    override fun beforeTextChanged(
        sequence: CharSequence,
        firstIndex: Int,
        secondIndex: Int,
        thirdIndex: Int
    ) {}

    /**
     * Every edit, including deletions, triggers a notification; the change positions and lengths
     * are not passed on.
     */
    override fun onTextChanged(
        sequence: CharSequence,
        firstIndex: Int,
        secondIndex: Int,
        thirdIndex: Int
    ) {
        // The same user instance is sent on every call, captured when the watcher was built.
        fragment.refreshSaveButton(user, false)
    }

    override fun afterTextChanged(text: Editable) {}
}
