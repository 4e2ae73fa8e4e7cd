/*
 * Implements ChapterDao over chapter_table. Inserts and deletes are wrapped in
 * Completable.fromCallable, so nothing touches the database until subscription; each runs its
 * statement between db.c() and db.f() and reaches db.r() only if the work did not throw. Reads
 * bind the class name into a query and map every cursor row to a Chapter through its five-argument
 * constructor. The insert adapter and the delete statement holder are built once per instance and
 * reused across calls.
 */
package app.store;

import android.database.Cursor;

import c.t.i_2;
import c.t.o;
import c.t.q;
import c.t.s;
import c.v.a.f_2;

import com.lorvavik.rsaggarwalclass7mathsolution.models.Chapter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class ChapterDaoImpl implements ChapterDao {
  public final o db;

  public final i_2<Chapter> insertionAdapter;

  public final s deleteAdapter;

  public ChapterDaoImpl(o __db) {
    this.db = __db;
    // Placeholders 1–5 follow the column order in the SQL text, so a new column needs the SQL and
    // the bindings below changed together.
    this.insertionAdapter = new i_2<Chapter>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE replaces an existing row that conflicts on a unique or primary key
        // rather than failing.
        return "INSERT OR REPLACE INTO `chapter_table` (`id`,`chapterName`,`version`,`isPaid`,`currentClass`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void e(f_2 stmt, Chapter value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChapterName());
        }
        stmt.bindLong(3, value.getVersion());
        // SQLite has no boolean storage type, so isPaid is written as 1 or 0 and read back with
        // any nonzero value meaning true.
        final int _tmp = value.isPaid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getCurrentClass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrentClass());
        }
      }
    };
    new AtomicBoolean(false);
    this.deleteAdapter = new s(__db) {
      @Override
      public String c() {
        // With a null class the bound NULL never satisfies ==, so the statement deletes nothing.
        final String _query = "DELETE FROM chapter_table WHERE currentClass==?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertChapters(final List<Chapter> chapters) {
    // fromCallable defers the work to each subscription, so subscribing twice runs the insert
    // twice.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.c();
        try {
          insertionAdapter.f(chapters);
          db.r();
          return null;
        } finally {
          // db.f() sits in finally so it runs whether or not the insert throws, while db.r() is
          // skipped on failure.
          db.f();
        }
      }
    });
  }

  @Override
  public Completable deleteChaptersByClass(final String currentClass) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement comes from deleteAdapter and is handed back on both paths: through
        // d(_stmt) on failure and through the flag reset below on success.
        final f_2 _stmt = deleteAdapter.a();
        if (currentClass == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, currentClass);
        }
        db.c();
        try {
          _stmt.executeUpdateDelete();
          db.r();
        } catch (Throwable throwable) {
          db.f();
          deleteAdapter.d(_stmt);
          throw throwable;
        }
        db.f();
        // Marks the shared statement as free again
        if (_stmt == deleteAdapter.c_5) {
          deleteAdapter.a.set(false);
        }
        return null;
      }
    });
  }

  @Override
  public Observable<List<Chapter>> getChaptersByClass(String currentClass) {
    final String _sql = "SELECT * FROM chapter_table WHERE currentClass == ?";
    // The argument count 1 matches the single ? placeholder, and the value is bound now, when the
    // Observable is built, not when it is subscribed.
    final q _statement = q.f(_sql, 1);
    if (currentClass == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, currentClass);
    }
    return c.t.v.d_2.a(db, false, new String[]{"chapter_table"}, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = b.a.b.a.c_2.i0(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b.a.b.a.c_2.E(_cursor, "id");
          final int _cursorIndexOfChapterName = b.a.b.a.c_2.E(_cursor, "chapterName");
          final int _cursorIndexOfVersion = b.a.b.a.c_2.E(_cursor, "version");
          final int _cursorIndexOfIsPaid = b.a.b.a.c_2.E(_cursor, "isPaid");
          final int _cursorIndexOfCurrentClass = b.a.b.a.c_2.E(_cursor, "currentClass");
          // Presized to the row count, so a class with no rows yields an empty list rather than
          // null.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpChapterName;
            if (_cursor.isNull(_cursorIndexOfChapterName)) {
              _tmpChapterName = null;
            } else {
              _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final boolean _tmpIsPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPaid);
            _tmpIsPaid = _tmp != 0;
            final String _tmpCurrentClass;
            if (_cursor.isNull(_cursorIndexOfCurrentClass)) {
              _tmpCurrentClass = null;
            } else {
              _tmpCurrentClass = _cursor.getString(_cursorIndexOfCurrentClass);
            }
            _item = new Chapter(_tmpId,_tmpChapterName,_tmpVersion,_tmpIsPaid,_tmpCurrentClass);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so an error while mapping rows does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }
}
