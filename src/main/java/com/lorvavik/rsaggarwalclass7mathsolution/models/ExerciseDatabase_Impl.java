/*
 * Describes a two-table SQLite store, exercise_table and chapter_table, and builds the helper that
 * opens it. e(configuration) wraps an anonymous callback object in p. In that object, a creates
 * both tables and writes a fixed row into room_master_table, b drops both tables, d keeps the
 * opened database and visits the callbacks registered in g, and g checks the stored columns
 * against the expected layout. e then passes the object, with the context and name from the
 * configuration, to the factory in configuration.a and returns what that factory builds. The other
 * overrides list the two tables and return empty collections.
 */
package com.lorvavik.rsaggarwalclass7mathsolution.models;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import app.store.ChapterDao;
import app.store.ExerciseDao;

import c.t.g_2;
import c.t.m;
import c.t.o;
import c.t.p;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseDatabase_Impl extends ExerciseDatabase {
  public volatile ExerciseDao exerciseDao;

  public volatile ChapterDao chapterDao;

  @Override
  public c.v.a.c_2 e(g_2 configuration) {
    // The callback object is built with 4 and two fixed strings; the first string is the same
    // value that a writes into room_master_table under id 42.
    final p _openCallback = new p(configuration, new p.a(4) {
      @Override
      public void a(c.v.a.b_2 _db) {
        // IF NOT EXISTS lets this run against a database that already has the tables without
        // error; exercise_table has the same columns as chapter_table plus name and link, and both
        // tables key on the text id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_table` (`id` TEXT NOT NULL, `name` TEXT, `link` TEXT, `version` INTEGER NOT NULL, `isPaid` INTEGER NOT NULL, `chapterName` TEXT, `currentClass` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_table` (`id` TEXT NOT NULL, `chapterName` TEXT, `version` INTEGER NOT NULL, `isPaid` INTEGER NOT NULL, `currentClass` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites row 42 when it already exists instead of failing on the
        // duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1558e0b8e58ed0fdef575112db43d140')");
      }

      @Override
      public void b(c.v.a.b_2 _db) {
        // IF EXISTS avoids an error when a table is missing; nothing in this method creates the
        // tables again.
        _db.execSQL("DROP TABLE IF EXISTS `exercise_table`");
        _db.execSQL("DROP TABLE IF EXISTS `chapter_table`");
        final List<o.b_2> _callbacks = ExerciseDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (ExerciseDatabase_Impl.this.g.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void c(c.v.a.b_2 _db) {
        final List<o.b_2> _callbacks = ExerciseDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (ExerciseDatabase_Impl.this.g.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      // Stores the opened database in a_5 and passes it to m before the callbacks in g are
      // visited, so each callback's statement below runs against that same database.
      @Override
      public void d(c.v.a.b_2 _db) {
        ExerciseDatabase_Impl.this.a_5 = _db;
        ExerciseDatabase_Impl.this.m(_db);
        final List<o.b_2> _callbacks = ExerciseDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (ExerciseDatabase_Impl.this.g.get(_i) == null) {
              throw null;
            }
            // Each registered open callback runs the WorkManager statement in its own transaction.
            _db.beginTransaction();
            // endTransaction sits in finally so the transaction is closed even when execSQL
            // throws; setTransactionSuccessful is reached only after the statement returns
            // normally.
            try {
              _db.execSQL(WorkDatabase.v());
              _db.setTransactionSuccessful();
            } finally {
              _db.endTransaction();
            }
          }
        }
      }

      @Override
      public void f(c.v.a.b_2 _db) {
        b.a.b.a.c_2.A(_db);
      }

      @Override
      public void e(c.v.a.b_2 _db) {
      }

      // Checks exercise_table first and returns a false result with an Expected/Found message at
      // the first mismatch, so chapter_table is checked only when exercise_table matches; true
      // with a null message means both tables matched.
      @Override
      public p.b_2 g(c.v.a.b_2 _db) {
        final HashMap<String, c.t.w.b_2.a> _columnsExercise = new HashMap<String, c.t.w.b_2.a>(7);
        // The third argument is true exactly for the columns the CREATE statements mark NOT NULL
        // (id, version, isPaid), and the fourth is 1 only for id, the primary key.
        _columnsExercise.put("id", new c.t.w.b_2.a("id", "TEXT", true, 1, null, 1));
        _columnsExercise.put("name", new c.t.w.b_2.a("name", "TEXT", false, 0, null, 1));
        _columnsExercise.put("link", new c.t.w.b_2.a("link", "TEXT", false, 0, null, 1));
        _columnsExercise.put("version", new c.t.w.b_2.a("version", "INTEGER", true, 0, null, 1));
        _columnsExercise.put("isPaid", new c.t.w.b_2.a("isPaid", "INTEGER", true, 0, null, 1));
        _columnsExercise.put("chapterName", new c.t.w.b_2.a("chapterName", "TEXT", false, 0, null, 1));
        _columnsExercise.put("currentClass", new c.t.w.b_2.a("currentClass", "TEXT", false, 0, null, 1));
        final HashSet<c.t.w.b_2.b_3> _foreignKeysExercise = new HashSet<c.t.w.b_2.b_3>(0);
        final HashSet<c.t.w.b_2.d_2> _indicesExercise = new HashSet<c.t.w.b_2.d_2>(0);
        final c.t.w.b_2 _infoExercise = new c.t.w.b_2("exercise_table", _columnsExercise, _foreignKeysExercise, _indicesExercise);
        final c.t.w.b_2 _existingExercise = c.t.w.b_2.a(_db, "exercise_table");
        if (! _infoExercise.equals(_existingExercise)) {
          // The message names the table and the entity class, then prints the expected layout
          // before the one found in the database.
          return new p.b_2(false, "exercise_table(com.lorvavik.rsaggarwalclass7mathsolution.models.Exercise).\n"
                  + " Expected:\n" + _infoExercise + "\n"
                  + " Found:\n" + _existingExercise);
        }
        final HashMap<String, c.t.w.b_2.a> _columnsChapter = new HashMap<String, c.t.w.b_2.a>(5);
        _columnsChapter.put("id", new c.t.w.b_2.a("id", "TEXT", true, 1, null, 1));
        _columnsChapter.put("chapterName", new c.t.w.b_2.a("chapterName", "TEXT", false, 0, null, 1));
        _columnsChapter.put("version", new c.t.w.b_2.a("version", "INTEGER", true, 0, null, 1));
        _columnsChapter.put("isPaid", new c.t.w.b_2.a("isPaid", "INTEGER", true, 0, null, 1));
        _columnsChapter.put("currentClass", new c.t.w.b_2.a("currentClass", "TEXT", false, 0, null, 1));
        final HashSet<c.t.w.b_2.b_3> _foreignKeysChapter = new HashSet<c.t.w.b_2.b_3>(0);
        final HashSet<c.t.w.b_2.d_2> _indicesChapter = new HashSet<c.t.w.b_2.d_2>(0);
        final c.t.w.b_2 _infoChapter = new c.t.w.b_2("chapter_table", _columnsChapter, _foreignKeysChapter, _indicesChapter);
        final c.t.w.b_2 _existingChapter = c.t.w.b_2.a(_db, "chapter_table");
        if (! _infoChapter.equals(_existingChapter)) {
          return new p.b_2(false, "chapter_table(com.lorvavik.rsaggarwalclass7mathsolution.models.Chapter).\n"
                  + " Expected:\n" + _infoChapter + "\n"
                  + " Found:\n" + _existingChapter);
        }
        return new p.b_2(true, null);
      }
    }, "1558e0b8e58ed0fdef575112db43d140", "580413d79d713c87f17d0ae554ea4d11");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The context check runs after the callback object is built but before the factory is called,
    // so a missing context fails here with IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.v.a.c_2.b_2 _sqliteConfig = new c.v.a.c_2.b_2(_context, _name, _openCallback, false);
    final c.v.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  // Lists both table names, with empty shadow-table and view maps.
  @Override
  public m d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new m(this, _shadowTablesMap, _viewTables, "exercise_table","chapter_table");
  }

  // Ignores the given map and returns an empty list.
  @Override
  public List<c.t.u.b_2> g(
      Map<Class<? extends c.t.u.a>, c.t.u.a> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns a new empty set on every call.
  @Override
  public Set<Class<? extends c.t.u.a>> h() {
    final HashSet<Class<? extends c.t.u.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends c.t.u.a>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each of the two DAO classes to an empty list.
  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExerciseDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChapterDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
