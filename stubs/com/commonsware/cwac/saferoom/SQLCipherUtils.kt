// Stand-in for cwac-saferoom's SQLCipherUtils: turns a plain SQLite database file into a SQLCipher-encrypted one.
package com.commonsware.cwac.saferoom

import android.content.Context
import net.sqlcipher.database.SQLiteDatabase

object SQLCipherUtils {
    private var loaded: Boolean? = null

    /** Loads SQLCipher's native library once; false where it is not available (e.g. on a plain JVM). */
    @JvmStatic
    @Synchronized
    fun loadLibs(context: Context): Boolean = loaded ?: try {
        SQLiteDatabase.loadLibs(context)
        true
    } catch (e: Throwable) {
        false
    }.also { loaded = it }

    /**
     * Encrypts the unencrypted database [name] in place with [passphrase]: its content is exported into a new
     * encrypted file that then replaces it. Does nothing when the file is missing or SQLCipher is not available.
     */
    @JvmStatic
    fun encrypt(context: Context, name: String, passphrase: ByteArray?) {
        requireNotNull(passphrase)
        val original = context.getDatabasePath(name)
        if (!original.exists() || !loadLibs(context)) return
        val encrypted = java.io.File.createTempFile("sqlcipher", "tmp", context.cacheDir)
        val db = SQLiteDatabase.openDatabase(original.absolutePath, "", null, SQLiteDatabase.OPEN_READWRITE)
        val version = db.version
        try {
            db.execSQL("ATTACH DATABASE ? AS encrypted KEY ?", arrayOf<Any>(encrypted.absolutePath, String(passphrase, Charsets.UTF_8)))
            db.rawExecSQL("SELECT sqlcipher_export('encrypted')")
            db.rawExecSQL("DETACH DATABASE encrypted")
        } finally {
            db.close()
        }
        SQLiteDatabase.openDatabase(encrypted.absolutePath, passphrase, null, SQLiteDatabase.OPEN_READWRITE, null, null)
            .apply { this.version = version }.close()
        original.delete()
        encrypted.renameTo(original)
    }
}
