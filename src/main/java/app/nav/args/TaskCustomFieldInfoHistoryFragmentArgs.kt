/*
 * Rebuilds the two required arguments of a custom field history screen, content and type, from a
 * Bundle. It throws IllegalArgumentException when either one is missing or when content is null.
 */
package app.nav.args
import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable
import app.valviDex.BundleHelper
import io.swit.base.database.model.TaskCustomFieldManagerContent
import java.io.Serializable

data class TaskCustomFieldInfoHistoryFragmentArgs(
    val content : TaskCustomFieldManagerContent,
    val type :Int
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskCustomFieldInfoHistoryFragmentArgs {
            // content is checked through BundleHelper.hasArgument before its class is inspected,
            // so a missing value is reported first.
            if(!BundleHelper.hasArgument(bundle, "bundle", TaskCustomFieldInfoHistoryFragmentArgs::class.java, "content")){
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(TaskCustomFieldManagerContent::class.java) ||
                Serializable::class.java.isAssignableFrom(TaskCustomFieldManagerContent::class.java)) {
                // Presence of the key is not enough: a stored null also throws.
                val content = bundle.get("content") as TaskCustomFieldManagerContent?
                    ?: throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("type")) {
                    throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                }
                // type is read only after containsKey succeeded, so a missing type never becomes
                // getInt's default of 0.
                val type = bundle.getInt("type")
                return TaskCustomFieldInfoHistoryFragmentArgs(content, type)
            } else {
                throw
                UnsupportedOperationException(TaskCustomFieldManagerContent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
