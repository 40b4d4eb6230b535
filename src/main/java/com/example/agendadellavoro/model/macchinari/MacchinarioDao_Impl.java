/*
 * Reads and writes Macchinario rows in a Room database with ten columns per row, reusing one
 * insert adapter and one shared DELETE statement built in the constructor. populate and clear each
 * wrap their write in a transaction, and update runs the interface's default body inside one, so a
 * failure rolls back the whole call. getAll returns every row ordered by local_id, rebuilding each
 * entity from the cursor in constructor order.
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
public final class MacchinarioDao_Impl implements MacchinarioDao {
  private final RoomDatabase db;

  // Reused by populate. Its bind fills the ten placeholders in the exact column order of the
  // INSERT.
  private final EntityInsertionAdapter<Macchinario> __insertionAdapterOfMacchinario;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public MacchinarioDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMacchinario = new EntityInsertionAdapter<Macchinario>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE matches on local_id only; an entry with local_id null always becomes a new row.
        return "INSERT OR REPLACE INTO `Macchinario` (`local_id`,`id`,`id_categoria`,`codice`,`nome`,`descrizione`,`id_intervento_macchinario`,`ore_lavoro`,`chilometri`,`note`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Macchinario value) {
        // Only local_id and the String fields take the null branch; the other fields are
        // primitives and bound directly. For local_id null, id 3 and id_categoria 7, slots 1 to 3
        // get NULL, 3, 7.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        stmt.bindLong(2, value.getId());
        // id_categoria is a primitive long, so it is always bound as a number, never NULL.
        stmt.bindLong(3, value.getId_categoria());
        if (value.getCodice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCodice());
        }
        if (value.getNome() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNome());
        }
        if (value.getDescrizione() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescrizione());
        }
        // The entity marks the intervento fields @Ignore, but the table holds them as NOT NULL
        // columns, so they are bound like the others.
        stmt.bindLong(7, value.getId_intervento_macchinario());
        // ore_lavoro is an Int widened to long for binding and read back with getInt, so a value
        // such as 8 round-trips as 8.
        stmt.bindLong(8, value.getOre_lavoro());
        // Bound as a floating value and read with getDouble, so a fractional distance such as 12.5
        // keeps its decimals.
        stmt.bindDouble(9, value.getChilometri());
        if (value.getNote() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNote());
        }
      }
    };
    // Takes no arguments, so the same compiled statement is acquired and released on every clear.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Macchinario";
        return _query;
      }
    };
  }

  @Override
  public void populate(final List<Macchinario> elencoMacchinari) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // One INSERT per list element. All of them commit together only if the whole list goes
      // through; an exception skips setTransactionSuccessful and endTransaction rolls the batch
      // back.
      __insertionAdapterOfMacchinario.insert(elencoMacchinari);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<Macchinario> elencoMacchinari) {
    db.beginTransaction();
    try {
      // The default body gets this DAO as its receiver, so any populate or clear it calls nests in
      // this transaction and commits or rolls back with it.
      MacchinarioDao.DefaultImpls.update(this, elencoMacchinari);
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
      // Release happens after endTransaction in finally, returning the statement for the next
      // clear even if the delete failed.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Macchinario> getAll() {
    // Ascending local_id. Under SQLite ordering, rows with NULL there would be listed first.
    final String _sql = "SELECT * FROM Macchinario ORDER BY local_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdCategoria = CursorUtil.getColumnIndexOrThrow(_cursor, "id_categoria");
      final int _cursorIndexOfCodice = CursorUtil.getColumnIndexOrThrow(_cursor, "codice");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
      // Index lookups throw if a column is absent, so the intervento columns must exist in the
      // table for any read to succeed.
      final int _cursorIndexOfIdInterventoMacchinario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_intervento_macchinario");
      final int _cursorIndexOfOreLavoro = CursorUtil.getColumnIndexOrThrow(_cursor, "ore_lavoro");
      final int _cursorIndexOfChilometri = CursorUtil.getColumnIndexOrThrow(_cursor, "chilometri");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      // Pre-sized to the row count. An empty table returns an empty list.
      final List<Macchinario> _result = new ArrayList<Macchinario>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Macchinario _item;
        final Long _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpId_categoria;
        _tmpId_categoria = _cursor.getLong(_cursorIndexOfIdCategoria);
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
        final long _tmpId_intervento_macchinario;
        _tmpId_intervento_macchinario = _cursor.getLong(_cursorIndexOfIdInterventoMacchinario);
        final int _tmpOre_lavoro;
        _tmpOre_lavoro = _cursor.getInt(_cursorIndexOfOreLavoro);
        final double _tmpChilometri;
        _tmpChilometri = _cursor.getDouble(_cursorIndexOfChilometri);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        // Arguments must stay in the entity constructor's parameter order; swapping two values of
        // the same type, such as id and id_categoria, would compile but mix fields.
        _item = new Macchinario(_tmpLocal_id,_tmpId,_tmpId_categoria,_tmpCodice,_tmpNome,_tmpDescrizione,_tmpId_intervento_macchinario,_tmpOre_lavoro,_tmpChilometri,_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to long, int, double or String, so no type converters are registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
