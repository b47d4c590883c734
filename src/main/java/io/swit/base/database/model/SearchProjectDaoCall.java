package io.swit.base.database.model;

import e6.d_2;

import java.util.List;

import l6.l_2;

// Calls one of two DAO helpers, chosen by kind.
public final class SearchProjectDaoCall implements l_2 {
   public final int kind;
   public final java.lang.Object owner;
   public final String keyword;
   public final java.lang.Object payload;

   public SearchProjectDaoCall(java.lang.Object owner, String keyword, java.lang.Object payload, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.keyword = keyword;
      this.payload = payload;
   }

   @Override
   public final java.lang.Object invoke(java.lang.Object continuation) {
      java.lang.Object result;
      switch(this.kind) {
      case 0:
         result = BrowseDmSearchHistoryDao_Impl.bridgeInsertNewHistory((BrowseDmSearchHistoryDao_Impl)this.owner, this.keyword, (String)this.payload, (d_2)continuation);
         break;
      default:
         result = ProjectDAO_Impl.invokeSyncFromRemoteData((ProjectDAO_Impl)this.owner, this.keyword, (List)this.payload, (d_2)continuation);
      }

      return result;
   }
}
