/*
 * Handles the result code from an activity launched by a MyTasksFragment. Depending on the code,
 * it navigates up, shows a toast or snackbar, or navigates up and opens a channel. Codes not
 * listed here do nothing, and that includes the platform's standard OK and canceled codes.
 */
package app.task.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.dialog.UiHelper
import app.dialog.ViewFlow
import io.swit.R
import io.swit.functions.project.task.MyTasksFragment

class MyTasksActivityResultHandler(val fragment: MyTasksFragment) :
  ActivityResultCallback<ActivityResult> {

  override fun onActivityResult(result: ActivityResult) {
    when (result.resultCode) {
      // Sends an empty bundle under the "copy_project" result key and then leaves. Any listener on
      // that key gets no extras.
      1999 -> {
        fragment.setFragmentResult(
                  "copy_project",
                  bundleOf()
                )
              fragment.navigateUp()
      }

      2000 -> {
        // The task runs on the UI thread through the activity. requireActivity throws if the
        // fragment is detached when the result arrives.
        fragment.requireActivity().runOnUiThread(MyTasksFragment.DuplicateToastTask(fragment))
      }

      // Codes 2002 to 2008 each show one snackbar.
      2002 -> {
        // requireContext throws if the fragment is no longer attached when this result comes in.
        UiHelper.showSnackbarSimple(
          fragment.requireContext(),
          fragment.getString(2132018504), // mob_converted_to_a_subtask
        )
      }

      2003 -> {
        UiHelper.showSnackbarSimple(
          fragment.requireContext(),
          fragment.getString(2132019785), // mob_task_moved
        )
      }

      2004 -> {
        UiHelper.showSnackbarSimple(
          fragment.requireContext(),
          fragment.getString(R.string.my_tasks_activity_result_handler_message), // moved to another task
        )
      }

      2005 -> {
        UiHelper.showSnackbarSimple(
          fragment.requireContext(),
          fragment.getString(2132019743), // mob_subtask_converted_into
        )
      }

      2006 -> {
        UiHelper.showSnackbarSimple(
          fragment.requireContext(),
          fragment.getString(2132019783), // mob_task_has_been_duplicated
        )
      }

      2007 -> {
        UiHelper.showSnackbarSimple(
          fragment.requireContext(),
          fragment.getString(2132019778), // mob_task_created_from_template
        )
      }

      2008 -> {
        UiHelper.showSnackbarSimple(
          fragment.requireContext(),
          fragment.getString(2132019782), // mob_task_duplicated
        )
      }

      // Code 100 only navigates up and shows no message.
      100 -> {
        fragment.navigateUp()
      }

      777 -> {
        // A result with no intent or no extras is ignored entirely, so there is no navigation
        // either.
        val intent = result.data ?: return
        val data = intent.extras ?: return
        // A missing channel or workspace ID becomes an empty string and is still passed to
        // launchWithFlow.
        val channelId = data.getString("chID") ?: ""
        data.getBoolean("is_channel")
        val workspaceId = data.getString("wsID") ?: ""
        // Navigates up before launching. The bundle sets change_channel to an empty value and
        // open_channel_detail to the channel ID.
        fragment.navigateUp()

        ViewFlow.Companion.launchWithFlow(
          bundleOf(
            Pair("change_channel", ""),
            Pair<String, String>("open_channel_detail", channelId),
          ),
          workspaceId,
          channelId,
          "",
          false,
          2,
          null,
        )
      }

      else -> {}
    }
  }
}
