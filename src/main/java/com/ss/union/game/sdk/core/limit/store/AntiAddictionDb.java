/*
 * Stores at most one anti-addiction record in a SQLite table called "info". Store opens a fresh
 * helper for each call and closes it with try-with-resources. update writes row 0, query reads it
 * back into an AntiAddictionInfo, and clear removes it. Boolean values are stored as the integers
 * 1 and 0.
 */
package com.ss.union.game.sdk.core.limit.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.antiAddiction.bean.AntiAddictionInfo;

/**
 * Keeps the last anti-addiction record, for when the server cannot be reached.
 */
public class AntiAddictionDb extends SQLiteOpenHelper {
    /**
     * Each instance opens the same file, "lg_anti_addiction.db", at schema version 1.
     */
    AntiAddictionDb() {
        super(LGSDKCore.getContext(), "lg_anti_addiction.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order matters: query reads the columns by position, with id at index 0.
        db.execSQL("CREATE TABLE info (id INTEGER PRIMARY KEY, remaining_time INTEGER, minor_limit INTEGER,"
                + " force_real_name INTEGER, update_time INTEGER, user_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static class Store {
        /**
         * Replaces the record (one row, id 0).
         */
        public static void update(AntiAddictionInfo info) {
            try (AntiAddictionDb db = new AntiAddictionDb()) {
                // REPLACE with the fixed id 0 overwrites the previous row, so the table never
                // holds more than one row. For example, isInMinorLimit true and forceRealName
                // false are stored as 1 and 0.
                db.getWritableDatabase().execSQL("REPLACE INTO info VALUES (0, ?, ?, ?, ?, ?)", new Object[]{
                        info.remainingTime, info.isInMinorLimit ? 1 : 0, info.forceRealName ? 1 : 0, info.updateTime, info.userId});
            }
        }

        /**
         * The stored record; an empty one when none is stored.
         */
        public static AntiAddictionInfo query() {
            AntiAddictionInfo info = new AntiAddictionInfo();
            try (AntiAddictionDb db = new AntiAddictionDb();
                 Cursor cursor = db.getReadableDatabase().rawQuery("SELECT * FROM info", null)) {
                // If no row is stored, the record keeps its defaults: 0, false, false, 0 and null.
                if (cursor.moveToFirst()) {
                    // Indices 1 to 5 follow the column order in onCreate, so changing the table
                    // means changing these as well.
                    info.remainingTime = cursor.getInt(1);
                    info.isInMinorLimit = cursor.getInt(2) != 0;
                    info.forceRealName = cursor.getInt(3) != 0;
                    info.updateTime = cursor.getLong(4);
                    info.userId = cursor.getString(5);
                }
            }
            return info;
        }

        /**
         * Returns 0 when no record is stored.
         */
        public static int getRemainingMinutes() {
            return query().remainingTime;
        }

        public static void clear() {
            try (AntiAddictionDb db = new AntiAddictionDb()) {
                // Passing a null where clause deletes every row, so the next query returns the
                // empty record.
                db.getWritableDatabase().delete("info", null, null);
            }
        }
    }
}
