/*
 * Lets a Function1 act as a LiveData Observer by routing every change, together with the handler,
 * to a static repository helper. kind fixes the route for the life of the object: 0 to 6 each
 * select one helper, and any other value, negative ones included, goes to forwardLocalTasksStep10.
 * A wrong kind sends values to a helper meant for another stream, so the creator must pair kind
 * with the right LiveData.
 */
package io.swit.base.database.model;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

// Forwards a changed value to one of several repository callbacks, chosen by kind.
public final class ChannelNotiTaskObserver implements Observer {
   public final int kind;
   public final Function1 handler;

   public ChannelNotiTaskObserver(Function1 handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final void onChanged(java.lang.Object value) {
      switch(this.kind) {
      case 0:
         ChannelRepo$getAllChannels$2.forwardSecondUpdate(this.handler, value);
         break;
      case 1:
         ChannelRepo$getOnlyChannels$2.forwardResultToCallbackA(this.handler, value);
         break;
      case 2:
         NotiRepo$getNotificationFilterSorts$2.onNotificationSortChanged(this.handler, value);
         break;
      case 3:
         SelectTaskRepo$getLocalTasks$2.forwardColumnUpdate(this.handler, value);
         break;
      case 4:
         UnreadRepo$getUnread$2.forwardFirstUnread(this.handler, value);
         break;
      case 5:
         WorkspaceRepo$getMyWorkspaces$2.notifyWorkspacesChanged(this.handler, value);
         break;
      case 6:
         AttachmentRepo.notifyMailsObserver(this.handler, value);
         break;
      default:
         TaskRepo.forwardLocalTasksStep10(this.handler, value);
      }

   }
}
