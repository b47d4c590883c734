/*
 * Serves as both an activity-result callback and an email-selection callback for a fragment held
 * only as BaseFragment. Each method casts that fragment to the concrete type it needs, so one
 * instance can serve only the callback matching its fragment.
 */
package io.swit.functions.project.task.detail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import io.swit.base.abstracts.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InstalledAppResultHandler(val fragment: BaseFragment): ActivityResultCallback<ActivityResult>, TaskInstalledAppDetailFragment.EmailCallback {
    override fun onActivityResult(result: ActivityResult) {
        // Precondition: the fragment must be a TaskDetailFragment here, or the cast throws.
        with(fragment as TaskDetailFragment) {
            // Results that are not OK, and results carrying no data intent, are ignored.
            if (result.resultCode == Activity.RESULT_OK) {
                // Image handling runs on the IO dispatcher in the fragment's lifecycle scope, so
                // it is cancelled when that lifecycle ends.
                result.data?.let { intent ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        imagePickResultCoroutine(fragment as TaskDetailFragment, intent)
                    }
                }
            }
        }
    }

    /**
     * Here the fragment must be a TaskInstalledAppDetailFragment, or the cast throws.
     */
    override fun onEmailSelected(emailID: String, accountID: String) {
        return TaskInstalledAppDetailFragment.navigateToEmailDetail(
            fragment as TaskInstalledAppDetailFragment,
            emailID,
            accountID
        )
    }
}
