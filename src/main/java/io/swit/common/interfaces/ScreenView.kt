package io.swit.common.interfaces

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/** Navigation of a fragment screen inside its host's navigation graph. */
interface ScreenView {

    fun navigateTo(destinationId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        (this as Fragment).findNavController().navigate(destinationId, args, navOptions)
    }

    /** Goes back one screen; the host activity is finished when there is none to go back to. */
    fun closeScreen() {
        val fragment = this as Fragment
        if (!fragment.findNavController().popBackStack()) fragment.activity?.finish()
    }

    /** Back-press hook of the screen: true lets the host handle it, false means it was handled here. */
    fun onBackPressed(): Boolean = true

    /** Finishes the host activity. */
    fun finishScreen() {
        (this as Fragment).activity?.finish()
    }
}
