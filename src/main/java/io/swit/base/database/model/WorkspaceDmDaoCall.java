/*
 * Holds a DAO and an ArrayList so a suspending init helper can run once a Continuation is passed
 * to invoke. Kind 0 fills browse-workspace data through a BrowseWorkspaceDao_Impl owner; any other
 * kind initialises DM rooms through a DmRoomDao_Impl. The owner's real type must match kind, or
 * the cast fails when invoke runs.
 */
package io.swit.base.database.model;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

// Calls one of two DAO helpers, chosen by kind.
public final class WorkspaceDmDaoCall implements Function1 {
   public final int kind;
   public final java.lang.Object owner;
   public final ArrayList items;

   public WorkspaceDmDaoCall(java.lang.Object owner, ArrayList items, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.items = items;
   }

   @Override
   public final java.lang.Object invoke(java.lang.Object continuation) {
      java.lang.Object result;
      switch(this.kind) {
      case 0:
         result = BrowseWorkspaceDao.DefaultImpls.initBrowseWorkspaceData((BrowseWorkspaceDao_Impl)this.owner, this.items, (Continuation)continuation);
         break;
      default:
         result = DmRoomDao.DefaultImpls.initDmRooms((DmRoomDao_Impl)this.owner, this.items, (Continuation)continuation);
      }

      return result;
   }
}
