/*
 * Stores recording metadata in one SQLite table and reads it back as RecordingItem objects. Every
 * read goes through query, which orders rows by the autoincrement id, and toItem turns each row
 * into an item. One listener, shared by all helpers and held weakly, hears about inserts.
 */
package com.dordenex.casengine.recorder

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dordenex.casengine.utils.OnDatabaseChangedListener
import java.lang.ref.WeakReference

/**
 * Saved audio recordings, in insertion order.
 */
class DBHelper(context: Context?) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // AUTOINCREMENT keeps the ids of deleted rows from being reused, so _id order is the order
        // rows were added.
        db.execSQL(
            "CREATE TABLE $TABLE_NAME ($COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$COLUMN_NAME TEXT, $COLUMN_FILE_PATH TEXT, $COLUMN_LENGTH INTEGER, " +
                    "$COLUMN_TIME INTEGER, $COLUMN_CASE_ID TEXT, $COLUMN_USER_NAME TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change discards every saved row; the files named in file_path are not
        // touched.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        onCreate(db)
    }

    fun addRecording(name: String?, path: String?, length: Long, caseId: String, userName: String?) {
        val values = ContentValues().apply {
            put(COLUMN_NAME, name)
            put(COLUMN_FILE_PATH, path)
            put(COLUMN_LENGTH, length)
            put(COLUMN_TIME, System.currentTimeMillis())
            put(COLUMN_CASE_ID, caseId)
            put(COLUMN_USER_NAME, userName)
        }
        writableDatabase.insert(TABLE_NAME, null, values)
        // Notified only after the insert, and only while the listener is still reachable; deletes
        // do not notify.
        onDatabaseChangedListener?.get()?.onNewDatabaseEntryAdded()
    }

    /**
     * caseId is compared as text against the TEXT column, so 42 matches a stored "42" but not
     * "042". The sequence pulls rows until moveToNext fails, and use closes the cursor; no match
     * gives an empty list.
     */
    fun getAllRecordingItem(caseId: Int): Collection<RecordingItem> =
        query("$COLUMN_CASE_ID = ?", arrayOf(caseId.toString())).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.toItem() else null }.toList()
        }

    fun getCount(): Int = DatabaseUtils.queryNumEntries(readableDatabase, TABLE_NAME).toInt()

    /**
     * The position counts over the whole table in id order, not per case. A position outside 0
     * until count, such as 3 with three rows, gives null.
     */
    fun getItemAt(position: Int): RecordingItem? =
        query(null, null).use { if (it.moveToPosition(position)) it.toItem() else null }

    fun delete(id: Int) {
        writableDatabase.delete(TABLE_NAME, "$COLUMN_ID = ?", arrayOf(id.toString()))
    }

    fun removeItemWithId(id: Int) = delete(id)

    private fun query(selection: String?, args: Array<String>?): Cursor =
        readableDatabase.query(TABLE_NAME, null, selection, args, null, null, COLUMN_ID)

    /**
     * Reads the cursor's current row by column name; the argument order must match RecordingItem's
     * constructor.
     */
    private fun Cursor.toItem() = RecordingItem(
        getInt(getColumnIndexOrThrow(COLUMN_ID)),
        getString(getColumnIndexOrThrow(COLUMN_NAME)),
        getString(getColumnIndexOrThrow(COLUMN_FILE_PATH)),
        getLong(getColumnIndexOrThrow(COLUMN_LENGTH)),
        getLong(getColumnIndexOrThrow(COLUMN_TIME)),
        getString(getColumnIndexOrThrow(COLUMN_CASE_ID)),
        getString(getColumnIndexOrThrow(COLUMN_USER_NAME))
    )

    companion object {
        private const val DATABASE_NAME = "saved_recordings.db"
        private const val DATABASE_VERSION = 1
        private const val TABLE_NAME = "saved_recordings"
        private const val COLUMN_ID = "_id"
        private const val COLUMN_NAME = "recording_name"
        private const val COLUMN_FILE_PATH = "file_path"
        private const val COLUMN_LENGTH = "length"
        private const val COLUMN_TIME = "time_added"
        private const val COLUMN_CASE_ID = "case_id"
        private const val COLUMN_USER_NAME = "user_name"

        // Held in the companion, so one listener serves every DBHelper, and held weakly, so the
        // helper never keeps it alive; setting a new one replaces the old.
        private var onDatabaseChangedListener: WeakReference<OnDatabaseChangedListener>? = null

        fun setOnDatabaseChangedListener(listener: OnDatabaseChangedListener) {
            onDatabaseChangedListener = WeakReference(listener)
        }
    }
}
