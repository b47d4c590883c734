/*
 * Routes each LiveData change to one of six static helpers, passing the stored Function1 along
 * with the new value. kind and handler are final, so one instance always serves a single route; 0
 * through 4 are explicit cases and every other value uses invokeBoxesStandardPrimary. The value is
 * passed on untouched.
 */
package io.swit.base.database.model;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

// Forwards a changed value to one of several repository callbacks, chosen by kind.
public final class ChannelProjectTaskObserver implements Observer {
   public final int kind;
   public final Function1 handler;

   public ChannelProjectTaskObserver(Function1 handler, int kind) {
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
