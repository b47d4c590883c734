/*
 * Handles an app-action error code: 2420 shows an alert whose message depends on isFromCh, and any
 * other code shows a generic error dialog and drops the item from the invitable apps.
 */
package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import app.dialog.ErrorDialogs
import io.swit.base.database.model.RefInvitedApp
import kotlin.jvm.internal.Ref

internal class ViewAppsActionLambda(private val errCode: Int, private val errMsg: Ref.IntRef, private val fragment: ViewAppsFragment, private val removeItem: Ref.ObjectRef<RefInvitedApp>) : Function0<Unit> {

 override fun invoke() {
  if (errCode == 2420) {
   errMsg.element = if (fragment.args.isFromCh) {
    2132018263
   }else{
    2132018264
   }
   var mBuilder =  AlertDialogBuilder(fragment.requireContext())
   mBuilder.setTitle(2132019943)
   mBuilder.setMessage(errMsg.element)
   mBuilder.setButton(2132018456)
   mBuilder.show()
  } else {
   ErrorDialogs.showErrorDialog(fragment.requireContext(), errCode)
   var edit = fragment.appViewModel.boxConnectedAppLiveData.value
   // With no loaded value nothing is removed; otherwise the same object is set back so observers
   // are notified.
   if (edit != null) {
    edit.invitableApps.remove(removeItem.element)
    fragment.appViewModel.boxConnectedAppLiveData.setValue(edit)
   }
  }
 }

}
