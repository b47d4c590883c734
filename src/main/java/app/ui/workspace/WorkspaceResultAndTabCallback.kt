/*
 * One callback object serves two roles for whichever BaseFragment it wraps: as an activity-result
 * callback it expects an EditWorkspaceFragment and, on RESULT_OK with data, starts square cropping
 * of the picked image; as a tab strategy it expects a WorkspaceMemberContainerFragment and
 * delegates tab setup to it. Each role casts the same fragment field to a different type.
 */
package app.ui.workspace

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.theartofdev.edmodo.cropper.CropImage
import io.swit.base.abstracts.BaseFragment
import io.swit.functions.workspace.EditWorkspaceFragment
import io.swit.functions.workspace.WorkspaceMemberContainerFragment

class WorkspaceResultAndTabCallback(val fragment: BaseFragment) : ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {
    override fun onActivityResult(activityResult: ActivityResult) {
        val editFragment = fragment as EditWorkspaceFragment
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val intent = activityResult.data
            if (intent != null) {
                val result = CropImage.getPickImageResultUri(editFragment.requireContext(), intent)
                val supi = CropImage.activity(result)
                supi.setSquareAspectRatio()
                supi.start(editFragment.requireContext(), editFragment)
            }
        }

    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (fragment as WorkspaceMemberContainerFragment).configureTab(tab,position)
    }
}
