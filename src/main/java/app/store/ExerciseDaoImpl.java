/*
 * Stores Exercise rows in exercise_table behind Rx types. Writes are wrapped in
 * Completable.fromCallable and so run only on subscription, each between db.c() and db.f(), with
 * db.r() reached only after success. Reads bind class and chapter name into a query and fill a
 * fresh Exercise for each row through its setters. The insert adapter and the two-key delete
 * statement holder live for the instance and are reused, whereas the class-only delete builds a
 * new statement holder on every call.
 */
package app.store;

import android.database.Cursor;

import c.t.i_2;
import c.t.o;
import c.t.q;
import c.t.s;
import c.v.a.f_2;

import com.lorvavik.rsaggarwalclass7mathsolution.models.Exercise;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class ExerciseDaoImpl implements ExerciseDao {
  public final o db;

  public final i_2<Exercise> insertionAdapter;

  public final s deleteAdapter;

  public ExerciseDaoImpl(o __db) {
    this.db = __db;
    // Placeholders 1–7 follow the column list, so the SQL and the bindings below must change
    // together.
    this.insertionAdapter = new i_2<Exercise>(__db) {
      @Override
      public String c() {
        // An existing row that conflicts on a unique or primary key is replaced instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `exercise_table` (`id`,`name`,`link`,`version`,`isPaid`,`chapterName`,`currentClass`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void e(f_2 stmt, Exercise value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        stmt.bindLong(4, value.getVersion());
        // isPaid is written as 1 or 0, and reads treat any nonzero value as true.
        final int _tmp = value.isPaid() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getChapterName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterName());
        }
        if (value.getCurrentClass() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrentClass());
        }
      }
    };
    new AtomicBoolean(false);
    this.deleteAdapter = new s(__db) {
      @Override
      public String c() {
        // Both conditions must hold: deleteExercises("7", "Fractions") removes only rows whose
        // class is 7 and whose chapter is Fractions. A null argument binds NULL, which never
        // satisfies ==, so nothing is deleted.
        final String _query = "DELETE FROM exercise_table WHERE currentClass==? AND chapterName==?";
        return _query;
      }
    };
  }

  @Override
  public Completable deleteExercises(final String currentClass, final String chapterName) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The adapter's statement is given back on both paths: through d(_stmt) when the delete
        // throws and through the flag reset below when it succeeds.
        final f_2 _stmt = deleteAdapter.a();
        if (currentClass == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, currentClass);
        }
        if (chapterName == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, chapterName);
        }
        db.c();
        try {
          _stmt.executeUpdateDelete();
          db.r();
        } catch (Throwable throwable) {
          // db.f() runs before the release and the rethrow, so db.c() is matched with db.f() even
          // on failure.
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
  public Completable deleteExercises(final String currentClass) {
    // A new s is built on each call rather than held in a field like deleteAdapter.
    final s _deleteByClass = new s(db) {
      @Override
      public String c() {
        return "DELETE FROM exercise_table WHERE currentClass==?";
      }
    };
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final f_2 _stmt = _deleteByClass.a();
        if (currentClass == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, currentClass);
        }
        db.c();
        try {
          _stmt.executeUpdateDelete();
          db.r();
        } finally {
          // Unlike the two-key delete, the release happens in finally, after db.f(), on both
          // success and failure.
          db.f();
          _deleteByClass.d(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Completable insertExercises(final List<Exercise> exercises) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Every element of the list is inserted inside one db.c()/db.f() pair, and an exception
        // from any element skips db.r() and propagates.
        db.c();
        try {
          insertionAdapter.f(exercises);
          db.r();
          return null;
        } finally {
          db.f();
        }
      }
    });
  }

  @Override
  public Observable<List<Exercise>> getExercisesByChapter(String currentClass, String chapterName) {
    final String _sql = "SELECT * FROM exercise_table WHERE currentClass== ? AND chapterName==?";
    // The count 2 matches the two placeholders, and the values are bound when the Observable is
    // built, not on subscription.
    final q _statement = q.f(_sql, 2);
    if (currentClass == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, currentClass);
    }
    if (chapterName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, chapterName);
    }
    return c.t.v.d_2.a(db, false, new String[]{"exercise_table"}, new Callable<List<Exercise>>() {
      @Override
      public List<Exercise> call() throws Exception {
        final Cursor _cursor = b.a.b.a.c_2.i0(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b.a.b.a.c_2.E(_cursor, "id");
          final int _cursorIndexOfName = b.a.b.a.c_2.E(_cursor, "name");
          final int _cursorIndexOfLink = b.a.b.a.c_2.E(_cursor, "link");
          final int _cursorIndexOfVersion = b.a.b.a.c_2.E(_cursor, "version");
          final int _cursorIndexOfIsPaid = b.a.b.a.c_2.E(_cursor, "isPaid");
          final int _cursorIndexOfChapterName = b.a.b.a.c_2.E(_cursor, "chapterName");
          final int _cursorIndexOfCurrentClass = b.a.b.a.c_2.E(_cursor, "currentClass");
          // Presized to the row count, so with no matching rows the result is an empty list.
          final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Exercise _item;
            // Unlike Chapter, Exercise is built empty and filled field by field, so a column added
            // to the table is left unread here until a matching setter call is added.
            _item = new Exercise();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item.setLink(_tmpLink);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final boolean _tmpIsPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPaid);
            _tmpIsPaid = _tmp != 0;
            _item.setPaid(_tmpIsPaid);
            final String _tmpChapterName;
            if (_cursor.isNull(_cursorIndexOfChapterName)) {
              _tmpChapterName = null;
            } else {
              _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            }
            _item.setChapterName(_tmpChapterName);
            final String _tmpCurrentClass;
            if (_cursor.isNull(_cursorIndexOfCurrentClass)) {
              _tmpCurrentClass = null;
            } else {
              _tmpCurrentClass = _cursor.getString(_cursorIndexOfCurrentClass);
            }
            _item.setCurrentClass(_tmpCurrentClass);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so an error partway through mapping does not leave the cursor open.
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
