/*
 * Rebuilds the balance setting screen's navigation arguments from a Bundle. The single optional
 * setting is read by fromBundle and is null when its key is absent.
 */
package app.filebox.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.swit.base.database.model.NotiSetting
import java.io.Serializable

data class BalanceSettingFragmentArgs(
    val setting: NotiSetting? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BalanceSettingFragmentArgs {
            // The class loader is set before any read, so a stored Parcelable or Serializable
            // setting can be unmarshalled with this module's classes.
            bundle.classLoader = BalanceSettingFragmentArgs::class.java.classLoader
            val setting: NotiSetting?
            if (bundle.containsKey("setting") == true) {
                // The check is on the class, not on the stored value, so for a given build it
                // either always passes or always throws when the key is present.
                if (Parcelable::class.java.isAssignableFrom(NotiSetting::class.java) ||
                    Serializable::class.java.isAssignableFrom(NotiSetting::class.java)
                ) {
                    // A present key holding null gives a null setting, not an error.
                    setting = bundle.get("setting") as NotiSetting?
                } else {
                    throw UnsupportedOperationException(NotiSetting::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                setting = null
            }
            return BalanceSettingFragmentArgs(setting)
        }
    }
}
