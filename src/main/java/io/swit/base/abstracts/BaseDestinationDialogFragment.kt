/*
 * Base dialog fragment that builds its view through the supplied binding inflater and paints the
 * root with a transparent background. It fixes a full-screen dialog theme and runs the optional
 * _onViewCreated callback once the view exists.
 */
package io.swit.base.abstracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import io.swit.R

abstract class BaseDestinationDialogFragment<T : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T,
    private val _onViewCreated: (BaseDestinationDialogFragment<T>) -> Unit = {}
) : DialogFragment() {

    private var _binding: T? = null
    // This throws whenever the backing field is null, which is before onCreateView and after
    // onDestroyView.
    val binding: T
        get() = _binding!!

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater, container, false)
        _binding!!.root.setBackgroundResource(R.drawable.bg_draw_transparent)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means the fragment keeps no view references once its view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _onViewCreated(this)
    }

    final override fun getTheme(): Int {
        return R.style.AppTheme_FullScreenDialog
    }

    // This looks two fragments up and is non-null only when that grandparent is a
    // NavigationBottomSheetDialog.
    val parentBottomSheet: NavigationBottomSheetDialog?
        get() = parentFragment?.parentFragment as? NavigationBottomSheetDialog
}
