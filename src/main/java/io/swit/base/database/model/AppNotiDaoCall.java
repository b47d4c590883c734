package io.swit.base.database.model;

import e6.d_2;

import java.util.List;

import l6.l_2;

// Calls one of two DAO helpers, chosen by kind.
public final class AppNotiDaoCall implements l_2 {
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
         result = AppDao_Impl.runSyncFromRemoteData((AppDao_Impl)this.owner, this.list, (d_2)continuation);
         break;
      default:
         result = NotiDAO_Impl.runSetNotificationRead((NotiDAO_Impl)this.owner, this.list, (d_2)continuation);
      }

      return result;
   }
}
