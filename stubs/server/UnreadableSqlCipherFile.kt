/*
 * A Robolectric shadow for the host, as AppStart's UnrootedDevice is: SQLCipher's native library exists only on
 * Android, so on the JVM its `SQLiteDatabase.openDatabase` throws UnsatisfiedLinkError. Here it fails as SQLCipher
 * does for a file it cannot read (a plain SQLite file, another key): SQLiteException "file is not a database".
 * Registered in src/test/resources/robolectric.properties, so for the tests and the start (AppStart) alike.
 */
package server

import android.database.sqlite.SQLiteException
import net.sqlcipher.database.SQLiteDatabase
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(SQLiteDatabase::class)
class UnreadableSqlCipherFile {
    companion object {
        @JvmStatic
        @Implementation
        fun openDatabase(path: String, password: String, factory: SQLiteDatabase.CursorFactory?, flags: Int): SQLiteDatabase =
            throw SQLiteException("file is not a database: , while compiling: select count(*) from sqlite_master;")
    }
}
