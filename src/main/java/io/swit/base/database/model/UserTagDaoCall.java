package io.swit.base.database.model;

import e6.d_2;

import java.util.ArrayList;
import java.util.List;

import l6.l_2;

// Calls one of two DAO helpers, chosen by kind.
public final class UserTagDaoCall implements l_2 {
   public final int kind;
   public final java.lang.Object owner;
   public final java.lang.Object items;

   public UserTagDaoCall(java.lang.Object owner, java.lang.Object items, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.items = items;
   }

   @Override
   public final java.lang.Object invoke(java.lang.Object continuation) {
      java.lang.Object result;
      switch(this.kind) {
      case 0:
         result = AccountUserDao_Impl.runInitAccountUserData((AccountUserDao_Impl)this.owner, (ArrayList)this.items, (d_2)continuation);
         break;
      default:
         result = ProjectTagDAO_Impl.forwardSyncTagFromRemoteData((ProjectTagDAO_Impl)this.owner, (List)this.items, (d_2)continuation);
      }

      return result;
   }
}
