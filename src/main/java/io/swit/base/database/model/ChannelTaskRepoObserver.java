/*
 * Bridges a LiveData stream to a Function1 handler: onChanged passes the value and handler to the
 * static helper chosen by kind. Cases 0 to 4 reach channel, task-selection, unread and task
 * helpers, and any other kind calls invokeBoxesPremiumSecondary. kind and handler are final, so an
 * instance stays bound to one route and a new object is needed to redirect it.
 */
package io.swit.base.database.model;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

// Forwards a changed value to one of several repository callbacks, chosen by kind.
public final class ChannelTaskRepoObserver implements Observer {
   public final int kind;
   public final Function1 handler;

   public ChannelTaskRepoObserver(Function1 handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final void onChanged(java.lang.Object value) {
      switch(this.kind) {
      case 0:
         ChannelRepo$getAllChannels$2.forwardThirdUpdate(this.handler, value);
         break;
      case 1:
         ChannelRepo$getOnlyChannels$2.forwardResultToCallbackB(this.handler, value);
         break;
      case 2:
         SelectTaskRepo$getLocalTasks$2.forwardTaskUpdate(this.handler, value);
         break;
      case 3:
         UnreadRepo$getUnread$2.forwardSecondUnread(this.handler, value);
         break;
      case 4:
         TaskRepo.forwardLocalTasksStep11(this.handler, value);
         break;
      default:
         WorkspaceRepo.invokeBoxesPremiumSecondary(this.handler, value);
      }

   }
}
