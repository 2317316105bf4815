// Stand-in for LitePal (org.litepal): the base of stored models; save() writes the object as a row of its class's table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalDatabase;

public class LitePalSupport {
    private transient long baseObjId;

    /**
     * Inserts the object the first time, updates its row after; true when the row was written.
     */
    public boolean save() {
        SQLiteDatabase db = LitePalDatabase.tableFor(getClass());
        ContentValues values = LitePalDatabase.write(this);
        String table = LitePalDatabase.tableName(getClass());
        if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        LitePalDatabase.assignId(this, id);
        return true;
    }

    /**
     * Set by LitePal when the object is saved or read back.
     */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }
}
