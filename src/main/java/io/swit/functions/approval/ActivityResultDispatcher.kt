/*
 * Routes activity and fragment results to the approval fragment given at construction. Activity
 * results branch on requestCode and cast the fragment to the matching screen type. Fragment
 * results always go to the list container, and only RESULT_OK activity results are acted on.
 */
package io.swit.functions.approval

import android.app.Activity
import android.net.Uri
import java.io.File
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import app.dialog.JobRegistry
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.ApprovalListFilterData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Result callbacks shared by the approval screens; [requestCode] selects which fragment handles an activity result.
 */
class ActivityResultDispatcher(
	val fragment: BaseFragment,
	val requestCode: Int
) :
	FragmentResultListener,
	ActivityResultCallback<ActivityResult>
{
	override fun onActivityResult(result: ActivityResult)
	{
		when (requestCode) {
			1 -> {
				// Code 1 needs an ApprovalDetailFragment; any other fragment type makes this cast
				// throw.
				val detailFragment = fragment as ApprovalDetailFragment
				if (result.resultCode == Activity.RESULT_OK) {
					val intent = result.data
					if (intent != null) {
						// The intent is processed by onAttachResult in the job from launchIoJob,
						// and that job's result is handed to showAttachResult.
						JobRegistry.launchOnMain(
							JobRegistry.launchIoJob { detailFragment.onAttachResult(intent) },
							{ detailFragment.showAttachResult(it) }
						)
					}
				}
			}
			else -> {
				val createFragment = fragment as CreateApprovalFragment
				if (result.resultCode == Activity.RESULT_OK) {
					// Every other code expects a CreateApprovalFragment: capturePath becomes a
					// file Uri and is uploaded in a new scope on Dispatchers.IO.
					CoroutineScope(Dispatchers.IO).launch { createFragment.uploadCapturedFile(Uri.fromFile(File(createFragment.capturePath))) }
				}
			}
		}
	}
	
	override fun onFragmentResult(requestKey: String, bundle: Bundle)
	{
		// The cast comes before the key check, so every key needs a container fragment.
		val containerFragment = fragment as ApprovalListContainerFragment
		when (requestKey) {
			"approvalFilter" -> {
				val filterData = bundle.getParcelable<ApprovalListFilterData>("data")
				if (filterData != null) {
					ApprovalListContainerFragment.getListViewModel(containerFragment).applyFilter(filterData)
				}
			}
		}
	}
}
