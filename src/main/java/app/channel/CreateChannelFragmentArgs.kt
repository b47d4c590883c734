/*
 * Holds the two required navigation arguments for the create-channel screen and rebuilds them from
 * a Bundle. fromBundle throws IllegalArgumentException both when a key is missing and when a key
 * holds null. equals, hashCode and toString all use both fields.
 */
package app.channel

import android.os.Bundle

import androidx.navigation.NavArgs

class CreateChannelFragmentArgs(val wsDomain: String, val wsID: String) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateChannelFragmentArgs {
            // Values are read only after the bundle's class loader is set to the one that loaded
            // this class.
            bundle.setClassLoader(CreateChannelFragmentArgs::class.java.classLoader)
            // A key that is present but maps to null is rejected like an absent key, because both
            // properties are non-null.
            val __wsDomain : String?
            if (bundle.containsKey("wsDomain")) {
                __wsDomain = bundle.getString("wsDomain")
                if (__wsDomain == null) {
                    throw IllegalArgumentException("Argument \"wsDomain\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wsDomain\" is missing and does not have an android:defaultValue")
            }
            val __wsID : String?
            if (bundle.containsKey("wsID")) {
                __wsID = bundle.getString("wsID")
                if (__wsID == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wsID\" is missing and does not have an android:defaultValue")
            }
            return CreateChannelFragmentArgs(__wsDomain, __wsID)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateChannelFragmentArgs

        if (wsDomain != other.wsDomain) return false
        if (wsID != other.wsID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = wsDomain.hashCode()
        // Combines both hashes with a multiplier of 31, so arguments that are equal under equals
        // always give the same hash.
        result = 31 * result + wsID.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateChannelFragmentArgs(wsDomain=$wsDomain, wsID=$wsID)"
    }
}
