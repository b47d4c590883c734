/*
 * Turns a Function1 into a LiveData Observer whose onChanged forwards the value and handler to one
 * of five static helpers. kind selects it: 0 forwardSorts, 1 dispatchFolders, 2 a task step
 * helper, 3 deliverGuestMentionList, and any other value invokeBoxesStandardSecondary. The value
 * is not inspected here.
 */
package io.swit.base.database.model;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

// Forwards a changed value to one of several repository callbacks, chosen by kind.
public final class ChannelProjectUserObserver implements Observer {
   public final int kind;
   public final Function1 handler;

   public ChannelProjectUserObserver(Function1 handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final void onChanged(java.lang.Object value) {
      switch(this.kind) {
      case 0:
         ChannelRepo$getChannelList$2.forwardSorts(this.handler, value);
         break;
      case 1:
         ProjectRepo$getProjects$2.dispatchFolders(this.handler, value);
         break;
      case 2:
         TaskRepo.forwardLocalTasksStep5(this.handler, value);
         break;
      case 3:
         UserRepo.deliverGuestMentionList(this.handler, value);
         break;
      default:
         WorkspaceRepo.invokeBoxesStandardSecondary(this.handler, value);
      }

   }
}
