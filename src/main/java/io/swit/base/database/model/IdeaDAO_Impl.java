/*
 * Stores and reads Idea rows in IDEA_TABLE through one RoomDatabase. On write, each Idea becomes
 * 21 bound columns, and on read the same columns become an Idea again. Dates, lists and structured
 * fields pass through a single DatabaseJsonConverter. The blocking writes (insert, delete, update)
 * each wrap their batch in a transaction and refuse to run inside a suspending one. The suspending
 * methods instead hand a Callable to CoroutinesRoom.execute, which resumes the caller's
 * continuation with the callable's result. Queries that produce UserIdea read the idea rows twice:
 * once to gather their userID values, then, after the three private relationship fetchers have
 * filled User, AccountUser and InstalledApp maps, once more to build each result.
 */
package io.swit.base.database.model;
import java.util.Map;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every adapter and statement is created once in the constructor from the database passed in, then
 * reused by every call on this instance. The adapters and the shared delete statement supply their
 * SQL through createQuery, and Room compiles that SQL when a statement is first acquired, not when
 * this object is built.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IdeaDAO_Impl implements IdeaDAO {
  // Every transaction, statement, query and invalidation tracker in this class goes through this
  // database. Each write path calls beginTransaction, setTransactionSuccessful and endTransaction
  // in that order. If setTransactionSuccessful is skipped, for example because an exception was
  // thrown, endTransaction rolls the work back.
  private final RoomDatabase __db;

  // Writes whole Idea rows with INSERT OR REPLACE, so a row that clashes with a unique constraint
  // replaces the stored row instead of failing. Both insert overloads use it, and update uses it
  // as its fallback when some ideas were not found.
  private final EntityInsertionAdapter<Idea> __insertionAdapterOfIdea;

  // One converter instance serves every non-primitive column. Dates go to and from Long, and
  // assets, notification data, open graphs, reactions, properties and the related users' list
  // fields go to and from String. Every call on this DAO shares this object.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // Deletes by msgID alone. Only that getter of the passed Idea is read, so the Idea's other
  // fields may differ from the stored row without affecting the delete.
  private final EntityDeletionOrUpdateAdapter<Idea> __deletionAdapterOfIdea;

  // Rewrites all 21 columns of the row whose msgID matches. UPDATE OR ABORT makes a constraint
  // clash abort the statement and surface as an exception, rather than replacing some other row.
  private final EntityDeletionOrUpdateAdapter<Idea> __updateAdapterOfIdea;

  // Precompiled single-key delete shared by all deleteIdea calls. Callers must acquire it, bind
  // it, execute it and release it, in that order, because the same compiled statement is handed
  // out again after each release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdea;

  // Only builds the anonymous adapter objects around the given database. No SQL is run here, so
  // constructing the DAO does not touch the tables.
  public IdeaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind sets each of the 21 arguments on every call, either as a value or as NULL, so no
    // argument carries over from the previously inserted Idea when the same compiled statement is
    // reused for the next one.
    this.__insertionAdapterOfIdea = new EntityInsertionAdapter<Idea>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices used in bind below: msgID is 1, isBookmark
        // 4, ideaAssets 5, created 9, modified 10, cmtCount 11, notiJson 12 and properties 21.
        // Adding a column means adding it here, in the update adapter's SET list, and in every
        // reader, with a matching bind call at the next index.
        return "INSERT OR REPLACE INTO `IDEA_TABLE` (`msgID`,`rich`,`body`,`isBookmark`,`ideaAssets`,`chID`,`contID`,`contType`,`created`,`modified`,`cmtCount`,`notiJson`,`ogs`,`originMsgID`,`pinID`,`reactions`,`seq`,`userID`,`userName`,`wsID`,`properties`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Idea value) {
        // Nullable strings take the bindNull branch because the framework statement rejects a null
        // argument to bindString. Each nullable getter is therefore checked before binding.
        if (value.getMsgID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgID());
        }
        if (value.getRich() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRich());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The readers in this class
        // turn any non-zero value back into true.
        _tmp = value.isBookmark() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Assets have no null branch: the converter's result goes straight to bindString, so
        // assetsToJson must return text even for a null or empty list, or binding throws and the
        // transaction rolls back.
        stmt.bindString(5, __databaseTypeConvert.assetsToJson(value.getIdeaAssets()));
        if (value.getChID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChID());
        }
        if (value.getContID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContID());
        }
        if (value.getContType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContType());
        }
        // Dates are stored as whatever Long dateToLong returns. A null result, for example from a
        // null created Date, is stored as SQL NULL, which the range comparisons in getBetweenIdeas
        // never match.
        final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2 = __databaseTypeConvert.dateToLong(value.getModified());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        // cmtCount is a primitive int, so it is always bound as a number and never stored as NULL.
        stmt.bindLong(11, value.getCmtCount());
        // Like assets, notification data is bound without a null check, so notiJsonToJson must
        // always produce a non-null string.
        stmt.bindString(12, __databaseTypeConvert.notiJsonToJson(value.getNotiJson()));
        // Open graphs, reactions and properties differ from assets and notification data: their
        // converters may return null, and that null is stored as SQL NULL.
        final String _tmp_3 = __databaseTypeConvert.openGraphsToJson(value.getOgs());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        if (value.getOriginMsgID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOriginMsgID());
        }
        if (value.getPinID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPinID());
        }
        final String _tmp_4 = __databaseTypeConvert.reactionsToJson(value.getReactions());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        if (value.getSeq() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSeq());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserID());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserName());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWsID());
        }
        final String _tmp_5 = __databaseTypeConvert.dataPropertiesToJson(value.getProperties());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfIdea = new EntityDeletionOrUpdateAdapter<Idea>(__db) {
      @Override
      public String createQuery() {
        // Binds only argument 1, the msgID. A null msgID compares as NULL in SQL and so deletes
        // nothing.
        return "DELETE FROM `IDEA_TABLE` WHERE `msgID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Idea value) {
        // The null branch mirrors the insert adapter, so deleting an Idea with no msgID runs the
        // statement with a NULL argument instead of throwing.
        if (value.getMsgID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgID());
        }
      }
    };
    this.__updateAdapterOfIdea = new EntityDeletionOrUpdateAdapter<Idea>(__db) {
      @Override
      public String createQuery() {
        // Argument 22 is the key in the WHERE clause, and arguments 1 to 21 follow the same column
        // order as the insert adapter. The SET list and the insert column list must change
        // together.
        return "UPDATE OR ABORT `IDEA_TABLE` SET `msgID` = ?,`rich` = ?,`body` = ?,`isBookmark` = ?,`ideaAssets` = ?,`chID` = ?,`contID` = ?,`contType` = ?,`created` = ?,`modified` = ?,`cmtCount` = ?,`notiJson` = ?,`ogs` = ?,`originMsgID` = ?,`pinID` = ?,`reactions` = ?,`seq` = ?,`userID` = ?,`userName` = ?,`wsID` = ?,`properties` = ? WHERE `msgID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Idea value) {
        // Same mapping as the insert adapter's bind for arguments 1 to 21, including the unchecked
        // bindString calls for assets and notification data.
        if (value.getMsgID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgID());
        }
        if (value.getRich() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRich());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        final int _tmp;
        _tmp = value.isBookmark() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindString(5, __databaseTypeConvert.assetsToJson(value.getIdeaAssets()));
        if (value.getChID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChID());
        }
        if (value.getContID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContID());
        }
        if (value.getContType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContType());
        }
        final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2 = __databaseTypeConvert.dateToLong(value.getModified());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        stmt.bindLong(11, value.getCmtCount());
        stmt.bindString(12, __databaseTypeConvert.notiJsonToJson(value.getNotiJson()));
        final String _tmp_3 = __databaseTypeConvert.openGraphsToJson(value.getOgs());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        if (value.getOriginMsgID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOriginMsgID());
        }
        if (value.getPinID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPinID());
        }
        final String _tmp_4 = __databaseTypeConvert.reactionsToJson(value.getReactions());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        if (value.getSeq() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSeq());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserID());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserName());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWsID());
        }
        final String _tmp_5 = __databaseTypeConvert.dataPropertiesToJson(value.getProperties());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        // The key comes from the same getter as argument 1, so an update never changes a row's
        // msgID. It only finds the row already stored under that value and rewrites the other
        // columns.
        if (value.getMsgID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMsgID());
        }
      }
    };
    // Single-argument delete by msgID, compiled on first acquire and then reused by every
    // deleteIdea call.
    this.__preparedStmtOfDeleteIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IDEA_TABLE WHERE msgID=?";
        return _query;
      }
    };
  }

  // Inserts every given idea in one transaction. If any row fails, endTransaction runs without
  // setTransactionSuccessful and none of the batch is kept. An empty array opens and commits an
  // empty transaction.
  @Override
  public void insert(final Idea... ideas) {
    // Blocking DAO calls are not allowed while a suspending Room transaction is active; this check
    // throws in that case instead of running the write outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes once per idea, in array order, reusing the adapter's one compiled
      // statement for the whole array.
      __insertionAdapterOfIdea.insert(ideas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The body of this method is the interface's default implementation. Passing this DAO lets that
  // body call back into the methods of this class, and the continuation carries the suspending
  // result back to the caller.
  @Override
  public java.lang.Object insertWithSubList(final Idea[] ideas,
      final Continuation<? super Unit> p1) {
    return IdeaDAO.DefaultImpls.insertWithSubList(IdeaDAO_Impl.this, ideas, p1);
  }

  // Deletes each idea by its msgID inside one transaction. handleMultiple's affected-row count is
  // discarded, so ideas that have no stored row are skipped without error.
  @Override
  public void delete(final Idea... ideas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per element, reusing one compiled statement.
      __deletionAdapterOfIdea.handleMultiple(ideas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the default body exactly as insertWithSubList does; any splitting of the array or
  // extra transaction handling is decided there, not in this class.
  @Override
  public java.lang.Object deleteWithSubList(final Idea[] ideas,
      final Continuation<? super Unit> p1) {
    return IdeaDAO.DefaultImpls.deleteWithSubList(IdeaDAO_Impl.this, ideas, p1);
  }

  // handleMultiple returns the sum of rows changed by the per-idea updates. For example, with
  // three ideas of which two are stored, it returns 2, which is below 3, so all three go to the
  // insert adapter, whose INSERT OR REPLACE rewrites the two updated rows and adds the third. When
  // every idea matched, the insert step is skipped. Both steps share one transaction, so a failure
  // in either keeps neither.
  @Override
  public void update(final Idea... ideas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each idea is updated by its own msgID. Ideas with no stored row are then inserted.
      if (__updateAdapterOfIdea.handleMultiple(ideas) < ideas.length) __insertionAdapterOfIdea.insert(ideas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the array insert, with the same single-transaction rule. The adapter walks the
  // list in order, so within one call later elements are written after earlier ones.
  @Override
  public void insert(final List<? extends Idea> ideas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIdea.insert(ideas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of delete. One transaction wraps the whole list, so a failure partway through
  // restores every row already deleted in this call.
  @Override
  public void delete(final List<? extends Idea> ideas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIdea.handleMultiple(ideas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending delete by msgID. The continuation receives the count that executeUpdateDelete
  // reports, which is 0 when no row matched or when msgID is null.
  @Override
  public java.lang.Object deleteIdea(final String msgID, final Continuation<? super Integer> p1) {
    // The true flag asks CoroutinesRoom to run the callable in its transaction context. The
    // callable still opens its own transaction around the delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The acquired statement is released in the finally clause after endTransaction, on both
        // success and failure, so the next deleteIdea call can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdea.acquire();
        // Argument numbering starts at 1, matching the single placeholder in the shared delete
        // SQL.
        int _argIndex = 1;
        if (msgID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgID);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is boxed to Integer as
          // the callable's result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteIdea.release(_stmt);
        }
      }
    }, p1);
  }

  // Deletes, within one channel, every idea whose msgID is not in the given list, and returns the
  // number removed. For example, msgIDs [a, b] and chID c give DELETE FROM IDEA_TABLE WHERE msgID
  // NOT IN (?,?) AND chID=?, binding a to 1, b to 2 and c to 3. Rows of other channels are never
  // touched.
  @Override
  public java.lang.Object syncFromRemoteData(final String chID, final List<String> msgIDs,
      final Continuation<? super Integer> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The SQL is rebuilt on every call because the number of placeholders depends on the list
        // size, so this statement is compiled fresh rather than taken from a shared one.
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM IDEA_TABLE WHERE msgID NOT IN (");
        final int _inputSize = msgIDs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND chID=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // A null element binds NULL. Under SQL rules, msgID NOT IN a list containing NULL is never
        // true, so such a list makes the call delete nothing.
        for (String _item : msgIDs) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The channel argument always comes right after the list placeholders, so its index is the
        // list size plus one, for example 3 for a two-element list.
        _argIndex = 1 + _inputSize;
        // A null chID binds NULL, and chID=NULL matches no row, so nothing is deleted.
        if (chID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chID);
        }
        __db.beginTransaction();
        try {
          // The count is taken inside the transaction and returned only after
          // setTransactionSuccessful, so a thrown error rolls the delete back and the continuation
          // receives that error instead.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p2);
  }

  // Runs a caller-built query inside a transaction and returns the integer in the first column of
  // the first result row, or 0 when the query yields no rows. The query text and its arguments
  // come entirely from the caller; this method only reads the resulting cursor.
  @Override
  public java.lang.Object updateIdea(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super Integer> p1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Passing false means DBUtil hands back the cursor as it is, without copying its rows
          // into memory, which is enough for a single-value read.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
          try {
            final Integer _result;
            // moveToFirst is false for an empty result, so a query returning no rows yields 0
            // rather than an error.
            if(_cursor.moveToFirst()) {
              _result = _cursor.getInt(0);
            } else {
              _result = 0;
            }
            // The transaction is marked successful before the cursor closes, so any changes the
            // caller's query made are committed at endTransaction. An exception while reading
            // skips this call and rolls those changes back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Same shape as updateIdea: the caller's query runs in a transaction, and only the first column
  // of the first row is returned, or 0 when there is none.
  @Override
  public java.lang.Object updateIdeaBookmark(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super Integer> p1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
          try {
            final Integer _result;
            // Only column 0 of the first row is read; any further rows or columns the query
            // returns are ignored.
            if(_cursor.moveToFirst()) {
              _result = _cursor.getInt(0);
            } else {
              _result = 0;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Same result rule as updateIdea and updateIdeaBookmark. The three methods differ only in name,
  // so which rows and columns change depends entirely on the query the caller builds.
  @Override
  public java.lang.Object updateCommentCount(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super Integer> p1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
          try {
            final Integer _result;
            // The cursor is closed in the inner finally clause before endTransaction runs in the
            // outer one, on every path.
            if(_cursor.moveToFirst()) {
              _result = _cursor.getInt(0);
            } else {
              _result = 0;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Returns the ideas of one channel whose created value falls in the half-open range from
  // startDate, included, to endDate, excluded, newest first. In the signature endDate comes before
  // startDate, but startDate binds to the >= placeholder. For example, with converted values 100
  // and 200, rows created at 100 and 150 are returned, 150 first, and a row at 200 is not.
  @Override
  public java.lang.Object getBetweenIdeas(final String chID, final Date endDate,
      final Date startDate, final Continuation<? super List<Idea>> p3) {
    final String _sql = "SELECT * FROM IDEA_TABLE WHERE chID = ? AND created >= ? AND created < ? ORDER BY created DESC";
    // The statement comes from Room's pool with room for 3 arguments and is released in the
    // callable's finally clause after the cursor is closed. It must not be used after that
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chID);
    }
    // Argument 2 is created >= ?, so it takes the start date; argument 3 is created < ?, so it
    // takes the end date.
    _argIndex = 2;
    final Long _tmp = __databaseTypeConvert.dateToLong(startDate);
    // A null date binds NULL, and a comparison with NULL is never true, so a null start or end
    // gives an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = __databaseTypeConvert.dateToLong(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The arguments are bound before the coroutine starts, so their values are fixed when the
    // method is called, not when the query runs.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Idea>>() {
      @Override
      public List<Idea> call() throws Exception {
        // The read runs inside a transaction so every row comes from the same state of the table.
        // It changes nothing, yet setTransactionSuccessful is still called before returning.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // Columns are looked up by name, so the column order of SELECT * does not matter.
            // getColumnIndexOrThrow fails the whole read if any of the 21 columns is missing.
            final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
            final int _cursorIndexOfIdeaAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaAssets");
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
            final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
            final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
            final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
            final int _cursorIndexOfOgs = CursorUtil.getColumnIndexOrThrow(_cursor, "ogs");
            final int _cursorIndexOfOriginMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "originMsgID");
            final int _cursorIndexOfPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "pinID");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            // getCount sizes the list up front, and each pass of the loop turns the current row
            // into one Idea, keeping the query's created DESC order.
            final List<Idea> _result = new ArrayList<Idea>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Idea _item;
              final String _tmpMsgID;
              if (_cursor.isNull(_cursorIndexOfMsgID)) {
                _tmpMsgID = null;
              } else {
                _tmpMsgID = _cursor.getString(_cursorIndexOfMsgID);
              }
              final String _tmpRich;
              if (_cursor.isNull(_cursorIndexOfRich)) {
                _tmpRich = null;
              } else {
                _tmpRich = _cursor.getString(_cursorIndexOfRich);
              }
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              // isBookmark has no NULL branch: the stored integer is compared with 0, so 1 reads
              // back as true and 0 as false.
              final boolean _tmpIsBookmark;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmark);
              _tmpIsBookmark = _tmp_1 != 0;
              final List<Asset> _tmpIdeaAssets;
              final String _tmp_2;
              // Assets are the only converted column checked for NULL before parsing. A NULL value
              // gives a null list without calling parseAssets, while the other converted columns
              // pass null straight to their parser.
              if (_cursor.isNull(_cursorIndexOfIdeaAssets)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfIdeaAssets);
              }
              if (_tmp_2 == null) {
                _tmpIdeaAssets = null;
              } else {
                _tmpIdeaAssets = __databaseTypeConvert.parseAssets(_tmp_2);
              }
              final String _tmpChID;
              if (_cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = _cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpContID;
              if (_cursor.isNull(_cursorIndexOfContID)) {
                _tmpContID = null;
              } else {
                _tmpContID = _cursor.getString(_cursorIndexOfContID);
              }
              final String _tmpContType;
              if (_cursor.isNull(_cursorIndexOfContType)) {
                _tmpContType = null;
              } else {
                _tmpContType = _cursor.getString(_cursorIndexOfContType);
              }
              final Date _tmpCreated;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
              }
              // longToDate receives null for a NULL column, so the Date it returns in that case
              // decides what the Idea's created field holds.
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp_3);
              final Date _tmpModified;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfModified);
              }
              _tmpModified = __databaseTypeConvert.longToDate(_tmp_4);
              final int _tmpCmtCount;
              // cmtCount is read as a primitive int straight from the cursor, with no NULL branch.
              _tmpCmtCount = _cursor.getInt(_cursorIndexOfCmtCount);
              final NotiJson _tmpNotiJson;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfNotiJson);
              }
              _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_5);
              final List<OpenGraph> _tmpOgs;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfOgs)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfOgs);
              }
              // parseOpenGraphs, like parseReactions and parseDataProperties further on, is called
              // even when the column is NULL, so its handling of null decides the field's value.
              _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmp_6);
              final String _tmpOriginMsgID;
              if (_cursor.isNull(_cursorIndexOfOriginMsgID)) {
                _tmpOriginMsgID = null;
              } else {
                _tmpOriginMsgID = _cursor.getString(_cursorIndexOfOriginMsgID);
              }
              final String _tmpPinID;
              if (_cursor.isNull(_cursorIndexOfPinID)) {
                _tmpPinID = null;
              } else {
                _tmpPinID = _cursor.getString(_cursorIndexOfPinID);
              }
              final List<Reaction> _tmpReactions;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_7);
              final String _tmpSeq;
              if (_cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              final String _tmpWsID;
              if (_cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
              }
              final DataProperties _tmpProperties;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfProperties)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfProperties);
              }
              _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_8);
              // The constructor arguments follow the same 21-column order as the insert adapter. A
              // new column must be added in both adapters and in every reader like this one.
              _item = new Idea(_tmpMsgID,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpIdeaAssets,_tmpChID,_tmpContID,_tmpContType,_tmpCreated,_tmpModified,_tmpCmtCount,_tmpNotiJson,_tmpOgs,_tmpOriginMsgID,_tmpPinID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpWsID,_tmpProperties);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p3);
  }

  // Looks up one idea by msgID and resumes with it, or with null when no row matches. If several
  // rows matched, only the first would be used.
  @Override
  public java.lang.Object getByMsgID(final String msgID, final Continuation<? super Idea> p1) {
    final String _sql = "SELECT * FROM IDEA_TABLE WHERE msgID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Idea>() {
      @Override
      public Idea call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
            final int _cursorIndexOfIdeaAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaAssets");
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
            final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
            final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
            final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
            final int _cursorIndexOfOgs = CursorUtil.getColumnIndexOrThrow(_cursor, "ogs");
            final int _cursorIndexOfOriginMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "originMsgID");
            final int _cursorIndexOfPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "pinID");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            final Idea _result;
            // moveToFirst decides the result: no row gives null, and otherwise only the first row
            // is converted into the returned Idea.
            if(_cursor.moveToFirst()) {
              final String _tmpMsgID;
              if (_cursor.isNull(_cursorIndexOfMsgID)) {
                _tmpMsgID = null;
              } else {
                _tmpMsgID = _cursor.getString(_cursorIndexOfMsgID);
              }
              final String _tmpRich;
              if (_cursor.isNull(_cursorIndexOfRich)) {
                _tmpRich = null;
              } else {
                _tmpRich = _cursor.getString(_cursorIndexOfRich);
              }
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              final boolean _tmpIsBookmark;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
              _tmpIsBookmark = _tmp != 0;
              final List<Asset> _tmpIdeaAssets;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIdeaAssets)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdeaAssets);
              }
              if (_tmp_1 == null) {
                _tmpIdeaAssets = null;
              } else {
                _tmpIdeaAssets = __databaseTypeConvert.parseAssets(_tmp_1);
              }
              final String _tmpChID;
              if (_cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = _cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpContID;
              if (_cursor.isNull(_cursorIndexOfContID)) {
                _tmpContID = null;
              } else {
                _tmpContID = _cursor.getString(_cursorIndexOfContID);
              }
              final String _tmpContType;
              if (_cursor.isNull(_cursorIndexOfContType)) {
                _tmpContType = null;
              } else {
                _tmpContType = _cursor.getString(_cursorIndexOfContType);
              }
              final Date _tmpCreated;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp_2);
              final Date _tmpModified;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfModified);
              }
              _tmpModified = __databaseTypeConvert.longToDate(_tmp_3);
              final int _tmpCmtCount;
              _tmpCmtCount = _cursor.getInt(_cursorIndexOfCmtCount);
              final NotiJson _tmpNotiJson;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfNotiJson);
              }
              _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_4);
              final List<OpenGraph> _tmpOgs;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOgs)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOgs);
              }
              _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmp_5);
              final String _tmpOriginMsgID;
              if (_cursor.isNull(_cursorIndexOfOriginMsgID)) {
                _tmpOriginMsgID = null;
              } else {
                _tmpOriginMsgID = _cursor.getString(_cursorIndexOfOriginMsgID);
              }
              final String _tmpPinID;
              if (_cursor.isNull(_cursorIndexOfPinID)) {
                _tmpPinID = null;
              } else {
                _tmpPinID = _cursor.getString(_cursorIndexOfPinID);
              }
              final List<Reaction> _tmpReactions;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_6);
              final String _tmpSeq;
              if (_cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              final String _tmpWsID;
              if (_cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
              }
              final DataProperties _tmpProperties;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfProperties)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfProperties);
              }
              _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_7);
              _result = new Idea(_tmpMsgID,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpIdeaAssets,_tmpChID,_tmpContID,_tmpContType,_tmpCreated,_tmpModified,_tmpCmtCount,_tmpNotiJson,_tmpOgs,_tmpOriginMsgID,_tmpPinID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpWsID,_tmpProperties);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Builds a UserIdea for one msgID: the Idea plus the User, AccountUser and InstalledApp found
  // through the idea's userID, each null when its table has no match. Resumes with null when no
  // idea row exists.
  @Override
  public java.lang.Object getIdeaByMsgID(final String msgID,
      final Continuation<? super UserIdea> p1) {
    final String _sql = "SELECT * FROM IDEA_TABLE WHERE msgID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserIdea>() {
      @Override
      public UserIdea call() throws Exception {
        __db.beginTransaction();
        try {
          // The true argument lets DBUtil copy the result into memory when it does not fit one
          // cursor window. This cursor is read again after the relationship queries have run.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
            final int _cursorIndexOfIdeaAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaAssets");
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
            final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
            final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
            final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
            final int _cursorIndexOfOgs = CursorUtil.getColumnIndexOrThrow(_cursor, "ogs");
            final int _cursorIndexOfOriginMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "originMsgID");
            final int _cursorIndexOfPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "pinID");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            // The three maps start with keys only, and the fetchers replace the null values with
            // loaded rows. ArrayMap keeps one entry per distinct key, so ideas sharing a userID
            // cause only one lookup per table.
            final ArrayMap<String, AccountUser> _collectionEntityList = new ArrayMap<String, AccountUser>();
            final ArrayMap<String, User> _collectionEntityList_1 = new ArrayMap<String, User>();
            final ArrayMap<String, InstalledApp> _collectionEntityList_2 = new ArrayMap<String, InstalledApp>();
            // Each row's userID becomes the key of all three maps, including the InstalledApp map,
            // whose fetcher matches it against appID rather than userID.
            while(_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfUserID);
              _collectionEntityList_1.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
              _collectionEntityList.put(_tmpKey_1, null);
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfUserID);
              _collectionEntityList_2.put(_tmpKey_2, null);
            }
            // The key-gathering pass left the cursor after the last row; this rewinds it to before
            // the first row so the second pass can read the rows again.
            _cursor.moveToPosition(-1);
            // Each fetcher runs its own query on the database while the outer transaction is open.
            // The maps are filled in place, and keys with no matching row keep a null value.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionEntityList_1);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionEntityList);
            __fetchRelationshipINSTALLEDAPPTABLEAsioSwitBaseDatabaseModelInstalledApp(_collectionEntityList_2);
            final UserIdea _result;
            if (_cursor.moveToFirst()) {
              final Idea _tmpIdea;
              final String _tmpMsgID;
              if (_cursor.isNull(_cursorIndexOfMsgID)) {
                _tmpMsgID = null;
              } else {
                _tmpMsgID = _cursor.getString(_cursorIndexOfMsgID);
              }
              final String _tmpRich;
              if (_cursor.isNull(_cursorIndexOfRich)) {
                _tmpRich = null;
              } else {
                _tmpRich = _cursor.getString(_cursorIndexOfRich);
              }
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              final boolean _tmpIsBookmark;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
              _tmpIsBookmark = _tmp != 0;
              final List<Asset> _tmpIdeaAssets;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIdeaAssets)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdeaAssets);
              }
              if (_tmp_1 == null) {
                _tmpIdeaAssets = null;
              } else {
                _tmpIdeaAssets = __databaseTypeConvert.parseAssets(_tmp_1);
              }
              final String _tmpChID;
              if (_cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = _cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpContID;
              if (_cursor.isNull(_cursorIndexOfContID)) {
                _tmpContID = null;
              } else {
                _tmpContID = _cursor.getString(_cursorIndexOfContID);
              }
              final String _tmpContType;
              if (_cursor.isNull(_cursorIndexOfContType)) {
                _tmpContType = null;
              } else {
                _tmpContType = _cursor.getString(_cursorIndexOfContType);
              }
              final Date _tmpCreated;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp_2);
              final Date _tmpModified;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfModified);
              }
              _tmpModified = __databaseTypeConvert.longToDate(_tmp_3);
              final int _tmpCmtCount;
              _tmpCmtCount = _cursor.getInt(_cursorIndexOfCmtCount);
              final NotiJson _tmpNotiJson;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfNotiJson);
              }
              _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_4);
              final List<OpenGraph> _tmpOgs;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOgs)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOgs);
              }
              _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmp_5);
              final String _tmpOriginMsgID;
              if (_cursor.isNull(_cursorIndexOfOriginMsgID)) {
                _tmpOriginMsgID = null;
              } else {
                _tmpOriginMsgID = _cursor.getString(_cursorIndexOfOriginMsgID);
              }
              final String _tmpPinID;
              if (_cursor.isNull(_cursorIndexOfPinID)) {
                _tmpPinID = null;
              } else {
                _tmpPinID = _cursor.getString(_cursorIndexOfPinID);
              }
              final List<Reaction> _tmpReactions;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_6);
              final String _tmpSeq;
              if (_cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              final String _tmpWsID;
              if (_cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
              }
              final DataProperties _tmpProperties;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfProperties)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfProperties);
              }
              _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_7);
              _tmpIdea = new Idea(_tmpMsgID,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpIdeaAssets,_tmpChID,_tmpContID,_tmpContType,_tmpCreated,_tmpModified,_tmpCmtCount,_tmpNotiJson,_tmpOgs,_tmpOriginMsgID,_tmpPinID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpWsID,_tmpProperties);
              // The lookups use the same userID read that served as the map key in the first pass.
              // A NULL userID maps to the null key, which the fetcher never fills.
              final User _tmpUser;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserID);
              _tmpUser = _collectionEntityList_1.get(_tmpKey_3);
              final AccountUser _tmpAccountUser;
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfUserID);
              _tmpAccountUser = _collectionEntityList.get(_tmpKey_4);
              final InstalledApp _tmpInstalledApp;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfUserID);
              _tmpInstalledApp = _collectionEntityList_2.get(_tmpKey_5);
              // A missing related row leaves its slot in UserIdea null. The Idea itself is built
              // whether or not any related row exists.
              _result = new UserIdea(_tmpIdea,_tmpUser,_tmpAccountUser,_tmpInstalledApp);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Pages the ideas of one workspace and channel, newest first, as UserIdea. The statement is
  // bound once here and shared by every DataSource the factory creates. Each source wraps the
  // query with LIMIT and OFFSET and is invalidated when any of the four listed tables changes,
  // which makes the paging library ask the factory for a fresh source.
  @Override
  public DataSource.Factory<Integer, UserIdea> getAll(final String wsID, final String chID) {
    // Both wsID and chID must match. A null for either binds NULL, and the comparison then matches
    // no row, so every page is empty.
    final String _sql = "SELECT * FROM IDEA_TABLE WHERE wsID=? AND chID=? ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (chID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chID);
    }
    return new DataSource.Factory<Integer, UserIdea>() {
      @Override
      public LimitOffsetDataSource<UserIdea> create() {
        // The first true makes each page load run inside a transaction. The table list includes
        // the related tables too, so a change to a user, account user or installed app refreshes
        // the list even when no idea changed.
        return new LimitOffsetDataSource<UserIdea>(__db, _statement, true, true, new String[]{"USER_TABLE","ACCOUNT_USER_TABLE","INSTALLED_APP_TABLE","IDEA_TABLE"}) {
          @Override
          protected List<UserIdea> convertRows(Cursor _cursor) {
            final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
            final int _cursorIndexOfIdeaAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaAssets");
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
            final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
            final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
            final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
            final int _cursorIndexOfOgs = CursorUtil.getColumnIndexOrThrow(_cursor, "ogs");
            final int _cursorIndexOfOriginMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "originMsgID");
            final int _cursorIndexOfPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "pinID");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            // In this method the unsuffixed map holds User and the _1 map holds AccountUser, the
            // reverse of getIdeaByMsgID; each map is still passed to the fetcher of its own type.
            final ArrayMap<String, User> _collectionEntityList = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionEntityList_1 = new ArrayMap<String, AccountUser>();
            final ArrayMap<String, InstalledApp> _collectionEntityList_2 = new ArrayMap<String, InstalledApp>();
            while(_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfUserID);
              _collectionEntityList.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
              _collectionEntityList_1.put(_tmpKey_1, null);
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfUserID);
              _collectionEntityList_2.put(_tmpKey_2, null);
            }
            // The key-gathering pass left the cursor after the last row; moving to -1 lets the
            // moveToNext loop below visit every row of the page again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionEntityList);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionEntityList_1);
            __fetchRelationshipINSTALLEDAPPTABLEAsioSwitBaseDatabaseModelInstalledApp(_collectionEntityList_2);
            // The list is sized by the page's row count, and its order follows the cursor, which
            // is created DESC from the query.
            final List<UserIdea> _result = new ArrayList<UserIdea>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final UserIdea _item;
              final Idea _tmpIdea;
              final String _tmpMsgID;
              if (_cursor.isNull(_cursorIndexOfMsgID)) {
                _tmpMsgID = null;
              } else {
                _tmpMsgID = _cursor.getString(_cursorIndexOfMsgID);
              }
              final String _tmpRich;
              if (_cursor.isNull(_cursorIndexOfRich)) {
                _tmpRich = null;
              } else {
                _tmpRich = _cursor.getString(_cursorIndexOfRich);
              }
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              final boolean _tmpIsBookmark;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
              _tmpIsBookmark = _tmp != 0;
              final List<Asset> _tmpIdeaAssets;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIdeaAssets)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdeaAssets);
              }
              if (_tmp_1 == null) {
                _tmpIdeaAssets = null;
              } else {
                _tmpIdeaAssets = __databaseTypeConvert.parseAssets(_tmp_1);
              }
              final String _tmpChID;
              if (_cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = _cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpContID;
              if (_cursor.isNull(_cursorIndexOfContID)) {
                _tmpContID = null;
              } else {
                _tmpContID = _cursor.getString(_cursorIndexOfContID);
              }
              final String _tmpContType;
              if (_cursor.isNull(_cursorIndexOfContType)) {
                _tmpContType = null;
              } else {
                _tmpContType = _cursor.getString(_cursorIndexOfContType);
              }
              final Date _tmpCreated;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp_2);
              final Date _tmpModified;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfModified);
              }
              _tmpModified = __databaseTypeConvert.longToDate(_tmp_3);
              final int _tmpCmtCount;
              _tmpCmtCount = _cursor.getInt(_cursorIndexOfCmtCount);
              final NotiJson _tmpNotiJson;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfNotiJson);
              }
              _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_4);
              final List<OpenGraph> _tmpOgs;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOgs)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOgs);
              }
              _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmp_5);
              final String _tmpOriginMsgID;
              if (_cursor.isNull(_cursorIndexOfOriginMsgID)) {
                _tmpOriginMsgID = null;
              } else {
                _tmpOriginMsgID = _cursor.getString(_cursorIndexOfOriginMsgID);
              }
              final String _tmpPinID;
              if (_cursor.isNull(_cursorIndexOfPinID)) {
                _tmpPinID = null;
              } else {
                _tmpPinID = _cursor.getString(_cursorIndexOfPinID);
              }
              final List<Reaction> _tmpReactions;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_6);
              final String _tmpSeq;
              if (_cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              final String _tmpWsID;
              if (_cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
              }
              final DataProperties _tmpProperties;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfProperties)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfProperties);
              }
              _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_7);
              _tmpIdea = new Idea(_tmpMsgID,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpIdeaAssets,_tmpChID,_tmpContID,_tmpContType,_tmpCreated,_tmpModified,_tmpCmtCount,_tmpNotiJson,_tmpOgs,_tmpOriginMsgID,_tmpPinID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpWsID,_tmpProperties);
              final User _tmpUser;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserID);
              _tmpUser = _collectionEntityList.get(_tmpKey_3);
              final AccountUser _tmpAccountUser;
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfUserID);
              _tmpAccountUser = _collectionEntityList_1.get(_tmpKey_4);
              final InstalledApp _tmpInstalledApp;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfUserID);
              _tmpInstalledApp = _collectionEntityList_2.get(_tmpKey_5);
              // Each item pairs one row's Idea with the related objects fetched for its userID.
              // Rows sharing a userID receive the same related object instances from the maps.
              _item = new UserIdea(_tmpIdea,_tmpUser,_tmpAccountUser,_tmpInstalledApp);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same paging and relationship loading as getAll, but filtered only by msgID, so each page holds
  // just the rows stored under that key.
  @Override
  public DataSource.Factory<Integer, UserIdea> getIdea(final String msgID) {
    // With a null msgID the NULL comparison matches nothing, and the factory's sources produce no
    // rows.
    final String _sql = "SELECT * FROM IDEA_TABLE WHERE msgID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgID);
    }
    return new DataSource.Factory<Integer, UserIdea>() {
      @Override
      public LimitOffsetDataSource<UserIdea> create() {
        // The sources are invalidated on changes to any of the four tables, even though the query
        // itself reads only IDEA_TABLE.
        return new LimitOffsetDataSource<UserIdea>(__db, _statement, true, true, new String[]{"USER_TABLE","ACCOUNT_USER_TABLE","INSTALLED_APP_TABLE","IDEA_TABLE"}) {
          @Override
          protected List<UserIdea> convertRows(Cursor _cursor) {
            final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
            final int _cursorIndexOfIdeaAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaAssets");
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
            final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
            final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
            final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
            final int _cursorIndexOfOgs = CursorUtil.getColumnIndexOrThrow(_cursor, "ogs");
            final int _cursorIndexOfOriginMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "originMsgID");
            final int _cursorIndexOfPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "pinID");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            final ArrayMap<String, User> _collectionEntityList = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionEntityList_1 = new ArrayMap<String, AccountUser>();
            final ArrayMap<String, InstalledApp> _collectionEntityList_2 = new ArrayMap<String, InstalledApp>();
            while(_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfUserID);
              _collectionEntityList.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
              _collectionEntityList_1.put(_tmpKey_1, null);
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfUserID);
              _collectionEntityList_2.put(_tmpKey_2, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionEntityList);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionEntityList_1);
            __fetchRelationshipINSTALLEDAPPTABLEAsioSwitBaseDatabaseModelInstalledApp(_collectionEntityList_2);
            final List<UserIdea> _result = new ArrayList<UserIdea>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final UserIdea _item;
              final Idea _tmpIdea;
              final String _tmpMsgID;
              if (_cursor.isNull(_cursorIndexOfMsgID)) {
                _tmpMsgID = null;
              } else {
                _tmpMsgID = _cursor.getString(_cursorIndexOfMsgID);
              }
              final String _tmpRich;
              if (_cursor.isNull(_cursorIndexOfRich)) {
                _tmpRich = null;
              } else {
                _tmpRich = _cursor.getString(_cursorIndexOfRich);
              }
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              final boolean _tmpIsBookmark;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
              _tmpIsBookmark = _tmp != 0;
              final List<Asset> _tmpIdeaAssets;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIdeaAssets)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdeaAssets);
              }
              if (_tmp_1 == null) {
                _tmpIdeaAssets = null;
              } else {
                _tmpIdeaAssets = __databaseTypeConvert.parseAssets(_tmp_1);
              }
              final String _tmpChID;
              if (_cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = _cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpContID;
              if (_cursor.isNull(_cursorIndexOfContID)) {
                _tmpContID = null;
              } else {
                _tmpContID = _cursor.getString(_cursorIndexOfContID);
              }
              final String _tmpContType;
              if (_cursor.isNull(_cursorIndexOfContType)) {
                _tmpContType = null;
              } else {
                _tmpContType = _cursor.getString(_cursorIndexOfContType);
              }
              final Date _tmpCreated;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp_2);
              final Date _tmpModified;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfModified);
              }
              _tmpModified = __databaseTypeConvert.longToDate(_tmp_3);
              final int _tmpCmtCount;
              _tmpCmtCount = _cursor.getInt(_cursorIndexOfCmtCount);
              final NotiJson _tmpNotiJson;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfNotiJson);
              }
              _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_4);
              final List<OpenGraph> _tmpOgs;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOgs)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOgs);
              }
              _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmp_5);
              final String _tmpOriginMsgID;
              if (_cursor.isNull(_cursorIndexOfOriginMsgID)) {
                _tmpOriginMsgID = null;
              } else {
                _tmpOriginMsgID = _cursor.getString(_cursorIndexOfOriginMsgID);
              }
              final String _tmpPinID;
              if (_cursor.isNull(_cursorIndexOfPinID)) {
                _tmpPinID = null;
              } else {
                _tmpPinID = _cursor.getString(_cursorIndexOfPinID);
              }
              final List<Reaction> _tmpReactions;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_6);
              final String _tmpSeq;
              if (_cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              final String _tmpWsID;
              if (_cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
              }
              final DataProperties _tmpProperties;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfProperties)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfProperties);
              }
              _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_7);
              _tmpIdea = new Idea(_tmpMsgID,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpIdeaAssets,_tmpChID,_tmpContID,_tmpContType,_tmpCreated,_tmpModified,_tmpCmtCount,_tmpNotiJson,_tmpOgs,_tmpOriginMsgID,_tmpPinID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpWsID,_tmpProperties);
              final User _tmpUser;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserID);
              _tmpUser = _collectionEntityList.get(_tmpKey_3);
              final AccountUser _tmpAccountUser;
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfUserID);
              _tmpAccountUser = _collectionEntityList_1.get(_tmpKey_4);
              final InstalledApp _tmpInstalledApp;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfUserID);
              _tmpInstalledApp = _collectionEntityList_2.get(_tmpKey_5);
              _item = new UserIdea(_tmpIdea,_tmpUser,_tmpAccountUser,_tmpInstalledApp);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns LiveData that runs the msgID lookup while it is observed and runs it again after
  // IDEA_TABLE changes. It emits null while no row matches. Changes to the user tables do not
  // cause a rerun.
  @Override
  public LiveData<Idea> getIdeaByID(final String msgID) {
    final String _sql = "SELECT * FROM IDEA_TABLE WHERE msgID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgID);
    }
    // The false flag runs each recompute without a transaction, unlike the suspending readers in
    // this class.
    return __db.getInvalidationTracker().createLiveData(new String[]{"IDEA_TABLE"}, false, new Callable<Idea>() {
      @Override
      public Idea call() throws Exception {
        // The statement is bound once and reused by every recompute, so it is not released after
        // the query; only finalize below releases it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
          final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
          final int _cursorIndexOfIdeaAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaAssets");
          final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
          final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
          final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
          final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
          final int _cursorIndexOfOgs = CursorUtil.getColumnIndexOrThrow(_cursor, "ogs");
          final int _cursorIndexOfOriginMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "originMsgID");
          final int _cursorIndexOfPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "pinID");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final Idea _result;
          // As in getByMsgID, only the first matching row is converted, and an empty result gives
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpMsgID;
            if (_cursor.isNull(_cursorIndexOfMsgID)) {
              _tmpMsgID = null;
            } else {
              _tmpMsgID = _cursor.getString(_cursorIndexOfMsgID);
            }
            final String _tmpRich;
            if (_cursor.isNull(_cursorIndexOfRich)) {
              _tmpRich = null;
            } else {
              _tmpRich = _cursor.getString(_cursorIndexOfRich);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final boolean _tmpIsBookmark;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
            _tmpIsBookmark = _tmp != 0;
            final List<Asset> _tmpIdeaAssets;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIdeaAssets)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdeaAssets);
            }
            if (_tmp_1 == null) {
              _tmpIdeaAssets = null;
            } else {
              _tmpIdeaAssets = __databaseTypeConvert.parseAssets(_tmp_1);
            }
            final String _tmpChID;
            if (_cursor.isNull(_cursorIndexOfChID)) {
              _tmpChID = null;
            } else {
              _tmpChID = _cursor.getString(_cursorIndexOfChID);
            }
            final String _tmpContID;
            if (_cursor.isNull(_cursorIndexOfContID)) {
              _tmpContID = null;
            } else {
              _tmpContID = _cursor.getString(_cursorIndexOfContID);
            }
            final String _tmpContType;
            if (_cursor.isNull(_cursorIndexOfContType)) {
              _tmpContType = null;
            } else {
              _tmpContType = _cursor.getString(_cursorIndexOfContType);
            }
            final Date _tmpCreated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_2);
            final Date _tmpModified;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified = __databaseTypeConvert.longToDate(_tmp_3);
            final int _tmpCmtCount;
            _tmpCmtCount = _cursor.getInt(_cursorIndexOfCmtCount);
            final NotiJson _tmpNotiJson;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNotiJson)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNotiJson);
            }
            _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_4);
            final List<OpenGraph> _tmpOgs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOgs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOgs);
            }
            _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmp_5);
            final String _tmpOriginMsgID;
            if (_cursor.isNull(_cursorIndexOfOriginMsgID)) {
              _tmpOriginMsgID = null;
            } else {
              _tmpOriginMsgID = _cursor.getString(_cursorIndexOfOriginMsgID);
            }
            final String _tmpPinID;
            if (_cursor.isNull(_cursorIndexOfPinID)) {
              _tmpPinID = null;
            } else {
              _tmpPinID = _cursor.getString(_cursorIndexOfPinID);
            }
            final List<Reaction> _tmpReactions;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_6);
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final DataProperties _tmpProperties;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_7);
            _result = new Idea(_tmpMsgID,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpIdeaAssets,_tmpChID,_tmpContID,_tmpContType,_tmpCreated,_tmpModified,_tmpCmtCount,_tmpNotiJson,_tmpOgs,_tmpOriginMsgID,_tmpPinID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpWsID,_tmpProperties);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The release happens only when the callable object is finalized by the garbage collector.
      // Until then the statement stays out of Room's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every idea of one channel, newest by created first. Unlike getAll, there is no wsID
  // filter, no paging and no related users.
  @Override
  public java.lang.Object getAllByChID(final String chID, final Continuation<? super List<Idea>> p1) {
    // A null chID binds NULL, which matches no row, so the list comes back empty rather than
    // holding every channel's ideas.
    final String _sql = "SELECT * FROM IDEA_TABLE WHERE chID=? ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Idea>>() {
      @Override
      public List<Idea> call() throws Exception {
        __db.beginTransaction();
        try {
          // Passing false reads the cursor directly; the loop below is a single pass, so no copy
          // is needed.
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
            final int _cursorIndexOfIdeaAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaAssets");
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
            final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
            final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
            final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
            final int _cursorIndexOfOgs = CursorUtil.getColumnIndexOrThrow(_cursor, "ogs");
            final int _cursorIndexOfOriginMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "originMsgID");
            final int _cursorIndexOfPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "pinID");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            // All rows are converted in one pass, so the whole channel is loaded into memory
            // before the continuation resumes.
            final List<Idea> _result = new ArrayList<Idea>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Idea _item;
              final String _tmpMsgID;
              if (_cursor.isNull(_cursorIndexOfMsgID)) {
                _tmpMsgID = null;
              } else {
                _tmpMsgID = _cursor.getString(_cursorIndexOfMsgID);
              }
              final String _tmpRich;
              if (_cursor.isNull(_cursorIndexOfRich)) {
                _tmpRich = null;
              } else {
                _tmpRich = _cursor.getString(_cursorIndexOfRich);
              }
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              final boolean _tmpIsBookmark;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
              _tmpIsBookmark = _tmp != 0;
              final List<Asset> _tmpIdeaAssets;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIdeaAssets)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdeaAssets);
              }
              if (_tmp_1 == null) {
                _tmpIdeaAssets = null;
              } else {
                _tmpIdeaAssets = __databaseTypeConvert.parseAssets(_tmp_1);
              }
              final String _tmpChID;
              if (_cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = _cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpContID;
              if (_cursor.isNull(_cursorIndexOfContID)) {
                _tmpContID = null;
              } else {
                _tmpContID = _cursor.getString(_cursorIndexOfContID);
              }
              final String _tmpContType;
              if (_cursor.isNull(_cursorIndexOfContType)) {
                _tmpContType = null;
              } else {
                _tmpContType = _cursor.getString(_cursorIndexOfContType);
              }
              final Date _tmpCreated;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp_2);
              final Date _tmpModified;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfModified);
              }
              _tmpModified = __databaseTypeConvert.longToDate(_tmp_3);
              final int _tmpCmtCount;
              _tmpCmtCount = _cursor.getInt(_cursorIndexOfCmtCount);
              final NotiJson _tmpNotiJson;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfNotiJson);
              }
              _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_4);
              final List<OpenGraph> _tmpOgs;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOgs)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfOgs);
              }
              _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmp_5);
              final String _tmpOriginMsgID;
              if (_cursor.isNull(_cursorIndexOfOriginMsgID)) {
                _tmpOriginMsgID = null;
              } else {
                _tmpOriginMsgID = _cursor.getString(_cursorIndexOfOriginMsgID);
              }
              final String _tmpPinID;
              if (_cursor.isNull(_cursorIndexOfPinID)) {
                _tmpPinID = null;
              } else {
                _tmpPinID = _cursor.getString(_cursorIndexOfPinID);
              }
              final List<Reaction> _tmpReactions;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_6);
              final String _tmpSeq;
              if (_cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              final String _tmpWsID;
              if (_cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
              }
              final DataProperties _tmpProperties;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfProperties)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfProperties);
              }
              _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_7);
              _item = new Idea(_tmpMsgID,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpIdeaAssets,_tmpChID,_tmpContID,_tmpContType,_tmpCreated,_tmpModified,_tmpCmtCount,_tmpNotiJson,_tmpOgs,_tmpOriginMsgID,_tmpPinID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpWsID,_tmpProperties);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Fills the given map in place: each key is a userID, and each value, null on entry, becomes the
  // User row with that userID. Keys with no row stay null, and rows whose key is not in the map
  // are ignored. An empty map returns at once without running a query.
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(
      final ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Worked split, with CNT standing for MAX_BIND_PARAMETER_CNT: for 2·CNT+2 keys, the loop
      // fills and fetches two full chunks of CNT keys, then the branch after the loop fetches the
      // remaining 2. Each chunk recurses with a map small enough to take the direct query path.
      ArrayMap<String, User> _tmpInnerMap = new ArrayMap<String, User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        // keyAt walks the map by index, so the argument must be an ArrayMap. Each key is copied
        // with a null value for the recursive call to fill.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
          // The chunk's results are copied back into the caller's map; keys already present are
          // overwritten with the loaded User or with null.
          _map.putAll((Map<String, User>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no further query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
        _map.putAll((Map<String, User>) _tmpInnerMap);
      }
      return;
    }
    // The selected columns are listed explicitly, and the fixed indices below depend on this exact
    // order: userID is 0 and keyID is 36, 37 columns in all.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName`,`joinedCustomFields`,`ssoType`,`isMfaActive`,`jobTitle`,`jobLevel`,`joinWsIds`,`isConnected`,`keyID` FROM `USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; the 0 + form shows the query has no other arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. The order does not matter, because results are matched back
    // by the userID value, not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This query is not wrapped in a transaction of its own. Every caller in this class runs it
    // inside its own transaction or page load, so it reads the same state as the outer query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // getColumnIndex returns -1 instead of throwing. In that case the method returns early and
      // every value in the map stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The indices are fixed rather than looked up by name, which is valid only because the
      // SELECT list above is written out column by column in this order.
      final int _cursorIndexOfUserID = 0;
      final int _cursorIndexOfWsID = 1;
      final int _cursorIndexOfWsUserStatus = 2;
      final int _cursorIndexOfUserName = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfEmailID = 5;
      final int _cursorIndexOfRole = 6;
      final int _cursorIndexOfCreated = 7;
      final int _cursorIndexOfTel = 8;
      final int _cursorIndexOfMsg = 9;
      final int _cursorIndexOfDepartment = 10;
      final int _cursorIndexOfBgColor = 11;
      final int _cursorIndexOfPhoto = 12;
      final int _cursorIndexOfOrgPhoto = 13;
      final int _cursorIndexOfStatus = 14;
      final int _cursorIndexOfStealthDate = 15;
      final int _cursorIndexOfStealthDuration = 16;
      final int _cursorIndexOfMode = 17;
      final int _cursorIndexOfTimezone = 18;
      final int _cursorIndexOfTimeZoneAutoFlag = 19;
      final int _cursorIndexOfUserType = 20;
      final int _cursorIndexOfDescription = 21;
      final int _cursorIndexOfTeam = 22;
      final int _cursorIndexOfTeamID = 23;
      final int _cursorIndexOfLanguage = 24;
      final int _cursorIndexOfIsEdu = 25;
      final int _cursorIndexOfIsPassword = 26;
      final int _cursorIndexOfIsMe = 27;
      final int _cursorIndexOfGroupName = 28;
      final int _cursorIndexOfJoinedCustomFields = 29;
      final int _cursorIndexOfSsoType = 30;
      final int _cursorIndexOfIsMfaActive = 31;
      final int _cursorIndexOfJobTitle = 32;
      final int _cursorIndexOfJobLevel = 33;
      final int _cursorIndexOfJoinWsIds = 34;
      final int _cursorIndexOfIsConnected = 35;
      final int _cursorIndexOfKeyID = 36;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Membership is checked before the User is built, so a row is converted only when some
        // idea asked for that userID.
        if (_map.containsKey(_tmpKey)) {
          final User _item_1;
          final String _tmpUserID;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpUserID = null;
          } else {
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
          }
          final String _tmpWsID;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          final String _tmpWsUserStatus;
          if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
            _tmpWsUserStatus = null;
          } else {
            _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpEmailID;
          if (_cursor.isNull(_cursorIndexOfEmailID)) {
            _tmpEmailID = null;
          } else {
            _tmpEmailID = _cursor.getString(_cursorIndexOfEmailID);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          final String _tmpTel;
          if (_cursor.isNull(_cursorIndexOfTel)) {
            _tmpTel = null;
          } else {
            _tmpTel = _cursor.getString(_cursorIndexOfTel);
          }
          final String _tmpMsg;
          if (_cursor.isNull(_cursorIndexOfMsg)) {
            _tmpMsg = null;
          } else {
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
          }
          final String _tmpDepartment;
          if (_cursor.isNull(_cursorIndexOfDepartment)) {
            _tmpDepartment = null;
          } else {
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
          }
          final String _tmpBgColor;
          if (_cursor.isNull(_cursorIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
          }
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          final String _tmpOrgPhoto;
          if (_cursor.isNull(_cursorIndexOfOrgPhoto)) {
            _tmpOrgPhoto = null;
          } else {
            _tmpOrgPhoto = _cursor.getString(_cursorIndexOfOrgPhoto);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpStealthDate;
          if (_cursor.isNull(_cursorIndexOfStealthDate)) {
            _tmpStealthDate = null;
          } else {
            _tmpStealthDate = _cursor.getString(_cursorIndexOfStealthDate);
          }
          final String _tmpStealthDuration;
          if (_cursor.isNull(_cursorIndexOfStealthDuration)) {
            _tmpStealthDuration = null;
          } else {
            _tmpStealthDuration = _cursor.getString(_cursorIndexOfStealthDuration);
          }
          final String _tmpMode;
          if (_cursor.isNull(_cursorIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
          }
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final String _tmpTimeZoneAutoFlag;
          if (_cursor.isNull(_cursorIndexOfTimeZoneAutoFlag)) {
            _tmpTimeZoneAutoFlag = null;
          } else {
            _tmpTimeZoneAutoFlag = _cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
          }
          // userType is nullable here and read as Integer, while ssoType further down is a
          // primitive int read with no NULL check.
          final Integer _tmpUserType;
          if (_cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final List<UserTeam> _tmpTeam;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTeam)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTeam);
          }
          // The teams, job titles, job level and joined workspace ids are stored as strings and
          // turned back into objects by the shared converter; a NULL column passes null to each
          // parser.
          _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
          final String _tmpTeamID;
          if (_cursor.isNull(_cursorIndexOfTeamID)) {
            _tmpTeamID = null;
          } else {
            _tmpTeamID = _cursor.getString(_cursorIndexOfTeamID);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          // isEdu and isPassword keep three states: NULL stays null, 0 becomes false and anything
          // else true. isMe, isMfaActive and isConnected are read as plain booleans.
          final Boolean _tmpIsEdu;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsEdu)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
          }
          if (_tmp_1 == null) {
            _tmpIsEdu = null;
          } else {
            _tmpIsEdu = _tmp_1 != 0;
          }
          final Boolean _tmpIsPassword;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsPassword)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
          }
          if (_tmp_2 == null) {
            _tmpIsPassword = null;
          } else {
            _tmpIsPassword = _tmp_2 != 0;
          }
          final boolean _tmpIsMe;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMe);
          _tmpIsMe = _tmp_3 != 0;
          final String _tmpGroupName;
          if (_cursor.isNull(_cursorIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          }
          final List<JoinedCustomField> _tmpJoinedCustomFields;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
          }
          _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
          final int _tmpSsoType;
          _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
          final boolean _tmpIsMfaActive;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsMfaActive);
          _tmpIsMfaActive = _tmp_6 != 0;
          final List<UserJobTitle> _tmpJobTitle;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfJobTitle)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfJobTitle);
          }
          _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_7);
          final UserLevelObject _tmpJobLevel;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfJobLevel)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfJobLevel);
          }
          _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_8);
          final List<String> _tmpJoinWsIds;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfJoinWsIds);
          }
          _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_9);
          final boolean _tmpIsConnected;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsConnected);
          _tmpIsConnected = _tmp_10 != 0;
          // keyID is not a constructor argument, so it is set through its setter right after the
          // User is built. The column is still read by its fixed index, 36.
          _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
          final String _tmpKeyID;
          if (_cursor.isNull(_cursorIndexOfKeyID)) {
            _tmpKeyID = null;
          } else {
            _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
          }
          _item_1.setKeyID(_tmpKeyID);
          // put replaces the null placeholder for this key. If two rows share a userID, the later
          // row wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract as the User fetcher but reads ACCOUNT_USER_TABLE: each userID key is filled with
  // the AccountUser row of that userID, or left null when none exists.
  private void __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(
      final ArrayMap<String, AccountUser> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunked like the User fetcher; each recursive call handles at most MAX_BIND_PARAMETER_CNT
      // keys, and its results are merged back with putAll.
      ArrayMap<String, AccountUser> _tmpInnerMap = new ArrayMap<String, AccountUser>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_tmpInnerMap);
          _map.putAll((Map<String, AccountUser>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, AccountUser>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_tmpInnerMap);
        _map.putAll((Map<String, AccountUser>) _tmpInnerMap);
      }
      return;
    }
    // This column list differs in order and content from the User query. It has activeFlag and
    // teamNameForSearch, lacks groupName, ssoType, isConnected and keyID, and places isPassword at
    // 32 and isMfaActive at 33. The fixed indices below follow this list.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isMe`,`activeFlag`,`joinedCustomFields`,`joinWsIds`,`jobTitle`,`jobLevel`,`isPassword`,`isMfaActive`,`teamNameForSearch` FROM `ACCOUNT_USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // A missing userID column ends the method early, leaving every AccountUser value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserID = 0;
      final int _cursorIndexOfWsID = 1;
      final int _cursorIndexOfWsUserStatus = 2;
      final int _cursorIndexOfUserName = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfEmailID = 5;
      final int _cursorIndexOfRole = 6;
      final int _cursorIndexOfCreated = 7;
      final int _cursorIndexOfTel = 8;
      final int _cursorIndexOfMsg = 9;
      final int _cursorIndexOfDepartment = 10;
      final int _cursorIndexOfBgColor = 11;
      final int _cursorIndexOfPhoto = 12;
      final int _cursorIndexOfOrgPhoto = 13;
      final int _cursorIndexOfStatus = 14;
      final int _cursorIndexOfStealthDate = 15;
      final int _cursorIndexOfStealthDuration = 16;
      final int _cursorIndexOfMode = 17;
      final int _cursorIndexOfTimezone = 18;
      final int _cursorIndexOfTimeZoneAutoFlag = 19;
      final int _cursorIndexOfUserType = 20;
      final int _cursorIndexOfDescription = 21;
      final int _cursorIndexOfTeam = 22;
      final int _cursorIndexOfTeamID = 23;
      final int _cursorIndexOfLanguage = 24;
      final int _cursorIndexOfIsEdu = 25;
      final int _cursorIndexOfIsMe = 26;
      final int _cursorIndexOfActiveFlag = 27;
      final int _cursorIndexOfJoinedCustomFields = 28;
      final int _cursorIndexOfJoinWsIds = 29;
      final int _cursorIndexOfJobTitle = 30;
      final int _cursorIndexOfJobLevel = 31;
      final int _cursorIndexOfIsPassword = 32;
      final int _cursorIndexOfIsMfaActive = 33;
      final int _cursorIndexOfTeamNameForSearch = 34;
      // Each row is matched to a key by the userID read through the name-based index, and it is
      // built only when that key was requested.
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final AccountUser _item_1;
          final String _tmpUserID;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpUserID = null;
          } else {
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
          }
          final String _tmpWsID;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          final String _tmpWsUserStatus;
          if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
            _tmpWsUserStatus = null;
          } else {
            _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpEmailID;
          if (_cursor.isNull(_cursorIndexOfEmailID)) {
            _tmpEmailID = null;
          } else {
            _tmpEmailID = _cursor.getString(_cursorIndexOfEmailID);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          final String _tmpTel;
          if (_cursor.isNull(_cursorIndexOfTel)) {
            _tmpTel = null;
          } else {
            _tmpTel = _cursor.getString(_cursorIndexOfTel);
          }
          final String _tmpMsg;
          if (_cursor.isNull(_cursorIndexOfMsg)) {
            _tmpMsg = null;
          } else {
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
          }
          final String _tmpDepartment;
          if (_cursor.isNull(_cursorIndexOfDepartment)) {
            _tmpDepartment = null;
          } else {
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
          }
          final String _tmpBgColor;
          if (_cursor.isNull(_cursorIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
          }
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          final String _tmpOrgPhoto;
          if (_cursor.isNull(_cursorIndexOfOrgPhoto)) {
            _tmpOrgPhoto = null;
          } else {
            _tmpOrgPhoto = _cursor.getString(_cursorIndexOfOrgPhoto);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpStealthDate;
          if (_cursor.isNull(_cursorIndexOfStealthDate)) {
            _tmpStealthDate = null;
          } else {
            _tmpStealthDate = _cursor.getString(_cursorIndexOfStealthDate);
          }
          final String _tmpStealthDuration;
          if (_cursor.isNull(_cursorIndexOfStealthDuration)) {
            _tmpStealthDuration = null;
          } else {
            _tmpStealthDuration = _cursor.getString(_cursorIndexOfStealthDuration);
          }
          final String _tmpMode;
          if (_cursor.isNull(_cursorIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
          }
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final String _tmpTimeZoneAutoFlag;
          if (_cursor.isNull(_cursorIndexOfTimeZoneAutoFlag)) {
            _tmpTimeZoneAutoFlag = null;
          } else {
            _tmpTimeZoneAutoFlag = _cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
          }
          final Integer _tmpUserType;
          if (_cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final List<UserTeam> _tmpTeam;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTeam)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTeam);
          }
          _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
          final String _tmpTeamID;
          if (_cursor.isNull(_cursorIndexOfTeamID)) {
            _tmpTeamID = null;
          } else {
            _tmpTeamID = _cursor.getString(_cursorIndexOfTeamID);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          final Boolean _tmpIsEdu;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsEdu)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
          }
          if (_tmp_1 == null) {
            _tmpIsEdu = null;
          } else {
            _tmpIsEdu = _tmp_1 != 0;
          }
          final boolean _tmpIsMe;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
          _tmpIsMe = _tmp_2 != 0;
          // activeFlag stays a nullable Integer; it is not turned into a boolean.
          final Integer _tmpActiveFlag;
          if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
            _tmpActiveFlag = null;
          } else {
            _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
          }
          final List<JoinedCustomField> _tmpJoinedCustomFields;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
          }
          _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
          final List<String> _tmpJoinWsIds;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
          }
          _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
          final List<UserJobTitle> _tmpJobTitle;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfJobTitle)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfJobTitle);
          }
          _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
          final UserLevelObject _tmpJobLevel;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfJobLevel)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfJobLevel);
          }
          _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
          final Boolean _tmpIsPassword;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfIsPassword)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPassword);
          }
          if (_tmp_7 == null) {
            _tmpIsPassword = null;
          } else {
            _tmpIsPassword = _tmp_7 != 0;
          }
          final boolean _tmpIsMfaActive;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
          _tmpIsMfaActive = _tmp_8 != 0;
          // teamNameForSearch is the last selected column and is set after construction, the same
          // way keyID is set for User.
          _item_1 = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
          final String _tmpTeamNameForSearch;
          if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
            _tmpTeamNameForSearch = null;
          } else {
            _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
          }
          _item_1.setTeamNameForSearch(_tmpTeamNameForSearch);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map whose keys are matched against appID, not userID. The callers in this class pass
  // ideas' userID values as the keys, so an idea gets an InstalledApp only when its userID equals
  // some stored appID.
  private void __fetchRelationshipINSTALLEDAPPTABLEAsioSwitBaseDatabaseModelInstalledApp(
      final ArrayMap<String, InstalledApp> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For exactly MAX_BIND_PARAMETER_CNT keys this branch is not taken, since the test is
      // strictly greater than, and a single query binds all of them.
      ArrayMap<String, InstalledApp> _tmpInnerMap = new ArrayMap<String, InstalledApp>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipINSTALLEDAPPTABLEAsioSwitBaseDatabaseModelInstalledApp(_tmpInnerMap);
          _map.putAll((Map<String, InstalledApp>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, InstalledApp>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipINSTALLEDAPPTABLEAsioSwitBaseDatabaseModelInstalledApp(_tmpInnerMap);
        _map.putAll((Map<String, InstalledApp>) _tmpInnerMap);
      }
      return;
    }
    // Eight columns are read by fixed index 0 to 7. appID sits at index 4 and is also located by
    // name below for matching.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `wsUserRelID`,`wsUserStatus`,`photo`,`userName`,`appID`,`descpription`,`userType`,`wsID` FROM `INSTALLED_APP_TABLE` WHERE `appID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is found by name as appID. If it is absent, the method returns with every
      // value still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "appID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWsUserRelID = 0;
      final int _cursorIndexOfWsUserStatus = 1;
      final int _cursorIndexOfPhoto = 2;
      final int _cursorIndexOfUserName = 3;
      final int _cursorIndexOfAppID = 4;
      final int _cursorIndexOfDescpription = 5;
      final int _cursorIndexOfUserType = 6;
      final int _cursorIndexOfWsID = 7;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final InstalledApp _item_1;
          final String _tmpWsUserRelID;
          if (_cursor.isNull(_cursorIndexOfWsUserRelID)) {
            _tmpWsUserRelID = null;
          } else {
            _tmpWsUserRelID = _cursor.getString(_cursorIndexOfWsUserRelID);
          }
          final String _tmpWsUserStatus;
          if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
            _tmpWsUserStatus = null;
          } else {
            _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
          }
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpAppID;
          if (_cursor.isNull(_cursorIndexOfAppID)) {
            _tmpAppID = null;
          } else {
            _tmpAppID = _cursor.getString(_cursorIndexOfAppID);
          }
          final String _tmpDescpription;
          if (_cursor.isNull(_cursorIndexOfDescpription)) {
            _tmpDescpription = null;
          } else {
            _tmpDescpription = _cursor.getString(_cursorIndexOfDescpription);
          }
          final int _tmpUserType;
          // userType is a primitive int here, unlike the nullable userType of the two user
          // fetchers.
          _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
          final String _tmpWsID;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          _item_1 = new InstalledApp(_tmpWsUserRelID,_tmpWsUserStatus,_tmpPhoto,_tmpUserName,_tmpAppID,_tmpDescpription,_tmpUserType,_tmpWsID);
          // The InstalledApp is stored under the appID read from the cursor, which equals the map
          // key that requested it.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list, so Room supplies no converters to this DAO; the only converter used
  // here is the instance it creates itself as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
