// Stand-in for LitePal (org.litepal): only the members this app calls, over android.database.sqlite.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class LitePal {

    private LitePal() {
    }

    /**
     * Gives LitePal the application context; its database is opened on first use.
     */
    public static void initialize(Context context) {
        LitePalDatabase.init(context);
    }

    /**
     * Every stored row of modelClass, oldest first.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        SQLiteDatabase db = LitePalDatabase.tableFor(modelClass);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.query(LitePalDatabase.tableName(modelClass), null, null, null, null, null, "id ASC")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                LitePalDatabase.read(cursor, model);
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal: cannot build " + modelClass.getName(), e);
        }
        return list;
    }

    /**
     * Deletes every stored row of modelClass; returns how many were deleted.
     */
    public static int deleteAll(Class<?> modelClass) {
        SQLiteDatabase db = LitePalDatabase.tableFor(modelClass);
        return db.delete(LitePalDatabase.tableName(modelClass), "1", null);
    }
}
