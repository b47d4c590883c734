package io.swit.functions.setting

// Passes the given string on to the edit profile fragment.
internal class EditProfileStringLambda(private val editProfileFragment: EditProfileFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        // Only stores the path. Nothing here loads or shows the photo.
        editProfileFragment.photoFilePath = value
    }
}
