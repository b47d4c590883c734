package io.swit.functions.setting

import io.swit.base.database.model.User

/** Loads the current user for the delete UI. */
internal class FileGalleryLoadUserCoroutine(
    private val fragment: FileGalleryFragment
) {
    suspend fun run(): User? {
        // Always fetches the current user, whatever the fragment shows.
        return FileGalleryFragment.getAccountUserViewModel(fragment)
            .getUser(User.currentUserID)
    }
}
