/*
 * Base bottom sheet hosting a nested navigation graph: the dialog gets a fixed theme and a
 * back-key listener, and the view loads the navId graph into the container NavHostFragment.
 * getNavArgs supplies arguments both to the graph and for an optional start destination.
 */
package io.swit.base.abstracts

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.SimpleLayoutBinding2
import io.swit.R

abstract class NavigationBottomSheetDialog(private val navId: Int) : BottomSheetDialogFragment() {

    private var binding: SimpleLayoutBinding2? = null

    companion object {
        /**
         * A start_destination of this value keeps the graph's own start destination.
         */
        const val NO_DESTINATION_ID = 0
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.SimpleBottomSheetDialogTheme).apply {
            setOnKeyListener(DialogKeyListener(this@NavigationBottomSheetDialog))
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SimpleLayoutBinding2.inflate(inflater, container)
        // The layout must hold a NavHostFragment at R.id.container, or this cast throws.
        val hostFragment = childFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController = hostFragment.navController
        val inflateGraph = navController.navInflater.inflate(navId)
        // getInt returns 0 when the key is missing, so a bundle without start_destination acts
        // like NO_DESTINATION_ID; a null bundle skips the override.
        val startDestination = getNavArgs()?.getInt("start_destination")

        if (startDestination != null) {
            if (startDestination != NO_DESTINATION_ID) {
                inflateGraph.setStartDestination(startDestination)
            }
        }
        navController.setGraph(inflateGraph, getNavArgs())
        return binding?.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    final override fun getTheme(): Int = R.style.SimpleBottomSheetDialogTheme

    abstract fun getNavArgs(): Bundle?
}
