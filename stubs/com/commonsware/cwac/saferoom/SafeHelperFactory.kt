// Stand-in for cwac-saferoom's SafeHelperFactory: opens Room's database through SQLCipher's SupportFactory, or the plain framework helper where SQLCipher's native library cannot load.
package com.commonsware.cwac.saferoom

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

class SafeHelperFactory(private val passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        if (SQLCipherUtils.loadLibs(configuration.context)) SupportFactory(passphrase).create(configuration)
        else FrameworkSQLiteOpenHelperFactory().create(configuration)

    companion object {
        /** Changes the key of an open SQLCipher database; a plain (framework) database has no key to change. */
        @JvmStatic
        fun rekey(db: SupportSQLiteDatabase, passphrase: CharArray) {
            if (db is SQLiteDatabase) db.changePassword(passphrase)
        }
    }
}
