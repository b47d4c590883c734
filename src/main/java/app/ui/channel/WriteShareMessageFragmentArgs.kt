/*
 * Rebuilds the write-share-message screen's arguments from a Bundle: four optional Strings that
 * default to an empty string and a nullable SelectedChannels that defaults to null. Values are
 * gathered in locals and passed to the constructor in declared order.
 */
package app.ui.channel
import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable
import app.valviDex.BundleHelper
import io.swit.base.database.model.SelectedChannels
import java.io.Serializable

data class WriteShareMessageFragmentArgs(
    val wsID: String = "",
    val type: String = "",
    val callFrom: String = "",
    val message: String = "",
    val selectedChannels: SelectedChannels? = null
) : NavArgs {

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): WriteShareMessageFragmentArgs {
            var selectChannels: SelectedChannels? = null
            val cl = WriteShareMessageFragmentArgs::class.java
            var wsID = ""
            // wsID is detected through BundleHelper.hasArgument while the other keys use
            // containsKey; for each String, a present key holding null throws
            // IllegalArgumentException instead of giving "".
            if (BundleHelper.hasArgument(bundle, "bundle", cl, WriteShareMessageFragmentArgs::wsID.name)) {
                wsID = bundle.getString(WriteShareMessageFragmentArgs::wsID.name)
                    ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
            }
            var type = ""
            if (bundle.containsKey(WriteShareMessageFragmentArgs::type.name)) {
                type = bundle.getString(WriteShareMessageFragmentArgs::type.name)
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }
            var callFrom = ""
            if (bundle.containsKey(WriteShareMessageFragmentArgs::callFrom.name)) {
                callFrom = bundle.getString(WriteShareMessageFragmentArgs::callFrom.name)
                    ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
            }
            var message = ""
            if (bundle.containsKey(WriteShareMessageFragmentArgs::message.name)) {
                message = bundle.getString(WriteShareMessageFragmentArgs::message.name)
                    ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
            }
            // An absent key leaves selectChannels null, so the field is null unless the bundle
            // carries it.
            if (bundle.containsKey(WriteShareMessageFragmentArgs::selectedChannels.name)) {
                // The type check runs against the SelectedChannels class itself, not the stored
                // value, so its result is the same for every bundle; when the class implements
                // neither Parcelable nor Serializable, any bundle holding the key throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SelectedChannels::class.java) || Serializable::class.java.isAssignableFrom(
                        SelectedChannels::class.java
                    )
                ) {
                    // A key mapped to null yields null through the nullable cast; a value of
                    // another type throws ClassCastException.
                    selectChannels =
                        bundle.get(WriteShareMessageFragmentArgs::selectedChannels.name) as SelectedChannels?
                } else {
                    throw UnsupportedOperationException("${SelectedChannels::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return WriteShareMessageFragmentArgs(
                wsID,
                type,
                callFrom,
                message,
                selectChannels
            )
        }
    }
}
