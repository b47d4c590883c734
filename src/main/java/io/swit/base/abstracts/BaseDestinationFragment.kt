/*
 * Base fragment that inflates its view through the supplied binding inflater and runs the optional
 * _onViewCreated callback after the view is created. It also offers panel heights as fractions of
 * the screen height, which subclasses can use.
 */
package io.swit.base.abstracts

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseDestinationFragment<T : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T,
    private val _onViewCreated: (BaseDestinationFragment<T>) -> Unit = {}
) : Fragment() {

    // This is set in onCreateView and cleared in onDestroyView, so binding is usable only in
    // between.
    private var _binding: T? = null
    val binding: T
        get() = _binding!!
    // The cast needs the fragment attached to an Activity and fails otherwise.
    private val screenHeight: Int
        get() {
            return (context as Activity).resources.displayMetrics.heightPixels
        }
    // Integer division truncates, so a 1999 px screen gives 599.
    val collapsedHeight: Int
        get() = screenHeight * 30 / 100
    // On the same 1999 px screen this gives 1399, which is 139930 divided by 100.
    val expandedHeight: Int
        get() = screenHeight * 70 / 100

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _onViewCreated(this)
    }

    // This is non-null only when the grandparent fragment is a NavigationBottomSheetDialog.
    val parentBottomSheet: NavigationBottomSheetDialog?
        get() = parentFragment?.parentFragment as? NavigationBottomSheetDialog
}
