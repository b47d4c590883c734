/*
 * Adapts a Function1 callback into a LiveData Observer: each onChanged passes the new value and
 * the stored handler to a static repository helper picked by kind. Kinds 0 through 5 each map to
 * one helper, and any other value, negative ones included, falls through to
 * invokeBoxesStandardTertiary. The value itself is not read or changed here, so kind must be
 * chosen to match the stream being observed.
 */
package io.swit.base.database.model;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

// Forwards a changed value to one of several repository callbacks, chosen by kind.
public final class ChannelExceptedNotiUserObserver implements Observer {
   public final int kind;
   public final Function1 handler;

   public ChannelExceptedNotiUserObserver(Function1 handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final void onChanged(java.lang.Object value) {
      switch(this.kind) {
      case 0:
         ChannelRepo$getExceptedChannels$2.forwardPublicResult(this.handler, value);
         break;
      case 1:
         NotiRepo$getNotificationFilter$2.onNotificationSortsChanged(this.handler, value);
         break;
      case 2:
         ProjectRepo$getProjects$2.dispatchSort(this.handler, value);
         break;
      case 3:
         AttachmentRepo.notifyAttachmentsObserver(this.handler, value);
         break;
      case 4:
         TaskRepo.forwardLocalTasksStep6(this.handler, value);
         break;
      case 5:
         UserRepo.deliverGuestUserList(this.handler, value);
         break;
      default:
         WorkspaceRepo.invokeBoxesStandardTertiary(this.handler, value);
      }

   }
}
