/*
 * Maps ApprovalTemplate objects to and from rows of APPROVAL_TEMPLATE_TABLE through Room. The
 * write methods bind entity fields into prepared INSERT, DELETE and UPDATE statements and run each
 * batch inside one transaction on the shared RoomDatabase. The read methods turn cursor rows back
 * into ApprovalTemplate or IdNamePair objects. A single DatabaseJsonConverter is shared by every
 * path that touches the created column, turning the Date into a Long for storage and back. The
 * reads are lazy: the paged factory and the LiveData run their query only when a page is loaded or
 * the data is observed.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class ApprovalTemplateDAO_Impl implements ApprovalTemplateDAO {
  /**
   * One converter instance serves insert binding, update binding and paged reading, so created
   * goes through the same dateToLong and longToDate pair in both directions.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Every adapter, the shared statement and both queries are bound to this database, and the write
   * methods begin and end their transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApprovalTemplate> __insertionAdapterOfApprovalTemplate;

  private final EntityDeletionOrUpdateAdapter<ApprovalTemplate> __deletionAdapterOfApprovalTemplate;

  private final EntityDeletionOrUpdateAdapter<ApprovalTemplate> __updateAdapterOfApprovalTemplate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All adapters and the delete-all statement are built once here and reused by every call. Each
   * supplies its SQL through createQuery and fills the placeholders through bind.
   */
  public ApprovalTemplateDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApprovalTemplate = new EntityInsertionAdapter<ApprovalTemplate>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique or primary key column is
        // replaced instead of making the insert abort.
        return "INSERT OR REPLACE INTO `APPROVAL_TEMPLATE_TABLE` (`approvalCategoryId`,`approvalCategoryName`,`cmpId`,`created`,`reqUserId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovalTemplate value) {
        // Placeholder indexes are 1-based and follow the column list order. Each nullable string
        // binds SQL NULL rather than passing null to bindString.
        if (value.getApprovalCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApprovalCategoryId());
        }

        if (value.getApprovalCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApprovalCategoryName());
        }

        if (value.getCmpId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCmpId());
        }

        // created is stored as the Long returned by the converter. Whatever the converter maps to
        // null is stored as NULL in column 4.
        final Long _tmp;
        _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }

        if (value.getReqUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReqUserId());
        }
      }
    };
    this.__deletionAdapterOfApprovalTemplate = new EntityDeletionOrUpdateAdapter<ApprovalTemplate>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on approvalCategoryId alone, so the other fields of the passed object
        // do not affect which row is deleted. A null id binds NULL, and = NULL matches no row in
        // SQL, so nothing is deleted.
        return "DELETE FROM `APPROVAL_TEMPLATE_TABLE` WHERE `approvalCategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovalTemplate value) {
        if (value.getApprovalCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApprovalCategoryId());
        }
      }
    };
    this.__updateAdapterOfApprovalTemplate = new EntityDeletionOrUpdateAdapter<ApprovalTemplate>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: as the new value in slot 1 and as the WHERE key in slot 6. If a
        // constraint is violated, UPDATE OR ABORT stops the statement and raises an error.
        return "UPDATE OR ABORT `APPROVAL_TEMPLATE_TABLE` SET `approvalCategoryId` = ?,`approvalCategoryName` = ?,`cmpId` = ?,`created` = ?,`reqUserId` = ? WHERE `approvalCategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovalTemplate value) {
        if (value.getApprovalCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApprovalCategoryId());
        }

        if (value.getApprovalCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApprovalCategoryName());
        }

        if (value.getCmpId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCmpId());
        }

        final Long _tmp;
        _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }

        if (value.getReqUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReqUserId());
        }

        // Slot 6 repeats the id as the row selector. An object with id A binds A to slots 1 and 6,
        // so row A is rewritten in place and its key stays the same.
        if (value.getApprovalCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApprovalCategoryId());
        }
      }
    };
    // deleteAll acquires this shared statement and releases it on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM APPROVAL_TEMPLATE_TABLE";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ApprovalTemplate... approvalTemplateList) {
    // Room rejects this blocking call from inside a suspending transaction. If insert throws, the
    // finally block ends the transaction without marking it successful, so the whole batch rolls
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApprovalTemplate.insert(approvalTemplateList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final ApprovalTemplate[] approvalTemplateList,
      final Continuation<? super Unit> continuation) {
    // Delegates to the interface's default implementation and passes this DAO, so that
    // implementation can call back into the methods here.
    return ApprovalTemplateDAO.DefaultImpls.insertWithSubList(this, approvalTemplateList, continuation);
  }

  @Override
  public void delete(final ApprovalTemplate... approvalTemplateList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element. The number of affected rows it returns is
      // ignored here.
      __deletionAdapterOfApprovalTemplate.handleMultiple(approvalTemplateList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final ApprovalTemplate[] approvalTemplateList,
      final Continuation<? super Unit> continuation) {
    return ApprovalTemplateDAO.DefaultImpls.deleteWithSubList(this, approvalTemplateList, continuation);
  }

  @Override
  public void update(final ApprovalTemplate... approvalTemplateList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows changed. If that total is below the number
      // of objects, the whole array is inserted, not just the missing objects. Because insert uses
      // INSERT OR REPLACE, rows that were already updated are simply replaced again. For example,
      // three objects with only two matching rows give 2 < 3, so all three are inserted and the
      // third row is created. An empty array gives 0 < 0, so no insert runs.
      if (__updateAdapterOfApprovalTemplate.handleMultiple(approvalTemplateList) < approvalTemplateList.length) __insertionAdapterOfApprovalTemplate.insert(approvalTemplateList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the array delete, with the same per-element matching on approvalCategoryId inside
   * one transaction.
   */
  @Override
  public void delete(final List<? extends ApprovalTemplate> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfApprovalTemplate.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert. Unlike update, it has no update-then-insert fallback.
   */
  @Override
  public void insert(final List<? extends ApprovalTemplate> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApprovalTemplate.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, every row in the table is removed. The returned count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, ApprovalTemplate> getApprovalTemplateList(
      final String approvalCategoryName) {
    // The argument is used as the LIKE pattern exactly as given; no % or _ wildcards are added
    // here, so callers must supply them to get a substring match. The ESCAPE clause lets a pattern
    // mark literal wildcards with the character it names. A null name binds NULL, and LIKE NULL
    // matches no rows.
    final String _sql = "SELECT * FROM APPROVAL_TEMPLATE_TABLE WHERE approvalCategoryName LIKE ? ESCAPE '▒'";
    // The query is acquired once per call and shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (approvalCategoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, approvalCategoryName);
    }
    return new DataSource.Factory<Integer, ApprovalTemplate>() {
      @Override
      public LimitOffsetDataSource<ApprovalTemplate> create() {
        // The data source watches APPROVAL_TEMPLATE_TABLE, so a change to the table invalidates it
        // and the pager reloads with a new source from create.
        return new LimitOffsetDataSource<ApprovalTemplate>(__db, _statement, false, true, "APPROVAL_TEMPLATE_TABLE") {
          @Override
          protected List<ApprovalTemplate> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page. A column missing from the result
            // makes the lookup throw.
            final int _cursorIndexOfApprovalCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approvalCategoryId");
            final int _cursorIndexOfApprovalCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approvalCategoryName");
            final int _cursorIndexOfCmpId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cmpId");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfReqUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reqUserId");
            final List<ApprovalTemplate> _result = new ArrayList<ApprovalTemplate>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ApprovalTemplate _item;
              final String _tmpApprovalCategoryId;
              if (cursor.isNull(_cursorIndexOfApprovalCategoryId)) {
                _tmpApprovalCategoryId = null;
              } else {
                _tmpApprovalCategoryId = cursor.getString(_cursorIndexOfApprovalCategoryId);
              }
              final String _tmpApprovalCategoryName;
              if (cursor.isNull(_cursorIndexOfApprovalCategoryName)) {
                _tmpApprovalCategoryName = null;
              } else {
                _tmpApprovalCategoryName = cursor.getString(_cursorIndexOfApprovalCategoryName);
              }
              final String _tmpCmpId;
              if (cursor.isNull(_cursorIndexOfCmpId)) {
                _tmpCmpId = null;
              } else {
                _tmpCmpId = cursor.getString(_cursorIndexOfCmpId);
              }
              // created is read as a nullable Long first, so a NULL column reaches longToDate as
              // null rather than as a number from getLong.
              final Long _tmpCreated;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmpCreated = null;
              } else {
                _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated_1;
              _tmpCreated_1 = __databaseTypeConvert.longToDate(_tmpCreated);
              final String _tmpReqUserId;
              if (cursor.isNull(_cursorIndexOfReqUserId)) {
                _tmpReqUserId = null;
              } else {
                _tmpReqUserId = cursor.getString(_cursorIndexOfReqUserId);
              }
              // The constructor arguments follow the column order: id, name, cmpId, created date,
              // reqUserId.
              _item = new ApprovalTemplate(_tmpApprovalCategoryId,_tmpApprovalCategoryName,_tmpCmpId,_tmpCreated_1,_tmpReqUserId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<IdNamePair>> getAllTemplateIdNameList() {
    final String _sql = "SELECT approvalCategoryId AS id, approvalCategoryName AS name FROM APPROVAL_TEMPLATE_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's LiveData reruns call whenever the table is invalidated while the LiveData is
    // observed. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"APPROVAL_TEMPLATE_TABLE"}, false, new Callable<List<IdNamePair>>() {
      @Override
      public List<IdNamePair> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The fixed indexes 0 and 1 depend on the SELECT listing id and then name. Reordering
          // the SELECT requires changing these indexes.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final List<IdNamePair> _result = new ArrayList<IdNamePair>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IdNamePair _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new IdNamePair(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the statement is kept so later reruns can
          // reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Because every LiveData refresh reuses the statement, it is released only when the
        // callable is finalized by the garbage collector.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list. DatabaseJsonConverter is created directly as a field rather than being
   * supplied through this list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
