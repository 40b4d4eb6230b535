/*
 * Persists UnitaMisura objects in the UnitaMisura table of a Room database, each row holding a
 * nullable id and nullable codice, sigla and descrizione text. insert writes a whole list in one
 * transaction, clear deletes all rows with a reusable statement, update runs the interface's
 * default update body in a transaction, and getAll rebuilds the objects from every row. Both the
 * insertion adapter and the DELETE statement are created once in the constructor.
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
public final class UnitaMisuraDao_Impl implements UnitaMisuraDao {
  private final RoomDatabase db;

  // Binds one UnitaMisura per row into the four INSERT placeholders.
  private final EntityInsertionAdapter<UnitaMisura> __insertionAdapterOfUnitaMisura;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public UnitaMisuraDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUnitaMisura = new EntityInsertionAdapter<UnitaMisura>(__db) {
      @Override
      public String createQuery() {
        // id is the primary key here: a null id lets SQLite assign one, a repeated id aborts the
        // whole list.
        return "INSERT OR ABORT INTO `UnitaMisura` (`id`,`codice`,`sigla`,`descrizione`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitaMisura value) {
        // Each of the four fields is nullable, so every placeholder has a NULL branch; index 3
        // carries sigla.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCodice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodice());
        }
        if (value.getSigla() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSigla());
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
        final String _query = "DELETE FROM UnitaMisura";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<UnitaMisura> elencoUnitaMisura) {
    // Guards against running this blocking call inside a suspending (coroutine) transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfUnitaMisura.insert(elencoUnitaMisura);
      // A throw from any row skips this line, and endTransaction then undoes the rows inserted so
      // far.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<UnitaMisura> elencoUnitaMisura) {
    db.beginTransaction();
    try {
      // The default update steps of the interface, grouped into one transaction so a failure
      // undoes all of them.
      UnitaMisuraDao.DefaultImpls.update(this, elencoUnitaMisura);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // Each acquire is matched by the release in finally, which runs after the transaction ends
    // even if the delete fails.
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
  public List<UnitaMisura> getAll() {
    // Unordered select with no bind arguments; callers get rows in whatever order SQLite returns.
    final String _sql = "SELECT * FROM UnitaMisura";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodice = CursorUtil.getColumnIndexOrThrow(_cursor, "codice");
      final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
      final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
      // Capacity comes from the row count; no rows produces an empty list rather than null.
      final List<UnitaMisura> _result = new ArrayList<UnitaMisura>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnitaMisura _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpCodice;
        if (_cursor.isNull(_cursorIndexOfCodice)) {
          _tmpCodice = null;
        } else {
          _tmpCodice = _cursor.getString(_cursorIndexOfCodice);
        }
        final String _tmpSigla;
        // SQL NULL in sigla becomes a Java null instead of an empty string.
        if (_cursor.isNull(_cursorIndexOfSigla)) {
          _tmpSigla = null;
        } else {
          _tmpSigla = _cursor.getString(_cursorIndexOfSigla);
        }
        final String _tmpDescrizione;
        if (_cursor.isNull(_cursorIndexOfDescrizione)) {
          _tmpDescrizione = null;
        } else {
          _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
        }
        _item = new UnitaMisura(_tmpId,_tmpCodice,_tmpSigla,_tmpDescrizione);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Always closes the cursor and returns the query to the pool, on success or failure.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
