/*
 * Collapses the settings binding's access layout with GONE, so it takes no space. It then shows a
 * short exit-to-apply toast on the fragment's activity.
 */
package io.swit.functions.project

import android.view.View
import android.widget.Toast
import app.databinding.MainScreenBinding
import io.swit.R

/**
 * Hides the access settings panel and shows a toast.
 */
internal class HideAccessAction(
    private val accessSettings: MainScreenBinding,
    private val fragment: ProjectSettingFragment
) : Function0<Unit> {
    override fun invoke() {
        accessSettings.accessLayout.visibility = View.GONE
        Toast.makeText(fragment.requireActivity(), R.string.exit_to_apply, Toast.LENGTH_SHORT).show()
    }
}
