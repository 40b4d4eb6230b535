/*
 * Saves Commessa rows to a Room database and reads them back, using a prepared insert adapter, a
 * shared delete statement and two cursor queries. Each write runs in a transaction on the
 * RoomDatabase held in db, so if anything throws before setTransactionSuccessful, endTransaction
 * rolls the whole batch back. Each read finds its column indexes by name and maps every cursor row
 * to a Commessa. The cursor is closed and the query released in a finally block. update runs the
 * interface's default implementation inside one transaction.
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
public final class CommessaDao_Impl implements CommessaDao {
  private final RoomDatabase db;

  // Binds each Commessa to one INSERT OR ABORT statement. On a constraint conflict ABORT throws,
  // and because the callers wrap this in a transaction, rows already inserted in the same call are
  // rolled back too.
  private final EntityInsertionAdapter<Commessa> __insertionAdapterOfCommessa;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CommessaDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCommessa = new EntityInsertionAdapter<Commessa>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 follow this column list, so bind must use the same order.
        return "INSERT OR ABORT INTO `Commessa` (`local_id`,`id`,`id_cliente`,`id_cliente_sede`,`codice`,`titolo`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Commessa value) {
        // local_id, codice and titolo may be null and are then bound as SQL NULL. The three id
        // fields are primitive longs and are always bound as numbers.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId_cliente());
        stmt.bindLong(4, value.getId_cliente_sede());
        if (value.getCodice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodice());
        }
        if (value.getTitolo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitolo());
        }
      }
    };
    // The DELETE is compiled once and handed out through acquire and release, so repeated clear
    // calls can reuse it.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Commessa";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Commessa> elencoCommesse) {
    // Fails fast when a suspending (coroutine) transaction is active, which Room requires before a
    // blocking DAO call.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfCommessa.insert(elencoCommesse);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<Commessa> elencoCommesse) {
    db.beginTransaction();
    try {
      // The update logic comes from CommessaDao's default method. Wrapping it here makes every
      // write it performs commit or roll back as one unit.
      CommessaDao.DefaultImpls.update(this, elencoCommesse);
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
      // The statement is released after endTransaction, in finally, so it goes back for reuse even
      // when the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Commessa> getAll() {
    final String _sql = "SELECT * FROM Commessa ORDER BY local_id";
    // No argument slots are reserved because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so a schema missing any of these columns throws here
      // instead of returning half-filled objects.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente");
      final int _cursorIndexOfIdClienteSede = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente_sede");
      final int _cursorIndexOfCodice = CursorUtil.getColumnIndexOrThrow(_cursor, "codice");
      final int _cursorIndexOfTitolo = CursorUtil.getColumnIndexOrThrow(_cursor, "titolo");
      // On an empty table getCount is 0 and the method returns an empty list, not null.
      final List<Commessa> _result = new ArrayList<Commessa>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Commessa _item;
        final Long _tmpLocal_id;
        // Nullable columns are checked with isNull before reading, so a NULL stays null instead of
        // turning into 0 or an empty value.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpId_cliente;
        _tmpId_cliente = _cursor.getLong(_cursorIndexOfIdCliente);
        final long _tmpId_cliente_sede;
        _tmpId_cliente_sede = _cursor.getLong(_cursorIndexOfIdClienteSede);
        final String _tmpCodice;
        if (_cursor.isNull(_cursorIndexOfCodice)) {
          _tmpCodice = null;
        } else {
          _tmpCodice = _cursor.getString(_cursorIndexOfCodice);
        }
        final String _tmpTitolo;
        if (_cursor.isNull(_cursorIndexOfTitolo)) {
          _tmpTitolo = null;
        } else {
          _tmpTitolo = _cursor.getString(_cursorIndexOfTitolo);
        }
        _item = new Commessa(_tmpLocal_id,_tmpId,_tmpId_cliente,_tmpId_cliente_sede,_tmpCodice,_tmpTitolo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Commessa> getCommesseCliente(final long idCliente) {
    // There is no ORDER BY, so unlike getAll the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM Commessa WHERE id_cliente = ?";
    // One argument slot is reserved for the single placeholder. For idCliente 7, the query returns
    // every row whose id_cliente is 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCliente);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente");
      final int _cursorIndexOfIdClienteSede = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente_sede");
      final int _cursorIndexOfCodice = CursorUtil.getColumnIndexOrThrow(_cursor, "codice");
      final int _cursorIndexOfTitolo = CursorUtil.getColumnIndexOrThrow(_cursor, "titolo");
      final List<Commessa> _result = new ArrayList<Commessa>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Commessa _item;
        final Long _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpId_cliente;
        _tmpId_cliente = _cursor.getLong(_cursorIndexOfIdCliente);
        final long _tmpId_cliente_sede;
        _tmpId_cliente_sede = _cursor.getLong(_cursorIndexOfIdClienteSede);
        final String _tmpCodice;
        if (_cursor.isNull(_cursorIndexOfCodice)) {
          _tmpCodice = null;
        } else {
          _tmpCodice = _cursor.getString(_cursorIndexOfCodice);
        }
        final String _tmpTitolo;
        if (_cursor.isNull(_cursorIndexOfTitolo)) {
          _tmpTitolo = null;
        } else {
          _tmpTitolo = _cursor.getString(_cursorIndexOfTitolo);
        }
        _item = new Commessa(_tmpLocal_id,_tmpId,_tmpId_cliente,_tmpId_cliente_sede,_tmpCodice,_tmpTitolo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list tells Room this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
