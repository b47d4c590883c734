/*
 * Stores Project rows in the SQLite table PROJECT_TABLE through Room and reads them back as
 * Project objects, either once through Kotlin suspend calls or continuously through LiveData. The
 * constructor builds one insertion adapter, two adapters that delete or update rows keyed by
 * prjID, and five reusable single-statement writers; each write method wraps its adapter or
 * statement in a database transaction. Reads bind their arguments to a RoomSQLiteQuery, run it
 * with DBUtil.query, and map each cursor row field by field into the twenty-argument Project
 * constructor. The shared DatabaseJsonConverter turns the members list into a JSON string and the
 * created Date into a long, and turns them back on reads. A few suspend methods hand control to
 * the ProjectDAO interface's default bodies and pass this instance, so the calls those bodies make
 * come back to the methods here.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each ProjectDAO operation against one RoomDatabase. All adapters and statements are
 * created once in the constructor and reused by every call. A write method is only consistent with
 * the LiveData queries here because Room's invalidation tracker notices changes to PROJECT_TABLE
 * and re-runs those queries.
 */
@SuppressWarnings("unchecked")
public final class ProjectDAO_Impl implements ProjectDAO {
  /**
   * Database that every adapter, statement and query here runs against. It also supplies the
   * transaction calls (begin, mark successful, end) that each write method brackets its work with.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Project rows with INSERT OR REPLACE. It is shared by insert, update's fallback
   * path and saveProjectList, so any change to its column list or binding order affects all three.
   */
  private final EntityInsertionAdapter<Project> __insertionAdapterOfProject;

  /**
   * One converter instance, shared by every bind and read in this class. Writes use
   * stringListToJson and dateToLong, and reads use parseStringList and longToDate, so the two
   * directions have to stay inverse for a row to round-trip unchanged.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Reusable DELETE by wsID, used only by deleteProjects. It is acquired and released around each
   * call, so a second caller can reuse the compiled statement once the first has finished.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProjects;

  /**
   * Reusable UPDATE of name and description, matched on both wsID and prjID. Used by
   * updateProjectInfo.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectInfo;

  /**
   * Deletes one row per Project by its prjID. Every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Project> __deletionAdapterOfProject;

  /**
   * Reusable UPDATE that sets only notiType for a prjID, leaving every other column as it was.
   * Used by updateProjectNotiType.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectNotiType;

  /**
   * Rewrites all twenty columns of the row whose prjID matches the object's own prjID. update()
   * counts how many rows this touched to decide whether to fall back to inserting.
   */
  private final EntityDeletionOrUpdateAdapter<Project> __updateAdapterOfProject;

  /**
   * Reusable DELETE by prjID string, used by deleteByPrjID when the caller has only the identifier
   * and no Project object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPrjID;

  /**
   * Reusable UPDATE of mgrUserId and role for one prjID. Used by updateProjectManager.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectManager;

  /**
   * Builds every adapter and shared statement up front against the given database. None of them
   * compiles its SQL here; each SQL string is only requested from createQuery when the adapter or
   * statement is first used.
   */
  public ProjectDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The SQL text and bind positions below must match exactly. Column 13 receives the members
    // JSON, and column 19 the created value converted to a long.
    this.__insertionAdapterOfProject = new EntityInsertionAdapter<Project>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means that a new row which collides with an existing one on a unique
        // constraint deletes the old row and writes the new one. The twenty placeholders are
        // filled by bind() in the order of the listed columns.
        return "INSERT OR REPLACE INTO `PROJECT_TABLE` (`prjID`,`prjAcc`,`prjDesc`,`prjName`,`prjType`,`fldID`,`isFavorite`,`isArchive`,`unread`,`wsID`,`notiType`,`notiTypeByMobile`,`members`,`mgrUserId`,`mgrUserName`,`linkChId`,`role`,`isJoin`,`created`,`guestCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Project into the insert statement. Each nullable reference field is bound as
      // SQL NULL when it is null, because binding a null string through bindString is not allowed.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Project value) {
        // Position 1 is prjID. A null value is stored as NULL, and the later lookups written as
        // prjID = ? cannot find such a row again, because NULL never compares equal in SQL.
        if (value.getPrjID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrjID());
        }
        if (value.getPrjAcc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrjAcc());
        }
        if (value.getPrjDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrjDesc());
        }
        if (value.getPrjName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrjName());
        }
        if (value.getPrjType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrjType());
        }
        if (value.getFldID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFldID());
        }
        // Booleans are stored as 1 or 0. Reads treat any nonzero value as true, so a stored 2
        // would also come back as true.
        final int _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.isArchive() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // unread is a boxed Integer, so null is kept as NULL instead of 0. This matters for
        // getProjectsUnread, where SUM skips NULL rows rather than counting them as zero.
        if (value.getUnread() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUnread());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWsID());
        }
        if (value.getNotiType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotiType());
        }
        if (value.getNotiTypeByMobile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotiTypeByMobile());
        }
        // members goes through the JSON converter and is bound with bindString without any null
        // branch. The converter therefore has to return a non-null string for every list it is
        // given, including a null list.
        final String _tmp_2 = __databaseTypeConvert.stringListToJson(value.getMembers());
        stmt.bindString(13, _tmp_2);
        if (value.getMgrUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMgrUserId());
        }
        if (value.getMgrUserName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMgrUserName());
        }
        if (value.getLinkChId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLinkChId());
        }
        if (value.getRole() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRole());
        }
        final int _tmp_3 = value.isJoin() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        // The converter may map the created Date to null. Only that null result, and not the Date
        // itself, decides whether column 19 gets NULL.
        final Long _tmp_4 = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_4);
        }
        // guestCount is a primitive int, so it is always written as a number and never as NULL.
        stmt.bindLong(20, value.getGuestCount());
      }
    };
    // Delete adapter used by both delete overloads. Its statement is reused for every object
    // within one handleMultiple call.
    this.__deletionAdapterOfProject = new EntityDeletionOrUpdateAdapter<Project>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the key column is matched. A Project whose prjID is not present in the table
        // deletes nothing and raises no error.
        return "DELETE FROM `PROJECT_TABLE` WHERE `prjID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Project value) {
        // A null prjID binds NULL, and prjID = NULL matches no row, so such an object is skipped
        // without any effect.
        if (value.getPrjID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrjID());
        }
      }
    };
    // Update adapter. It binds twenty SET values and then the key once more for the WHERE clause.
    this.__updateAdapterOfProject = new EntityDeletionOrUpdateAdapter<Project>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT stops this one statement if it would break a constraint. That exception
        // then escapes handleMultiple, so update() never reaches setTransactionSuccessful and the
        // whole batch rolls back.
        return "UPDATE OR ABORT `PROJECT_TABLE` SET `prjID` = ?,`prjAcc` = ?,`prjDesc` = ?,`prjName` = ?,`prjType` = ?,`fldID` = ?,`isFavorite` = ?,`isArchive` = ?,`unread` = ?,`wsID` = ?,`notiType` = ?,`notiTypeByMobile` = ?,`members` = ?,`mgrUserId` = ?,`mgrUserName` = ?,`linkChId` = ?,`role` = ?,`isJoin` = ?,`created` = ?,`guestCount` = ? WHERE `prjID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Project value) {
        // Positions 1 to 20 mirror the insertion adapter's binding field for field, so both
        // adapters write identical values for the same Project.
        if (value.getPrjID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrjID());
        }
        if (value.getPrjAcc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrjAcc());
        }
        if (value.getPrjDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrjDesc());
        }
        if (value.getPrjName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrjName());
        }
        if (value.getPrjType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrjType());
        }
        if (value.getFldID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFldID());
        }
        final int _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.isArchive() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getUnread() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUnread());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWsID());
        }
        if (value.getNotiType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotiType());
        }
        if (value.getNotiTypeByMobile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotiTypeByMobile());
        }
        final String _tmp_2 = __databaseTypeConvert.stringListToJson(value.getMembers());
        stmt.bindString(13, _tmp_2);
        if (value.getMgrUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMgrUserId());
        }
        if (value.getMgrUserName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMgrUserName());
        }
        if (value.getLinkChId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLinkChId());
        }
        if (value.getRole() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRole());
        }
        final int _tmp_3 = value.isJoin() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final Long _tmp_4 = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_4);
        }
        stmt.bindLong(20, value.getGuestCount());
        // Position 21 is the WHERE key. It comes from the same getPrjID() as position 1, so this
        // adapter can rewrite a row's other columns but cannot move a row to a different prjID.
        if (value.getPrjID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPrjID());
        }
      }
    };
    // DELETE of every project in one workspace. Rows with another wsID are untouched.
    this.__preparedStmtOfDeleteProjects = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches by wsID alone, so archived, joined and unjoined projects of that workspace are
        // all removed.
        final String _query = "DELETE FROM PROJECT_TABLE WHERE wsID = ?";
        return _query;
      }
    };
    // Name and description writer. Its placeholder order is prjName, prjDesc, wsID, prjID, which
    // differs from the parameter order of updateProjectInfo.
    this.__preparedStmtOfUpdateProjectInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both wsID and prjID must match. A correct prjID paired with the wrong workspace updates
        // zero rows.
        final String _query = "UPDATE PROJECT_TABLE SET prjName = ?, prjDesc = ? WHERE wsID = ? AND prjID = ?";
        return _query;
      }
    };
    // notiType writer. It matches by prjID only, with no workspace condition.
    this.__preparedStmtOfUpdateProjectNotiType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // notiTypeByMobile is a separate column and is not changed by this statement.
        final String _query = "UPDATE PROJECT_TABLE SET notiType=? WHERE prjID=?";
        return _query;
      }
    };
    // Deletes by a bare prjID string, so the caller needs no Project object.
    this.__preparedStmtOfDeleteByPrjID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same condition as the delete adapter. The difference is only where the key comes from.
        final String _query = "DELETE FROM PROJECT_TABLE WHERE prjID = ?";
        return _query;
      }
    };
    // Manager writer. It sets mgrUserId and role together; mgrUserName is not part of the
    // statement.
    this.__preparedStmtOfUpdateProjectManager = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is mgrUserId, role, prjID, which is the order updateProjectManager
        // binds them in.
        final String _query = "UPDATE PROJECT_TABLE SET mgrUserId=?, role=? WHERE prjID=?";
        return _query;
      }
    };
  }

  /**
   * Blocking insert of any number of projects. The whole batch is written in a single transaction,
   * so either every row is stored or none is.
   */
  @Override
  public void insert(@NonNull final Project... project) {
    // Room checks that this blocking call is not made from a coroutine context inherited from a
    // suspending transaction while the current thread is outside it, and throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for every element. An empty array runs nothing,
      // and the transaction still commits.
      __insertionAdapterOfProject.insert(project);
      __db.setTransactionSuccessful();
    } finally {
      // If insert threw, setTransactionSuccessful was never reached, so endTransaction rolls back
      // every row this call had written.
      __db.endTransaction();
    }
  }

  /**
   * Blocking delete of the given projects, keyed by each one's prjID, in one transaction.
   */
  @Override
  public void delete(@NonNull final Project... project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows were removed; that count is ignored here.
      __deletionAdapterOfProject.handleMultiple(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking upsert. It updates by prjID and, if any object matched no row, falls back to writing
   * the whole batch with INSERT OR REPLACE.
   */
  @Override
  public void update(@NonNull final Project... project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows it changed. Example: for 3 projects of
      // which 2 already exist, it returns 2, and since 2 < 3 all 3 are then inserted, so the 2
      // existing rows are replaced a second time with the same data. With an empty array, 0 < 0 is
      // false and nothing is inserted.
      if (__updateAdapterOfProject.handleMultiple(project) < project.length) __insertionAdapterOfProject.insert(project);
      // Marked successful only after both steps, so a failure in the update or in the fallback
      // insert rolls back both.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Hands the array and continuation to the interface's default body, which receives this DAO as
   * its receiver. Whatever that body does is outside this class; its calls on the passed instance
   * run the methods here.
   */
  @Override
  public java.lang.Object deleteWithSubList(@NonNull final Project[] projects,
      @NonNull final Continuation<? super Unit> continuation) {
    return ProjectDAO.DefaultImpls.deleteWithSubList(this, projects, continuation);
  }

  /**
   * Same delegation pattern as deleteWithSubList. The default body runs with this instance as its
   * receiver.
   */
  @Override
  public java.lang.Object insertWithSubList(@NonNull final Project[] projects,
      @NonNull final Continuation<? super Unit> continuation) {
    return ProjectDAO.DefaultImpls.insertWithSubList(this, projects, continuation);
  }

  /**
   * Suspend bulk insert of a list with INSERT OR REPLACE. The list is written in one transaction
   * and the call resumes with Unit.
   */
  @Override
  public java.lang.Object saveProjectList(@NonNull final List<Project> list,
      @NonNull final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable on its transaction executor rather than on the
    // query executor, because the callable writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the list all-or-nothing. If any row fails, endTransaction
        // rolls back the rows already inserted.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProject.insert(list);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is what the suspend caller receives, since the Kotlin signature returns
          // nothing.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspend deletion of every project whose wsID equals the argument, run as one statement in one
   * transaction.
   */
  @Override
  public java.lang.Object deleteProjects(@NonNull final String wsID,
      @NonNull final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrows the shared compiled statement. It must be handed back with release in the
        // finally block, or the next caller cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProjects.acquire();
        int _argIndex = 1;
        // wsID is declared non-null, but a null would bind NULL, and wsID = NULL deletes nothing.
        if (wsID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, wsID);
        }
        // Binding happens before the transaction begins, because binding only fills placeholders
        // and touches no data.
        __db.beginTransaction();
        try {
          // Returns the number of deleted rows, which is ignored here. Zero matches is not an
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement is returned even when the delete
          // throws.
          __preparedStmtOfDeleteProjects.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspend update of a project's name and description, matched on both workspace and project id.
   */
  @Override
  public java.lang.Object updateProjectInfo(@NonNull final String wsID, @NonNull final String prjID,
      @NonNull final String prjName, @NonNull final String prjDesc,
      @NonNull final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Parameters arrive as wsID, prjID, prjName, prjDesc, but are bound as positions 1 to 4 in
        // the order prjName, prjDesc, wsID, prjID to follow the SQL's placeholder order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectInfo.acquire();
        int _argIndex = 1;
        if (prjName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prjName);
        }
        _argIndex = 2;
        if (prjDesc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prjDesc);
        }
        _argIndex = 3;
        if (wsID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, wsID);
        }
        _argIndex = 4;
        if (prjID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prjID);
        }
        __db.beginTransaction();
        try {
          // If the pair of ids matches no row, nothing changes and the call still returns Unit
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProjectInfo.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * List form of delete. It behaves like the array form: one transaction, rows matched by each
   * prjID.
   */
  @Override
  public void delete(@NonNull final List<? extends Project> project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProject.handleMultiple(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert. It uses INSERT OR REPLACE over the whole list in a single transaction.
   */
  @Override
  public void insert(@NonNull final List<? extends Project> project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProject.insert(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend update of notiType alone for one prjID, leaving every other column untouched.
   */
  @Override
  public java.lang.Object updateProjectNotiType(@NonNull final String prjID, @NonNull final String notiType,
      @NonNull final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // notiType goes to position 1 and prjID to position 2, which is the reverse of the
        // parameter order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectNotiType.acquire();
        int _argIndex = 1;
        if (notiType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, notiType);
        }
        _argIndex = 2;
        if (prjID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prjID);
        }
        __db.beginTransaction();
        try {
          // Matches by prjID only. If the same prjID existed in several workspaces, every such row
          // would receive the new notiType.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProjectNotiType.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspend update of a project's mgrUserId and role. It does not change mgrUserName, which may
   * then describe a different manager than mgrUserId.
   */
  @Override
  public java.lang.Object updateProjectManager(@NonNull final String prjId, @NonNull final String mgrUserId,
      @NonNull final String role, @NonNull final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Bound order is mgrUserId, role, then the project key from prjId, matching the SQL
        // placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectManager.acquire();
        int _argIndex = 1;
        if (mgrUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mgrUserId);
        }
        _argIndex = 2;
        if (role == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, role);
        }
        _argIndex = 3;
        if (prjId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prjId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProjectManager.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspend delete of one project by id. Its SQL is the same as the delete adapter's, but the key
   * is given as a plain string.
   */
  @Override
  public java.lang.Object deleteByPrjID(@NonNull final String prjID,
      @NonNull final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPrjID.acquire();
        int _argIndex = 1;
        if (prjID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prjID);
        }
        __db.beginTransaction();
        try {
          // If no row has this prjID, nothing is deleted and the call still completes with Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByPrjID.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Observable list of every project in one workspace. The returned LiveData re-runs the query
   * whenever PROJECT_TABLE is invalidated and it has active observers.
   */
  @Override
  public LiveData<List<Project>> getProjectAutoJoinList(@NonNull final String wsID) {
    // Every returned row has the same wsID, so ORDER BY wsID does not fix an order among them;
    // that order is left to SQLite. This query also applies no isArchive or isJoin filter.
    final String _sql = "SELECT * FROM PROJECT_TABLE WHERE wsID = ? ORDER BY wsID";
    // acquire takes a pooled query object sized for one argument. It is bound once here and then
    // reused on each re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // Watches only PROJECT_TABLE. The false flag means the query runs without being wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE"}, false, new Callable<List<Project>>() {
      @Override
      public List<Project> call() throws Exception {
        // Runs the already bound statement. The false argument means the cursor is not copied
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name once per run, so the column order produced by SELECT *
          // does not matter; a missing column throws instead of reading a wrong index.
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjDesc");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMgrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserName");
          final int _cursorIndexOfLinkChId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkChId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          // Sized from the cursor's row count, so the list does not need to grow while rows are
          // added.
          final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
          // One Project is built per row, in cursor order. With no matching rows the loop never
          // runs and an empty list is emitted rather than null.
          while(_cursor.moveToNext()) {
            final Project _item;
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjDesc;
            if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
              _tmpPrjDesc = null;
            } else {
              _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            // Any nonzero stored value is read as true. Example: 0 becomes false, while 1 and 2
            // both become true.
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            // NULL in unread is kept as a null Integer instead of being read as 0, matching how
            // the insertion adapter stores a null count.
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            // The raw members string, or null for SQL NULL, is passed to parseStringList either
            // way, so the converter decides what a missing value becomes.
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final String _tmpMgrUserName;
            if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
              _tmpMgrUserName = null;
            } else {
              _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
            }
            final String _tmpLinkChId;
            if (_cursor.isNull(_cursorIndexOfLinkChId)) {
              _tmpLinkChId = null;
            } else {
              _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            // created is read as a nullable Long, and longToDate receives null whenever the column
            // is NULL.
            final Date _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
            final int _tmpGuestCount;
            // guestCount is read with getInt without a null check, which fits the write side that
            // always binds a number for it.
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            // Arguments follow the table's column order, prjID through guestCount. Reordering the
            // constructor parameters would silently place values in the wrong fields.
            _item = new Project(_tmpPrjID,_tmpPrjAcc,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldID,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsID,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is not, because the LiveData
          // may re-run this callable.
          _cursor.close();
        }
      }

      // The bound statement is returned to Room's pool only when this callable object is
      // finalized, since the LiveData can re-execute the query any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of one workspace's projects that are not archived, in no defined order.
   */
  @Override
  public LiveData<List<Project>> getProjectsByWsID(@NonNull final String wsID) {
    // isArchive = 0 keeps only rows stored as 0. Example: a row stored as 1 is excluded, and every
    // row emitted reads isArchive as false.
    final String _sql = "SELECT * FROM PROJECT_TABLE WHERE wsID =? AND isArchive = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // Re-run on any change to PROJECT_TABLE. A write to another workspace's rows also triggers a
    // fresh query, even if its result is the same.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE"}, false, new Callable<List<Project>>() {
      @Override
      public List<Project> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjDesc");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMgrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserName");
          final int _cursorIndexOfLinkChId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkChId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Project _item;
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjDesc;
            if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
              _tmpPrjDesc = null;
            } else {
              _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            // Because of the WHERE clause, this field is false for every row this query emits.
            _tmpIsArchive = _tmp_1 != 0;
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final String _tmpMgrUserName;
            if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
              _tmpMgrUserName = null;
            } else {
              _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
            }
            final String _tmpLinkChId;
            if (_cursor.isNull(_cursorIndexOfLinkChId)) {
              _tmpLinkChId = null;
            } else {
              _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final Date _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            _item = new Project(_tmpPrjID,_tmpPrjAcc,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldID,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsID,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement bound in getProjectsByWsID once the callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of one workspace's projects that are both unarchived and joined.
   */
  @Override
  public LiveData<List<Project>> getNonArchivedProjectsByWsID(@NonNull final String wsID) {
    // Both flags must be stored as exactly 0 and 1 respectively. A row with isJoin stored as 2
    // reads as joined elsewhere but is excluded here.
    final String _sql = "SELECT * FROM PROJECT_TABLE WHERE wsID = ? AND isArchive = 0 AND isJoin = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE"}, false, new Callable<List<Project>>() {
      @Override
      public List<Project> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjDesc");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMgrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserName");
          final int _cursorIndexOfLinkChId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkChId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Project _item;
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjDesc;
            if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
              _tmpPrjDesc = null;
            } else {
              _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final String _tmpMgrUserName;
            if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
              _tmpMgrUserName = null;
            } else {
              _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
            }
            final String _tmpLinkChId;
            if (_cursor.isNull(_cursorIndexOfLinkChId)) {
              _tmpLinkChId = null;
            } else {
              _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            // Filtered on isJoin = 1, so every emitted project has isJoin true.
            _tmpIsJoin = _tmp_3 != 0;
            final Date _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            _item = new Project(_tmpPrjID,_tmpPrjAcc,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldID,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsID,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement for getNonArchivedProjectsByWsID once this callable object is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable single project, looked up by workspace and project id. It emits null while no such
   * row exists.
   */
  @Override
  public LiveData<Project> getProjectDetail(@NonNull final String wsID,
      @NonNull final String prjID) {
    // Two placeholders, wsID first and prjID second, which is the order the parameters are bound
    // in below.
    final String _sql = "SELECT * FROM PROJECT_TABLE WHERE wsID = ? AND prjID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    // A LiveData of one Project. Each invalidation of the table re-reads the row, so observers see
    // edits, and they see null after the row is deleted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE"}, false, new Callable<Project>() {
      @Override
      public Project call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjDesc");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMgrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserName");
          final int _cursorIndexOfLinkChId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkChId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final Project _result;
          // Only the first row is mapped. If several rows matched, the rest would be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjDesc;
            if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
              _tmpPrjDesc = null;
            } else {
              _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final String _tmpMgrUserName;
            if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
              _tmpMgrUserName = null;
            } else {
              _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
            }
            final String _tmpLinkChId;
            if (_cursor.isNull(_cursorIndexOfLinkChId)) {
              _tmpLinkChId = null;
            } else {
              _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final Date _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            _result = new Project(_tmpPrjID,_tmpPrjAcc,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldID,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsID,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCount);
          } else {
            // No matching row gives null rather than an exception, so observers have to handle an
            // absent project.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The two-argument statement for getProjectDetail is released when the callable object is
        // finalized.
        _statement.release();
      }
    });
  }

  /**
   * Observable search within one workspace by project name pattern. The caller supplies any
   * wildcards in prjName.
   */
  @Override
  public LiveData<List<Project>> searchObservedProjects(@NonNull final String wsID,
      @NonNull final String prjName) {
    // The argument is used as a LIKE pattern. The ESCAPE clause declares the character that can
    // precede % or _ in the pattern to make them literal. SQLite's default LIKE ignores case for
    // ASCII letters.
    final String _sql = "SELECT * FROM PROJECT_TABLE WHERE wsID =? AND prjName LIKE ? ESCAPE '▒'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (prjName == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound exactly as given. Example: "%plan%" matches "Q1 Plan" and "planning", while "plan"
      // without wildcards matches only names equal to it apart from ASCII case.
      _statement.bindString(_argIndex, prjName);
    }
    // Unlike the suspend searchProjects, this form keeps emitting new results as the table
    // changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE"}, false, new Callable<List<Project>>() {
      @Override
      public List<Project> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjDesc");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMgrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserName");
          final int _cursorIndexOfLinkChId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkChId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Project _item;
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjDesc;
            if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
              _tmpPrjDesc = null;
            } else {
              _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final String _tmpMgrUserName;
            if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
              _tmpMgrUserName = null;
            } else {
              _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
            }
            final String _tmpLinkChId;
            if (_cursor.isNull(_cursorIndexOfLinkChId)) {
              _tmpLinkChId = null;
            } else {
              _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final Date _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            _item = new Project(_tmpPrjID,_tmpPrjAcc,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldID,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsID,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the search statement once the callable object is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Observable total of unread counts across one workspace, emitted as an Integer.
   */
  @Override
  public LiveData<Integer> getProjectsUnread(@NonNull final String wsID) {
    // SUM ignores NULL values. Example: unread values 3, NULL and 5 give 8. Archived projects are
    // included in the sum because there is no isArchive filter.
    final String _sql = "SELECT  SUM(unread) FROM PROJECT_TABLE WHERE wsID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // An aggregate without GROUP BY returns exactly one row, so this branch is the one taken
          // whenever the query succeeds.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Reads column 0 of that row, which holds the sum. The value for a NULL sum, such as
            // when no rows match, depends on the cursor's getInt.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            final int _tmp_1;
            _tmp_1 = 0;
            _result = _tmp_1;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The sum statement is released when its callable object is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Suspend search within one workspace by name pattern that leaves out one project id, sorted by
   * name.
   */
  @Override
  public java.lang.Object searchExceptProjects(@NonNull final String wsID, @NonNull final String prj,
      @NonNull final String prjName, @NonNull final Continuation<? super List<Project>> continuation) {
    // Three placeholders in order: wsID, the prjID to exclude, and the name pattern. A null
    // exclusion id makes prjID != NULL unknown for every row, so the result would be empty.
    final String _sql = "SELECT * FROM PROJECT_TABLE WHERE wsID =? AND prjID != ? AND prjName LIKE ? ESCAPE '▒' ORDER BY prjName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 3);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (prj == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prj);
    }
    _argIndex = 3;
    if (prjName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read on Room's query executor, outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Project>>() {
      @Override
      public List<Project> call() throws Exception {
        // Runs exactly once, unlike the LiveData callables, so the statement can be released as
        // soon as the cursor is done.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjDesc");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMgrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserName");
          final int _cursorIndexOfLinkChId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkChId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Project _item;
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjDesc;
            if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
              _tmpPrjDesc = null;
            } else {
              _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final String _tmpMgrUserName;
            if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
              _tmpMgrUserName = null;
            } else {
              _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
            }
            final String _tmpLinkChId;
            if (_cursor.isNull(_cursorIndexOfLinkChId)) {
              _tmpLinkChId = null;
            } else {
              _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final Date _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            _item = new Project(_tmpPrjID,_tmpPrjAcc,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldID,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsID,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCount);
            _result.add(_item);
          }
          // An empty list rather than null is returned when nothing matches.
          return _result;
        } finally {
          _cursor.close();
          // Released in the finally block right after closing, since this query object is never
          // reused.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend lookup of one project by workspace and id. It resumes with null when no row matches.
   */
  @Override
  public java.lang.Object getProject(@NonNull final String wsID, @NonNull final String prjID,
      @NonNull final Continuation<? super Project> continuation) {
    // Same SQL as getProjectDetail, but read once instead of observed.
    final String _sql = "SELECT * FROM PROJECT_TABLE WHERE wsID = ? AND prjID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Project>() {
      @Override
      public Project call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjDesc");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMgrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserName");
          final int _cursorIndexOfLinkChId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkChId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final Project _result;
          // Maps only the first matching row, if there is one.
          if(_cursor.moveToFirst()) {
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjDesc;
            if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
              _tmpPrjDesc = null;
            } else {
              _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final String _tmpMgrUserName;
            if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
              _tmpMgrUserName = null;
            } else {
              _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
            }
            final String _tmpLinkChId;
            if (_cursor.isNull(_cursorIndexOfLinkChId)) {
              _tmpLinkChId = null;
            } else {
              _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final Date _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            _result = new Project(_tmpPrjID,_tmpPrjAcc,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldID,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsID,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCount);
          } else {
            // An absent row yields null for the suspend caller rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is returned to the pool after the single read.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend lookup of a project by prjID alone, in any workspace.
   */
  @Override
  public java.lang.Object getProject(@NonNull final String prjID,
      @NonNull final Continuation<? super Project> continuation) {
    // There is no wsID condition. If more than one row had this prjID, only the first one the
    // cursor returns would be used.
    final String _sql = "SELECT * FROM PROJECT_TABLE WHERE prjID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Project>() {
      @Override
      public Project call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjDesc");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMgrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserName");
          final int _cursorIndexOfLinkChId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkChId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final Project _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if(_cursor.moveToFirst()) {
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjDesc;
            if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
              _tmpPrjDesc = null;
            } else {
              _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final String _tmpMgrUserName;
            if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
              _tmpMgrUserName = null;
            } else {
              _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
            }
            final String _tmpLinkChId;
            if (_cursor.isNull(_cursorIndexOfLinkChId)) {
              _tmpLinkChId = null;
            } else {
              _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final Date _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            _result = new Project(_tmpPrjID,_tmpPrjAcc,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldID,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsID,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCount);
          } else {
            // Null here means no project with this id is stored.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releases the one-argument statement once the row has been read.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reconciles stored projects for a workspace against a list of project ids. The work itself is
   * done by the interface's default body.
   */
  @Override
  public java.lang.Object syncFromRemoteData(@NonNull final String workspaceId,
      @NonNull final List<String> projectIdListInApp,
      @NonNull final Continuation<? super Unit> continuation) {
    // withTransaction runs the default body inside one database transaction tied to the coroutine.
    // Every call it makes on this instance therefore commits together, or is rolled back together
    // if the body throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProjectDAO.DefaultImpls.syncFromRemoteData(ProjectDAO_Impl.this, workspaceId, projectIdListInApp, __cont), continuation);
  }

  /**
   * Suspend read of every project in a workspace, with no filter on archive or join state and no
   * ordering.
   */
  @Override
  public java.lang.Object getSyncPrjs(@NonNull final String wsID,
      @NonNull final Continuation<? super List<Project>> continuation) {
    // This query has no ORDER BY, so callers must not depend on the order of the rows.
    final String _sql = "SELECT * FROM PROJECT_TABLE WHERE wsID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Project>>() {
      @Override
      public List<Project> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjDesc");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMgrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserName");
          final int _cursorIndexOfLinkChId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkChId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
          // Builds the full list before returning. The whole workspace's rows are held in memory
          // at once.
          while(_cursor.moveToNext()) {
            final Project _item;
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjDesc;
            if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
              _tmpPrjDesc = null;
            } else {
              _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final String _tmpMgrUserName;
            if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
              _tmpMgrUserName = null;
            } else {
              _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
            }
            final String _tmpLinkChId;
            if (_cursor.isNull(_cursorIndexOfLinkChId)) {
              _tmpLinkChId = null;
            } else {
              _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final Date _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            _item = new Project(_tmpPrjID,_tmpPrjAcc,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldID,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsID,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Statement released after the single run.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend list of a workspace's projects except one prjID, sorted by name.
   */
  @Override
  public java.lang.Object getExceptProjects(@NonNull final String wsID, @NonNull final String prjID,
      @NonNull final Continuation<? super List<Project>> continuation) {
    // prjID != ? also drops rows whose prjID is NULL, because the comparison yields NULL for them.
    // In SQLite's ascending sort, NULL names come first.
    final String _sql = "SELECT * FROM PROJECT_TABLE WHERE wsID =? AND prjID != ? ORDER BY prjName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    // A null prjID would make every comparison unknown and return an empty list instead of the
    // full workspace.
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Project>>() {
      @Override
      public List<Project> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjDesc");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMgrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserName");
          final int _cursorIndexOfLinkChId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkChId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Project _item;
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjDesc;
            if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
              _tmpPrjDesc = null;
            } else {
              _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final String _tmpMgrUserName;
            if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
              _tmpMgrUserName = null;
            } else {
              _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
            }
            final String _tmpLinkChId;
            if (_cursor.isNull(_cursorIndexOfLinkChId)) {
              _tmpLinkChId = null;
            } else {
              _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final Date _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            _item = new Project(_tmpPrjID,_tmpPrjAcc,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldID,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsID,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend read of a workspace's projects sorted by name ascending.
   */
  @Override
  public java.lang.Object getProjects(@NonNull final String wsID,
      @NonNull final Continuation<? super List<Project>> continuation) {
    // In SQLite, ascending order places NULL prjName rows before all named ones. Text order is by
    // the default binary collation, so uppercase letters sort before lowercase.
    final String _sql = "SELECT * FROM PROJECT_TABLE WHERE wsID =? ORDER BY prjName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Project>>() {
      @Override
      public List<Project> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjDesc");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMgrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserName");
          final int _cursorIndexOfLinkChId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkChId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Project _item;
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjDesc;
            if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
              _tmpPrjDesc = null;
            } else {
              _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final String _tmpMgrUserName;
            if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
              _tmpMgrUserName = null;
            } else {
              _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
            }
            final String _tmpLinkChId;
            if (_cursor.isNull(_cursorIndexOfLinkChId)) {
              _tmpLinkChId = null;
            } else {
              _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final Date _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            _item = new Project(_tmpPrjID,_tmpPrjAcc,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldID,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsID,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCount);
            _result.add(_item);
          }
          // An empty list is returned when the workspace has no rows.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend search by name pattern within a workspace, with no exclusion and no ordering. It is
   * the one-shot counterpart of searchObservedProjects.
   */
  @Override
  public java.lang.Object searchProjects(@NonNull final String wsID, @NonNull final String prjName,
      @NonNull final Continuation<? super List<Project>> continuation) {
    // The pattern semantics match searchObservedProjects: wildcards come from the caller, and the
    // ESCAPE clause names the literal-marking character.
    final String _sql = "SELECT * FROM PROJECT_TABLE WHERE wsID =? AND prjName LIKE ? ESCAPE '▒'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (prjName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Read on the query executor without a transaction; the result is returned once and never
    // refreshed.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Project>>() {
      @Override
      public List<Project> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjDesc");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMgrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserName");
          final int _cursorIndexOfLinkChId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkChId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Project _item;
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjDesc;
            if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
              _tmpPrjDesc = null;
            } else {
              _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final String _tmpMgrUserName;
            if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
              _tmpMgrUserName = null;
            } else {
              _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
            }
            final String _tmpLinkChId;
            if (_cursor.isNull(_cursorIndexOfLinkChId)) {
              _tmpLinkChId = null;
            } else {
              _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final Date _tmpCreated;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            _item = new Project(_tmpPrjID,_tmpPrjAcc,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldID,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsID,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releases the two-argument statement after the single read.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs a query built by the caller and returns the first column of its first row as an Integer,
   * or 0 when there is no row.
   */
  @Override
  public java.lang.Object updateForProjectUnread(@NonNull final SupportSQLiteQuery internalQuery,
      @NonNull final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true flag places this call on Room's transaction executor, since the caller's query may
    // write.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The caller's query runs inside a transaction of its own, so any change it makes commits
        // only once its result has been read.
        __db.beginTransaction();
        try {
          final Integer _result;

          // The query is used exactly as passed. Its first column must hold a value that can be
          // read as an integer.
          final Cursor _cursor = DBUtil.query(__db, internalQuery, false);
          try {
            final Integer _tmp;
            // No row gives 0, so the caller cannot tell an empty result from a real zero.
            if(_cursor.moveToFirst()) {
              final int _tmpIntSum;
              // Only column 0 of the first row is read; further rows and columns are ignored.
              _tmpIntSum = _cursor.getInt(0);
              _tmp = _tmpIntSum;
            } else {
              _tmp = 0;
            }
            // Marked successful before the cursor closes. An exception while reading the value
            // skips this and rolls back.
            __db.setTransactionSuccessful();
            _result = _tmp;
          } finally {
            _cursor.close();
          }
          return _result;
        } finally {
          // Ends the transaction on every path, committing only if setTransactionSuccessful was
          // reached.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns no converter classes for the database to supply, because this class creates its own
   * DatabaseJsonConverter in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
