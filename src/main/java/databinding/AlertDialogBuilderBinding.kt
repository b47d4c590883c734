package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import io.swit.R

/** Binding of the dialog builder's root (layout dialog_layout: an empty vertical LinearLayout). */
class AlertDialogBuilderBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): AlertDialogBuilderBinding =
            AlertDialogBuilderBinding(inflater.inflate(R.layout.dialog_layout, null, false) as LinearLayout)
    }
}
