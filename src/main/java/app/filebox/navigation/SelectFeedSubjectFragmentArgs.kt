package app.filebox.navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import io.swit.base.database.model.Feedback

/**
 * Arguments of the feedback subject screen: the feedback written so far and the paths of the
 * photos to attach (WriteFeedbackFragment passes them as "feedback" and "pathList"); both are null
 * when the screen is opened afresh.
 */
data class SelectFeedSubjectFragmentArgs(
    val feedback: Feedback? = null,
    val files: Array<String>? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectFeedSubjectFragmentArgs {
            bundle.classLoader = SelectFeedSubjectFragmentArgs::class.java.classLoader
            val feedback = if (bundle.containsKey("feedback")) bundle.getParcelable<Feedback>("feedback") else null
            val files = if (bundle.containsKey("pathList")) bundle.getStringArray("pathList") else null
            return SelectFeedSubjectFragmentArgs(feedback, files)
        }
    }
}
