/*
 * Checks runtime permissions and builds the settings intent for this app. The phone permission to
 * check depends on the SDK level and goes through the generic all-granted check. The intent reads
 * SwitApplication.appContext when PermissionUtils is first used.
 */
package app.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import io.swit.SwitApplication

object PermissionUtils {
    val checker = PermissionChecker()


    /**
     * Opens this app's system settings page so the user can grant permissions by hand. The URI
     * scheme is "package".
     */
    val requestPermission =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", SwitApplication.appContext.packageName, null))

    interface PhonePermissions {
        object PhonePermissionsImpl {
            /**
             * Above Q, that is on API 30 and later, READ_PHONE_NUMBERS is used; the choice is made
             * once, when the object is first loaded.
             */
            private val phonePermission: String = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                android.Manifest.permission.READ_PHONE_NUMBERS
            } else {
                android.Manifest.permission.READ_PHONE_STATE
            }


            fun getPermission() : String {
                return phonePermission
            }
        }


        companion object {
            val impl : PhonePermissionsImpl
                get() = PhonePermissionsImpl
        }
    }

    class PermissionChecker {


        fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean {
            // An empty array returns true, since all is true for no elements.
            return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        }

        fun hasPhonePermission(context: Context) : Boolean {
            return hasAllPermissions(context, arrayOf(PhonePermissions.impl.getPermission()))
        }
    }
}
