/*
 * Observer adapter that hands each emitted value, plus the stored callback, to one of eight static
 * helpers across the channel, notification, unread, workspace, attachment, task and user
 * repositories. The helper is fixed by kind at construction: values 0 through 6 match explicit
 * cases, and anything else reaches deliverMentionList. onChanged itself neither reads nor changes
 * the value; it only dispatches.
 */
package io.swit.base.database.model;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

// Forwards a changed value to one of several repository callbacks, chosen by kind.
public final class ChannelNotiUserObserver implements Observer {
   public final int kind;
   public final Function1 handler;

   public ChannelNotiUserObserver(Function1 handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final void onChanged(java.lang.Object value) {
      switch(this.kind) {
      case 0:
         ChannelRepo$getAllChannels$2.forwardFirstUpdate(this.handler, value);
         break;
      case 1:
         ChannelRepo$getExceptedChannels$2.forwardPrivateResult(this.handler, value);
         break;
      case 2:
         NotiRepo$getNotificationFilter$2.onCompanyChanged(this.handler, value);
         break;
      case 3:
         UnreadRepo$getUnread$2.forwardThirdUnread(this.handler, value);
         break;
      case 4:
         WorkspaceRepo$getMyWorkspaces$2.notifyWorkspaceIdChanged(this.handler, value);
         break;
      case 5:
         AttachmentRepo.notifyAssetsObserver(this.handler, value);
         break;
      case 6:
         TaskRepo.forwardLocalTasksStep9(this.handler, value);
         break;
      default:
         UserRepo.deliverMentionList(this.handler, value);
      }

   }
}
