/*
 * Routes an activity result to one of two fragments, chosen by resultType. Type 0 hands the
 * fragment and result to EditProfileFragment.handleActivityResult. Any other value treats the
 * fragment as a FileGalleryFragment and, only on RESULT_OK, reads workspace, channel and
 * is_channel extras and runs two gallery actions in order.
 */
package io.swit.functions.setting

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.utils.runActions
import io.swit.base.abstracts.BaseFragment

/**
 * Activity の結果を EditProfileFragment / FileGalleryFragment に振り分けるコールバック。
 *
 * @param fragment 結果を処理する BaseFragment（EditProfileFragment / FileGalleryFragment）
 * @param resultType 0 = EditProfileFragment, それ以外 = FileGalleryFragment
 */
class ActivityResultDispatcher(
    val fragment: BaseFragment,
    val resultType: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The fragment's real type must match resultType, since each branch casts it; a mismatched
        // pair throws ClassCastException.
        when (resultType) {
            0 -> {
                // EditProfileFragment に委譲
                EditProfileFragment.handleActivityResult(fragment as EditProfileFragment, result)
            }
            else -> {
                val galleryFragment = fragment as FileGalleryFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    // Null data or missing extras fall back to empty strings and false.
                    val wsID = intent?.getStringExtra("wsID") ?: ""
                    val intent2 = result.data
                    val chID = intent2?.getStringExtra("chID") ?: ""
                    val intent3 = result.data
                    val isChannel = intent3?.getBooleanExtra("is_channel", false) ?: false
                    // For example, is_channel true gives 2 and false gives 4.
                    val fileTypePath = if (isChannel) 2 else 4
                    galleryFragment.runActions(
                        FileGalleryFragment.LastViewFlowProvider(galleryFragment, fileTypePath),
                        FileGalleryFragment.ChannelSwitchDialog(galleryFragment, chID, isChannel, wsID)
                    )
                }
            }
        }
    }
}
