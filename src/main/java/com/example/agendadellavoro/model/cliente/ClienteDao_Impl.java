/*
 * Stores Cliente records, including each client's list of sedi, in the Cliente table of a Room
 * database. populate inserts a whole list in one transaction, clear deletes every row, update runs
 * the interface's default update body inside a transaction, and getAll rebuilds every Cliente from
 * its row. A single DatabaseConverter instance is shared by the insert binding and by getAll: it
 * turns the sedi list into text on the way in and back into a list on the way out. Each row
 * carries a nullable local_id and a numeric id, text contact fields, a distance stored as a real
 * number and an address.
 */
package com.example.agendadellavoro.model.cliente;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.agendadellavoro.model.local_db.DatabaseConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClienteDao_Impl implements ClienteDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Cliente> __insertionAdapterOfCliente;

  // One converter per DAO instance, used both when binding lista_sedi and when reading it back.
  private final DatabaseConverter __databaseConverter = new DatabaseConverter();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ClienteDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCliente = new EntityInsertionAdapter<Cliente>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Cliente` (`local_id`,`id`,`codice`,`ragione_sociale`,`partita_iva`,`codice_fiscale`,`sdi`,`email`,`pec`,`telefono`,`distanza_default`,`indirizzo`,`lista_sedi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cliente value) {
        // local_id is nullable and bound as SQL NULL when absent, while id at position 2 comes
        // from a primitive long and is bound as a number.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        stmt.bindLong(2, value.getId());
        if (value.getCodice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodice());
        }
        if (value.getRagione_sociale() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRagione_sociale());
        }
        if (value.getPartita_iva() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPartita_iva());
        }
        if (value.getCodice_fiscale() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCodice_fiscale());
        }
        if (value.getSdi() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSdi());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPec() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPec());
        }
        if (value.getTelefono() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTelefono());
        }
        // distanza_default is a primitive double, bound with bindDouble and never as NULL.
        stmt.bindDouble(11, value.getDistanza_default());
        if (value.getIndirizzo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIndirizzo());
        }
        // lista_sedi is stored as JSON text through the converter, so a client's sedi come back
        // from getAll even though the entity marks the field @Ignore.
        final String _tmp = __databaseConverter.jsonFromClienteSedi(value.getLista_sedi());
        // When the converter returns null for the list, the column is set to SQL NULL instead of
        // text.
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Cliente";
        return _query;
      }
    };
  }

  @Override
  public void populate(final List<Cliente> updateClienti) {
    // Throws if this thread is in a suspending (coroutine) transaction, where this blocking write
    // is not permitted.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All clients are inserted under one transaction; if any row throws,
      // setTransactionSuccessful is skipped and endTransaction drops every row already written by
      // this call. An empty list inserts nothing.
      __insertionAdapterOfCliente.insert(updateClienti);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<Cliente> elencoClienti) {
    db.beginTransaction();
    try {
      // Default update body from the interface, made atomic by this transaction.
      ClienteDao.DefaultImpls.update(this, elencoClienti);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Cliente> getAll() {
    // No ORDER BY and no bind arguments, so the order of the returned clients is not guaranteed.
    final String _sql = "SELECT * FROM Cliente";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false requests no cursor copy and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // All thirteen column indices are resolved once; any missing column throws before the first
      // row is mapped.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodice = CursorUtil.getColumnIndexOrThrow(_cursor, "codice");
      final int _cursorIndexOfRagioneSociale = CursorUtil.getColumnIndexOrThrow(_cursor, "ragione_sociale");
      final int _cursorIndexOfPartitaIva = CursorUtil.getColumnIndexOrThrow(_cursor, "partita_iva");
      final int _cursorIndexOfCodiceFiscale = CursorUtil.getColumnIndexOrThrow(_cursor, "codice_fiscale");
      final int _cursorIndexOfSdi = CursorUtil.getColumnIndexOrThrow(_cursor, "sdi");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPec = CursorUtil.getColumnIndexOrThrow(_cursor, "pec");
      final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
      final int _cursorIndexOfDistanzaDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "distanza_default");
      final int _cursorIndexOfIndirizzo = CursorUtil.getColumnIndexOrThrow(_cursor, "indirizzo");
      final int _cursorIndexOfListaSedi = CursorUtil.getColumnIndexOrThrow(_cursor, "lista_sedi");
      // Sized from the row count; an empty table returns an empty list.
      final List<Cliente> _result = new ArrayList<Cliente>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Cliente _item;
        final Long _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final long _tmpId;
        // id is read with no isNull check, as it feeds a primitive long parameter.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCodice;
        if (_cursor.isNull(_cursorIndexOfCodice)) {
          _tmpCodice = null;
        } else {
          _tmpCodice = _cursor.getString(_cursorIndexOfCodice);
        }
        final String _tmpRagione_sociale;
        if (_cursor.isNull(_cursorIndexOfRagioneSociale)) {
          _tmpRagione_sociale = null;
        } else {
          _tmpRagione_sociale = _cursor.getString(_cursorIndexOfRagioneSociale);
        }
        final String _tmpPartita_iva;
        if (_cursor.isNull(_cursorIndexOfPartitaIva)) {
          _tmpPartita_iva = null;
        } else {
          _tmpPartita_iva = _cursor.getString(_cursorIndexOfPartitaIva);
        }
        final String _tmpCodice_fiscale;
        if (_cursor.isNull(_cursorIndexOfCodiceFiscale)) {
          _tmpCodice_fiscale = null;
        } else {
          _tmpCodice_fiscale = _cursor.getString(_cursorIndexOfCodiceFiscale);
        }
        final String _tmpSdi;
        if (_cursor.isNull(_cursorIndexOfSdi)) {
          _tmpSdi = null;
        } else {
          _tmpSdi = _cursor.getString(_cursorIndexOfSdi);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPec;
        if (_cursor.isNull(_cursorIndexOfPec)) {
          _tmpPec = null;
        } else {
          _tmpPec = _cursor.getString(_cursorIndexOfPec);
        }
        final String _tmpTelefono;
        if (_cursor.isNull(_cursorIndexOfTelefono)) {
          _tmpTelefono = null;
        } else {
          _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
        }
        final double _tmpDistanza_default;
        // Read as a double directly, matching the primitive field bound with bindDouble on insert.
        _tmpDistanza_default = _cursor.getDouble(_cursorIndexOfDistanzaDefault);
        final String _tmpIndirizzo;
        if (_cursor.isNull(_cursorIndexOfIndirizzo)) {
          _tmpIndirizzo = null;
        } else {
          _tmpIndirizzo = _cursor.getString(_cursorIndexOfIndirizzo);
        }
        final List<ClienteSede> _tmpLista_sedi;
        final String _tmp;
        // A NULL lista_sedi column is passed to the converter as null, and whatever list it
        // returns for that case is what the Cliente receives.
        if (_cursor.isNull(_cursorIndexOfListaSedi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListaSedi);
        }
        // The stored text is parsed by the same converter instance that produced it in bind, so
        // both directions share one format.
        _tmpLista_sedi = __databaseConverter.clienteSediFromJson(_tmp);
        // Arguments follow the column order of the INSERT, with lista_sedi last.
        _item = new Cliente(_tmpLocal_id,_tmpId,_tmpCodice,_tmpRagione_sociale,_tmpPartita_iva,_tmpCodice_fiscale,_tmpSdi,_tmpEmail,_tmpPec,_tmpTelefono,_tmpDistanza_default,_tmpIndirizzo,_tmpLista_sedi);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, closing the cursor and releasing the pooled query even if the
      // converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
