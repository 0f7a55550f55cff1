/*
 * Stores favourite videos in SQLite, one row per id with the same fields as VideoItem. Callers
 * check with isFavourite, remove by id, and add rows through insert.
 */
package renbefen.sexygirlswallpaper.home.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The user's favourite videos, in the table "favourite" keyed by the video id.
 */
public class FavouriteDatabase extends SQLiteOpenHelper {

  public FavouriteDatabase(Context context) {
    // Schema version 1. onUpgrade runs only when this number is raised.
    super(context, "favourite.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Every column is TEXT, rate included. The id PRIMARY KEY means a second insert of the same id
    // fails instead of duplicating it.
    db.execSQL("CREATE TABLE favourite (id TEXT PRIMARY KEY, title TEXT, image TEXT, rate TEXT,"
        + " type TEXT, playid TEXT, time TEXT, cname TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public boolean isFavourite(String id) {
    // True when at least one row has this id.
    return DatabaseUtils.queryNumEntries(getReadableDatabase(), "favourite", "id = ?",
        new String[] {id}) > 0;
  }

  public void removeFavourite(String id) {
    // Deleting an id that is absent changes nothing.
    getWritableDatabase().delete("favourite", "id = ?", new String[] {id});
  }

  /**
   * The arguments arrive as table, values, nullColumnHack and are passed to SQLiteDatabase.insert
   * in its own order. The result is the new row id, or -1 when the insert fails, as for an
   * existing id.
   */
  public long insert(String table, ContentValues values, String nullColumnHack) {
    return getWritableDatabase().insert(table, nullColumnHack, values);
  }
}
