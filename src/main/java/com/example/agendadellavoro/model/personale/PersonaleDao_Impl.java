/*
 * Reads and writes Personale rows in a Room database using an insert adapter and a shared DELETE
 * statement built once in the constructor. populate inserts a list with OR ABORT inside a
 * transaction, so any constraint conflict fails the whole batch. clear and update also run in
 * transactions. getAll reads every row, with no ordering clause, inside its own transaction,
 * closing the cursor before the transaction ends.
 */
package com.example.agendadellavoro.model.personale;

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
public final class PersonaleDao_Impl implements PersonaleDao {
  private final RoomDatabase db;

  // Reused for every populate call; its bind fills ten placeholders in the column order of the
  // INSERT.
  private final EntityInsertionAdapter<Personale> __insertionAdapterOfPersonale;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PersonaleDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPersonale = new EntityInsertionAdapter<Personale>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a constraint makes the statement throw instead of
        // replacing the existing row. In populate that exception ends the transaction without
        // success, so no row of the list is kept.
        return "INSERT OR ABORT INTO `Personale` (`local_id`,`id`,`codice`,`nome`,`cognome`,`email`,`descrizione`,`id_intervento_personale`,`ore_lavoro`,`note`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Personale value) {
        // Nullable fields take the bindNull branch. For local_id 4, id 9 and email null, slots 1,
        // 2 and 6 get 4, 9 and NULL.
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
        if (value.getNome() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNome());
        }
        if (value.getCognome() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCognome());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getDescrizione() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescrizione());
        }
        // Both values are primitives on the entity and are bound without null checks. ore_lavoro
        // is an Int widened to long here and read back with getInt.
        stmt.bindLong(8, value.getId_intervento_personale());
        stmt.bindLong(9, value.getOre_lavoro());
        if (value.getNote() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNote());
        }
      }
    };
    // The DELETE has no parameters, so one compiled statement is shared across clear calls.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Personale";
        return _query;
      }
    };
  }

  @Override
  public void populate(final List<Personale> elencoPersonale) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Executes the INSERT for each element inside the open transaction. An empty list writes
      // nothing and still commits.
      __insertionAdapterOfPersonale.insert(elencoPersonale);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<Personale> elencoPersonale) {
    db.beginTransaction();
    try {
      // The interface's default body gets this DAO, so calls it makes on populate or clear nest in
      // this transaction; if it throws, every change it made rolls back.
      PersonaleDao.DefaultImpls.update(this, elencoPersonale);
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
      // Release follows endTransaction inside finally, so the statement is returned even when the
      // delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Personale> getAll() {
    // No ORDER BY, so row order is whatever SQLite returns; callers that need a stable order must
    // sort the list themselves.
    final String _sql = "SELECT * FROM Personale";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // getAll is declared @Transaction, so the read runs inside a transaction.
    db.beginTransaction();
    try {
      // The cursor is opened inside the transaction begun just above, so the whole read sees one
      // consistent snapshot.
      final Cursor _cursor = DBUtil.query(db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCodice = CursorUtil.getColumnIndexOrThrow(_cursor, "codice");
        final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
        final int _cursorIndexOfCognome = CursorUtil.getColumnIndexOrThrow(_cursor, "cognome");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
        final int _cursorIndexOfIdInterventoPersonale = CursorUtil.getColumnIndexOrThrow(_cursor, "id_intervento_personale");
        final int _cursorIndexOfOreLavoro = CursorUtil.getColumnIndexOrThrow(_cursor, "ore_lavoro");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        // Pre-sized to the row count. An empty table returns an empty list.
        final List<Personale> _result = new ArrayList<Personale>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Personale _item;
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
          final String _tmpCognome;
          if (_cursor.isNull(_cursorIndexOfCognome)) {
            _tmpCognome = null;
          } else {
            _tmpCognome = _cursor.getString(_cursorIndexOfCognome);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpDescrizione;
          if (_cursor.isNull(_cursorIndexOfDescrizione)) {
            _tmpDescrizione = null;
          } else {
            _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
          }
          final long _tmpId_intervento_personale;
          _tmpId_intervento_personale = _cursor.getLong(_cursorIndexOfIdInterventoPersonale);
          final int _tmpOre_lavoro;
          _tmpOre_lavoro = _cursor.getInt(_cursorIndexOfOreLavoro);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          // Values are passed in the entity constructor's parameter order; the three adjacent
          // Strings nome, cognome and email must not be swapped.
          _item = new Personale(_tmpLocal_id,_tmpId,_tmpCodice,_tmpNome,_tmpCognome,_tmpEmail,_tmpDescrizione,_tmpId_intervento_personale,_tmpOre_lavoro,_tmpNote);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped. An exception while reading skips this
        // line, and endTransaction then ends the transaction without committing.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        // This inner finally runs before the outer one, so the cursor is closed and the query
        // released before endTransaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  // Columns map only to long, int and String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
