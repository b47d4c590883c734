/*
 * Room-backed data access for WORKSPACE_TEAM_TABLE, mapping WorkspaceTeam objects to six columns
 * and back. Writes go through three statement adapters built once in the constructor, each run
 * inside a blocking transaction. Reads come in two shapes: LiveData that re-queries whenever the
 * table changes, and suspending one-shot queries run through CoroutinesRoom. Every read decodes
 * rows the same way, turning SQL NULLs into null fields and parsing the users column from JSON
 * with the shared converter, and the two sub-list methods hand off to the interface's default
 * implementations with this DAO as receiver.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkspaceTeamDao_Impl implements WorkspaceTeamDao {
   /**
    * One converter instance shared by every bind and every read: it turns the users list into JSON
    * text on write and parses it back on read, so both directions must stay symmetric for stored
    * lists to round-trip.
    */
   private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();
   /**
    * Database that owns the transactions, the invalidation tracker and the pooled query statements
    * used by all methods below.
    */
   private final RoomDatabase __db;
   /**
    * Upsert adapter; update also reuses it as its fallback when some rows were not found.
    */
   private final EntityInsertionAdapter<WorkspaceTeam> __insertionAdapterOfWorkspaceTeam;
   /**
    * Deletes by teamID only; the other fields of the passed entity play no part.
    */
   private final EntityDeletionOrUpdateAdapter<WorkspaceTeam> __deletionAdapterOfWorkspaceTeam;
   /**
    * Rewrites every column of the row whose teamID matches the entity's own teamID.
    */
   private final EntityDeletionOrUpdateAdapter<WorkspaceTeam> __updateAdapterOfWorkspaceTeam;

   /**
    * Builds the three adapters against the given database; in each, the bind callback must place
    * values at the same positions as the placeholders in its createQuery string.
    */
   public WorkspaceTeamDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfWorkspaceTeam = new EntityInsertionAdapter<WorkspaceTeam>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, WorkspaceTeam team) {
            // A null field binds SQL NULL instead of passing null to bindString; the same pattern
            // repeats for each nullable column below.
            if (team.getTeamID() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, team.getTeamID());
            }

            if (team.getTeamName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, team.getTeamName());
            }

            if (team.getParentID() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, team.getParentID());
            }

            if (team.getDepth() == null) {
               statement.bindNull(4);
            } else {
               // The Integer depth and member count are widened to long for bindLong, and a null
               // value stays NULL so an unknown value is not stored as 0.
               statement.bindLong(4, (long)team.getDepth());
            }

            if (team.getMemberCnt() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, (long)team.getMemberCnt());
            }

            // Column 6 has no null branch: it is always bound as text, using the converter's JSON
            // form of the users list.
            statement.bindString(6, WorkspaceTeamDao_Impl.this.__databaseTypeConvert.arrayListToJson(team.getUsers()));
         }

         @Override
         public String createQuery() {
            // OR REPLACE means inserting a team whose teamID already exists overwrites that row
            // instead of failing; the placeholder order teamID, teamName, parentID, depth,
            // memberCnt, users matches bind indices 1 to 6.
            return "INSERT OR REPLACE INTO `WORKSPACE_TEAM_TABLE` (`teamID`,`teamName`,`parentID`,`depth`,`memberCnt`,`users`) VALUES (?,?,?,?,?,?)";
         }
      };
      // Only placeholder 1 exists, so an entity needs nothing but its teamID to be deleted.
      this.__deletionAdapterOfWorkspaceTeam = new EntityDeletionOrUpdateAdapter<WorkspaceTeam>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, WorkspaceTeam team) {
            if (team.getTeamID() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, team.getTeamID());
            }

         }

         @Override
         public String createQuery() {
            return "DELETE FROM `WORKSPACE_TEAM_TABLE` WHERE `teamID` = ?";
         }
      };
      // Binds all six columns in table order, then the key again as placeholder 7 for the WHERE
      // clause.
      this.__updateAdapterOfWorkspaceTeam = new EntityDeletionOrUpdateAdapter<WorkspaceTeam>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, WorkspaceTeam team) {
            if (team.getTeamID() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, team.getTeamID());
            }

            if (team.getTeamName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, team.getTeamName());
            }

            if (team.getParentID() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, team.getParentID());
            }

            if (team.getDepth() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, (long)team.getDepth());
            }

            if (team.getMemberCnt() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, (long)team.getMemberCnt());
            }

            statement.bindString(6, WorkspaceTeamDao_Impl.this.__databaseTypeConvert.arrayListToJson(team.getUsers()));
            // Index 7 feeds the WHERE clause with the same teamID bound at index 1, so an update
            // can only target the row keyed by the entity's current id; after an id is changed in
            // the object, the update matches the row with the new id, if any, and leaves the old
            // row alone.
            if (team.getTeamID() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, team.getTeamID());
            }

         }

         @Override
         public String createQuery() {
            // OR ABORT makes a constraint violation abort the statement and raise an exception,
            // which, thrown inside update's transaction, rolls the whole batch back.
            return "UPDATE OR ABORT `WORKSPACE_TEAM_TABLE` SET `teamID` = ?,`teamName` = ?,`parentID` = ?,`depth` = ?,`memberCnt` = ?,`users` = ? WHERE `teamID` = ?";
         }
      };
   }

   /**
    * Room asks for the converters that must be supplied from outside; none are needed because the
    * converter is constructed in the field above.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void insert(WorkspaceTeam... teams) {
      // Room's guard against calling this blocking write from inside a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      // The transaction makes the batch atomic: if any row throws, setTransactionSuccessful is
      // skipped and endTransaction in finally rolls every row back.
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfWorkspaceTeam.insert(teams);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void insert(List<? extends WorkspaceTeam> teams) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfWorkspaceTeam.insert(teams);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void delete(WorkspaceTeam... teams) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // handleMultiple returns the number of rows deleted; the count is not used, so teams with
         // no stored row are simply skipped.
         this.__deletionAdapterOfWorkspaceTeam.handleMultiple(teams);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void delete(List<? extends WorkspaceTeam> teams) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfWorkspaceTeam.handleMultiple(teams);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void update(WorkspaceTeam... teams) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Update first, then fall back to the upsert when fewer rows changed than were passed.
         // Example: 3 teams with 2 already stored gives a count of 2, which is less than 3, so all
         // 3 are inserted with OR REPLACE, overwriting the 2 and adding the missing one.
         if (this.__updateAdapterOfWorkspaceTeam.handleMultiple(teams) < teams.length) this.__insertionAdapterOfWorkspaceTeam.insert(teams);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public LiveData<WorkspaceTeam> findTeamWithID(String teamId) {
      // The second argument is the number of bind placeholders in the SQL.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM WORKSPACE_TEAM_TABLE WHERE teamID = ?", 1);
      // A null id binds NULL, and teamID = NULL is never true in SQL, so the LiveData then yields
      // null.
      if (teamId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, teamId);
      }

      // The callable re-runs each time WORKSPACE_TEAM_TABLE is invalidated while the LiveData is
      // active, reusing the same statement on every run; false means the query is not wrapped in a
      // transaction.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"WORKSPACE_TEAM_TABLE"}, false, new Callable<WorkspaceTeam>() {
         @Override
         public WorkspaceTeam call() throws Exception {
            Cursor cursor = androidx.room.util.DBUtil.query(WorkspaceTeamDao_Impl.this.__db, statement, false);

            WorkspaceTeam team;
            try {
               // Column indexes are looked up by name on each run; a missing column throws
               // IllegalArgumentException instead of reading the wrong field.
               int teamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamID");
               int teamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamName");
               int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentID");
               int depthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "depth");
               int memberCntIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memberCnt");
               int usersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "users");
               team = null;
               // Only the first matching row is decoded; with no match, team stays null and the
               // observer receives null.
               if (cursor.moveToFirst()) {
                  String id;
                  if (cursor.isNull(teamIdIndex)) {
                     id = null;
                  } else {
                     id = cursor.getString(teamIdIndex);
                  }

                  String name;
                  if (cursor.isNull(teamNameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(teamNameIndex);
                  }

                  String parentId;
                  if (cursor.isNull(parentIdIndex)) {
                     parentId = null;
                  } else {
                     parentId = cursor.getString(parentIdIndex);
                  }

                  Integer depth;
                  if (cursor.isNull(depthIndex)) {
                     depth = null;
                  } else {
                     // depth and memberCnt are read with getInt to match the Integer constructor
                     // parameters.
                     depth = cursor.getInt(depthIndex);
                  }

                  Integer memberCnt;
                  if (cursor.isNull(memberCntIndex)) {
                     memberCnt = null;
                  } else {
                     memberCnt = cursor.getInt(memberCntIndex);
                  }

                  String usersJson;
                  if (cursor.isNull(usersIndex)) {
                     usersJson = null;
                  } else {
                     usersJson = cursor.getString(usersIndex);
                  }

                  // Decodes the JSON text back into a list; a NULL column hands null to the
                  // converter, and its result is stored as is.
                  ArrayList users = WorkspaceTeamDao_Impl.this.__databaseTypeConvert.parseStringArrayList(usersJson);
                  team = new WorkspaceTeam(id, name, parentId, depth, memberCnt, users);
               }
            } finally {
               cursor.close();
            }

            return team;
         }

         // Because every re-run shares this statement, it cannot be released after one query; it
         // goes back to the pool only when this callable is finalized.
         @Override
         protected void finalize() {
            statement.release();
         }
      });
   }

   @Override
   public java.lang.Object findTeamWithId(String teamId, Continuation<? super WorkspaceTeam> continuation) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM WORKSPACE_TEAM_TABLE WHERE teamID = ?", 1);
      if (teamId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, teamId);
      }

      // Runs the query through Room's coroutine support and resumes the caller's continuation with
      // the result; the fresh CancellationSignal lets a cancelled coroutine stop the query.
      return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<WorkspaceTeam>() {
         @Override
         public WorkspaceTeam call() throws Exception {
            Cursor cursor = androidx.room.util.DBUtil.query(WorkspaceTeamDao_Impl.this.__db, statement, false);

            WorkspaceTeam team;
            try {
               int teamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamID");
               int teamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamName");
               int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentID");
               int depthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "depth");
               int memberCntIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memberCnt");
               int usersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "users");
               team = null;
               // Same decoding as the LiveData version, but done exactly once.
               if (cursor.moveToFirst()) {
                  String id;
                  if (cursor.isNull(teamIdIndex)) {
                     id = null;
                  } else {
                     id = cursor.getString(teamIdIndex);
                  }

                  String name;
                  if (cursor.isNull(teamNameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(teamNameIndex);
                  }

                  String parentId;
                  if (cursor.isNull(parentIdIndex)) {
                     parentId = null;
                  } else {
                     parentId = cursor.getString(parentIdIndex);
                  }

                  Integer depth;
                  if (cursor.isNull(depthIndex)) {
                     depth = null;
                  } else {
                     depth = cursor.getInt(depthIndex);
                  }

                  Integer memberCnt;
                  if (cursor.isNull(memberCntIndex)) {
                     memberCnt = null;
                  } else {
                     memberCnt = cursor.getInt(memberCntIndex);
                  }

                  String usersJson;
                  if (cursor.isNull(usersIndex)) {
                     usersJson = null;
                  } else {
                     usersJson = cursor.getString(usersIndex);
                  }

                  ArrayList users = WorkspaceTeamDao_Impl.this.__databaseTypeConvert.parseStringArrayList(usersJson);
                  team = new WorkspaceTeam(id, name, parentId, depth, memberCnt, users);
               }
            } finally {
               cursor.close();
               // A one-shot query releases its statement right after its single run, unlike the
               // LiveData variants, which release it in finalize.
               statement.release();
            }

            return team;
         }
      }, continuation);
   }

   @Override
   public java.lang.Object getAll(Continuation<? super List<WorkspaceTeam>> continuation) {
      // No placeholders, so nothing is bound before the query runs.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM WORKSPACE_TEAM_TABLE", 0);
      return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<WorkspaceTeam>>() {
         @Override
         public List<WorkspaceTeam> call() throws Exception {
            Cursor cursor = androidx.room.util.DBUtil.query(WorkspaceTeamDao_Impl.this.__db, statement, false);

            ArrayList result;
            try {
               int teamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamID");
               int teamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamName");
               int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentID");
               int depthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "depth");
               int memberCntIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memberCnt");
               int usersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "users");
               // The capacity is set to the row count so the list does not grow again while it is
               // filled.
               ArrayList teams = new ArrayList(cursor.getCount());

               while(true) {
                  // result is set to the list before each moveToNext, so it is always assigned
                  // when the loop ends; an empty table returns an empty list, never null.
                  result = teams;
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  String id;
                  if (cursor.isNull(teamIdIndex)) {
                     id = null;
                  } else {
                     id = cursor.getString(teamIdIndex);
                  }

                  String name;
                  if (cursor.isNull(teamNameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(teamNameIndex);
                  }

                  String parentId;
                  if (cursor.isNull(parentIdIndex)) {
                     parentId = null;
                  } else {
                     parentId = cursor.getString(parentIdIndex);
                  }

                  Integer depth;
                  if (cursor.isNull(depthIndex)) {
                     depth = null;
                  } else {
                     depth = cursor.getInt(depthIndex);
                  }

                  Integer memberCnt;
                  if (cursor.isNull(memberCntIndex)) {
                     memberCnt = null;
                  } else {
                     memberCnt = cursor.getInt(memberCntIndex);
                  }

                  String usersJson;
                  if (cursor.isNull(usersIndex)) {
                     usersJson = null;
                  } else {
                     usersJson = cursor.getString(usersIndex);
                  }

                  ArrayList users = WorkspaceTeamDao_Impl.this.__databaseTypeConvert.parseStringArrayList(usersJson);
                  // Rows are added in cursor order; the query has no ORDER BY, so SQL guarantees
                  // no particular order.
                  teams.add(new WorkspaceTeam(id, name, parentId, depth, memberCnt, users));
               }
            } finally {
               cursor.close();
               statement.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public LiveData<List<WorkspaceTeam>> getTeamsInWorkspace(String namePattern) {
      // depth >= 1 keeps only rows with a depth of at least 1, so rows with depth 0 and rows with
      // NULL depth are both dropped. The pattern is used as given, so callers add their own % or _
      // wildcards, e.g. %design% matches any name containing design, and the ESCAPE clause lets
      // them match those characters literally by prefixing the named escape character.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM WORKSPACE_TEAM_TABLE WHERE depth >= 1 AND teamName LIKE ? ESCAPE '▒'", 1);
      if (namePattern == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, namePattern);
      }

      // The query is re-run whenever the table changes, so the filtered list stays current after
      // any insert, update or delete, including changes to teams that do not match the filter.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"WORKSPACE_TEAM_TABLE"}, false, new Callable<List<WorkspaceTeam>>() {
         @Override
         public List<WorkspaceTeam> call() throws Exception {
            Cursor cursor = androidx.room.util.DBUtil.query(WorkspaceTeamDao_Impl.this.__db, statement, false);

            ArrayList result;
            try {
               int teamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamID");
               int teamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamName");
               int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentID");
               int depthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "depth");
               int memberCntIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memberCnt");
               int usersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "users");
               ArrayList teams = new ArrayList(cursor.getCount());

               while(true) {
                  result = teams;
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  String id;
                  if (cursor.isNull(teamIdIndex)) {
                     id = null;
                  } else {
                     id = cursor.getString(teamIdIndex);
                  }

                  String name;
                  if (cursor.isNull(teamNameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(teamNameIndex);
                  }

                  String parentId;
                  if (cursor.isNull(parentIdIndex)) {
                     parentId = null;
                  } else {
                     parentId = cursor.getString(parentIdIndex);
                  }

                  Integer depth;
                  if (cursor.isNull(depthIndex)) {
                     depth = null;
                  } else {
                     depth = cursor.getInt(depthIndex);
                  }

                  Integer memberCnt;
                  if (cursor.isNull(memberCntIndex)) {
                     memberCnt = null;
                  } else {
                     memberCnt = cursor.getInt(memberCntIndex);
                  }

                  String usersJson;
                  if (cursor.isNull(usersIndex)) {
                     usersJson = null;
                  } else {
                     usersJson = cursor.getString(usersIndex);
                  }

                  ArrayList users = WorkspaceTeamDao_Impl.this.__databaseTypeConvert.parseStringArrayList(usersJson);
                  teams.add(new WorkspaceTeam(id, name, parentId, depth, memberCnt, users));
               }
            } finally {
               // Only the cursor is closed here; the statement is released in finalize below
               // because later re-runs reuse it.
               cursor.close();
            }

            return result;
         }

         @Override
         protected void finalize() {
            statement.release();
         }
      });
   }

   /**
    * Both sub-list methods delegate to the interface's default implementations, passing this DAO
    * as the receiver along with the caller's continuation.
    */
   @Override
   public java.lang.Object deleteWithSubList(WorkspaceTeam[] teams, Continuation<? super Unit> continuation) {
      return WorkspaceTeamDao.DefaultImpls.deleteWithSubList(this, teams, continuation);
   }

   @Override
   public java.lang.Object insertWithSubList(WorkspaceTeam[] teams, Continuation<? super Unit> continuation) {
      return WorkspaceTeamDao.DefaultImpls.insertWithSubList(this, teams, continuation);
   }
}
