/*
 * Captures a DAO, a keyword and a payload so a suspending DAO helper can be started later through
 * invoke with only a Continuation. Kind 0 inserts search history and needs a
 * BrowseDmSearchHistoryDao_Impl owner with a String payload; any other kind syncs projects and
 * needs a ProjectDAO_Impl owner with a List payload. A mismatched pair throws ClassCastException
 * at invoke, not at construction.
 */
package io.swit.base.database.model;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;

// Calls one of two DAO helpers, chosen by kind.
public final class SearchProjectDaoCall implements Function1 {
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
         result = BrowseDmSearchHistoryDao.DefaultImpls.insertNewHistory((BrowseDmSearchHistoryDao_Impl)this.owner, this.keyword, (String)this.payload, (Continuation)continuation);
         break;
      default:
         result = ProjectDAO.DefaultImpls.syncFromRemoteData((ProjectDAO_Impl)this.owner, this.keyword, (List)this.payload, (Continuation)continuation);
      }

      return result;
   }
}
