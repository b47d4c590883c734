/*
 * Stores and loads CompanyPermission rows in COMPANY_PERMISSION_TABLE through a Room database,
 * finding rows in its queries by a cmpID string that sits beside twenty-two role columns. Writes
 * go through three adapters built in the constructor: an INSERT OR REPLACE adapter, a DELETE by
 * cmpID adapter and an UPDATE OR ABORT by cmpID adapter. Each adapter binds values into its
 * statement in a fixed column order, and each blocking write runs inside its own transaction.
 * Reads run one SELECT by cmpID, either once as a suspend call or again and again behind a
 * LiveData, and rebuild the entity from the first row. One DatabaseJsonConverter is shared by all
 * these paths: companyRoleToJson turns each role into the text stored in its column, and
 * parseCompanyRole turns that text back.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;


import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works against the single database passed to the constructor. The adapters and the
 * converter are created once per instance and reused by each call.
 */
public final class CompanyPermissionDao_Impl implements CompanyPermissionDao {
  /**
   * Database that every statement runs on. It also owns the transactions begun by the blocking
   * write methods and the invalidation tracker that drives the LiveData read.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by the three write adapters and both read paths, so a role
   * written with companyRoleToJson is read back by parseCompanyRole of the same object.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Writes whole entities with INSERT OR REPLACE. The insert methods use it, and so does the
   * fallback step of update.
   */
  private final EntityInsertionAdapter<CompanyPermission> __insertionAdapterOfCompanyPermission;

  /**
   * Deletes by cmpID alone; the other twenty-two columns of the entity are never read.
   */
  private final EntityDeletionOrUpdateAdapter<CompanyPermission> __deletionAdapterOfCompanyPermission;

  /**
   * Rewrites all twenty-three columns of the row whose cmpID matches, cmpID included, which is
   * also bound a second time as the WHERE value.
   */
  private final EntityDeletionOrUpdateAdapter<CompanyPermission> __updateAdapterOfCompanyPermission;

  /**
   * Builds the three adapters against __db. Nothing is run on the database here; each adapter only
   * holds its SQL and binder for later use by insert, delete and update.
   */
  public CompanyPermissionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyPermission = new EntityInsertionAdapter<CompanyPermission>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders must stay in the same order as the bind indices
        // below: 23 columns and 23 question marks. Under OR REPLACE, a new row that collides with
        // an existing one on a unique key or constraint removes the old row first. So inserting an
        // entity whose row already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `COMPANY_PERMISSION_TABLE` (`cmpID`,`integrationManage`,`emailManage`,`admin`,`allActivity`,`allMention`,`approval`,`automation`,`dm`,`dmCreateRoom`,`dmInviteRoom`,`fileDelete`,`members`,`messageDelete`,`messageEdit`,`messageShareToDm`,`okr`,`shortcut`,`shortcutEdit`,`workspaceCreate`,`workspaceExit`,`workspaceExplore`,`workspaceJoin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 23 from one entity. Only cmpID has a null branch. Every role goes
      // through companyRoleToJson, and the result is bound with bindString as it is.
      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final CompanyPermission value) {
        // A null cmpID is written as SQL NULL rather than being handed to bindString.
        if (value.getCmpID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCmpID());
        }
        // From index 2 onward the order follows the column list exactly: integrationManage is 2,
        // emailManage is 3, and so on up to workspaceJoin at 23. Adding or moving a column means
        // changing the SQL, these indices, the update binder and both readers together.
        stmt.bindString(2, __databaseTypeConvert.companyRoleToJson(value.getIntegrationManage()));
        stmt.bindString(3, __databaseTypeConvert.companyRoleToJson(value.getEmailManage()));
        stmt.bindString(4, __databaseTypeConvert.companyRoleToJson(value.getAdmin()));
        stmt.bindString(5, __databaseTypeConvert.companyRoleToJson(value.getAllActivity()));
        stmt.bindString(6, __databaseTypeConvert.companyRoleToJson(value.getAllMention()));
        stmt.bindString(7, __databaseTypeConvert.companyRoleToJson(value.getApproval()));
        stmt.bindString(8, __databaseTypeConvert.companyRoleToJson(value.getAutomation()));
        stmt.bindString(9, __databaseTypeConvert.companyRoleToJson(value.getDm()));
        stmt.bindString(10, __databaseTypeConvert.companyRoleToJson(value.getDmCreateRoom()));
        stmt.bindString(11, __databaseTypeConvert.companyRoleToJson(value.getDmInviteRoom()));
        stmt.bindString(12, __databaseTypeConvert.companyRoleToJson(value.getFileDelete()));
        stmt.bindString(13, __databaseTypeConvert.companyRoleToJson(value.getMembers()));
        stmt.bindString(14, __databaseTypeConvert.companyRoleToJson(value.getMessageDelete()));
        stmt.bindString(15, __databaseTypeConvert.companyRoleToJson(value.getMessageEdit()));
        stmt.bindString(16, __databaseTypeConvert.companyRoleToJson(value.getMessageShareToDm()));
        stmt.bindString(17, __databaseTypeConvert.companyRoleToJson(value.getOkr()));
        stmt.bindString(18, __databaseTypeConvert.companyRoleToJson(value.getShortcut()));
        stmt.bindString(19, __databaseTypeConvert.companyRoleToJson(value.getShortcutEdit()));
        stmt.bindString(20, __databaseTypeConvert.companyRoleToJson(value.getWorkspaceCreate()));
        stmt.bindString(21, __databaseTypeConvert.companyRoleToJson(value.getWorkspaceExit()));
        stmt.bindString(22, __databaseTypeConvert.companyRoleToJson(value.getWorkspaceExplore()));
        stmt.bindString(23, __databaseTypeConvert.companyRoleToJson(value.getWorkspaceJoin()));
      }
    };
    // The deletion adapter binds only the key. Its handleMultiple runs the statement once per
    // entity and adds up the rows affected.
    this.__deletionAdapterOfCompanyPermission = new EntityDeletionOrUpdateAdapter<CompanyPermission>(__db) {
      @Override
      public String createQuery() {
        // Matches on cmpID only. For a null cmpID the binder puts NULL here, and cmpID = NULL is
        // never true in SQL, so such an entity deletes nothing.
        return "DELETE FROM `COMPANY_PERMISSION_TABLE` WHERE `cmpID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final CompanyPermission value) {
        if (value.getCmpID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCmpID());
        }
      }
    };
    // The update adapter uses the same per-entity loop and row-count sum, and update compares that
    // sum with the number of entities it was given.
    this.__updateAdapterOfCompanyPermission = new EntityDeletionOrUpdateAdapter<CompanyPermission>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an error instead of
        // skipping or replacing. That error also leaves update's surrounding transaction without a
        // commit. The 24th placeholder, the WHERE value, is the same cmpID as the first, so the
        // key column is set to the value it already holds.
        return "UPDATE OR ABORT `COMPANY_PERMISSION_TABLE` SET `cmpID` = ?,`integrationManage` = ?,`emailManage` = ?,`admin` = ?,`allActivity` = ?,`allMention` = ?,`approval` = ?,`automation` = ?,`dm` = ?,`dmCreateRoom` = ?,`dmInviteRoom` = ?,`fileDelete` = ?,`members` = ?,`messageDelete` = ?,`messageEdit` = ?,`messageShareToDm` = ?,`okr` = ?,`shortcut` = ?,`shortcutEdit` = ?,`workspaceCreate` = ?,`workspaceExit` = ?,`workspaceExplore` = ?,`workspaceJoin` = ? WHERE `cmpID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final CompanyPermission value) {
        // Placeholders 1 to 23 mirror the insertion binder, because the SET list uses the same
        // column order as the INSERT column list.
        if (value.getCmpID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCmpID());
        }
        stmt.bindString(2, __databaseTypeConvert.companyRoleToJson(value.getIntegrationManage()));
        stmt.bindString(3, __databaseTypeConvert.companyRoleToJson(value.getEmailManage()));
        stmt.bindString(4, __databaseTypeConvert.companyRoleToJson(value.getAdmin()));
        stmt.bindString(5, __databaseTypeConvert.companyRoleToJson(value.getAllActivity()));
        stmt.bindString(6, __databaseTypeConvert.companyRoleToJson(value.getAllMention()));
        stmt.bindString(7, __databaseTypeConvert.companyRoleToJson(value.getApproval()));
        stmt.bindString(8, __databaseTypeConvert.companyRoleToJson(value.getAutomation()));
        stmt.bindString(9, __databaseTypeConvert.companyRoleToJson(value.getDm()));
        stmt.bindString(10, __databaseTypeConvert.companyRoleToJson(value.getDmCreateRoom()));
        stmt.bindString(11, __databaseTypeConvert.companyRoleToJson(value.getDmInviteRoom()));
        stmt.bindString(12, __databaseTypeConvert.companyRoleToJson(value.getFileDelete()));
        stmt.bindString(13, __databaseTypeConvert.companyRoleToJson(value.getMembers()));
        stmt.bindString(14, __databaseTypeConvert.companyRoleToJson(value.getMessageDelete()));
        stmt.bindString(15, __databaseTypeConvert.companyRoleToJson(value.getMessageEdit()));
        stmt.bindString(16, __databaseTypeConvert.companyRoleToJson(value.getMessageShareToDm()));
        stmt.bindString(17, __databaseTypeConvert.companyRoleToJson(value.getOkr()));
        stmt.bindString(18, __databaseTypeConvert.companyRoleToJson(value.getShortcut()));
        stmt.bindString(19, __databaseTypeConvert.companyRoleToJson(value.getShortcutEdit()));
        stmt.bindString(20, __databaseTypeConvert.companyRoleToJson(value.getWorkspaceCreate()));
        stmt.bindString(21, __databaseTypeConvert.companyRoleToJson(value.getWorkspaceExit()));
        stmt.bindString(22, __databaseTypeConvert.companyRoleToJson(value.getWorkspaceExplore()));
        stmt.bindString(23, __databaseTypeConvert.companyRoleToJson(value.getWorkspaceJoin()));
        // Placeholder 24 is the WHERE cmpID. A null cmpID matches no row, so that entity adds zero
        // to the update count.
        if (value.getCmpID() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCmpID());
        }
      }
    };
  }

  /**
   * Inserts every entity in one transaction. Either all of them are written, or, if any statement
   * throws, endTransaction rolls all of them back.
   */
  @Override
  public void insert(final CompanyPermission... objects) {
    // Room check that refuses this blocking call on a thread that is inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the entities in array order with the adapter's statement. A later entity that
      // collides on a unique key with an earlier one replaces it.
      __insertionAdapterOfCompanyPermission.insert(objects);
      // Marks the transaction for commit. This line is skipped when insert throws, so
      // endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the normal and the exception path, and it is this call that either commits or
      // rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Suspend variant with no SQL of its own. It hands this DAO, the array and the continuation to
   * CompanyPermissionDao.DefaultImpls.insertWithSubList and returns whatever that call returns.
   * The Object result and the Continuation parameter are how a Kotlin suspend function is called
   * from Java.
   */
  @Override
  public java.lang.Object insertWithSubList(final CompanyPermission[] objects,
      final Continuation<? super Unit> continuation) {
    return CompanyPermissionDao.DefaultImpls.insertWithSubList(this, objects, continuation);
  }

  /**
   * List form of insert, with the same single-transaction, all-or-nothing behaviour. An empty list
   * commits a transaction that wrote nothing.
   */
  @Override
  public void insert(final List<? extends CompanyPermission> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyPermission.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by its cmpID inside one transaction. handleMultiple returns the number of
   * rows removed, and that number is discarded here, so entities with no matching row pass without
   * error.
   */
  @Override
  public void delete(final CompanyPermission... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity. A duplicate cmpID in the array finds no row on its second
      // pass and removes nothing.
      __deletionAdapterOfCompanyPermission.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend delete with no SQL here. It passes this DAO, the array and the continuation to
   * CompanyPermissionDao.DefaultImpls.deleteWithSubList and returns its result unchanged.
   */
  @Override
  public java.lang.Object deleteWithSubList(final CompanyPermission[] objects,
      final Continuation<? super Unit> continuation) {
    return CompanyPermissionDao.DefaultImpls.deleteWithSubList(this, objects, continuation);
  }

  /**
   * List form of delete: one transaction, one DELETE per element, and any exception rolls back
   * every deletion made so far.
   */
  @Override
  public void delete(final List<? extends CompanyPermission> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompanyPermission.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates rows by cmpID, then falls back to inserting when fewer rows changed than entities were
   * given. Example: with three entities of which two already have rows, handleMultiple returns 2.
   * Since 2 is less than 3, all three entities go to the INSERT OR REPLACE adapter, which
   * overwrites the two existing rows again and adds the third.
   */
  @Override
  public void update(final CompanyPermission... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the update or the fallback insert throws, setTransactionSuccessful is not reached, and
    // the updates and inserts are rolled back together.
    try {
      // Entities whose cmpID has no row are then inserted.
      if (__updateAdapterOfCompanyPermission.handleMultiple(objects) < objects.length) __insertionAdapterOfCompanyPermission.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend read of one entity by cmpID. The statement is bound here on the caller's thread, and a
   * callable that runs the SELECT and maps the row is handed to CoroutinesRoom.execute. Returns
   * null when no row matches, which includes every call with a null cmpId, since cmpID = NULL
   * matches nothing.
   */
  @Override
  public java.lang.Object getCompanyPermission(final String cmpId,
      final Continuation<? super CompanyPermission> continuation) {
    // Selects every column, so the mapping below finds columns by name. If the table loses one of
    // the named columns, getColumnIndexOrThrow throws.
    final String _sql = "SELECT * FROM COMPANY_PERMISSION_TABLE WHERE cmpID = ?";
    // Takes a pooled query object sized for one argument. It must go back to the pool through
    // release, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL instead of being passed to bindString, and the query then
    // returns no row.
    if (cmpId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmpId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument means the callable runs as a plain query and is not wrapped in a
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CompanyPermission>() {
      @Override
      public CompanyPermission call() throws Exception {
        // With maybeCopy false the cursor is read in place, and it is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are looked up by name through CursorUtil.getColumnIndexOrThrow, so the code does not depend on the
          // column order that SELECT * returns.
          final int _cursorIndexOfCmpID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpID");
          final int _cursorIndexOfIntegrationManage = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationManage");
          final int _cursorIndexOfEmailManage = CursorUtil.getColumnIndexOrThrow(_cursor, "emailManage");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfAllActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "allActivity");
          final int _cursorIndexOfAllMention = CursorUtil.getColumnIndexOrThrow(_cursor, "allMention");
          final int _cursorIndexOfApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "approval");
          final int _cursorIndexOfAutomation = CursorUtil.getColumnIndexOrThrow(_cursor, "automation");
          final int _cursorIndexOfDm = CursorUtil.getColumnIndexOrThrow(_cursor, "dm");
          final int _cursorIndexOfDmCreateRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "dmCreateRoom");
          final int _cursorIndexOfDmInviteRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "dmInviteRoom");
          final int _cursorIndexOfFileDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDelete");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMessageDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDelete");
          final int _cursorIndexOfMessageEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "messageEdit");
          final int _cursorIndexOfMessageShareToDm = CursorUtil.getColumnIndexOrThrow(_cursor, "messageShareToDm");
          final int _cursorIndexOfOkr = CursorUtil.getColumnIndexOrThrow(_cursor, "okr");
          final int _cursorIndexOfShortcut = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcut");
          final int _cursorIndexOfShortcutEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcutEdit");
          final int _cursorIndexOfWorkspaceCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceCreate");
          final int _cursorIndexOfWorkspaceExit = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceExit");
          final int _cursorIndexOfWorkspaceExplore = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceExplore");
          final int _cursorIndexOfWorkspaceJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceJoin");
          final CompanyPermission _result;
          // Only the first row is mapped. Any further rows are ignored, and an empty result gives
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpCmpID;
            // cmpID is read as text, and SQL NULL stays Java null.
            if (_cursor.isNull(_cursorIndexOfCmpID)) {
              _tmpCmpID = null;
            } else {
              _tmpCmpID = _cursor.getString(_cursorIndexOfCmpID);
            }
            final CompanyRole _tmpIntegrationManage;
            final String _tmp;
            // Each role column goes through the same two steps. First the stored text, or null for
            // SQL NULL, is read into a _tmp variable; then parseCompanyRole turns it into a
            // CompanyRole. Whatever parseCompanyRole returns for null is what the entity receives.
            if (_cursor.isNull(_cursorIndexOfIntegrationManage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIntegrationManage);
            }
            _tmpIntegrationManage = __databaseTypeConvert.parseCompanyRole(_tmp);
            final CompanyRole _tmpEmailManage;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEmailManage)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEmailManage);
            }
            _tmpEmailManage = __databaseTypeConvert.parseCompanyRole(_tmp_1);
            final CompanyRole _tmpAdmin;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdmin);
            }
            _tmpAdmin = __databaseTypeConvert.parseCompanyRole(_tmp_2);
            final CompanyRole _tmpAllActivity;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAllActivity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAllActivity);
            }
            _tmpAllActivity = __databaseTypeConvert.parseCompanyRole(_tmp_3);
            final CompanyRole _tmpAllMention;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAllMention)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAllMention);
            }
            _tmpAllMention = __databaseTypeConvert.parseCompanyRole(_tmp_4);
            final CompanyRole _tmpApproval;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApproval)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfApproval);
            }
            _tmpApproval = __databaseTypeConvert.parseCompanyRole(_tmp_5);
            final CompanyRole _tmpAutomation;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAutomation)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAutomation);
            }
            _tmpAutomation = __databaseTypeConvert.parseCompanyRole(_tmp_6);
            final CompanyRole _tmpDm;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDm)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDm);
            }
            _tmpDm = __databaseTypeConvert.parseCompanyRole(_tmp_7);
            final CompanyRole _tmpDmCreateRoom;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDmCreateRoom)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDmCreateRoom);
            }
            _tmpDmCreateRoom = __databaseTypeConvert.parseCompanyRole(_tmp_8);
            final CompanyRole _tmpDmInviteRoom;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDmInviteRoom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDmInviteRoom);
            }
            _tmpDmInviteRoom = __databaseTypeConvert.parseCompanyRole(_tmp_9);
            final CompanyRole _tmpFileDelete;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfFileDelete)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfFileDelete);
            }
            _tmpFileDelete = __databaseTypeConvert.parseCompanyRole(_tmp_10);
            final CompanyRole _tmpMembers;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseCompanyRole(_tmp_11);
            final CompanyRole _tmpMessageDelete;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfMessageDelete)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfMessageDelete);
            }
            _tmpMessageDelete = __databaseTypeConvert.parseCompanyRole(_tmp_12);
            final CompanyRole _tmpMessageEdit;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMessageEdit)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMessageEdit);
            }
            _tmpMessageEdit = __databaseTypeConvert.parseCompanyRole(_tmp_13);
            final CompanyRole _tmpMessageShareToDm;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessageShareToDm)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMessageShareToDm);
            }
            _tmpMessageShareToDm = __databaseTypeConvert.parseCompanyRole(_tmp_14);
            final CompanyRole _tmpOkr;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfOkr)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfOkr);
            }
            _tmpOkr = __databaseTypeConvert.parseCompanyRole(_tmp_15);
            final CompanyRole _tmpShortcut;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfShortcut)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfShortcut);
            }
            _tmpShortcut = __databaseTypeConvert.parseCompanyRole(_tmp_16);
            final CompanyRole _tmpShortcutEdit;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfShortcutEdit)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfShortcutEdit);
            }
            _tmpShortcutEdit = __databaseTypeConvert.parseCompanyRole(_tmp_17);
            final CompanyRole _tmpWorkspaceCreate;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfWorkspaceCreate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfWorkspaceCreate);
            }
            _tmpWorkspaceCreate = __databaseTypeConvert.parseCompanyRole(_tmp_18);
            final CompanyRole _tmpWorkspaceExit;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfWorkspaceExit)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfWorkspaceExit);
            }
            _tmpWorkspaceExit = __databaseTypeConvert.parseCompanyRole(_tmp_19);
            final CompanyRole _tmpWorkspaceExplore;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfWorkspaceExplore)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfWorkspaceExplore);
            }
            _tmpWorkspaceExplore = __databaseTypeConvert.parseCompanyRole(_tmp_20);
            final CompanyRole _tmpWorkspaceJoin;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfWorkspaceJoin)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfWorkspaceJoin);
            }
            _tmpWorkspaceJoin = __databaseTypeConvert.parseCompanyRole(_tmp_21);
            // Constructor arguments follow the table's column order, cmpID first and workspaceJoin
            // last. This read path relies on that order matching CompanyPermission's constructor.
            _result = new CompanyPermission(_tmpCmpID,_tmpIntegrationManage,_tmpEmailManage,_tmpAdmin,_tmpAllActivity,_tmpAllMention,_tmpApproval,_tmpAutomation,_tmpDm,_tmpDmCreateRoom,_tmpDmInviteRoom,_tmpFileDelete,_tmpMembers,_tmpMessageDelete,_tmpMessageEdit,_tmpMessageShareToDm,_tmpOkr,_tmpShortcut,_tmpShortcutEdit,_tmpWorkspaceCreate,_tmpWorkspaceExit,_tmpWorkspaceExplore,_tmpWorkspaceJoin);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released whether mapping succeeds or
          // throws, so each call returns its query object to the pool exactly once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observable read of one entity by cmpID. createLiveData reruns the callable whenever Room's
   * invalidation tracker reports a change to COMPANY_PERMISSION_TABLE while the LiveData is
   * active, and it emits the mapped entity or null. The statement is bound once here and reused by
   * every rerun.
   */
  @Override
  public LiveData<CompanyPermission> getCompanyPermissionForObserve(final String cmpId) {
    // Same SELECT as the suspend read.
    final String _sql = "SELECT * FROM COMPANY_PERMISSION_TABLE WHERE cmpID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // Null handling is the same as in getCompanyPermission: a null cmpId binds NULL, so every
    // emission is null.
    if (cmpId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmpId);
    }
    // The table array names what is watched for invalidation. Writes to that table, including this
    // DAO's insert, delete and update, cause a refresh while the LiveData is observed. The false
    // argument means each run is a plain query with no transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"COMPANY_PERMISSION_TABLE"}, false, new Callable<CompanyPermission>() {
      @Override
      public CompanyPermission call() throws Exception {
        // Each run opens a new cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are looked up again on every run because each run has its own cursor.
          final int _cursorIndexOfCmpID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpID");
          final int _cursorIndexOfIntegrationManage = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationManage");
          final int _cursorIndexOfEmailManage = CursorUtil.getColumnIndexOrThrow(_cursor, "emailManage");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfAllActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "allActivity");
          final int _cursorIndexOfAllMention = CursorUtil.getColumnIndexOrThrow(_cursor, "allMention");
          final int _cursorIndexOfApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "approval");
          final int _cursorIndexOfAutomation = CursorUtil.getColumnIndexOrThrow(_cursor, "automation");
          final int _cursorIndexOfDm = CursorUtil.getColumnIndexOrThrow(_cursor, "dm");
          final int _cursorIndexOfDmCreateRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "dmCreateRoom");
          final int _cursorIndexOfDmInviteRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "dmInviteRoom");
          final int _cursorIndexOfFileDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDelete");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMessageDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDelete");
          final int _cursorIndexOfMessageEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "messageEdit");
          final int _cursorIndexOfMessageShareToDm = CursorUtil.getColumnIndexOrThrow(_cursor, "messageShareToDm");
          final int _cursorIndexOfOkr = CursorUtil.getColumnIndexOrThrow(_cursor, "okr");
          final int _cursorIndexOfShortcut = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcut");
          final int _cursorIndexOfShortcutEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcutEdit");
          final int _cursorIndexOfWorkspaceCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceCreate");
          final int _cursorIndexOfWorkspaceExit = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceExit");
          final int _cursorIndexOfWorkspaceExplore = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceExplore");
          final int _cursorIndexOfWorkspaceJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceJoin");
          final CompanyPermission _result;
          // As in getCompanyPermission, only the first row becomes the result, and no row yields
          // null, which the LiveData emits as its value.
          if (_cursor.moveToFirst()) {
            final String _tmpCmpID;
            if (_cursor.isNull(_cursorIndexOfCmpID)) {
              _tmpCmpID = null;
            } else {
              _tmpCmpID = _cursor.getString(_cursorIndexOfCmpID);
            }
            final CompanyRole _tmpIntegrationManage;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfIntegrationManage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIntegrationManage);
            }
            // Same null-preserving read followed by parseCompanyRole as the suspend path. The two
            // mappers must change together.
            _tmpIntegrationManage = __databaseTypeConvert.parseCompanyRole(_tmp);
            final CompanyRole _tmpEmailManage;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEmailManage)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEmailManage);
            }
            _tmpEmailManage = __databaseTypeConvert.parseCompanyRole(_tmp_1);
            final CompanyRole _tmpAdmin;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdmin);
            }
            _tmpAdmin = __databaseTypeConvert.parseCompanyRole(_tmp_2);
            final CompanyRole _tmpAllActivity;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAllActivity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAllActivity);
            }
            _tmpAllActivity = __databaseTypeConvert.parseCompanyRole(_tmp_3);
            final CompanyRole _tmpAllMention;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAllMention)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAllMention);
            }
            _tmpAllMention = __databaseTypeConvert.parseCompanyRole(_tmp_4);
            final CompanyRole _tmpApproval;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApproval)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfApproval);
            }
            _tmpApproval = __databaseTypeConvert.parseCompanyRole(_tmp_5);
            final CompanyRole _tmpAutomation;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAutomation)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAutomation);
            }
            _tmpAutomation = __databaseTypeConvert.parseCompanyRole(_tmp_6);
            final CompanyRole _tmpDm;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDm)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDm);
            }
            _tmpDm = __databaseTypeConvert.parseCompanyRole(_tmp_7);
            final CompanyRole _tmpDmCreateRoom;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDmCreateRoom)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDmCreateRoom);
            }
            _tmpDmCreateRoom = __databaseTypeConvert.parseCompanyRole(_tmp_8);
            final CompanyRole _tmpDmInviteRoom;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDmInviteRoom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDmInviteRoom);
            }
            _tmpDmInviteRoom = __databaseTypeConvert.parseCompanyRole(_tmp_9);
            final CompanyRole _tmpFileDelete;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfFileDelete)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfFileDelete);
            }
            _tmpFileDelete = __databaseTypeConvert.parseCompanyRole(_tmp_10);
            final CompanyRole _tmpMembers;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseCompanyRole(_tmp_11);
            final CompanyRole _tmpMessageDelete;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfMessageDelete)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfMessageDelete);
            }
            _tmpMessageDelete = __databaseTypeConvert.parseCompanyRole(_tmp_12);
            final CompanyRole _tmpMessageEdit;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMessageEdit)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMessageEdit);
            }
            _tmpMessageEdit = __databaseTypeConvert.parseCompanyRole(_tmp_13);
            final CompanyRole _tmpMessageShareToDm;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMessageShareToDm)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMessageShareToDm);
            }
            _tmpMessageShareToDm = __databaseTypeConvert.parseCompanyRole(_tmp_14);
            final CompanyRole _tmpOkr;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfOkr)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfOkr);
            }
            _tmpOkr = __databaseTypeConvert.parseCompanyRole(_tmp_15);
            final CompanyRole _tmpShortcut;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfShortcut)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfShortcut);
            }
            _tmpShortcut = __databaseTypeConvert.parseCompanyRole(_tmp_16);
            final CompanyRole _tmpShortcutEdit;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfShortcutEdit)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfShortcutEdit);
            }
            _tmpShortcutEdit = __databaseTypeConvert.parseCompanyRole(_tmp_17);
            final CompanyRole _tmpWorkspaceCreate;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfWorkspaceCreate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfWorkspaceCreate);
            }
            _tmpWorkspaceCreate = __databaseTypeConvert.parseCompanyRole(_tmp_18);
            final CompanyRole _tmpWorkspaceExit;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfWorkspaceExit)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfWorkspaceExit);
            }
            _tmpWorkspaceExit = __databaseTypeConvert.parseCompanyRole(_tmp_19);
            final CompanyRole _tmpWorkspaceExplore;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfWorkspaceExplore)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfWorkspaceExplore);
            }
            _tmpWorkspaceExplore = __databaseTypeConvert.parseCompanyRole(_tmp_20);
            final CompanyRole _tmpWorkspaceJoin;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfWorkspaceJoin)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfWorkspaceJoin);
            }
            _tmpWorkspaceJoin = __databaseTypeConvert.parseCompanyRole(_tmp_21);
            // Same argument order as the constructor call in the suspend path.
            _result = new CompanyPermission(_tmpCmpID,_tmpIntegrationManage,_tmpEmailManage,_tmpAdmin,_tmpAllActivity,_tmpAllMention,_tmpApproval,_tmpAutomation,_tmpDm,_tmpDmCreateRoom,_tmpDmInviteRoom,_tmpFileDelete,_tmpMembers,_tmpMessageDelete,_tmpMessageEdit,_tmpMessageShareToDm,_tmpOkr,_tmpShortcut,_tmpShortcutEdit,_tmpWorkspaceCreate,_tmpWorkspaceExit,_tmpWorkspaceExplore,_tmpWorkspaceJoin);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must outlive this run, because the next
          // invalidation reuses it.
          _cursor.close();
        }
      }

      // The query is shared by every LiveData refresh, so it is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no required converters and returns an immutable empty list. The only converter used
   * here is the one this class creates itself in __databaseTypeConvert.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
