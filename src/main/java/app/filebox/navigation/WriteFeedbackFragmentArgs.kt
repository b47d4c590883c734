/*
 * Carries an optional Feedback for the write feedback screen and reads it from a Bundle, leaving
 * it null when the key is absent.
 */
package app.filebox.navigation
import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable
import io.swit.base.database.model.Feedback
import java.io.Serializable

data class WriteFeedbackFragmentArgs(

        val feedback: Feedback? = null

) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WriteFeedbackFragmentArgs {
            bundle.setClassLoader(WriteFeedbackFragmentArgs::class.java.classLoader)

            val __feedback : Feedback?
            if (bundle.containsKey("feedback")) {
                // This checks the Feedback class, not the stored value, so the result is the same
                // on every call; if Feedback is neither Parcelable nor Serializable, any Bundle
                // holding the key throws.
                if (Parcelable::class.java.isAssignableFrom(Feedback::class.java) || Serializable::class.java.isAssignableFrom(Feedback::class.java)) {
                    // The cast accepts a stored null but throws ClassCastException for a value of
                    // any other type.
                    __feedback = bundle.get("feedback") as Feedback?
                } else {
                    throw UnsupportedOperationException(Feedback::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __feedback = null
            }


            return WriteFeedbackFragmentArgs(__feedback)
        }
    }
}
