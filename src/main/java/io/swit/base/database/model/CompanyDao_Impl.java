/*
 * Stores, changes and reads Company rows in the company table through one RoomDatabase. The
 * constructor builds reusable statement helpers: an INSERT OR REPLACE writer, a delete by keyID,
 * an update by keyID and a shared delete-by-keyID statement. The blocking write methods run these
 * helpers inside transactions they open and close themselves. Read methods bind a RoomSQLiteQuery
 * and hand a Callable to a paging factory, to LiveData invalidation tracking or to CoroutinesRoom
 * for suspend callers, and each Callable rebuilds Company objects column by column. The saml,
 * signupDomain, guestInfo, plugins and token fields pass through one shared DatabaseJsonConverter
 * as JSON text in both directions, so column order in the SQL, bind positions and constructor
 * argument order must stay in step.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CompanyDao over the single RoomDatabase given to the constructor. Every helper and
 * query below uses that database, and the helpers live as long as this object.
 */
public final class CompanyDao_Impl implements CompanyDao {
  /**
   * The database that every statement, transaction and query in this class runs against. It is
   * assigned once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance shared by every bind and every read. Writes turn Saml, GuestInfo,
   * AccessToken and string lists into JSON strings, and reads turn those strings back into
   * objects.
   */
  private final DatabaseJsonConverter databaseTypeConverters = new DatabaseJsonConverter();

  /**
   * Writes whole rows with INSERT OR REPLACE. Both insert overloads use it, and so does
   * update(Company...) when its update step leaves any entity unmatched.
   */
  private final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  /**
   * Matches rows on keyID alone, so every other field of the Company passed in is ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter<Company> __deletionAdapterOfCompany;

  /**
   * Rewrites all 19 columns of the row whose keyID equals the entity's keyID. Its handleMultiple
   * returns the total number of rows changed, which update(Company...) compares with its argument
   * count.
   */
  private final EntityDeletionOrUpdateAdapter<Company> __updateAdapterOfCompany;

  /**
   * A pooled, single compiled delete used only by deleteByKeyID. Each use must acquire it and then
   * release it so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyID;

  /**
   * Only stores the database and builds the helper objects here. Each helper carries its SQL text
   * in createQuery, and that text is the statement it runs when a write method calls it.
   */
  public CompanyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // The 19 columns listed here fix bind positions 1 to 19 in bind below. OR REPLACE means
        // that a new row which conflicts with an existing row on a uniqueness constraint replaces
        // that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `COMPANY_TABLE` (`keyID`,`cmpID`,`cmpName`,`groupDomain`,`loginType`,`saml`,`signupMode`,`signupDomain`,`cmpImgPath`,`cmpBGColor`,`wsPermission`,`billStatus`,`guestInfo`,`plugins`,`userID`,`email`,`token`,`constraints`,`subscription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Company entity) {
        if (entity.getKeyID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKeyID());
        }
        if (entity.getCmpID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCmpID());
        }
        if (entity.getCmpName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCmpName());
        }
        if (entity.getGroupDomain() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGroupDomain());
        }
        // loginType is a primitive int, so it is always bound as a number and never as NULL.
        statement.bindLong(5, entity.getLoginType());
        // The converter's output goes straight to bindString with no null branch, unlike the plain
        // string columns above. The converted text therefore has to be a real string for the bind
        // to succeed.
        final String _tmp = databaseTypeConverters.samlToJson(entity.getSaml());
        statement.bindString(6, _tmp);
        statement.bindLong(7, entity.getSignupMode());
        // signupDomain here and plugins at position 14 go through the same stringListToJson
        // conversion, so both are stored as JSON list text.
        final String _tmp_1 = databaseTypeConverters.stringListToJson(entity.getSignupDomain());
        statement.bindString(8, _tmp_1);
        if (entity.getCmpImgPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCmpImgPath());
        }
        if (entity.getCmpBGColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCmpBGColor());
        }
        if (entity.getWsPermission() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getWsPermission());
        }
        // billStatus, like loginType and signupMode, is an int that is always bound as a number.
        statement.bindLong(12, entity.getBillStatus());
        final String _tmp_2 = databaseTypeConverters.guestInfoToJson(entity.getGuestInfo());
        statement.bindString(13, _tmp_2);
        final String _tmp_3 = databaseTypeConverters.stringListToJson(entity.getPlugins());
        statement.bindString(14, _tmp_3);
        if (entity.getUserID() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserID());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEmail());
        }
        // The AccessToken in token is stored as JSON text at position 17, the same way saml and
        // guestInfo are stored.
        final String _tmp_4 = databaseTypeConverters.accessTokenToJson(entity.getToken());
        statement.bindString(17, _tmp_4);
        if (entity.getConstraints() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getConstraints());
        }
        if (entity.getSubscription() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSubscription());
        }
      }
    };
    this.__deletionAdapterOfCompany = new EntityDeletionOrUpdateAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `COMPANY_TABLE` WHERE `keyID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Company entity) {
        if (entity.getKeyID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKeyID());
        }
      }
    };
    this.__updateAdapterOfCompany = new EntityDeletionOrUpdateAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // keyID appears twice in this statement: positions 1 to 19 are the SET values and position
        // 20 is the WHERE key. OR ABORT makes a constraint clash throw and undo this statement
        // instead of replacing other rows.
        return "UPDATE OR ABORT `COMPANY_TABLE` SET `keyID` = ?,`cmpID` = ?,`cmpName` = ?,`groupDomain` = ?,`loginType` = ?,`saml` = ?,`signupMode` = ?,`signupDomain` = ?,`cmpImgPath` = ?,`cmpBGColor` = ?,`wsPermission` = ?,`billStatus` = ?,`guestInfo` = ?,`plugins` = ?,`userID` = ?,`email` = ?,`token` = ?,`constraints` = ?,`subscription` = ? WHERE `keyID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Company entity) {
        if (entity.getKeyID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKeyID());
        }
        if (entity.getCmpID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCmpID());
        }
        if (entity.getCmpName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCmpName());
        }
        if (entity.getGroupDomain() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGroupDomain());
        }
        statement.bindLong(5, entity.getLoginType());
        final String _tmp = databaseTypeConverters.samlToJson(entity.getSaml());
        statement.bindString(6, _tmp);
        statement.bindLong(7, entity.getSignupMode());
        final String _tmp_1 = databaseTypeConverters.stringListToJson(entity.getSignupDomain());
        statement.bindString(8, _tmp_1);
        if (entity.getCmpImgPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCmpImgPath());
        }
        if (entity.getCmpBGColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCmpBGColor());
        }
        if (entity.getWsPermission() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getWsPermission());
        }
        statement.bindLong(12, entity.getBillStatus());
        final String _tmp_2 = databaseTypeConverters.guestInfoToJson(entity.getGuestInfo());
        statement.bindString(13, _tmp_2);
        final String _tmp_3 = databaseTypeConverters.stringListToJson(entity.getPlugins());
        statement.bindString(14, _tmp_3);
        if (entity.getUserID() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserID());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEmail());
        }
        final String _tmp_4 = databaseTypeConverters.accessTokenToJson(entity.getToken());
        statement.bindString(17, _tmp_4);
        if (entity.getConstraints() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getConstraints());
        }
        if (entity.getSubscription() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSubscription());
        }
        // Position 20 feeds WHERE keyID = ?. With a null keyID no row matches, and handleMultiple
        // counts 0 for this entity.
        if (entity.getKeyID() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getKeyID());
        }
      }
    };
    this.__preparedStmtOfDeleteByKeyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table and column names ignore case, so company_table here names the same table as
        // the backquoted COMPANY_TABLE used by the adapters.
        final String _query = "DELETE FROM company_table WHERE keyID = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts every given Company in one transaction. If any row fails, setTransactionSuccessful is
   * skipped, and endTransaction then rolls back all rows written so far.
   */
  @Override
  public void insert(final Company... company) {
    // Rejects calls made while a suspending coroutine transaction is active, because this blocking
    // path opens its own transaction instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes each array element in order with INSERT OR REPLACE. An empty array writes no row,
      // and its empty transaction still commits.
      __insertionAdapterOfCompany.insert(company);
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally, so the transaction is closed on both the success path and the exception
      // path. When the success flag was not set, closing it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each Company by its keyID in one transaction. The affected-row count from
   * handleMultiple is dropped, so callers cannot tell whether any row existed.
   */
  @Override
  public void delete(final Company... company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompany.handleMultiple(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of delete. It uses the same keyID matching and all-or-nothing transaction as the
   * array form.
   */
  @Override
  public void delete(final List<? extends Company> company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompany.handleMultiple(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert. Each element goes through INSERT OR REPLACE inside one transaction, so a
   * failure part way leaves none of them stored.
   */
  @Override
  public void insert(final List<? extends Company> company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompany.insert(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple returns the sum of rows changed. Example: with three companies of which two
   * have existing keys, the sum is 2 and 2 < 3, so all three go through INSERT OR REPLACE, writing
   * the missing row and rewriting the two just updated. When every key exists, the sum equals the
   * length and no insert runs.
   */
  @Override
  public void update(final Company... company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows whose keyID matches nothing are then inserted.
      if (__updateAdapterOfCompany.handleMultiple(company) < company.length) __insertionAdapterOfCompany.insert(company);
      // One commit covers both the update and any fallback insert, so a failure in either step
      // undoes both.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A suspend call that runs a caller-supplied raw query inside a transaction. It returns the
   * integer in the first column of the first result row, or 0 when the query yields no rows.
   */
  @Override
  public java.lang.Object update(final SupportSQLiteQuery internalQuery,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true flag asks CoroutinesRoom to run this Callable as transactional work on the
    // database's transaction executor, and the result is delivered through the continuation.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The Callable also opens its own transaction, so anything the query writes commits only
        // if reading the result completes.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, internalQuery, false);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              // Only column 0 of the first row is read. Example: a query returning the rows (5)
              // and (9) yields 5.
              _result = _cursor.getInt(0);
            } else {
              _result = 0;
            }
            // Success is marked before the return, so the finally blocks close the cursor and then
            // commit. Any exception while reading skips this line and rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the rows whose keyID equals the argument. A null argument binds NULL and removes
   * nothing, because keyID = NULL is never true.
   */
  @Override
  public void deleteByKeyID(final String keyID) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The finally below must give it back with
    // release, or the next caller cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyID.acquire();
    int _argIndex = 1;
    if (keyID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyID);
    }
    // The transaction starts only after binding, since binding touches no table.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that number is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the pool even when the delete throws, after the transaction has
      // been closed.
      __preparedStmtOfDeleteByKeyID.release(_stmt);
    }
  }

  /**
   * Returns a paging factory over all companies ordered by cmpID. Each data source it creates
   * loads pages of this query and is invalidated when company_table changes.
   */
  @Override
  public DataSource.Factory<Integer, Company> getAll() {
    final String _sql = "SELECT * FROM company_table ORDER BY cmpID ASC";
    // The query is acquired once with no arguments and shared by every data source the factory
    // creates, so this method never releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Company>() {
      @Override
      public LimitOffsetDataSource<Company> create() {
        // company_table is the table watched for changes. A write there invalidates the current
        // data source, so paging starts again with fresh rows.
        return new LimitOffsetDataSource<Company>(__db, _statement, false, true, "company_table") {
          @Override
          protected List<Company> convertRows(final Cursor cursor) {
            // Column positions are looked up by name once per page rather than once per row.
            // getColumnIndexOrThrow fails fast if a column that the Company needs is absent from
            // the result.
            final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(cursor, "keyID");
            final int _cursorIndexOfCmpID = CursorUtil.getColumnIndexOrThrow(cursor, "cmpID");
            final int _cursorIndexOfCmpName = CursorUtil.getColumnIndexOrThrow(cursor, "cmpName");
            final int _cursorIndexOfGroupDomain = CursorUtil.getColumnIndexOrThrow(cursor, "groupDomain");
            final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(cursor, "loginType");
            final int _cursorIndexOfSaml = CursorUtil.getColumnIndexOrThrow(cursor, "saml");
            final int _cursorIndexOfSignupMode = CursorUtil.getColumnIndexOrThrow(cursor, "signupMode");
            final int _cursorIndexOfSignupDomain = CursorUtil.getColumnIndexOrThrow(cursor, "signupDomain");
            final int _cursorIndexOfCmpImgPath = CursorUtil.getColumnIndexOrThrow(cursor, "cmpImgPath");
            final int _cursorIndexOfCmpBGColor = CursorUtil.getColumnIndexOrThrow(cursor, "cmpBGColor");
            final int _cursorIndexOfWsPermission = CursorUtil.getColumnIndexOrThrow(cursor, "wsPermission");
            final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(cursor, "billStatus");
            final int _cursorIndexOfGuestInfo = CursorUtil.getColumnIndexOrThrow(cursor, "guestInfo");
            final int _cursorIndexOfPlugins = CursorUtil.getColumnIndexOrThrow(cursor, "plugins");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(cursor, "token");
            final int _cursorIndexOfConstraints = CursorUtil.getColumnIndexOrThrow(cursor, "constraints");
            final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(cursor, "subscription");
            // The capacity is set to the page's row count, so the list never has to grow while it
            // is filled.
            final List<Company> _result = new ArrayList<Company>(cursor.getCount());
            // moveToNext starts from before the first row and stops after the last row, so an
            // empty page gives an empty list.
            while (cursor.moveToNext()) {
              final String _tmpKeyID;
              if (cursor.isNull(_cursorIndexOfKeyID)) {
                _tmpKeyID = null;
              } else {
                _tmpKeyID = cursor.getString(_cursorIndexOfKeyID);
              }
              final String _tmpCmpID;
              if (cursor.isNull(_cursorIndexOfCmpID)) {
                _tmpCmpID = null;
              } else {
                _tmpCmpID = cursor.getString(_cursorIndexOfCmpID);
              }
              final String _tmpCmpName;
              if (cursor.isNull(_cursorIndexOfCmpName)) {
                _tmpCmpName = null;
              } else {
                _tmpCmpName = cursor.getString(_cursorIndexOfCmpName);
              }
              final String _tmpGroupDomain;
              if (cursor.isNull(_cursorIndexOfGroupDomain)) {
                _tmpGroupDomain = null;
              } else {
                _tmpGroupDomain = cursor.getString(_cursorIndexOfGroupDomain);
              }
              final int _tmpLoginType;
              // getInt on an SQL NULL yields 0, so a NULL loginType reads back as 0 rather than
              // failing.
              _tmpLoginType = cursor.getInt(_cursorIndexOfLoginType);
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfSaml)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfSaml);
              }
              // The raw saml text, which may be null, goes to the converter. Whatever the
              // converter returns, including for null, becomes the Company's saml value.
              final Saml _tmpSaml = databaseTypeConverters.parseSaml(_tmp);
              final int _tmpSignupMode;
              _tmpSignupMode = cursor.getInt(_cursorIndexOfSignupMode);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfSignupDomain)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfSignupDomain);
              }
              // signupDomain comes back as an ArrayList built by the converter from the stored
              // JSON list text.
              final ArrayList<String> _tmpSignupDomain = databaseTypeConverters.parseStringArrayList(_tmp_1);
              final String _tmpCmpImgPath;
              if (cursor.isNull(_cursorIndexOfCmpImgPath)) {
                _tmpCmpImgPath = null;
              } else {
                _tmpCmpImgPath = cursor.getString(_cursorIndexOfCmpImgPath);
              }
              final String _tmpCmpBGColor;
              if (cursor.isNull(_cursorIndexOfCmpBGColor)) {
                _tmpCmpBGColor = null;
              } else {
                _tmpCmpBGColor = cursor.getString(_cursorIndexOfCmpBGColor);
              }
              final String _tmpWsPermission;
              if (cursor.isNull(_cursorIndexOfWsPermission)) {
                _tmpWsPermission = null;
              } else {
                _tmpWsPermission = cursor.getString(_cursorIndexOfWsPermission);
              }
              final int _tmpBillStatus;
              _tmpBillStatus = cursor.getInt(_cursorIndexOfBillStatus);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfGuestInfo)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfGuestInfo);
              }
              // guestInfo JSON text is parsed back into a GuestInfo, mirroring guestInfoToJson on
              // the write side.
              final GuestInfo _tmpGuestInfo = databaseTypeConverters.parseGuestInfo(_tmp_2);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfPlugins)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfPlugins);
              }
              final ArrayList<String> _tmpPlugins = databaseTypeConverters.parseStringArrayList(_tmp_3);
              final String _tmpUserID;
              if (cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpEmail;
              if (cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfToken)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfToken);
              }
              final AccessToken _tmpToken = databaseTypeConverters.parseAccessToken(_tmp_4);
              final String _tmpConstraints;
              if (cursor.isNull(_cursorIndexOfConstraints)) {
                _tmpConstraints = null;
              } else {
                _tmpConstraints = cursor.getString(_cursorIndexOfConstraints);
              }
              final String _tmpSubscription;
              if (cursor.isNull(_cursorIndexOfSubscription)) {
                _tmpSubscription = null;
              } else {
                _tmpSubscription = cursor.getString(_cursorIndexOfSubscription);
              }
              // The arguments follow the constructor's parameter order, which is the same
              // 19-column order used when binding writes. Reordering either side would silently
              // swap fields.
              final Company _item = new Company(_tmpKeyID,_tmpCmpID,_tmpCmpName,_tmpGroupDomain,_tmpLoginType,_tmpSaml,_tmpSignupMode,_tmpSignupDomain,_tmpCmpImgPath,_tmpCmpBGColor,_tmpWsPermission,_tmpBillStatus,_tmpGuestInfo,_tmpPlugins,_tmpUserID,_tmpEmail,_tmpToken,_tmpConstraints,_tmpSubscription);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * A suspend read of every row with no ORDER BY, so the list order is whatever order SQLite
   * returns.
   */
  @Override
  public java.lang.Object getAllCompanies(final Continuation<? super List<Company>> p1) {
    final String _sql = "SELECT * FROM company_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read without a transaction, and the Callable's list is delivered
    // through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Company>>() {
      @Override
      public List<Company> call() throws Exception {
        // The statement is single-use here: the finally releases it once this one query has
        // finished.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Looks up each entity column by name. A result set without, for example, the token
          // column would throw here before any row is read.
          final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
          final int _cursorIndexOfCmpID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpID");
          final int _cursorIndexOfCmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpName");
          final int _cursorIndexOfGroupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDomain");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfSaml = CursorUtil.getColumnIndexOrThrow(_cursor, "saml");
          final int _cursorIndexOfSignupMode = CursorUtil.getColumnIndexOrThrow(_cursor, "signupMode");
          final int _cursorIndexOfSignupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "signupDomain");
          final int _cursorIndexOfCmpImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpImgPath");
          final int _cursorIndexOfCmpBGColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpBGColor");
          final int _cursorIndexOfWsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPermission");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfGuestInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "guestInfo");
          final int _cursorIndexOfPlugins = CursorUtil.getColumnIndexOrThrow(_cursor, "plugins");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "constraints");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          // The capacity comes from the row count, so the list grows to exactly the number of
          // stored companies.
          final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            final String _tmpCmpID;
            if (_cursor.isNull(_cursorIndexOfCmpID)) {
              _tmpCmpID = null;
            } else {
              _tmpCmpID = _cursor.getString(_cursorIndexOfCmpID);
            }
            final String _tmpCmpName;
            if (_cursor.isNull(_cursorIndexOfCmpName)) {
              _tmpCmpName = null;
            } else {
              _tmpCmpName = _cursor.getString(_cursorIndexOfCmpName);
            }
            final String _tmpGroupDomain;
            if (_cursor.isNull(_cursorIndexOfGroupDomain)) {
              _tmpGroupDomain = null;
            } else {
              _tmpGroupDomain = _cursor.getString(_cursorIndexOfGroupDomain);
            }
            final int _tmpLoginType;
            // signupMode and billStatus below use the same getInt rule, where SQL NULL reads as 0.
            _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSaml)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSaml);
            }
            // NULL saml text goes to the converter as a Java null instead of an empty string.
            final Saml _tmpSaml = databaseTypeConverters.parseSaml(_tmp);
            final int _tmpSignupMode;
            _tmpSignupMode = _cursor.getInt(_cursorIndexOfSignupMode);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSignupDomain)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSignupDomain);
            }
            final ArrayList<String> _tmpSignupDomain = databaseTypeConverters.parseStringArrayList(_tmp_1);
            final String _tmpCmpImgPath;
            if (_cursor.isNull(_cursorIndexOfCmpImgPath)) {
              _tmpCmpImgPath = null;
            } else {
              _tmpCmpImgPath = _cursor.getString(_cursorIndexOfCmpImgPath);
            }
            final String _tmpCmpBGColor;
            if (_cursor.isNull(_cursorIndexOfCmpBGColor)) {
              _tmpCmpBGColor = null;
            } else {
              _tmpCmpBGColor = _cursor.getString(_cursorIndexOfCmpBGColor);
            }
            final String _tmpWsPermission;
            if (_cursor.isNull(_cursorIndexOfWsPermission)) {
              _tmpWsPermission = null;
            } else {
              _tmpWsPermission = _cursor.getString(_cursorIndexOfWsPermission);
            }
            final int _tmpBillStatus;
            _tmpBillStatus = _cursor.getInt(_cursorIndexOfBillStatus);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGuestInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGuestInfo);
            }
            final GuestInfo _tmpGuestInfo = databaseTypeConverters.parseGuestInfo(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPlugins)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPlugins);
            }
            // plugins, like signupDomain, is rebuilt from JSON list text by the same parse method.
            final ArrayList<String> _tmpPlugins = databaseTypeConverters.parseStringArrayList(_tmp_3);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfToken);
            }
            // The stored token text is turned back into an AccessToken.
            final AccessToken _tmpToken = databaseTypeConverters.parseAccessToken(_tmp_4);
            final String _tmpConstraints;
            if (_cursor.isNull(_cursorIndexOfConstraints)) {
              _tmpConstraints = null;
            } else {
              // constraints and subscription are kept as plain text with no conversion, so they
              // come back exactly as stored.
              _tmpConstraints = _cursor.getString(_cursorIndexOfConstraints);
            }
            final String _tmpSubscription;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmpSubscription = null;
            } else {
              _tmpSubscription = _cursor.getString(_cursorIndexOfSubscription);
            }
            // Builds one Company per row and adds it to the list in cursor order.
            final Company _item = new Company(_tmpKeyID,_tmpCmpID,_tmpCmpName,_tmpGroupDomain,_tmpLoginType,_tmpSaml,_tmpSignupMode,_tmpSignupDomain,_tmpCmpImgPath,_tmpCmpBGColor,_tmpWsPermission,_tmpBillStatus,_tmpGuestInfo,_tmpPlugins,_tmpUserID,_tmpEmail,_tmpToken,_tmpConstraints,_tmpSubscription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The release comes after the cursor is closed and only after this single run, because a
          // suspend query never runs again.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Returns every distinct cmpID value as a suspend call. cmpId in the SQL matches the cmpID
   * column because SQLite column names ignore case.
   */
  @Override
  public java.lang.Object getAllCompanyIDs(final Continuation<? super List<String>> p1) {
    final String _sql = "select DISTINCT cmpId from company_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // A single text column is read, so no Company objects are built here.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column. DISTINCT treats all NULL cmpIDs as equal, so
            // the list holds at most one null entry.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * An observable lookup by both cmpID and userID. It emits the first matching row, or null when
   * none matches, and queries again whenever company_table changes.
   */
  @Override
  public LiveData<Company> getCompanyByID(final String cmpID, final String userID) {
    final String _sql = "SELECT * FROM company_table WHERE cmpID = ? and userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    // Both arguments are bound once here, and every later run of the Callable reuses these
    // bindings. A null in either argument matches no row, because comparing with NULL is never
    // true.
    int _argIndex = 1;
    if (cmpID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmpID);
    }
    _argIndex = 2;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // createLiveData runs the Callable again on each change to company_table while the LiveData is
    // observed. The false flag means that no transaction wraps the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"company_table"}, false, new Callable<Company>() {
      @Override
      public Company call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
          final int _cursorIndexOfCmpID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpID");
          final int _cursorIndexOfCmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpName");
          final int _cursorIndexOfGroupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDomain");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfSaml = CursorUtil.getColumnIndexOrThrow(_cursor, "saml");
          final int _cursorIndexOfSignupMode = CursorUtil.getColumnIndexOrThrow(_cursor, "signupMode");
          final int _cursorIndexOfSignupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "signupDomain");
          final int _cursorIndexOfCmpImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpImgPath");
          final int _cursorIndexOfCmpBGColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpBGColor");
          final int _cursorIndexOfWsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPermission");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfGuestInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "guestInfo");
          final int _cursorIndexOfPlugins = CursorUtil.getColumnIndexOrThrow(_cursor, "plugins");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "constraints");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final Company _result;
          // moveToFirst returns false when nothing matches. With no ORDER BY, which matching row
          // comes first is not fixed when several rows match.
          if (_cursor.moveToFirst()) {
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            final String _tmpCmpID;
            if (_cursor.isNull(_cursorIndexOfCmpID)) {
              _tmpCmpID = null;
            } else {
              _tmpCmpID = _cursor.getString(_cursorIndexOfCmpID);
            }
            final String _tmpCmpName;
            if (_cursor.isNull(_cursorIndexOfCmpName)) {
              _tmpCmpName = null;
            } else {
              _tmpCmpName = _cursor.getString(_cursorIndexOfCmpName);
            }
            final String _tmpGroupDomain;
            if (_cursor.isNull(_cursorIndexOfGroupDomain)) {
              _tmpGroupDomain = null;
            } else {
              _tmpGroupDomain = _cursor.getString(_cursorIndexOfGroupDomain);
            }
            final int _tmpLoginType;
            _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSaml)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSaml);
            }
            // Same conversion rule as the list reads: NULL saml text reaches the converter as a
            // Java null.
            final Saml _tmpSaml = databaseTypeConverters.parseSaml(_tmp);
            final int _tmpSignupMode;
            _tmpSignupMode = _cursor.getInt(_cursorIndexOfSignupMode);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSignupDomain)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSignupDomain);
            }
            final ArrayList<String> _tmpSignupDomain = databaseTypeConverters.parseStringArrayList(_tmp_1);
            final String _tmpCmpImgPath;
            if (_cursor.isNull(_cursorIndexOfCmpImgPath)) {
              _tmpCmpImgPath = null;
            } else {
              _tmpCmpImgPath = _cursor.getString(_cursorIndexOfCmpImgPath);
            }
            final String _tmpCmpBGColor;
            if (_cursor.isNull(_cursorIndexOfCmpBGColor)) {
              _tmpCmpBGColor = null;
            } else {
              _tmpCmpBGColor = _cursor.getString(_cursorIndexOfCmpBGColor);
            }
            final String _tmpWsPermission;
            if (_cursor.isNull(_cursorIndexOfWsPermission)) {
              _tmpWsPermission = null;
            } else {
              _tmpWsPermission = _cursor.getString(_cursorIndexOfWsPermission);
            }
            final int _tmpBillStatus;
            _tmpBillStatus = _cursor.getInt(_cursorIndexOfBillStatus);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGuestInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGuestInfo);
            }
            final GuestInfo _tmpGuestInfo = databaseTypeConverters.parseGuestInfo(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPlugins)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPlugins);
            }
            final ArrayList<String> _tmpPlugins = databaseTypeConverters.parseStringArrayList(_tmp_3);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfToken);
            }
            final AccessToken _tmpToken = databaseTypeConverters.parseAccessToken(_tmp_4);
            final String _tmpConstraints;
            if (_cursor.isNull(_cursorIndexOfConstraints)) {
              _tmpConstraints = null;
            } else {
              _tmpConstraints = _cursor.getString(_cursorIndexOfConstraints);
            }
            final String _tmpSubscription;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmpSubscription = null;
            } else {
              _tmpSubscription = _cursor.getString(_cursorIndexOfSubscription);
            }
            // Only the first row becomes the result, and any further matching rows are not read.
            _result = new Company(_tmpKeyID,_tmpCmpID,_tmpCmpName,_tmpGroupDomain,_tmpLoginType,_tmpSaml,_tmpSignupMode,_tmpSignupDomain,_tmpCmpImgPath,_tmpCmpBGColor,_tmpWsPermission,_tmpBillStatus,_tmpGuestInfo,_tmpPlugins,_tmpUserID,_tmpEmail,_tmpToken,_tmpConstraints,_tmpSubscription);
          } else {
            // With no matching row, the LiveData emits null rather than an empty Company.
            _result = null;
          }
          return _result;
        } finally {
          // Closes only the cursor; the statement stays alive because later changes reuse it.
          _cursor.close();
        }
      }

      // The query runs again on each change, so it cannot be released after a single run. Instead
      // it is released when this Callable is finalized by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * An observable list of companies whose userID differs from the argument, sorted by cmpName.
   * Rows with a NULL userID never satisfy !=, and a null argument matches no row at all.
   */
  @Override
  public LiveData<List<Company>> getExcludedCompaniesByID(final String userID) {
    // In SQLite, ascending order puts rows with a NULL cmpName before all named rows.
    final String _sql = "SELECT * FROM company_table WHERE userID != ? ORDER BY cmpName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Watches only company_table, so the list is rebuilt after any write to that table, whichever
    // user the changed row belongs to.
    return __db.getInvalidationTracker().createLiveData(new String[]{"company_table"}, false, new Callable<List<Company>>() {
      @Override
      public List<Company> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
          final int _cursorIndexOfCmpID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpID");
          final int _cursorIndexOfCmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpName");
          final int _cursorIndexOfGroupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDomain");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfSaml = CursorUtil.getColumnIndexOrThrow(_cursor, "saml");
          final int _cursorIndexOfSignupMode = CursorUtil.getColumnIndexOrThrow(_cursor, "signupMode");
          final int _cursorIndexOfSignupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "signupDomain");
          final int _cursorIndexOfCmpImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpImgPath");
          final int _cursorIndexOfCmpBGColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpBGColor");
          final int _cursorIndexOfWsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPermission");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfGuestInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "guestInfo");
          final int _cursorIndexOfPlugins = CursorUtil.getColumnIndexOrThrow(_cursor, "plugins");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "constraints");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          // Each emission is a new list sized to that run's row count.
          final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            final String _tmpCmpID;
            if (_cursor.isNull(_cursorIndexOfCmpID)) {
              _tmpCmpID = null;
            } else {
              _tmpCmpID = _cursor.getString(_cursorIndexOfCmpID);
            }
            final String _tmpCmpName;
            if (_cursor.isNull(_cursorIndexOfCmpName)) {
              _tmpCmpName = null;
            } else {
              _tmpCmpName = _cursor.getString(_cursorIndexOfCmpName);
            }
            final String _tmpGroupDomain;
            if (_cursor.isNull(_cursorIndexOfGroupDomain)) {
              _tmpGroupDomain = null;
            } else {
              _tmpGroupDomain = _cursor.getString(_cursorIndexOfGroupDomain);
            }
            final int _tmpLoginType;
            _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSaml)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSaml);
            }
            // Each row is converted independently, so one row's JSON does not affect the next row.
            final Saml _tmpSaml = databaseTypeConverters.parseSaml(_tmp);
            final int _tmpSignupMode;
            _tmpSignupMode = _cursor.getInt(_cursorIndexOfSignupMode);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSignupDomain)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSignupDomain);
            }
            final ArrayList<String> _tmpSignupDomain = databaseTypeConverters.parseStringArrayList(_tmp_1);
            final String _tmpCmpImgPath;
            if (_cursor.isNull(_cursorIndexOfCmpImgPath)) {
              _tmpCmpImgPath = null;
            } else {
              _tmpCmpImgPath = _cursor.getString(_cursorIndexOfCmpImgPath);
            }
            final String _tmpCmpBGColor;
            if (_cursor.isNull(_cursorIndexOfCmpBGColor)) {
              _tmpCmpBGColor = null;
            } else {
              _tmpCmpBGColor = _cursor.getString(_cursorIndexOfCmpBGColor);
            }
            final String _tmpWsPermission;
            if (_cursor.isNull(_cursorIndexOfWsPermission)) {
              _tmpWsPermission = null;
            } else {
              _tmpWsPermission = _cursor.getString(_cursorIndexOfWsPermission);
            }
            final int _tmpBillStatus;
            _tmpBillStatus = _cursor.getInt(_cursorIndexOfBillStatus);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGuestInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGuestInfo);
            }
            final GuestInfo _tmpGuestInfo = databaseTypeConverters.parseGuestInfo(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPlugins)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPlugins);
            }
            final ArrayList<String> _tmpPlugins = databaseTypeConverters.parseStringArrayList(_tmp_3);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfToken);
            }
            final AccessToken _tmpToken = databaseTypeConverters.parseAccessToken(_tmp_4);
            final String _tmpConstraints;
            if (_cursor.isNull(_cursorIndexOfConstraints)) {
              _tmpConstraints = null;
            } else {
              _tmpConstraints = _cursor.getString(_cursorIndexOfConstraints);
            }
            final String _tmpSubscription;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmpSubscription = null;
            } else {
              _tmpSubscription = _cursor.getString(_cursorIndexOfSubscription);
            }
            // Builds one Company per row in cmpName order and adds it to the list.
            final Company _item = new Company(_tmpKeyID,_tmpCmpID,_tmpCmpName,_tmpGroupDomain,_tmpLoginType,_tmpSaml,_tmpSignupMode,_tmpSignupDomain,_tmpCmpImgPath,_tmpCmpBGColor,_tmpWsPermission,_tmpBillStatus,_tmpGuestInfo,_tmpPlugins,_tmpUserID,_tmpEmail,_tmpToken,_tmpConstraints,_tmpSubscription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including runs that throw, while the bound
          // statement is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Mirrors getCompanyByID: the statement lives as long as this Callable and is freed when
        // the Callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * A suspend lookup by cmpID alone that returns the first matching row or null. If several rows
   * share the cmpID, which row is returned is not fixed, because there is no ORDER BY.
   */
  @Override
  public java.lang.Object getCurrentCompany(final String cmpID, final Continuation<? super Company> p1) {
    final String _sql = "SELECT * FROM company_table WHERE cmpID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (cmpID == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The argument is bound before the coroutine runs, so the Callable only executes the query.
      _statement.bindString(_argIndex, cmpID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // A plain read run without a transaction, with its result delivered through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Company>() {
      @Override
      public Company call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
          final int _cursorIndexOfCmpID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpID");
          final int _cursorIndexOfCmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpName");
          final int _cursorIndexOfGroupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDomain");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfSaml = CursorUtil.getColumnIndexOrThrow(_cursor, "saml");
          final int _cursorIndexOfSignupMode = CursorUtil.getColumnIndexOrThrow(_cursor, "signupMode");
          final int _cursorIndexOfSignupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "signupDomain");
          final int _cursorIndexOfCmpImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpImgPath");
          final int _cursorIndexOfCmpBGColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpBGColor");
          final int _cursorIndexOfWsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPermission");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfGuestInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "guestInfo");
          final int _cursorIndexOfPlugins = CursorUtil.getColumnIndexOrThrow(_cursor, "plugins");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "constraints");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final Company _result;
          // An empty result yields null, so callers must treat a missing company as null rather
          // than as an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            final String _tmpCmpID;
            if (_cursor.isNull(_cursorIndexOfCmpID)) {
              _tmpCmpID = null;
            } else {
              _tmpCmpID = _cursor.getString(_cursorIndexOfCmpID);
            }
            final String _tmpCmpName;
            if (_cursor.isNull(_cursorIndexOfCmpName)) {
              _tmpCmpName = null;
            } else {
              _tmpCmpName = _cursor.getString(_cursorIndexOfCmpName);
            }
            final String _tmpGroupDomain;
            if (_cursor.isNull(_cursorIndexOfGroupDomain)) {
              _tmpGroupDomain = null;
            } else {
              _tmpGroupDomain = _cursor.getString(_cursorIndexOfGroupDomain);
            }
            final int _tmpLoginType;
            _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSaml)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSaml);
            }
            final Saml _tmpSaml = databaseTypeConverters.parseSaml(_tmp);
            final int _tmpSignupMode;
            _tmpSignupMode = _cursor.getInt(_cursorIndexOfSignupMode);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSignupDomain)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSignupDomain);
            }
            final ArrayList<String> _tmpSignupDomain = databaseTypeConverters.parseStringArrayList(_tmp_1);
            final String _tmpCmpImgPath;
            if (_cursor.isNull(_cursorIndexOfCmpImgPath)) {
              _tmpCmpImgPath = null;
            } else {
              _tmpCmpImgPath = _cursor.getString(_cursorIndexOfCmpImgPath);
            }
            final String _tmpCmpBGColor;
            if (_cursor.isNull(_cursorIndexOfCmpBGColor)) {
              _tmpCmpBGColor = null;
            } else {
              _tmpCmpBGColor = _cursor.getString(_cursorIndexOfCmpBGColor);
            }
            final String _tmpWsPermission;
            if (_cursor.isNull(_cursorIndexOfWsPermission)) {
              _tmpWsPermission = null;
            } else {
              _tmpWsPermission = _cursor.getString(_cursorIndexOfWsPermission);
            }
            final int _tmpBillStatus;
            _tmpBillStatus = _cursor.getInt(_cursorIndexOfBillStatus);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGuestInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGuestInfo);
            }
            final GuestInfo _tmpGuestInfo = databaseTypeConverters.parseGuestInfo(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPlugins)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPlugins);
            }
            final ArrayList<String> _tmpPlugins = databaseTypeConverters.parseStringArrayList(_tmp_3);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfToken);
            }
            final AccessToken _tmpToken = databaseTypeConverters.parseAccessToken(_tmp_4);
            final String _tmpConstraints;
            if (_cursor.isNull(_cursorIndexOfConstraints)) {
              _tmpConstraints = null;
            } else {
              _tmpConstraints = _cursor.getString(_cursorIndexOfConstraints);
            }
            final String _tmpSubscription;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmpSubscription = null;
            } else {
              _tmpSubscription = _cursor.getString(_cursorIndexOfSubscription);
            }
            // Builds the single result from the first row only.
            _result = new Company(_tmpKeyID,_tmpCmpID,_tmpCmpName,_tmpGroupDomain,_tmpLoginType,_tmpSaml,_tmpSignupMode,_tmpSignupDomain,_tmpCmpImgPath,_tmpCmpBGColor,_tmpWsPermission,_tmpBillStatus,_tmpGuestInfo,_tmpPlugins,_tmpUserID,_tmpEmail,_tmpToken,_tmpConstraints,_tmpSubscription);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is used once, so it is released right after the cursor is closed.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * A suspend lookup by keyID that returns the matching row or null. A null keyID binds NULL,
   * which matches no row.
   */
  @Override
  public java.lang.Object getCompanyByKeyID(final String keyID, final Continuation<? super Company> p1) {
    final String _sql = "SELECT * FROM company_table WHERE keyID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Company>() {
      @Override
      public Company call() throws Exception {
        // Runs the bound query once; the finally below closes the cursor and releases the
        // statement even if mapping a column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
          final int _cursorIndexOfCmpID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpID");
          final int _cursorIndexOfCmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpName");
          final int _cursorIndexOfGroupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDomain");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfSaml = CursorUtil.getColumnIndexOrThrow(_cursor, "saml");
          final int _cursorIndexOfSignupMode = CursorUtil.getColumnIndexOrThrow(_cursor, "signupMode");
          final int _cursorIndexOfSignupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "signupDomain");
          final int _cursorIndexOfCmpImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpImgPath");
          final int _cursorIndexOfCmpBGColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpBGColor");
          final int _cursorIndexOfWsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPermission");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfGuestInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "guestInfo");
          final int _cursorIndexOfPlugins = CursorUtil.getColumnIndexOrThrow(_cursor, "plugins");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "constraints");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final Company _result;
          // Returns the first row; with a unique keyID at most one row can match, and with none
          // the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            final String _tmpCmpID;
            if (_cursor.isNull(_cursorIndexOfCmpID)) {
              _tmpCmpID = null;
            } else {
              _tmpCmpID = _cursor.getString(_cursorIndexOfCmpID);
            }
            final String _tmpCmpName;
            if (_cursor.isNull(_cursorIndexOfCmpName)) {
              _tmpCmpName = null;
            } else {
              _tmpCmpName = _cursor.getString(_cursorIndexOfCmpName);
            }
            final String _tmpGroupDomain;
            if (_cursor.isNull(_cursorIndexOfGroupDomain)) {
              _tmpGroupDomain = null;
            } else {
              _tmpGroupDomain = _cursor.getString(_cursorIndexOfGroupDomain);
            }
            final int _tmpLoginType;
            _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSaml)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSaml);
            }
            final Saml _tmpSaml = databaseTypeConverters.parseSaml(_tmp);
            final int _tmpSignupMode;
            _tmpSignupMode = _cursor.getInt(_cursorIndexOfSignupMode);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSignupDomain)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSignupDomain);
            }
            final ArrayList<String> _tmpSignupDomain = databaseTypeConverters.parseStringArrayList(_tmp_1);
            final String _tmpCmpImgPath;
            if (_cursor.isNull(_cursorIndexOfCmpImgPath)) {
              _tmpCmpImgPath = null;
            } else {
              _tmpCmpImgPath = _cursor.getString(_cursorIndexOfCmpImgPath);
            }
            final String _tmpCmpBGColor;
            if (_cursor.isNull(_cursorIndexOfCmpBGColor)) {
              _tmpCmpBGColor = null;
            } else {
              _tmpCmpBGColor = _cursor.getString(_cursorIndexOfCmpBGColor);
            }
            final String _tmpWsPermission;
            if (_cursor.isNull(_cursorIndexOfWsPermission)) {
              _tmpWsPermission = null;
            } else {
              _tmpWsPermission = _cursor.getString(_cursorIndexOfWsPermission);
            }
            final int _tmpBillStatus;
            _tmpBillStatus = _cursor.getInt(_cursorIndexOfBillStatus);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGuestInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGuestInfo);
            }
            final GuestInfo _tmpGuestInfo = databaseTypeConverters.parseGuestInfo(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPlugins)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPlugins);
            }
            final ArrayList<String> _tmpPlugins = databaseTypeConverters.parseStringArrayList(_tmp_3);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfToken);
            }
            final AccessToken _tmpToken = databaseTypeConverters.parseAccessToken(_tmp_4);
            final String _tmpConstraints;
            if (_cursor.isNull(_cursorIndexOfConstraints)) {
              _tmpConstraints = null;
            } else {
              _tmpConstraints = _cursor.getString(_cursorIndexOfConstraints);
            }
            final String _tmpSubscription;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmpSubscription = null;
            } else {
              _tmpSubscription = _cursor.getString(_cursorIndexOfSubscription);
            }
            // Fields are passed in the same column order as everywhere else in this class.
            _result = new Company(_tmpKeyID,_tmpCmpID,_tmpCmpName,_tmpGroupDomain,_tmpLoginType,_tmpSaml,_tmpSignupMode,_tmpSignupDomain,_tmpCmpImgPath,_tmpCmpBGColor,_tmpWsPermission,_tmpBillStatus,_tmpGuestInfo,_tmpPlugins,_tmpUserID,_tmpEmail,_tmpToken,_tmpConstraints,_tmpSubscription);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single use, like the other suspend reads.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Uses the same filter and sort as getExcludedCompaniesByID, cut to one row. Example: rows for
   * users u1 (cmpName B), u2 (A) and u3 (C) with argument u1 return the u2 row, named A.
   */
  @Override
  public java.lang.Object getExcludedCompanyByUserID(final String userID, final Continuation<? super Company> p1) {
    // LIMIT 1 after the ORDER BY makes the returned row the first entry of the excluded list, or
    // none when no other user's row exists.
    final String _sql = "SELECT * FROM company_table WHERE userID != ? ORDER BY cmpName ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Company>() {
      @Override
      public Company call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
          final int _cursorIndexOfCmpID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpID");
          final int _cursorIndexOfCmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpName");
          final int _cursorIndexOfGroupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDomain");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfSaml = CursorUtil.getColumnIndexOrThrow(_cursor, "saml");
          final int _cursorIndexOfSignupMode = CursorUtil.getColumnIndexOrThrow(_cursor, "signupMode");
          final int _cursorIndexOfSignupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "signupDomain");
          final int _cursorIndexOfCmpImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpImgPath");
          final int _cursorIndexOfCmpBGColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpBGColor");
          final int _cursorIndexOfWsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPermission");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfGuestInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "guestInfo");
          final int _cursorIndexOfPlugins = CursorUtil.getColumnIndexOrThrow(_cursor, "plugins");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "constraints");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final Company _result;
          // moveToFirst is false when every row belongs to this user or has a NULL userID, so null
          // is returned.
          if (_cursor.moveToFirst()) {
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            final String _tmpCmpID;
            if (_cursor.isNull(_cursorIndexOfCmpID)) {
              _tmpCmpID = null;
            } else {
              _tmpCmpID = _cursor.getString(_cursorIndexOfCmpID);
            }
            final String _tmpCmpName;
            if (_cursor.isNull(_cursorIndexOfCmpName)) {
              _tmpCmpName = null;
            } else {
              _tmpCmpName = _cursor.getString(_cursorIndexOfCmpName);
            }
            final String _tmpGroupDomain;
            if (_cursor.isNull(_cursorIndexOfGroupDomain)) {
              _tmpGroupDomain = null;
            } else {
              _tmpGroupDomain = _cursor.getString(_cursorIndexOfGroupDomain);
            }
            final int _tmpLoginType;
            _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSaml)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSaml);
            }
            final Saml _tmpSaml = databaseTypeConverters.parseSaml(_tmp);
            final int _tmpSignupMode;
            _tmpSignupMode = _cursor.getInt(_cursorIndexOfSignupMode);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSignupDomain)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSignupDomain);
            }
            final ArrayList<String> _tmpSignupDomain = databaseTypeConverters.parseStringArrayList(_tmp_1);
            final String _tmpCmpImgPath;
            if (_cursor.isNull(_cursorIndexOfCmpImgPath)) {
              _tmpCmpImgPath = null;
            } else {
              _tmpCmpImgPath = _cursor.getString(_cursorIndexOfCmpImgPath);
            }
            final String _tmpCmpBGColor;
            if (_cursor.isNull(_cursorIndexOfCmpBGColor)) {
              _tmpCmpBGColor = null;
            } else {
              _tmpCmpBGColor = _cursor.getString(_cursorIndexOfCmpBGColor);
            }
            final String _tmpWsPermission;
            if (_cursor.isNull(_cursorIndexOfWsPermission)) {
              _tmpWsPermission = null;
            } else {
              _tmpWsPermission = _cursor.getString(_cursorIndexOfWsPermission);
            }
            final int _tmpBillStatus;
            _tmpBillStatus = _cursor.getInt(_cursorIndexOfBillStatus);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGuestInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGuestInfo);
            }
            final GuestInfo _tmpGuestInfo = databaseTypeConverters.parseGuestInfo(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPlugins)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPlugins);
            }
            final ArrayList<String> _tmpPlugins = databaseTypeConverters.parseStringArrayList(_tmp_3);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfToken);
            }
            final AccessToken _tmpToken = databaseTypeConverters.parseAccessToken(_tmp_4);
            final String _tmpConstraints;
            if (_cursor.isNull(_cursorIndexOfConstraints)) {
              _tmpConstraints = null;
            } else {
              _tmpConstraints = _cursor.getString(_cursorIndexOfConstraints);
            }
            final String _tmpSubscription;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmpSubscription = null;
            } else {
              _tmpSubscription = _cursor.getString(_cursorIndexOfSubscription);
            }
            _result = new Company(_tmpKeyID,_tmpCmpID,_tmpCmpName,_tmpGroupDomain,_tmpLoginType,_tmpSaml,_tmpSignupMode,_tmpSignupDomain,_tmpCmpImgPath,_tmpCmpBGColor,_tmpWsPermission,_tmpBillStatus,_tmpGuestInfo,_tmpPlugins,_tmpUserID,_tmpEmail,_tmpToken,_tmpConstraints,_tmpSubscription);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released only after this one run of the query, just as in the other suspend reads.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Returns the first row owned by userID whose cmpID differs from the given cmpID, or null.
   * Example: rows (c1, u1) and (c2, u1) with cmpID c1 and userID u1 return the c2 row. A null in
   * either argument matches nothing.
   */
  @Override
  public java.lang.Object invalidCompanyByUserID(final String cmpID, final String userID,
      final Continuation<? super Company> p2) {
    // Rows with a NULL cmpID never pass cmpID != ?, so they are never returned.
    final String _sql = "SELECT * FROM company_table WHERE cmpID != ? AND userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    // Binds cmpID first and userID second, in the order the placeholders appear in the SQL.
    int _argIndex = 1;
    if (cmpID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmpID);
    }
    _argIndex = 2;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Company>() {
      @Override
      public Company call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
          final int _cursorIndexOfCmpID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpID");
          final int _cursorIndexOfCmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpName");
          final int _cursorIndexOfGroupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDomain");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfSaml = CursorUtil.getColumnIndexOrThrow(_cursor, "saml");
          final int _cursorIndexOfSignupMode = CursorUtil.getColumnIndexOrThrow(_cursor, "signupMode");
          final int _cursorIndexOfSignupDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "signupDomain");
          final int _cursorIndexOfCmpImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpImgPath");
          final int _cursorIndexOfCmpBGColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpBGColor");
          final int _cursorIndexOfWsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPermission");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfGuestInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "guestInfo");
          final int _cursorIndexOfPlugins = CursorUtil.getColumnIndexOrThrow(_cursor, "plugins");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "constraints");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final Company _result;
          // Without ORDER BY, when the user has several other companies, which one comes first is
          // not fixed.
          if (_cursor.moveToFirst()) {
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            final String _tmpCmpID;
            if (_cursor.isNull(_cursorIndexOfCmpID)) {
              _tmpCmpID = null;
            } else {
              _tmpCmpID = _cursor.getString(_cursorIndexOfCmpID);
            }
            final String _tmpCmpName;
            if (_cursor.isNull(_cursorIndexOfCmpName)) {
              _tmpCmpName = null;
            } else {
              _tmpCmpName = _cursor.getString(_cursorIndexOfCmpName);
            }
            final String _tmpGroupDomain;
            if (_cursor.isNull(_cursorIndexOfGroupDomain)) {
              _tmpGroupDomain = null;
            } else {
              _tmpGroupDomain = _cursor.getString(_cursorIndexOfGroupDomain);
            }
            final int _tmpLoginType;
            _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSaml)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSaml);
            }
            final Saml _tmpSaml = databaseTypeConverters.parseSaml(_tmp);
            final int _tmpSignupMode;
            _tmpSignupMode = _cursor.getInt(_cursorIndexOfSignupMode);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSignupDomain)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSignupDomain);
            }
            final ArrayList<String> _tmpSignupDomain = databaseTypeConverters.parseStringArrayList(_tmp_1);
            final String _tmpCmpImgPath;
            if (_cursor.isNull(_cursorIndexOfCmpImgPath)) {
              _tmpCmpImgPath = null;
            } else {
              _tmpCmpImgPath = _cursor.getString(_cursorIndexOfCmpImgPath);
            }
            final String _tmpCmpBGColor;
            if (_cursor.isNull(_cursorIndexOfCmpBGColor)) {
              _tmpCmpBGColor = null;
            } else {
              _tmpCmpBGColor = _cursor.getString(_cursorIndexOfCmpBGColor);
            }
            final String _tmpWsPermission;
            if (_cursor.isNull(_cursorIndexOfWsPermission)) {
              _tmpWsPermission = null;
            } else {
              _tmpWsPermission = _cursor.getString(_cursorIndexOfWsPermission);
            }
            final int _tmpBillStatus;
            _tmpBillStatus = _cursor.getInt(_cursorIndexOfBillStatus);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGuestInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGuestInfo);
            }
            final GuestInfo _tmpGuestInfo = databaseTypeConverters.parseGuestInfo(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPlugins)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPlugins);
            }
            final ArrayList<String> _tmpPlugins = databaseTypeConverters.parseStringArrayList(_tmp_3);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfToken);
            }
            final AccessToken _tmpToken = databaseTypeConverters.parseAccessToken(_tmp_4);
            final String _tmpConstraints;
            if (_cursor.isNull(_cursorIndexOfConstraints)) {
              _tmpConstraints = null;
            } else {
              _tmpConstraints = _cursor.getString(_cursorIndexOfConstraints);
            }
            final String _tmpSubscription;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmpSubscription = null;
            } else {
              _tmpSubscription = _cursor.getString(_cursorIndexOfSubscription);
            }
            // Builds the single result from the first qualifying row.
            _result = new Company(_tmpKeyID,_tmpCmpID,_tmpCmpName,_tmpGroupDomain,_tmpLoginType,_tmpSaml,_tmpSignupMode,_tmpSignupDomain,_tmpCmpImgPath,_tmpCmpBGColor,_tmpWsPermission,_tmpBillStatus,_tmpGuestInfo,_tmpPlugins,_tmpUserID,_tmpEmail,_tmpToken,_tmpConstraints,_tmpSubscription);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this one run, as in the other suspend reads.
          _statement.release();
        }
      }
    }, p2);
  }

  // Delegates to the Kotlin interface's default implementation.
  @Override
  public java.lang.Object deleteWithSubList(final Company[] data, final Continuation<? super Unit> p1) {
    return CompanyDao.DefaultImpls.deleteWithSubList(this, data, p1);
  }

  // Delegates to the Kotlin interface's default implementation.
  @Override
  public java.lang.Object insertWithSubList(final Company[] data, final Continuation<? super Unit> p1) {
    return CompanyDao.DefaultImpls.insertWithSubList(this, data, p1);
  }

  /**
   * Returns an empty list, meaning that no converter instances have to be supplied from outside;
   * the converter this class uses is the field it builds itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
