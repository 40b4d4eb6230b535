/*
 * Stores and reads Articolo rows through Room, with every method working on the one RoomDatabase
 * held in db. The constructor prepares an insertion adapter, whose INSERT text and bind method
 * must list the fourteen columns in the same order, and a reusable DELETE statement. getAll maps
 * each result row back by column name into the Articolo constructor. insert, update and clear each
 * run inside a transaction, so an exception part way through leaves the table as it was. update
 * hands its work to ArticoloDao.DefaultImpls inside that transaction.
 */
package com.example.agendadellavoro.model.articoli;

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
public final class ArticoloDao_Impl implements ArticoloDao {
  // Shared by every method; each one opens its own transaction or query on it.
  private final RoomDatabase db;

  // The prepared INSERT for Articolo, built once here and reused on each insert call.
  private final EntityInsertionAdapter<Articolo> __insertionAdapterOfArticolo;

  // The reusable DELETE statement. clear borrows it with acquire and must give it back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ArticoloDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfArticolo = new EntityInsertionAdapter<Articolo>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict fails the statement with an exception. Inside
        // insert's transaction that rolls back the whole list: for three rows with a clash on the
        // second, none are stored.
        return "INSERT OR ABORT INTO `Articolo` (`local_id`,`id`,`codice`,`nome`,`descrizione`,`costo_unitario`,`prezzo_unitario`,`id_reparto`,`id_settore`,`id_famiglia`,`id_unita_misura`,`id_intervento_articolo`,`qta`,`note`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Articolo value) {
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        // Unlike local_id and the text columns, the remaining values are bound with no null check,
        // so each must hold a number.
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
        stmt.bindDouble(6, value.getCosto_unitario());
        stmt.bindDouble(7, value.getPrezzo_unitario());
        stmt.bindLong(8, value.getId_reparto());
        stmt.bindLong(9, value.getId_settore());
        stmt.bindLong(10, value.getId_famiglia());
        stmt.bindLong(11, value.getId_unita_misura());
        stmt.bindLong(12, value.getId_intervento_articolo());
        stmt.bindDouble(13, value.getQta());
        if (value.getNote() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNote());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Articolo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Articolo> elencoArticoli) {
    // Checked before the transaction opens, so a call from inside a suspending Room transaction
    // fails before anything is written.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the prepared INSERT once per element, in list order. An empty list writes nothing but
      // still commits.
      __insertionAdapterOfArticolo.insert(elencoArticoli);
      db.setTransactionSuccessful();
    } finally {
      // Runs on success or failure. If setTransactionSuccessful was not reached, this rolls back
      // every row of the list.
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<Articolo> elencoArticoli) {
    db.beginTransaction();
    try {
      // The body of update lives in ArticoloDao.DefaultImpls. Wrapping it here makes all the
      // writes it performs commit or roll back together.
      ArticoloDao.DefaultImpls.update(this, elencoArticoli);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // Taken before the transaction and given back in the finally block, so the shared statement
    // returns to its pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    db.beginTransaction();
    try {
      // Removes every row of the table; the affected-row count it returns is ignored.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Articolo> getAll() {
    // Rows come back sorted by id. The query binds no arguments, hence the 0 passed to acquire.
    final String _sql = "SELECT * FROM Articolo ORDER by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodice = CursorUtil.getColumnIndexOrThrow(_cursor, "codice");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
      final int _cursorIndexOfCostoUnitario = CursorUtil.getColumnIndexOrThrow(_cursor, "costo_unitario");
      final int _cursorIndexOfPrezzoUnitario = CursorUtil.getColumnIndexOrThrow(_cursor, "prezzo_unitario");
      final int _cursorIndexOfIdReparto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_reparto");
      final int _cursorIndexOfIdSettore = CursorUtil.getColumnIndexOrThrow(_cursor, "id_settore");
      final int _cursorIndexOfIdFamiglia = CursorUtil.getColumnIndexOrThrow(_cursor, "id_famiglia");
      final int _cursorIndexOfIdUnitaMisura = CursorUtil.getColumnIndexOrThrow(_cursor, "id_unita_misura");
      final int _cursorIndexOfIdInterventoArticolo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_intervento_articolo");
      final int _cursorIndexOfQta = CursorUtil.getColumnIndexOrThrow(_cursor, "qta");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<Articolo> _result = new ArrayList<Articolo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Articolo _item;
        final Long _tmpLocal_id;
        // getLong would turn a NULL cell into 0, so isNull is checked first to keep a missing
        // local_id as null.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final long _tmpId;
        // Columns without a null check are read directly; a NULL stored in one of them would come
        // back as 0.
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
        final double _tmpCosto_unitario;
        _tmpCosto_unitario = _cursor.getDouble(_cursorIndexOfCostoUnitario);
        final double _tmpPrezzo_unitario;
        _tmpPrezzo_unitario = _cursor.getDouble(_cursorIndexOfPrezzoUnitario);
        final long _tmpId_reparto;
        _tmpId_reparto = _cursor.getLong(_cursorIndexOfIdReparto);
        final long _tmpId_settore;
        _tmpId_settore = _cursor.getLong(_cursorIndexOfIdSettore);
        final long _tmpId_famiglia;
        _tmpId_famiglia = _cursor.getLong(_cursorIndexOfIdFamiglia);
        final long _tmpId_unita_misura;
        _tmpId_unita_misura = _cursor.getLong(_cursorIndexOfIdUnitaMisura);
        final long _tmpId_intervento_articolo;
        _tmpId_intervento_articolo = _cursor.getLong(_cursorIndexOfIdInterventoArticolo);
        final double _tmpQta;
        _tmpQta = _cursor.getDouble(_cursorIndexOfQta);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        // Argument order must match the Articolo constructor. Swapping two of the adjacent long
        // ids would still compile but would store each value in the wrong field.
        _item = new Articolo(_tmpLocal_id,_tmpId,_tmpCodice,_tmpNome,_tmpDescrizione,_tmpCosto_unitario,_tmpPrezzo_unitario,_tmpId_reparto,_tmpId_settore,_tmpId_famiglia,_tmpId_unita_misura,_tmpId_intervento_articolo,_tmpQta,_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws, so neither is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because no column of this DAO needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
