package io.swit.base.database.model;

import e6.d_2;

import java.util.ArrayList;

import l6.l_2;

// Calls one of two DAO helpers, chosen by kind.
public final class WorkspaceDmDaoCall implements l_2 {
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
         result = BrowseWorkspaceDao_Impl.callInitBrowseWorkspaceData((BrowseWorkspaceDao_Impl)this.owner, this.items, (d_2)continuation);
         break;
      default:
         result = DmRoomDao_Impl.runInitDmRooms((DmRoomDao_Impl)this.owner, this.items, (d_2)continuation);
      }

      return result;
   }
}
