/*
 * Wraps a DAO instance and a list as a Function1 so a suspending DAO helper can run later with
 * only a Continuation; kind 0 takes the AppDao sync path and any other kind the notification-read
 * path.
 */
package io.swit.base.database.model;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;

// Calls one of two DAO helpers, chosen by kind.
public final class AppNotiDaoCall implements Function1 {
   public final int kind;
   public final java.lang.Object owner;
   public final List list;

   public AppNotiDaoCall(java.lang.Object owner, List list, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.list = list;
   }

   @Override
   public final java.lang.Object invoke(java.lang.Object continuation) {
      java.lang.Object result;
      switch(this.kind) {
      case 0:
         // The owner's real type must match the branch, or the cast throws ClassCastException.
         result = AppDao.DefaultImpls.syncFromRemoteData((AppDao_Impl)this.owner, this.list, (Continuation)continuation);
         break;
      default:
         result = NotiDAO_Impl.runSetNotificationRead((NotiDAO_Impl)this.owner, this.list, (Continuation)continuation);
      }

      return result;
   }
}
