/*
 * Implements the EmoDiaryDao contract for the EmotionEvent table on a Room database. Writes go
 * through an insertion adapter, an update adapter and two shared delete statements, each run
 * inside its own transaction, and reads turn cursor rows back into EmotionEvent objects one column
 * at a time. All these helpers are built once in the constructor and share the single RoomDatabase
 * passed in. Two reads return lists straight away (a date range, and the whole table for backup),
 * while two others return LiveData that reruns its query after the emotionEvent table changes.
 * Date bounds are turned into longs by ConverterApp before binding, so they can be compared with
 * the long date column.
 */
package ru.evverex.psy.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.evverex.psy.data.ConverterApp;
import ru.evverex.psy.models.emotions.EmotionEvent;

/**
 * Every public method either runs its statement inside a transaction or reads through
 * DBUtil.query. Each acquired statement and cursor is released in a finally block, except in the
 * two LiveData queries: their statements are reused across reruns, so they are released only on
 * finalize.
 */
@SuppressWarnings("unchecked")
public final class EmoDiaryDao_Impl extends EmoDiaryDao {
  /**
   * Database that every adapter and shared statement below is bound to; the transactions begun in
   * this class are opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused by add and addList; its bind method fills the twelve placeholders in
   * the column order of its INSERT list.
   */
  private final EntityInsertionAdapter<EmotionEvent> __insertionAdapterOfEmotionEvent;

  /**
   * Used by update; it matches rows by id and overwrites all twelve columns of the matching row.
   */
  private final EntityDeletionOrUpdateAdapter<EmotionEvent> __updateAdapterOfEmotionEvent;

  /**
   * Reusable compiled DELETE with one placeholder for the id; acquire and release must be paired
   * around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable compiled DELETE with no placeholders that empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EmoDiaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmotionEvent = new EntityInsertionAdapter<EmotionEvent>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of the literal 0, so a new event built
        // with id 0 is not stored under key 0. OR ABORT makes a constraint violation abort the
        // statement and throw, which rolls back the surrounding transaction in add or addList.
        return "INSERT OR ABORT INTO `EmotionEvent` (`id`,`date`,`time`,`fieldOne`,`fieldTwo`,`fieldThree`,`fieldFor`,`fieldFife`,`fieldSix`,`fieldSeven`,`fieldEight`,`emotions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EmotionEvent value) {
        // Placeholder 1 is the id that nullif checks: id 0 is stored as NULL, while id 7 is
        // inserted as 7 and aborts if that violates a constraint.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getTime());
        // bindString on the statement rejects null, so each nullable text field is bound as SQL
        // NULL instead; the same pattern repeats for placeholders 5 to 12.
        if (value.getFieldOne() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFieldOne());
        }
        if (value.getFieldTwo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldTwo());
        }
        if (value.getFieldThree() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFieldThree());
        }
        if (value.getFieldFor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFieldFor());
        }
        if (value.getFieldFife() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFieldFife());
        }
        if (value.getFieldSix() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFieldSix());
        }
        if (value.getFieldSeven() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFieldSeven());
        }
        if (value.getFieldEight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFieldEight());
        }
        if (value.getEmotions() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmotions());
        }
      }
    };
    this.__updateAdapterOfEmotionEvent = new EntityDeletionOrUpdateAdapter<EmotionEvent>(__db) {
      @Override
      protected String createQuery() {
        // Column placeholders are 1 to 12 in the same order as the insert, and the WHERE id
        // placeholder is 13.
        return "UPDATE OR ABORT `EmotionEvent` SET `id` = ?,`date` = ?,`time` = ?,`fieldOne` = ?,`fieldTwo` = ?,`fieldThree` = ?,`fieldFor` = ?,`fieldFife` = ?,`fieldSix` = ?,`fieldSeven` = ?,`fieldEight` = ?,`emotions` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EmotionEvent value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getTime());
        if (value.getFieldOne() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFieldOne());
        }
        if (value.getFieldTwo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldTwo());
        }
        if (value.getFieldThree() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFieldThree());
        }
        if (value.getFieldFor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFieldFor());
        }
        if (value.getFieldFife() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFieldFife());
        }
        if (value.getFieldSix() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFieldSix());
        }
        if (value.getFieldSeven() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFieldSeven());
        }
        if (value.getFieldEight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFieldEight());
        }
        if (value.getEmotions() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmotions());
        }
        // Placeholder 13 feeds the WHERE clause, and the same id is also written to column 1, so
        // this path never changes a row's key. For example, an event with id 7 rewrites only the
        // row whose id is 7; if there is no such row, nothing changes and no error is raised.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names case-insensitively, so emotionEvent here names the same table
        // as EmotionEvent in the adapters.
        final String _query = "DELETE FROM emotionEvent WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "Delete from EmotionEvent";
        return _query;
      }
    };
  }

  @Override
  public void add(final EmotionEvent emotionEvent) {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    // Every write and read below except replaceAllEmotionEventsForBackup starts with it.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmotionEvent.insert(emotionEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addList(final List<EmotionEvent> eventEmotions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction through the same compiled statement. If any
      // element aborts, the earlier elements are rolled back too; an empty list commits nothing.
      __insertionAdapterOfEmotionEvent.insert(eventEmotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EmotionEvent emotionEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows updated, which is ignored here, so an update of an
      // absent id is silent.
      __updateAdapterOfEmotionEvent.handle(emotionEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAllEmotionEventsForBackup(List<EmotionEvent> eventEmotions) {
    // Wraps the abstract class's method in one transaction. Transactions begun by the calls it
    // makes nest inside this one, so the whole replacement commits together or rolls back together
    // when anything inside throws.
    __db.beginTransaction();
    try {
      super.replaceAllEmotionEventsForBackup(eventEmotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long eventId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the try, and release in the outer finally hands the compiled
    // statement back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored, so an unknown id deletes nothing and raises
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs inside its own transaction, so a failure part way leaves the table as it was.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EmotionEvent> emotionsStatistic(LocalDate start, LocalDate end) {
    // BETWEEN includes both ends. With start converted to 10 and end to 12, rows dated 10, 11 and
    // 12 match; if start is after end, no row matches and an empty list is returned.
    final String _sql = "select * from EmotionEvent where date between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // ConverterApp is called directly to turn each LocalDate into the long that is compared with
    // the stored date column.
    _statement.bindLong(_argIndex, ConverterApp.fromLocalDate(start));
    _argIndex = 2;
    _statement.bindLong(_argIndex, ConverterApp.fromLocalDate(end));
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and without a cancellation signal; the cursor must
    // be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop. getColumnIndexOrThrow throws if the
      // result lacks a column, for example after a schema change that leaves the entity out of
      // step.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFieldOne = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldOne");
      final int _cursorIndexOfFieldTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldTwo");
      final int _cursorIndexOfFieldThree = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldThree");
      final int _cursorIndexOfFieldFor = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldFor");
      final int _cursorIndexOfFieldFife = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldFife");
      final int _cursorIndexOfFieldSix = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldSix");
      final int _cursorIndexOfFieldSeven = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldSeven");
      final int _cursorIndexOfFieldEight = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldEight");
      final int _cursorIndexOfEmotions = CursorUtil.getColumnIndexOrThrow(_cursor, "emotions");
      // getCount presizes the list to the number of matching rows, so it need not grow while
      // filling.
      final List<EmotionEvent> _result = new ArrayList<EmotionEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmotionEvent _item;
        final long _tmpId;
        // id, date and time are read as primitives, with no null check, unlike the nine text
        // columns below.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpFieldOne;
        // The isNull check keeps SQL NULL as Java null instead of reading it through getString;
        // the same check repeats for each text column.
        if (_cursor.isNull(_cursorIndexOfFieldOne)) {
          _tmpFieldOne = null;
        } else {
          _tmpFieldOne = _cursor.getString(_cursorIndexOfFieldOne);
        }
        final String _tmpFieldTwo;
        if (_cursor.isNull(_cursorIndexOfFieldTwo)) {
          _tmpFieldTwo = null;
        } else {
          _tmpFieldTwo = _cursor.getString(_cursorIndexOfFieldTwo);
        }
        final String _tmpFieldThree;
        if (_cursor.isNull(_cursorIndexOfFieldThree)) {
          _tmpFieldThree = null;
        } else {
          _tmpFieldThree = _cursor.getString(_cursorIndexOfFieldThree);
        }
        final String _tmpFieldFor;
        if (_cursor.isNull(_cursorIndexOfFieldFor)) {
          _tmpFieldFor = null;
        } else {
          _tmpFieldFor = _cursor.getString(_cursorIndexOfFieldFor);
        }
        final String _tmpFieldFife;
        if (_cursor.isNull(_cursorIndexOfFieldFife)) {
          _tmpFieldFife = null;
        } else {
          _tmpFieldFife = _cursor.getString(_cursorIndexOfFieldFife);
        }
        final String _tmpFieldSix;
        if (_cursor.isNull(_cursorIndexOfFieldSix)) {
          _tmpFieldSix = null;
        } else {
          _tmpFieldSix = _cursor.getString(_cursorIndexOfFieldSix);
        }
        final String _tmpFieldSeven;
        if (_cursor.isNull(_cursorIndexOfFieldSeven)) {
          _tmpFieldSeven = null;
        } else {
          _tmpFieldSeven = _cursor.getString(_cursorIndexOfFieldSeven);
        }
        final String _tmpFieldEight;
        if (_cursor.isNull(_cursorIndexOfFieldEight)) {
          _tmpFieldEight = null;
        } else {
          _tmpFieldEight = _cursor.getString(_cursorIndexOfFieldEight);
        }
        final String _tmpEmotions;
        if (_cursor.isNull(_cursorIndexOfEmotions)) {
          _tmpEmotions = null;
        } else {
          _tmpEmotions = _cursor.getString(_cursorIndexOfEmotions);
        }
        // Arguments follow the entity's column order: id, date, time, the eight text fields, then
        // emotions.
        _item = new EmotionEvent(_tmpId,_tmpDate,_tmpTime,_tmpFieldOne,_tmpFieldTwo,_tmpFieldThree,_tmpFieldFor,_tmpFieldFife,_tmpFieldSix,_tmpFieldSeven,_tmpFieldEight,_tmpEmotions);
        _result.add(_item);
      }
      // With no matching rows the loop never runs and an empty list, not null, is returned.
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<EmotionEvent>> getLists() {
    // Newest first: rows with date,time (5,10), (5,20) and (6,1) come back as (6,1), (5,20),
    // (5,10).
    final String _sql = "SELECT * FROM emotionEvent order by date desc, time desc ";
    // The statement is not released after the first run, because the LiveData reuses it every time
    // it recomputes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the LiveData becomes active and again after writes invalidate the
    // emotionEvent table; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"emotionEvent"}, false, new Callable<List<EmotionEvent>>() {
      @Override
      public List<EmotionEvent> call() throws Exception {
        // Runs on each recomputation, so every emission is a fresh list read from the current
        // table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFieldOne = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldOne");
          final int _cursorIndexOfFieldTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldTwo");
          final int _cursorIndexOfFieldThree = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldThree");
          final int _cursorIndexOfFieldFor = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldFor");
          final int _cursorIndexOfFieldFife = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldFife");
          final int _cursorIndexOfFieldSix = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldSix");
          final int _cursorIndexOfFieldSeven = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldSeven");
          final int _cursorIndexOfFieldEight = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldEight");
          final int _cursorIndexOfEmotions = CursorUtil.getColumnIndexOrThrow(_cursor, "emotions");
          final List<EmotionEvent> _result = new ArrayList<EmotionEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmotionEvent _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpFieldOne;
            if (_cursor.isNull(_cursorIndexOfFieldOne)) {
              _tmpFieldOne = null;
            } else {
              _tmpFieldOne = _cursor.getString(_cursorIndexOfFieldOne);
            }
            final String _tmpFieldTwo;
            if (_cursor.isNull(_cursorIndexOfFieldTwo)) {
              _tmpFieldTwo = null;
            } else {
              _tmpFieldTwo = _cursor.getString(_cursorIndexOfFieldTwo);
            }
            final String _tmpFieldThree;
            if (_cursor.isNull(_cursorIndexOfFieldThree)) {
              _tmpFieldThree = null;
            } else {
              _tmpFieldThree = _cursor.getString(_cursorIndexOfFieldThree);
            }
            final String _tmpFieldFor;
            if (_cursor.isNull(_cursorIndexOfFieldFor)) {
              _tmpFieldFor = null;
            } else {
              _tmpFieldFor = _cursor.getString(_cursorIndexOfFieldFor);
            }
            final String _tmpFieldFife;
            if (_cursor.isNull(_cursorIndexOfFieldFife)) {
              _tmpFieldFife = null;
            } else {
              _tmpFieldFife = _cursor.getString(_cursorIndexOfFieldFife);
            }
            final String _tmpFieldSix;
            if (_cursor.isNull(_cursorIndexOfFieldSix)) {
              _tmpFieldSix = null;
            } else {
              _tmpFieldSix = _cursor.getString(_cursorIndexOfFieldSix);
            }
            final String _tmpFieldSeven;
            if (_cursor.isNull(_cursorIndexOfFieldSeven)) {
              _tmpFieldSeven = null;
            } else {
              _tmpFieldSeven = _cursor.getString(_cursorIndexOfFieldSeven);
            }
            final String _tmpFieldEight;
            if (_cursor.isNull(_cursorIndexOfFieldEight)) {
              _tmpFieldEight = null;
            } else {
              _tmpFieldEight = _cursor.getString(_cursorIndexOfFieldEight);
            }
            final String _tmpEmotions;
            if (_cursor.isNull(_cursorIndexOfEmotions)) {
              _tmpEmotions = null;
            } else {
              _tmpEmotions = _cursor.getString(_cursorIndexOfEmotions);
            }
            _item = new EmotionEvent(_tmpId,_tmpDate,_tmpTime,_tmpFieldOne,_tmpFieldTwo,_tmpFieldThree,_tmpFieldFor,_tmpFieldFife,_tmpFieldSix,_tmpFieldSeven,_tmpFieldEight,_tmpEmotions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when this callable is garbage collected, which
        // ties its lifetime to the LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<EmotionEvent> emotionEventById(final long eventId) {
    // The parentheses around the placeholder do not change the match; it is a plain equality on
    // id.
    final String _sql = "SELECT * FROM emotionEvent WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here and stays fixed for every rerun of this LiveData.
    _statement.bindLong(_argIndex, eventId);
    // Watches the same table as getLists, so any write to emotionEvent reruns this lookup, even
    // one that touches other rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"emotionEvent"}, false, new Callable<EmotionEvent>() {
      @Override
      public EmotionEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFieldOne = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldOne");
          final int _cursorIndexOfFieldTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldTwo");
          final int _cursorIndexOfFieldThree = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldThree");
          final int _cursorIndexOfFieldFor = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldFor");
          final int _cursorIndexOfFieldFife = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldFife");
          final int _cursorIndexOfFieldSix = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldSix");
          final int _cursorIndexOfFieldSeven = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldSeven");
          final int _cursorIndexOfFieldEight = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldEight");
          final int _cursorIndexOfEmotions = CursorUtil.getColumnIndexOrThrow(_cursor, "emotions");
          final EmotionEvent _result;
          // Only the first row is read; moveToFirst returns false when no row has this id.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpFieldOne;
            if (_cursor.isNull(_cursorIndexOfFieldOne)) {
              _tmpFieldOne = null;
            } else {
              _tmpFieldOne = _cursor.getString(_cursorIndexOfFieldOne);
            }
            final String _tmpFieldTwo;
            if (_cursor.isNull(_cursorIndexOfFieldTwo)) {
              _tmpFieldTwo = null;
            } else {
              _tmpFieldTwo = _cursor.getString(_cursorIndexOfFieldTwo);
            }
            final String _tmpFieldThree;
            if (_cursor.isNull(_cursorIndexOfFieldThree)) {
              _tmpFieldThree = null;
            } else {
              _tmpFieldThree = _cursor.getString(_cursorIndexOfFieldThree);
            }
            final String _tmpFieldFor;
            if (_cursor.isNull(_cursorIndexOfFieldFor)) {
              _tmpFieldFor = null;
            } else {
              _tmpFieldFor = _cursor.getString(_cursorIndexOfFieldFor);
            }
            final String _tmpFieldFife;
            if (_cursor.isNull(_cursorIndexOfFieldFife)) {
              _tmpFieldFife = null;
            } else {
              _tmpFieldFife = _cursor.getString(_cursorIndexOfFieldFife);
            }
            final String _tmpFieldSix;
            if (_cursor.isNull(_cursorIndexOfFieldSix)) {
              _tmpFieldSix = null;
            } else {
              _tmpFieldSix = _cursor.getString(_cursorIndexOfFieldSix);
            }
            final String _tmpFieldSeven;
            if (_cursor.isNull(_cursorIndexOfFieldSeven)) {
              _tmpFieldSeven = null;
            } else {
              _tmpFieldSeven = _cursor.getString(_cursorIndexOfFieldSeven);
            }
            final String _tmpFieldEight;
            if (_cursor.isNull(_cursorIndexOfFieldEight)) {
              _tmpFieldEight = null;
            } else {
              _tmpFieldEight = _cursor.getString(_cursorIndexOfFieldEight);
            }
            final String _tmpEmotions;
            if (_cursor.isNull(_cursorIndexOfEmotions)) {
              _tmpEmotions = null;
            } else {
              _tmpEmotions = _cursor.getString(_cursorIndexOfEmotions);
            }
            _result = new EmotionEvent(_tmpId,_tmpDate,_tmpTime,_tmpFieldOne,_tmpFieldTwo,_tmpFieldThree,_tmpFieldFor,_tmpFieldFife,_tmpFieldSix,_tmpFieldSeven,_tmpFieldEight,_tmpEmotions);
          } else {
            // When the id is absent, for example after deleteById or deleteAll, the LiveData emits
            // null, so observers must handle a missing event.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<EmotionEvent> getAllEmotionEventsForBackup() {
    // No ORDER BY, so the rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM EmotionEvent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads the whole table in one pass and builds the list in memory before returning it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFieldOne = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldOne");
      final int _cursorIndexOfFieldTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldTwo");
      final int _cursorIndexOfFieldThree = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldThree");
      final int _cursorIndexOfFieldFor = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldFor");
      final int _cursorIndexOfFieldFife = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldFife");
      final int _cursorIndexOfFieldSix = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldSix");
      final int _cursorIndexOfFieldSeven = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldSeven");
      final int _cursorIndexOfFieldEight = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldEight");
      final int _cursorIndexOfEmotions = CursorUtil.getColumnIndexOrThrow(_cursor, "emotions");
      final List<EmotionEvent> _result = new ArrayList<EmotionEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmotionEvent _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpFieldOne;
        if (_cursor.isNull(_cursorIndexOfFieldOne)) {
          _tmpFieldOne = null;
        } else {
          _tmpFieldOne = _cursor.getString(_cursorIndexOfFieldOne);
        }
        final String _tmpFieldTwo;
        if (_cursor.isNull(_cursorIndexOfFieldTwo)) {
          _tmpFieldTwo = null;
        } else {
          _tmpFieldTwo = _cursor.getString(_cursorIndexOfFieldTwo);
        }
        final String _tmpFieldThree;
        if (_cursor.isNull(_cursorIndexOfFieldThree)) {
          _tmpFieldThree = null;
        } else {
          _tmpFieldThree = _cursor.getString(_cursorIndexOfFieldThree);
        }
        final String _tmpFieldFor;
        if (_cursor.isNull(_cursorIndexOfFieldFor)) {
          _tmpFieldFor = null;
        } else {
          _tmpFieldFor = _cursor.getString(_cursorIndexOfFieldFor);
        }
        final String _tmpFieldFife;
        if (_cursor.isNull(_cursorIndexOfFieldFife)) {
          _tmpFieldFife = null;
        } else {
          _tmpFieldFife = _cursor.getString(_cursorIndexOfFieldFife);
        }
        final String _tmpFieldSix;
        if (_cursor.isNull(_cursorIndexOfFieldSix)) {
          _tmpFieldSix = null;
        } else {
          _tmpFieldSix = _cursor.getString(_cursorIndexOfFieldSix);
        }
        final String _tmpFieldSeven;
        if (_cursor.isNull(_cursorIndexOfFieldSeven)) {
          _tmpFieldSeven = null;
        } else {
          _tmpFieldSeven = _cursor.getString(_cursorIndexOfFieldSeven);
        }
        final String _tmpFieldEight;
        if (_cursor.isNull(_cursorIndexOfFieldEight)) {
          _tmpFieldEight = null;
        } else {
          _tmpFieldEight = _cursor.getString(_cursorIndexOfFieldEight);
        }
        final String _tmpEmotions;
        if (_cursor.isNull(_cursorIndexOfEmotions)) {
          _tmpEmotions = null;
        } else {
          _tmpEmotions = _cursor.getString(_cursorIndexOfEmotions);
        }
        _item = new EmotionEvent(_tmpId,_tmpDate,_tmpTime,_tmpFieldOne,_tmpFieldTwo,_tmpFieldThree,_tmpFieldFor,_tmpFieldFife,_tmpFieldSix,_tmpFieldSeven,_tmpFieldEight,_tmpEmotions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: this class makes its date conversion by a static call to ConverterApp
   * rather than through a converter instance supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
