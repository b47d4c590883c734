/*
 * Rebuilds the file gallery's navigation arguments from a Bundle by reading each of the eleven
 * keys independently and using the constructor's default whenever a key is absent. String keys
 * that are present but hold null are rejected with IllegalArgumentException. Booleans and the int
 * position are read as primitives. The values are passed positionally to the data class
 * constructor, so its property order and the read order here must stay aligned.
 */
package app.filebox.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of [io.swit.functions.setting.FileGalleryFragment].
 */
public data class FileGalleryFragmentArgs(
    public val callFrom: String = "",
    public val isHideToolbar: Boolean = true,
    public val position: Int = 0,
    public val taskID: String = "",
    public val wsID: String = "",
    public val approvalId: String = "",
    public val isExternal: Boolean = true,
    public val appID: String = "",
    public val targetID: String = "",
    public val isFromCh: Boolean = false,
    public val isFromProject: Boolean = false,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FileGalleryFragmentArgs {
            // Set before any read so the Bundle unparcels with this class's loader.
            bundle.setClassLoader(FileGalleryFragmentArgs::class.java.classLoader)
            val callFrom: String
            if (bundle.containsKey("callFrom")) {
                // A key that is present but null fails fast here instead of turning into an empty
                // string; only an absent key falls back to "".
                callFrom = bundle.getString("callFrom") ?: throw
                        IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
            } else {
                callFrom = ""
            }
            var isHideToolbar: Boolean
            if (bundle.containsKey("isHideToolbar")) {
                isHideToolbar = bundle.getBoolean("isHideToolbar")
            } else {
                // Defaults to true when absent, unlike the false defaults of isFromCh and
                // isFromProject, matching the constructor.
                isHideToolbar = true
            }
            var position: Int
            if (bundle.containsKey("position")) {
                position = bundle.getInt("position")
            } else {
                position = 0
            }
            var taskID: String
            if (bundle.containsKey("taskID")) {
                // Same null rule as callFrom: a present null taskID throws rather than defaulting.
                taskID = bundle.getString("taskID") ?: throw
                        IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
            } else {
                taskID = ""
            }
            var wsID: String
            if (bundle.containsKey("wsID")) {
                wsID = bundle.getString("wsID") ?: throw
                        IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
            } else {
                wsID = ""
            }
            var approvalId: String
            if (bundle.containsKey("approvalId")) {
                approvalId = bundle.getString("approvalId") ?: throw
                        IllegalArgumentException("Argument \"approvalId\" is marked as non-null but was passed a null value.")
            } else {
                approvalId = ""
            }
            var isExternal: Boolean
            if (bundle.containsKey("isExternal")) {
                isExternal = bundle.getBoolean("isExternal")
            } else {
                // Like isHideToolbar, an absent isExternal means true.
                isExternal = true
            }
            var appID: String
            if (bundle.containsKey("appID")) {
                appID = bundle.getString("appID") ?: throw
                        IllegalArgumentException("Argument \"appID\" is marked as non-null but was passed a null value.")
            } else {
                appID = ""
            }
            var targetID: String
            if (bundle.containsKey("targetID")) {
                targetID = bundle.getString("targetID") ?: throw
                        IllegalArgumentException("Argument \"targetID\" is marked as non-null but was passed a null value.")
            } else {
                targetID = ""
            }
            var isFromCh: Boolean
            if (bundle.containsKey("isFromCh")) {
                isFromCh = bundle.getBoolean("isFromCh")
            } else {
                isFromCh = false
            }
            var isFromProject: Boolean
            if (bundle.containsKey("isFromProject")) {
                isFromProject = bundle.getBoolean("isFromProject")
            } else {
                isFromProject = false
            }
            // Example: a bundle holding only position=3 and isExternal=false yields callFrom "",
            // isHideToolbar true, position 3, isExternal false, every other string empty and both
            // remaining booleans false. Several String parameters sit side by side, so reordering
            // them would silently swap values.
            return FileGalleryFragmentArgs(callFrom, isHideToolbar, position, taskID, wsID, approvalId,
                isExternal, appID, targetID, isFromCh, isFromProject)
        }
    }
}
