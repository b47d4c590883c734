package io.swit.base.database.model;

import androidx.lifecycle.Observer;

import l6.l_2;

// Forwards a changed value to one of several repository callbacks, chosen by kind.
public final class ChannelProjectTaskObserver implements Observer {
   public final int kind;
   public final l_2 handler;

   public ChannelProjectTaskObserver(l_2 handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final void onChanged(java.lang.Object value) {
      switch(this.kind) {
      case 0:
         ChannelRepo$getChannelList$2.forwardFolders(this.handler, value);
         break;
      case 1:
         ProjectRepo$getProjects$2.dispatchProjects(this.handler, value);
         break;
      case 2:
         TaskRepo$getLocalTasksByDateFilter$2.relaySecondResult(this.handler, value);
         break;
      case 3:
         UserCommandRepo$getUserActionCommand$2.invokeCallbackWithValue(this.handler, value);
         break;
      case 4:
         TaskRepo.forwardLocalTasksStep2(this.handler, value);
         break;
      default:
         WorkspaceRepo.invokeBoxesStandardPrimary(this.handler, value);
      }

   }
}
