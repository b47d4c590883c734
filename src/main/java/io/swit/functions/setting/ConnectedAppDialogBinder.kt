package io.swit.functions.setting
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.swit.R
import android.view.View
import android.widget.TextView
import app.dialog.UiHelper
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.database.model.ConnectedApp
import io.swit.base.database.model.UserActionReqContext
import app.filebox.navigation.ConnectedAppStatusRunnable
import app.utils.onClick

/**
 * Initialises the bottom-sheet view showing the presence-sync toggle for a connected app, with a
 * save handler that posts the new setting as a `presence_sync` action through the
 * `UserCommandViewModel` and dismisses the dialog once the result arrives.
 */
internal class ConnectedAppDialogBinder(
    private val connectedApp: Any,
    private val fragment: ConnectedAppFragment
) : (View, BottomSheetDialog) -> Unit {
    override fun invoke(view: View, bottomSheetDialog: BottomSheetDialog) {
        //set init checkbox state
        val checkBox = view.findViewById<SwitCheckBox>(R.id.cb_presence_sync);
        // The cast throws if `connectedApp` is not a ConnectedApp.
        checkBox.isChecked = (connectedApp as ConnectedApp).isSync

        view.findViewById<TextView>(R.id.StatusTitle).onClick(ToggleCheckBoxAction(view))
        view.findViewById<SwitButton>(R.id.cancelBtn).onClick(DismissDialogAction(bottomSheetDialog))

        view.findViewById<SwitButton>(R.id.saveBtn).onClick {
            // Reads the checkbox at save time, so changes made through the status title are
            // included.
            val setSync = view.findViewById<SwitCheckBox>(R.id.cb_presence_sync).isChecked
            // The chosen value is stored before posting, so it is already set when the result
            // arrives.
            fragment.userCommandViewModel.targetObj.postValue(setSync)

            fragment.userCommandViewModel.postAction( (connectedApp as ConnectedApp).appID,null,
                fragment.getString(R.string.locale), UserActionReqContext(), "presence_sync", null,
                UiHelper.isDarkMode(fragment.requireContext())){ result->
                when {
                    // A null settingResult or isSuccess counts as failure.
                    result.settingResult?.isSuccess ?: false -> {
                        fragment.appViewModel.getCompanyAppList()
                    }
                    // An error is shown only when there is a message. A failure without one just
                    // closes the sheet.
                    !result.settingResult?.msg.isNullOrBlank() -> {
                        // The callback may run off the main thread, so the status update is posted
                        // to the UI thread.
                        fragment.requireActivity().runOnUiThread(
                            ConnectedAppStatusRunnable(fragment,result))
                    }
                }
                // Dismisses the sheet after every result, whether it succeeded or failed.
                bottomSheetDialog.dismiss()
            }
        }
    }

}
