/*
 * Routes an activity result by the request code given at construction, and forwards email picks to
 * the installed-app detail fragment. Code 0 treats the fragment as a RelatedInTaskDetailFragment
 * and hands the returned intent to it on an IO coroutine. Any other code treats it as a
 * TaskDetailFragment, reads workspace and channel extras, and launches view-flow work when the
 * fragment is created. Both branches ignore results other than RESULT_OK. The fragment must match
 * its branch's cast, or a ClassCastException is thrown.
 */
package io.swit.functions.project.task.detail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.utils.launchWhenCreatedOnNullable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentResultDispatcher(val fragment: Fragment, val requestCode: Int) : ActivityResultCallback<ActivityResult>, TaskInstalledAppDetailFragment.EmailCallback {
    override fun onActivityResult(result: ActivityResult) {
        when (requestCode) {
            0 -> {
                (fragment as RelatedInTaskDetailFragment).apply {
                    when (result.resultCode) {
                        Activity.RESULT_OK -> {
                            result.data?.apply {
                                CoroutineScope(Dispatchers.IO).launch {
                                    fragment.handlePickedIntent(this@apply)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                (fragment as TaskDetailFragment).apply {
                    when (result.resultCode) {
                        Activity.RESULT_OK -> {
                            context?.apply {
                                // Missing extras fall back to an empty string or false, so absent
                                // data gives empty IDs rather than null.
                                val wsId = result.data?.getStringExtra("wsID") ?: ""
                                val chID = result.data?.getStringExtra("chID") ?: ""
                                val isChannel = result.data?.getBooleanExtra("is_channel", false) ?: false
                                fragment.launchWhenCreatedOnNullable(
                                    ViewFlowSupplier(fragment),
                                    ChannelMismatchDialog(chID, this, isChannel, fragment, wsId)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onEmailSelected(emailItem: String, emailFlag: String) {
        TaskInstalledAppDetailFragment.navigateToEmailDetailAgain(fragment as TaskInstalledAppDetailFragment, emailItem, emailFlag)
    }
}
