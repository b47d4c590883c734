package sheet

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Bottom sheet of the shake-to-feedback panel; its content is set up by the given binder. */
class FeedbackSheetDialog(context: Context) : BottomSheetDialog(context) {
    fun <B : ViewBinding> bindBuilder(binding: B, binder: (B, BottomSheetDialog) -> Unit) {
        binder(binding, this)
    }
}
