/*
 * Defers a suspending DAO helper until invoke supplies the Continuation, capturing the DAO and its
 * items now. With kind 0 the owner must be an AccountUserDao_Impl and items an ArrayList; any
 * other kind expects a ProjectTagDAO_Impl and a List. The helper's return value, which may be the
 * coroutine suspension marker, is passed back unchanged.
 */
package io.swit.base.database.model;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

// Calls one of two DAO helpers, chosen by kind.
public final class UserTagDaoCall implements Function1 {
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
         result = AccountUserDao.DefaultImpls.initAccountUserData((AccountUserDao_Impl)this.owner, (ArrayList)this.items, (Continuation)continuation);
         break;
      default:
         result = ProjectTagDAO.DefaultImpls.syncTagFromRemoteData((ProjectTagDAO_Impl)this.owner, (List)this.items, (Continuation)continuation);
      }

      return result;
   }
}
