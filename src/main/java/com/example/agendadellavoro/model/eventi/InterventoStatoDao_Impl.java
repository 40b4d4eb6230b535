/*
 * Saves and reads InterventoStato rows through Room in the same way as the Commessa DAO. An INSERT
 * OR ABORT adapter and a shared DELETE run inside transactions on db, and a query maps the rows to
 * objects ordered by local_id. If a write throws before setTransactionSuccessful, the table is
 * left unchanged once endTransaction runs. update runs InterventoStatoDao's default method inside
 * a single transaction.
 */
package com.example.agendadellavoro.model.eventi;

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
public final class InterventoStatoDao_Impl implements InterventoStatoDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<InterventoStato> __insertionAdapterOfInterventoStato;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public InterventoStatoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfInterventoStato = new EntityInsertionAdapter<InterventoStato>(__db) {
      @Override
      public String createQuery() {
        // Columns are bound by position 1 to 4, matching the order in bind below.
        return "INSERT OR ABORT INTO `InterventoStato` (`local_id`,`id`,`nome`,`descrizione`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterventoStato value) {
        // Only local_id, nome and descrizione can be null. id is always bound as a long.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        stmt.bindLong(2, value.getId());
        if (value.getNome() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNome());
        }
        if (value.getDescrizione() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescrizione());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InterventoStato";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<InterventoStato> elencoInterventiStati) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each list element is bound and executed in turn. An empty list leaves the table as it was
      // and still commits.
      __insertionAdapterOfInterventoStato.insert(elencoInterventiStati);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<InterventoStato> elencoInterventiStati) {
    db.beginTransaction();
    try {
      // The default method's writes share this transaction, so they all succeed or fail together.
      InterventoStatoDao.DefaultImpls.update(this, elencoInterventiStati);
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
      // Returning the statement in finally keeps the shared DELETE reusable after an exception.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<InterventoStato> getAll() {
    final String _sql = "SELECT * FROM InterventoStato ORDER BY local_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // A missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
      final List<InterventoStato> _result = new ArrayList<InterventoStato>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InterventoStato _item;
        final Long _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final int _tmpId;
        // id is read as an int here, whereas the Commessa DAO reads its ids as long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        // One object per row is added in cursor order, so the list keeps the query's local_id
        // ordering.
        _item = new InterventoStato(_tmpLocal_id,_tmpId,_tmpNome,_tmpDescrizione);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because no custom type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
