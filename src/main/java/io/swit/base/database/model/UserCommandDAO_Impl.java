/*
 * Saves, deletes and reads user command rows in USER_COMMAND_TABLE through a Room database, and
 * pairs each row it reads with the matching USER_ACTION_TABLE entry. Writes run inside a database
 * transaction and use adapters built once in the constructor. Those adapters bind the entity's
 * eleven columns in a fixed order, and dates and lists pass through one shared converter. Each
 * read binds its arguments and then walks the cursor twice: the first pass collects distinct
 * actionID values, and the second builds results after a helper has loaded the matching actions in
 * batches. Two reads return LiveData that reruns whenever either table changes, while the lookup
 * by command runs at once on the calling thread.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;


import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements UserCommandDAO on top of one RoomDatabase, with one adapter or shared statement per
 * kind of write, each reused for every call.
 */
public final class UserCommandDAO_Impl implements UserCommandDAO {

   /**
    * A single converter serves every bind and read path, so the stored form of created, modified,
    * location and enhancementList depends only on dateToLong/longToDate and
    * stringListToJson/parseStringList.
    */
   private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

   /**
    * Every write, read, transaction call and invalidation-tracker subscription in this class goes
    * through this database.
    */
   private final RoomDatabase __db;

   /**
    * Used by both insert overloads and as the fallback step in update.
    */
   private final EntityInsertionAdapter<UserCommand> __insertionAdapterOfUserCommand;

   /**
    * Deletes one row per object, matched on id only.
    */
   private final EntityDeletionOrUpdateAdapter<UserCommand> __deletionAdapterOfUserCommand;

   /**
    * Rewrites every column of the row whose id matches the object's id.
    */
   private final EntityDeletionOrUpdateAdapter<UserCommand> __updateAdapterOfUserCommand;

   /**
    * Backs clear; it is acquired and released around each call so the same compiled statement can
    * be reused.
    */
   private final SharedSQLiteStatement __preparedStmtOfClear;

   /**
    * In each bind method below, the binding order must match the placeholder order in its
    * createQuery, and the read paths rely on the same column names, so adding a column means
    * changing all of them together.
    */
   public UserCommandDAO_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfUserCommand = new EntityInsertionAdapter<UserCommand>(__db) {
         @Override
         public void bind(SupportSQLiteStatement sql, UserCommand value) {
            // Each nullable string property binds SQL NULL when it is null, because bindString
            // does not accept null; indexes 1 to 8 follow the column list in the INSERT.
            if (value.getId() == null) {
               sql.bindNull(1);
            } else {
               sql.bindString(1, value.getId());
            }
            if (value.getActionID() == null) {
               sql.bindNull(2);
            } else {
               sql.bindString(2, value.getActionID());
            }
            if (value.getName() == null) {
               sql.bindNull(3);
            } else {
               sql.bindString(3, value.getName());
            }
            if (value.getDescription() == null) {
               sql.bindNull(4);
            } else {
               sql.bindString(4, value.getDescription());
            }
            if (value.getCallbackID() == null) {
               sql.bindNull(5);
            } else {
               sql.bindString(5, value.getCallbackID());
            }
            if (value.getStatus() == null) {
               sql.bindNull(6);
            } else {
               sql.bindString(6, value.getStatus());
            }
            if (value.getCommand() == null) {
               sql.bindNull(7);
            } else {
               sql.bindString(7, value.getCommand());
            }
            if (value.getHint() == null) {
               sql.bindNull(8);
            } else {
               sql.bindString(8, value.getHint());
            }
            // The converter turns each Date into a Long; a null result binds NULL, so a missing
            // date stays NULL in the column.
            final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
            if (_tmp == null) {
               sql.bindNull(9);
            } else {
               sql.bindLong(9, _tmp);
            }
            final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getModified());
            if (_tmp_1 == null) {
               sql.bindNull(10);
            } else {
               sql.bindLong(10, _tmp_1);
            }
            // Location is bound with no null check, so stringListToJson must return a non-null
            // string for every input, including a null list, or binding fails.
            sql.bindString(11, __databaseTypeConvert.stringListToJson(value.getLocation()));
         }

         @Override
         public String createQuery() {
            // INSERT OR REPLACE means a new row whose key collides with an existing row replaces
            // that row instead of failing, so insert also acts as an upsert.
            return "INSERT OR REPLACE INTO `USER_COMMAND_TABLE` (`id`,`actionID`,`name`,`description`,`callbackID`,`status`,`command`,`hint`,`created`,`modified`,`location`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      this.__deletionAdapterOfUserCommand = new EntityDeletionOrUpdateAdapter<UserCommand>(__db) {
         @Override
         public void bind(SupportSQLiteStatement sql, UserCommand value) {
            // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an object
            // whose id is null removes nothing.
            if (value.getId() == null) {
               sql.bindNull(1);
            } else {
               sql.bindString(1, value.getId());
            }
         }

         @Override
         public String createQuery() {
            return "DELETE FROM `USER_COMMAND_TABLE` WHERE `id` = ?";
         }
      };
      this.__updateAdapterOfUserCommand = new EntityDeletionOrUpdateAdapter<UserCommand>(__db) {
         @Override
         public void bind(SupportSQLiteStatement sql, UserCommand value) {
            if (value.getId() == null) {
               sql.bindNull(1);
            } else {
               sql.bindString(1, value.getId());
            }
            if (value.getActionID() == null) {
               sql.bindNull(2);
            } else {
               sql.bindString(2, value.getActionID());
            }
            if (value.getName() == null) {
               sql.bindNull(3);
            } else {
               sql.bindString(3, value.getName());
            }
            if (value.getDescription() == null) {
               sql.bindNull(4);
            } else {
               sql.bindString(4, value.getDescription());
            }
            if (value.getCallbackID() == null) {
               sql.bindNull(5);
            } else {
               sql.bindString(5, value.getCallbackID());
            }
            if (value.getStatus() == null) {
               sql.bindNull(6);
            } else {
               sql.bindString(6, value.getStatus());
            }
            if (value.getCommand() == null) {
               sql.bindNull(7);
            } else {
               sql.bindString(7, value.getCommand());
            }
            if (value.getHint() == null) {
               sql.bindNull(8);
            } else {
               sql.bindString(8, value.getHint());
            }
            final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
            if (_tmp == null) {
               sql.bindNull(9);
            } else {
               sql.bindLong(9, _tmp);
            }
            final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getModified());
            if (_tmp_1 == null) {
               sql.bindNull(10);
            } else {
               sql.bindLong(10, _tmp_1);
            }
            sql.bindString(11, __databaseTypeConvert.stringListToJson(value.getLocation()));
            // Parameter 12 feeds the WHERE clause with the same id bound at parameter 1. The row
            // is therefore found by its current id and the id column is written back unchanged,
            // and an object whose id is not in the table matches no row.
            if (value.getId() == null) {
               sql.bindNull(12);
            } else {
               sql.bindString(12, value.getId());
            }
         }

         @Override
         public String createQuery() {
            // With UPDATE OR ABORT, a constraint conflict makes the statement throw; the caller's
            // transaction is then never marked successful and is rolled back.
            return "UPDATE OR ABORT `USER_COMMAND_TABLE` SET `id` = ?,`actionID` = ?,`name` = ?,`description` = ?,`callbackID` = ?,`status` = ?,`command` = ?,`hint` = ?,`created` = ?,`modified` = ?,`location` = ? WHERE `id` = ?";
         }
      };
      this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // There is no WHERE clause, so every user command row is removed; USER_ACTION_TABLE is
            // not touched.
            final String _query = "DELETE FROM USER_COMMAND_TABLE";
            return _query;
         }
      };
   }

   @Override
   public void insert(UserCommand... objects) {
      // Throws when called inside a suspending transaction. All objects are written in one
      // transaction, so an exception before setTransactionSuccessful rolls back every insert made
      // in this call.
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         __insertionAdapterOfUserCommand.insert(objects);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public void delete(UserCommand... objects) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // The delete statement runs once per object; objects with no matching row are skipped
         // without error.
         __deletionAdapterOfUserCommand.handleMultiple(objects);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public void update(UserCommand... objects) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // handleMultiple returns how many rows the updates changed. If that is fewer than the
         // number of objects, every object, not just the missing ones, goes through INSERT OR
         // REPLACE. Example: with three objects of which two exist, 2 < 3, so all three are
         // inserted, replacing the two just updated and adding the third. An empty array gives 0 <
         // 0, which is false, so nothing is inserted.
         if (__updateAdapterOfUserCommand.handleMultiple(objects) < objects.length) __insertionAdapterOfUserCommand.insert(objects);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public void delete(List<? extends UserCommand> objects) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // Same as the array overload: one transaction for the whole list, with unmatched objects
         // skipped.
         __deletionAdapterOfUserCommand.handleMultiple(objects);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public void insert(List<? extends UserCommand> objects) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // Same as the array overload: the whole list is inserted atomically with INSERT OR
         // REPLACE.
         __insertionAdapterOfUserCommand.insert(objects);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public java.lang.Object deleteWithSubList(UserCommand[] objects, Continuation<? super Unit> continuation) {
      // Hands the call to the interface's default implementation, passing this DAO and the
      // continuation, and returns that result as is, which for a suspending call may be the
      // suspension marker.
      return UserCommandDAO.DefaultImpls.deleteWithSubList(this, objects, continuation);
   }

   @Override
   public java.lang.Object insertWithSubList(UserCommand[] objects, Continuation<? super Unit> continuation) {
      // Hands the call to the interface's default implementation in the same way as
      // deleteWithSubList.
      return UserCommandDAO.DefaultImpls.insertWithSubList(this, objects, continuation);
   }

   @Override
   public void clear() {
      __db.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction begins and released in the finally block
      // after endTransaction, so it is handed back even when the delete throws and later calls can
      // reuse it.
      final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        __preparedStmtOfClear.release(_stmt);
      }
   }

   @Override
   public LiveData<List<UserActionCommand>> getUserActions() {
      // Reads every user command row; the query object is built once here and reused by every
      // rerun of the callable below.
      final String _sql = "SELECT * FROM USER_COMMAND_TABLE";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
      // Both table names are watched, so a change to USER_ACTION_TABLE also reruns the query even
      // though only USER_COMMAND_TABLE is selected. The false flag means the callable does not run
      // inside a transaction.
      return __db.getInvalidationTracker().createLiveData(new String[]{"USER_ACTION_TABLE",
          "USER_COMMAND_TABLE"}, false, new Callable<List<UserActionCommand>>() {
        @Override
        public List<UserActionCommand> call() throws Exception {
          // Runs each time the LiveData recomputes, opening a fresh cursor over the shared query
          // object and closing it in the finally block.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Column indexes are looked up by name on every run; getColumnIndexOrThrow throws if a
            // column is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfActionID = CursorUtil.getColumnIndexOrThrow(_cursor, "actionID");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCallbackID = CursorUtil.getColumnIndexOrThrow(_cursor, "callbackID");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
            final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            // Keys are the distinct actionID values, and values start as null until the relation
            // fetch fills them. Repeated actionIDs collapse into one key: rows with actionID a, a,
            // b give two keys, so each action is loaded once and shared by every row that points
            // to it.
            final ArrayMap<String, UserAction> _collectionActionId = new ArrayMap<String, UserAction>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfActionID)) {
                _collectionActionId.put(_cursor.getString(_cursorIndexOfActionID), null);
              }
            }
            // Rewinds to before the first row so that the second loop's first moveToNext lands on
            // row 0; without it the second loop would see no rows.
            _cursor.moveToPosition(-1);
            // Must run between the two passes, because it needs every key gathered by the first
            // pass and the second pass reads the values it fills in.
            __fetchRelationshipUSERACTIONTABLEAsioSwitBaseDatabaseModelUserAction(_collectionActionId);
            final List<UserActionCommand> _result = new ArrayList<UserActionCommand>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final UserActionCommand _item;
              final UserCommand _tmpUserCommand;
              // A row whose columns are all NULL yields a null UserCommand rather than an object
              // full of nulls; a single non-null column is enough to build one.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfActionID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCallbackID) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCommand) && _cursor.isNull(_cursorIndexOfHint) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfModified) && _cursor.isNull(_cursorIndexOfLocation))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpActionID;
                if (_cursor.isNull(_cursorIndexOfActionID)) {
                  _tmpActionID = null;
                } else {
                  _tmpActionID = _cursor.getString(_cursorIndexOfActionID);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpCallbackID;
                if (_cursor.isNull(_cursorIndexOfCallbackID)) {
                  _tmpCallbackID = null;
                } else {
                  _tmpCallbackID = _cursor.getString(_cursorIndexOfCallbackID);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpCommand;
                if (_cursor.isNull(_cursorIndexOfCommand)) {
                  _tmpCommand = null;
                } else {
                  _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
                }
                final String _tmpHint;
                if (_cursor.isNull(_cursorIndexOfHint)) {
                  _tmpHint = null;
                } else {
                  _tmpHint = _cursor.getString(_cursorIndexOfHint);
                }
                final Long _tmpCreated;
                if(_cursor.isNull(_cursorIndexOfCreated)) {
                    _tmpCreated = null;
                } else {
                    _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                }
                final Date _tmpCreated_1;
                // longToDate receives null when the column is NULL, so the converter decides which
                // Date, if any, represents a missing value.
                _tmpCreated_1 = __databaseTypeConvert.longToDate(_tmpCreated);
                final Long _tmpModified;
                if(_cursor.isNull(_cursorIndexOfModified)) {
                    _tmpModified = null;
                } else {
                    _tmpModified = _cursor.getLong(_cursorIndexOfModified);
                }
                final Date _tmpModified_1;
                _tmpModified_1 = __databaseTypeConvert.longToDate(_tmpModified);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
                }
                final List<String> _tmpLocation;
                // parseStringList receives null when location is NULL, and whatever it returns is
                // passed straight to UserCommand.
                _tmpLocation = __databaseTypeConvert.parseStringList(_tmp_1);
                _tmpUserCommand = new UserCommand(_tmpId,_tmpActionID,_tmpName,_tmpDescription,_tmpCallbackID,_tmpStatus,_tmpCommand,_tmpHint,_tmpCreated_1,_tmpModified_1,_tmpLocation);
              } else {
                _tmpUserCommand = null;
              }
              final UserAction _tmpActionId;
              // A key with no row in USER_ACTION_TABLE keeps its null value in the map. The item's
              // action is therefore null both when actionID is NULL and when it names an action
              // that does not exist.
              if (_cursor.isNull(_cursorIndexOfActionID)) {
                _tmpActionId = null;
              } else {
                _tmpActionId = _collectionActionId.get(_cursor.getString(_cursorIndexOfActionID));
              }
              _item = new UserActionCommand(_tmpUserCommand,_tmpActionId);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          // The shared query is released only when the callable itself is finalized, since every
          // rerun of the LiveData needs it.
          _statement.release();
        }
      });
   }

   @Override
   public LiveData<List<UserActionCommand>> getUserCommandsByAction(List<String> actionIds,
       String command, String location) {
     // The SQL is built at call time because the IN list needs one placeholder per actionId. An
     // empty list yields `IN ()`, which SQLite accepts and which matches no row.
     StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM USER_COMMAND_TABLE WHERE actionID IN (");
     final int _inputSize = actionIds.size();
     StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
     _stringBuilder.append(") AND command LIKE ");
     _stringBuilder.append("?");
     // command and location are bound as LIKE patterns with an ESCAPE clause, so wildcard
     // characters in them act as wildcards unless preceded by the escape character. location is
     // matched against the converter's stored JSON text of the list, not against each entry.
     _stringBuilder.append(" ESCAPE '▒' AND location LIKE ");
     _stringBuilder.append("?");
     _stringBuilder.append(" ESCAPE '▒'");
     final String _sql = _stringBuilder.toString();
     // The actionIds take parameters 1 to n, command takes n+1 and location takes n+2. Example:
     // three actionIds give placeholders 1 to 3, command at 4, location at 5, and an argument
     // count of 5.
     final int _argCount = 1 + _inputSize + 1;
     final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
     int _argIndex = 1;
     for (String _item : actionIds) {
       // A null entry binds NULL, which an IN comparison never matches, so it adds no rows.
       if (_item == null) {
         _statement.bindNull(_argIndex);
       } else {
         _statement.bindString(_argIndex, _item);
       }
       _argIndex++;
     }
     _argIndex = 1 + _inputSize;
     // A null command or location binds NULL; `LIKE NULL` is never true, so the LiveData then
     // always yields an empty list.
     if (command == null) {
       _statement.bindNull(_argIndex);
     } else {
       _statement.bindString(_argIndex, command);
     }
     _argIndex = 1 + _inputSize + 1;
     if (location == null) {
       _statement.bindNull(_argIndex);
     } else {
       _statement.bindString(_argIndex, location);
     }
     // The filters are fixed when this method is called. Table changes rerun the same bound query,
     // so different filters need a new call and a new LiveData.
     return __db.getInvalidationTracker().createLiveData(new String[]{"USER_ACTION_TABLE",
         "USER_COMMAND_TABLE"}, false, new Callable<List<UserActionCommand>>() {
       @Override
       public List<UserActionCommand> call() throws Exception {
         final Cursor _cursor = DBUtil.query(__db, _statement, true);
         try {
           final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
           final int _cursorIndexOfActionID = CursorUtil.getColumnIndexOrThrow(_cursor, "actionID");
           final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
           final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
           final int _cursorIndexOfCallbackID = CursorUtil.getColumnIndexOrThrow(_cursor, "callbackID");
           final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
           final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
           final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
           final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
           final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
           final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
           final ArrayMap<String, UserAction> _collectionActionId = new ArrayMap<String, UserAction>();
           // The first pass only gathers the actionID keys; rows are built in the second pass
           // below.
           while (_cursor.moveToNext()) {
             if (!_cursor.isNull(_cursorIndexOfActionID)) {
               _collectionActionId.put(_cursor.getString(_cursorIndexOfActionID), null);
             }
           }
           _cursor.moveToPosition(-1);
           // Loads the actions for the keys gathered above before any item is built, for the same
           // reason as in getUserActions.
           __fetchRelationshipUSERACTIONTABLEAsioSwitBaseDatabaseModelUserAction(_collectionActionId);
           final List<UserActionCommand> _result = new ArrayList<UserActionCommand>(_cursor.getCount());
           while (_cursor.moveToNext()) {
             final UserActionCommand _item;
             final UserCommand _tmpUserCommand;
             // A row whose columns are all NULL yields a null UserCommand, just as in
             // getUserActions.
             if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfActionID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCallbackID) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCommand) && _cursor.isNull(_cursorIndexOfHint) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfModified) && _cursor.isNull(_cursorIndexOfLocation))) {
               final String _tmpId;
               if (_cursor.isNull(_cursorIndexOfId)) {
                 _tmpId = null;
               } else {
                 _tmpId = _cursor.getString(_cursorIndexOfId);
               }
               final String _tmpActionID;
               if (_cursor.isNull(_cursorIndexOfActionID)) {
                 _tmpActionID = null;
               } else {
                 _tmpActionID = _cursor.getString(_cursorIndexOfActionID);
               }
               final String _tmpName;
               if (_cursor.isNull(_cursorIndexOfName)) {
                 _tmpName = null;
               } else {
                 _tmpName = _cursor.getString(_cursorIndexOfName);
               }
               final String _tmpDescription;
               if (_cursor.isNull(_cursorIndexOfDescription)) {
                 _tmpDescription = null;
               } else {
                 _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
               }
               final String _tmpCallbackID;
               if (_cursor.isNull(_cursorIndexOfCallbackID)) {
                 _tmpCallbackID = null;
               } else {
                 _tmpCallbackID = _cursor.getString(_cursorIndexOfCallbackID);
               }
               final String _tmpStatus;
               if (_cursor.isNull(_cursorIndexOfStatus)) {
                 _tmpStatus = null;
               } else {
                 _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
               }
               final String _tmpCommand;
               if (_cursor.isNull(_cursorIndexOfCommand)) {
                 _tmpCommand = null;
               } else {
                 _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
               }
               final String _tmpHint;
               if (_cursor.isNull(_cursorIndexOfHint)) {
                 _tmpHint = null;
               } else {
                 _tmpHint = _cursor.getString(_cursorIndexOfHint);
               }
               final Long _tmpCreated;
               if(_cursor.isNull(_cursorIndexOfCreated)) {
                   _tmpCreated = null;
               } else {
                   _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
               }
               final Date _tmpCreated_1;
               _tmpCreated_1 = __databaseTypeConvert.longToDate(_tmpCreated);
               final Long _tmpModified;
               if(_cursor.isNull(_cursorIndexOfModified)) {
                   _tmpModified = null;
               } else {
                   _tmpModified = _cursor.getLong(_cursorIndexOfModified);
               }
               final Date _tmpModified_1;
               _tmpModified_1 = __databaseTypeConvert.longToDate(_tmpModified);
               final String _tmp_1;
               if (_cursor.isNull(_cursorIndexOfLocation)) {
                 _tmp_1 = null;
               } else {
                 _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
               }
               final List<String> _tmpLocation;
               _tmpLocation = __databaseTypeConvert.parseStringList(_tmp_1);
               _tmpUserCommand = new UserCommand(_tmpId,_tmpActionID,_tmpName,_tmpDescription,_tmpCallbackID,_tmpStatus,_tmpCommand,_tmpHint,_tmpCreated_1,_tmpModified_1,_tmpLocation);
             } else {
               _tmpUserCommand = null;
             }
             final UserAction _tmpActionId;
             if (_cursor.isNull(_cursorIndexOfActionID)) {
               _tmpActionId = null;
             } else {
               // Looks up the action already loaded for this actionID; an id with no matching
               // action row gives null.
               _tmpActionId = _collectionActionId.get(_cursor.getString(_cursorIndexOfActionID));
             }
             _item = new UserActionCommand(_tmpUserCommand,_tmpActionId);
             _result.add(_item);
           }
           return _result;
         } finally {
           _cursor.close();
         }
       }

       @Override
       protected void finalize() {
         // Released at finalization, as in getUserActions, because every rerun reuses this query.
         _statement.release();
       }
     });
   }

   @Override
   public UserActionCommand getActionCommandByCommand(String command) {
     // Matches command exactly with ==, not LIKE; a null command binds NULL, matches no row, and
     // the method returns null.
     final String _sql = "SELECT * FROM USER_COMMAND_TABLE WHERE command == ?";
     final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
     int _argIndex = 1;
     if (command == null) {
       _statement.bindNull(_argIndex);
     } else {
       _statement.bindString(_argIndex, command);
     }
     // Runs at once on the calling thread, unlike the LiveData reads, so it throws if called
     // inside a suspending transaction.
     __db.assertNotSuspendingTransaction();
     final Cursor _cursor = DBUtil.query(__db, _statement, true);
     try {
       final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
       final int _cursorIndexOfActionID = CursorUtil.getColumnIndexOrThrow(_cursor, "actionID");
       final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
       final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
       final int _cursorIndexOfCallbackID = CursorUtil.getColumnIndexOrThrow(_cursor, "callbackID");
       final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
       final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
       final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
       final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
       final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
       final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
       final ArrayMap<String, UserAction> _collectionActionId = new ArrayMap<String, UserAction>();
       // Gathers actionIDs from every matching row even though only the first row becomes the
       // result.
       while (_cursor.moveToNext()) {
         if (!_cursor.isNull(_cursorIndexOfActionID)) {
           _collectionActionId.put(_cursor.getString(_cursorIndexOfActionID), null);
         }
       }
       _cursor.moveToPosition(-1);
       __fetchRelationshipUSERACTIONTABLEAsioSwitBaseDatabaseModelUserAction(_collectionActionId);
       final UserActionCommand _result;
       // Only the first matching row is turned into a result; when nothing matches, the method
       // returns null.
       if(_cursor.moveToFirst()) {
         final UserCommand _tmpUserCommand;
         // The same all-NULL rule as the list reads: a row of nothing but NULLs gives a null
         // UserCommand inside a non-null result.
         if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfActionID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCallbackID) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCommand) && _cursor.isNull(_cursorIndexOfHint) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfModified) && _cursor.isNull(_cursorIndexOfLocation))) {
           final String _tmpId;
           if (_cursor.isNull(_cursorIndexOfId)) {
             _tmpId = null;
           } else {
             _tmpId = _cursor.getString(_cursorIndexOfId);
           }
           final String _tmpActionID;
           if (_cursor.isNull(_cursorIndexOfActionID)) {
             _tmpActionID = null;
           } else {
             _tmpActionID = _cursor.getString(_cursorIndexOfActionID);
           }
           final String _tmpName;
           if (_cursor.isNull(_cursorIndexOfName)) {
             _tmpName = null;
           } else {
             _tmpName = _cursor.getString(_cursorIndexOfName);
           }
           final String _tmpDescription;
           if (_cursor.isNull(_cursorIndexOfDescription)) {
             _tmpDescription = null;
           } else {
             _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
           }
           final String _tmpCallbackID;
           if (_cursor.isNull(_cursorIndexOfCallbackID)) {
             _tmpCallbackID = null;
           } else {
             _tmpCallbackID = _cursor.getString(_cursorIndexOfCallbackID);
           }
           final String _tmpStatus;
           if (_cursor.isNull(_cursorIndexOfStatus)) {
             _tmpStatus = null;
           } else {
             _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
           }
           final String _tmpCommand;
           if (_cursor.isNull(_cursorIndexOfCommand)) {
             _tmpCommand = null;
           } else {
             _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
           }
           final String _tmpHint;
           if (_cursor.isNull(_cursorIndexOfHint)) {
             _tmpHint = null;
           } else {
             _tmpHint = _cursor.getString(_cursorIndexOfHint);
           }
           final Long _tmpCreated;
           if(_cursor.isNull(_cursorIndexOfCreated)) {
               _tmpCreated = null;
           } else {
               _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
           }
           final Date _tmpCreated_1;
           _tmpCreated_1 = __databaseTypeConvert.longToDate(_tmpCreated);
           final Long _tmpModified;
           if(_cursor.isNull(_cursorIndexOfModified)) {
               _tmpModified = null;
           } else {
               _tmpModified = _cursor.getLong(_cursorIndexOfModified);
           }
           final Date _tmpModified_1;
           _tmpModified_1 = __databaseTypeConvert.longToDate(_tmpModified);
           final String _tmp_1;
           if (_cursor.isNull(_cursorIndexOfLocation)) {
             _tmp_1 = null;
           } else {
             _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
           }
           final List<String> _tmpLocation;
           _tmpLocation = __databaseTypeConvert.parseStringList(_tmp_1);
           _tmpUserCommand = new UserCommand(_tmpId,_tmpActionID,_tmpName,_tmpDescription,_tmpCallbackID,_tmpStatus,_tmpCommand,_tmpHint,_tmpCreated_1,_tmpModified_1,_tmpLocation);
         } else {
           _tmpUserCommand = null;
         }
         final UserAction _tmpActionId;
         if (_cursor.isNull(_cursorIndexOfActionID)) {
           _tmpActionId = null;
         } else {
           _tmpActionId = _collectionActionId.get(_cursor.getString(_cursorIndexOfActionID));
         }
         _result = new UserActionCommand(_tmpUserCommand,_tmpActionId);
       } else {
         _result = null;
       }
       return _result;
     } finally {
       // Unlike the LiveData reads, the query is used only once, so it is released here together
       // with the cursor.
       _cursor.close();
       _statement.release();
     }
   }

   /**
    * Returns an empty list, so no converter instances are supplied from outside; the DAO
    * constructs its own converter.
    */
   public static List<Class<?>> getRequiredConverters() {
     return Collections.emptyList();
   }

   /**
    * Fills the values of _map in place. The caller supplies keys with null values; each key that
    * matches an id in USER_ACTION_TABLE gets its UserAction, and unmatched keys keep null.
    */
   private void __fetchRelationshipUSERACTIONTABLEAsioSwitBaseDatabaseModelUserAction(
       final ArrayMap<String, UserAction> _map) {
     final Set<String> __mapKeySet = _map.keySet();
     // With no keys there is nothing to fetch, so no query is run.
     if (__mapKeySet.isEmpty()) {
       return;
     }
     // Large key sets are fetched recursively in chunks of 999 keys.
     if (_map.size() > 999) {
       // Each chunk binds at most 999 arguments per query. Example: 2500 keys give chunks of 999
       // and 999 inside the loop, and the remaining 502 are handled after it.
       ArrayMap<String, UserAction> _tmpInnerMap = new ArrayMap<String, UserAction>(999);
       int _tmpIndex = 0;
       int _mapIndex = 0;
       final int _limit = _map.size();
       while (_mapIndex < _limit) {
         _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
         _mapIndex++;
         _tmpIndex++;
         if (_tmpIndex == 999) {
           __fetchRelationshipUSERACTIONTABLEAsioSwitBaseDatabaseModelUserAction(_tmpInnerMap);
           // putAll copies the chunk's filled values back. The chunk's keys already exist in _map,
           // so its size and key order do not change and keyAt indexes stay valid while the loop
           // runs.
           _map.putAll((Map<String, UserAction>) _tmpInnerMap);
           // A fresh map for each chunk means the next recursive call sees only its own keys.
           _tmpInnerMap = new ArrayMap<String, UserAction>(999);
           _tmpIndex = 0;
         }
       }
       // Handles the last chunk, which holds fewer than 999 keys, or none when the key count is an
       // exact multiple of 999.
       if (_tmpIndex > 0) {
         __fetchRelationshipUSERACTIONTABLEAsioSwitBaseDatabaseModelUserAction(_tmpInnerMap);
         _map.putAll((Map<String, UserAction>) _tmpInnerMap);
       }
       return;
     }
     StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`name`,`appsID`,`status`,`created`,`modified`,`redirectURL`,`thumbnail`,`enhancementList` FROM `USER_ACTION_TABLE` WHERE `id` IN (");
     final int _inputSize = __mapKeySet.size();
     StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
     _stringBuilder.append(")");
     final String _sql = _stringBuilder.toString();
     // One bound argument per key, with no other parameters in the query.
     final int _argCount = 0 + _inputSize;
     final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
     int _argIndex = 1;
     // Keys are bound in key-set order; order has no effect on an IN match.
     for (String _item : __mapKeySet) {
       if (_item == null) {
         _stmt.bindNull(_argIndex);
       } else {
         _stmt.bindString(_argIndex, _item);
       }
       _argIndex++;
     }
     // The cursor is read in a single forward pass and closed in the finally block.
     final Cursor _cursor = DBUtil.query(__db, _stmt, false);
     try {
       final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
       // If the result has no id column, the method returns and every value in the map stays null.
       if (_itemKeyIndex == -1) {
         return;
       }
       // These fixed indexes follow the column order written in the SELECT above, so reordering
       // that list means changing them too.
       final int _cursorIndexOfId = 0;
       final int _cursorIndexOfName = 1;
       final int _cursorIndexOfAppsID = 2;
       final int _cursorIndexOfStatus = 3;
       final int _cursorIndexOfCreated = 4;
       final int _cursorIndexOfModified = 5;
       final int _cursorIndexOfRedirectURL = 6;
       final int _cursorIndexOfThumbnail = 7;
       final int _cursorIndexOfEnhancementList = 8;
       while (_cursor.moveToNext()) {
         if (!_cursor.isNull(_itemKeyIndex)) {
           final String _tmpKey = _cursor.getString(_itemKeyIndex);
           // Only keys that were asked for are filled; any other row is skipped.
           if (_map.containsKey(_tmpKey)) {
             final UserAction _item_1;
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
             final String _tmpAppsID;
             if (_cursor.isNull(_cursorIndexOfAppsID)) {
               _tmpAppsID = null;
             } else {
               _tmpAppsID = _cursor.getString(_cursorIndexOfAppsID);
             }
             final String _tmpStatus;
             if (_cursor.isNull(_cursorIndexOfStatus)) {
               _tmpStatus = null;
             } else {
               _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
             }
             final Long _tmpCreated;
             if(_cursor.isNull(_cursorIndexOfCreated)) {
                 _tmpCreated = null;
             } else {
                 _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
             }
             final Date _tmpCreated_1;
             _tmpCreated_1 = __databaseTypeConvert.longToDate(_tmpCreated);
             final Long _tmpModified;
             if(_cursor.isNull(_cursorIndexOfModified)) {
                 _tmpModified = null;
             } else {
                 _tmpModified = _cursor.getLong(_cursorIndexOfModified);
             }
             final Date _tmpModified_1;
             _tmpModified_1 = __databaseTypeConvert.longToDate(_tmpModified);
             final String _tmpRedirectURL;
             if (_cursor.isNull(_cursorIndexOfRedirectURL)) {
               _tmpRedirectURL = null;
             } else {
               _tmpRedirectURL = _cursor.getString(_cursorIndexOfRedirectURL);
             }
             final String _tmpThumbnail;
             if (_cursor.isNull(_cursorIndexOfThumbnail)) {
               _tmpThumbnail = null;
             } else {
               _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
             }
             final List<String> _tmpEnhancementList;
             final String _tmp;
             if (_cursor.isNull(_cursorIndexOfEnhancementList)) {
               _tmp = null;
             } else {
               _tmp = _cursor.getString(_cursorIndexOfEnhancementList);
             }
             // enhancementList is decoded by the same parseStringList used for location, with null
             // passed when the column is NULL.
             _tmpEnhancementList = __databaseTypeConvert.parseStringList(_tmp);
             _item_1 = new UserAction(_tmpId,_tmpName,_tmpAppsID,_tmpStatus,_tmpCreated_1,_tmpModified_1,_tmpRedirectURL,_tmpThumbnail,_tmpEnhancementList);
             // Replaces the null placeholder for this key; if two rows share an id, the later
             // row's action wins.
             _map.put(_tmpKey, _item_1);
           }
         }
       }
     } finally {
       _cursor.close();
     }
   }
}
