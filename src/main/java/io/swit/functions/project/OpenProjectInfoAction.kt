/*
 * Launches ProjectInfoActivity for a result, starting at the edit-project destination. The intent
 * carries the fragment's view-flow type, bundled under the "data" extra.
 */
package io.swit.functions.project

import io.swit.R
import android.content.Intent
import androidx.core.os.bundleOf

internal class OpenProjectInfoAction(
    private val fragment: ProjectInfoFragment
) : () -> Unit {

    override fun invoke() {
        fragment.activityResultLauncher.launch(Intent(fragment.context, ProjectInfoActivity::class.java).apply {
            putExtra("data", bundleOf("start_destination" to R.id.editProjectFragment,
                "viewFlowType" to fragment.navArgs.viewFlowType))
        })
    }

}
