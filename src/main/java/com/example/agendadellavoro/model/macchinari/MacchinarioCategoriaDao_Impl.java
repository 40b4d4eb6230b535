/*
 * Reads and writes MacchinarioCategoria rows in a Room database using statements built once in the
 * constructor and kept in fields for reuse. populate inserts a whole list inside one transaction,
 * clear empties the table inside another, and update runs the interface's default body inside a
 * third. getAll maps every row back to an entity, column by column, in local_id order. populate,
 * clear and getAll first assert that no suspending transaction is open.
 */
package com.example.agendadellavoro.model.macchinari;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MacchinarioCategoriaDao_Impl implements MacchinarioCategoriaDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<MacchinarioCategoria> __insertionAdapterOfMacchinarioCategoria;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public MacchinarioCategoriaDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMacchinarioCategoria = new EntityInsertionAdapter<MacchinarioCategoria>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE matches on local_id only; an entry with local_id null always becomes a new row.
        return "INSERT OR REPLACE INTO `MacchinarioCategoria` (`local_id`,`id`,`codice`,`nome`,`descrizione`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MacchinarioCategoria value) {
        // Placeholders are 1-based and follow the column list. For an entity with local_id 5, id
        // 12 and codice null, slot 1 gets 5, slot 2 gets 12 and slot 3 gets NULL.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        // id is a primitive long on the entity, so it is bound with no null check, unlike the
        // nullable columns around it.
        stmt.bindLong(2, value.getId());
        if (value.getCodice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodice());
        }
        if (value.getNome() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNome());
        }
        if (value.getDescrizione() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescrizione());
        }
      }
    };
    // The DELETE has no parameters, so a single compiled statement can be acquired and released on
    // each clear call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MacchinarioCategoria";
        return _query;
      }
    };
  }

  @Override
  public void populate(final List<MacchinarioCategoria> elencoMacchinariCategorie) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the INSERT once per element. Inside the transaction, a failure part way through skips
      // setTransactionSuccessful, and endTransaction rolls back every row of the batch. An empty
      // list writes no rows.
      __insertionAdapterOfMacchinarioCategoria.insert(elencoMacchinariCategorie);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<MacchinarioCategoria> elencoMacchinariCategorie) {
    db.beginTransaction();
    try {
      // The default body receives this DAO, so any calls it makes back into these methods nest
      // inside the transaction opened here. If it throws, the whole update rolls back.
      MacchinarioCategoriaDao.DefaultImpls.update(this, elencoMacchinariCategorie);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released after the transaction ends, in finally, so the shared statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<MacchinarioCategoria> getAll() {
    // In SQLite's ascending order NULL sorts before any number, so a row with a null local_id
    // would come first.
    final String _sql = "SELECT * FROM MacchinarioCategoria ORDER BY local_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. A column missing from the table
      // throws here rather than filling the wrong fields.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodice = CursorUtil.getColumnIndexOrThrow(_cursor, "codice");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
      // Sized to the row count. An empty table yields an empty list, never null.
      final List<MacchinarioCategoria> _result = new ArrayList<MacchinarioCategoria>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MacchinarioCategoria _item;
        final Long _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCodice;
        if (_cursor.isNull(_cursorIndexOfCodice)) {
          _tmpCodice = null;
        } else {
          _tmpCodice = _cursor.getString(_cursorIndexOfCodice);
        }
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        final String _tmpDescrizione;
        if (_cursor.isNull(_cursorIndexOfDescrizione)) {
          _tmpDescrizione = null;
        } else {
          _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
        }
        _item = new MacchinarioCategoria(_tmpLocal_id,_tmpId,_tmpCodice,_tmpNome,_tmpDescrizione);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and query are freed in finally even when mapping a row throws.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
