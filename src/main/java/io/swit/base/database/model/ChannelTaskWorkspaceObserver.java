/*
 * Observer that forwards every emitted value, with its handler, to a static helper fixed by kind
 * at construction. Kinds 0 to 4 map to the channel list, DM, date-filtered task, unread and task
 * step helpers; every other kind, negative numbers included, calls invokeBoxesPremiumPrimary. No
 * state changes between calls, so repeated emissions always take the same route.
 */
package io.swit.base.database.model;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

// Forwards a changed value to one of several repository callbacks, chosen by kind.
public final class ChannelTaskWorkspaceObserver implements Observer {
   public final int kind;
   public final Function1 handler;

   public ChannelTaskWorkspaceObserver(Function1 handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final void onChanged(java.lang.Object value) {
      switch(this.kind) {
      case 0:
         ChannelRepo$getChannelList$2.forwardChannels(this.handler, value);
         break;
      case 1:
         ChannelRepo$getOnlyDMs$2.forwardResultToCallback(this.handler, value);
         break;
      case 2:
         TaskRepo$getLocalTasksByDateFilter$2.relayFirstResult(this.handler, value);
         break;
      case 3:
         UnreadRepo$getUnread$2.forwardFourthUnread(this.handler, value);
         break;
      case 4:
         TaskRepo.forwardLocalTasksStep1(this.handler, value);
         break;
      default:
         WorkspaceRepo.invokeBoxesPremiumPrimary(this.handler, value);
      }

   }
}
