/*
 * Rebuilds the keyword editing screen's navigation arguments from a Bundle. The single optional
 * setting is read by fromBundle and is null when its key is absent.
 */
package app.filebox.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.swit.base.database.model.NotiSetting
import java.io.Serializable

data class EditKeywordFragmentArgs(
    val setting: NotiSetting? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditKeywordFragmentArgs {
            // The loader must be set before reading, so the stored setting object can be
            // unmarshalled with this module's classes.
            bundle.classLoader = EditKeywordFragmentArgs::class.java.classLoader
            val setting: NotiSetting?
            if (bundle.containsKey("setting") == true) {
                // This tests the type, not the value, so the outcome is the same for every bundle
                // that contains the key.
                if (Parcelable::class.java.isAssignableFrom(NotiSetting::class.java) ||
                    Serializable::class.java.isAssignableFrom(NotiSetting::class.java)
                ) {
                    // An absent key and a key that holds null both give a null setting.
                    setting = bundle.get("setting") as NotiSetting?
                } else {
                    throw UnsupportedOperationException(NotiSetting::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                setting = null
            }
            return EditKeywordFragmentArgs(setting)
        }
    }
}
