/*
 * Keeps the Famiglia table of a Room database in step with lists of Famiglia objects. insert
 * writes a whole list inside one transaction through an insertion adapter, and clear empties the
 * table with a reusable DELETE statement. update runs the interface's default update body inside a
 * transaction, and getAll reads every row back ordered by id. All methods share the single
 * RoomDatabase given to the constructor, and the adapter and statement built there are reused on
 * every call.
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
public final class FamigliaDao_Impl implements FamigliaDao {
  private final RoomDatabase db;

  // Built once; its bind step fills the six INSERT placeholders for each Famiglia in the list
  // passed to insert.
  private final EntityInsertionAdapter<Famiglia> __insertionAdapterOfFamiglia;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public FamigliaDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfFamiglia = new EntityInsertionAdapter<Famiglia>(__db) {
      @Override
      public String createQuery() {
        // id is the primary key here: a null id lets SQLite assign one, a repeated id aborts the
        // whole list.
        return "INSERT OR ABORT INTO `Famiglia` (`id`,`id_reparto`,`id_settore`,`codice`,`nome`,`descrizione`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Famiglia value) {
        // Placeholder positions follow the column list of the INSERT, so reordering columns means
        // renumbering every bind call below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getId_reparto());
        stmt.bindLong(3, value.getId_settore());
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
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Famiglia";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Famiglia> elencoFamiglie) {
    // Throws if this thread is inside a suspending (coroutine) transaction, where this blocking
    // access is not allowed.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfFamiglia.insert(elencoFamiglie);
      // Reached only when every row went in; if any insert throws, endTransaction in finally rolls
      // back the rows already written, and an empty list just commits an empty transaction.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<Famiglia> elencoFamiglie) {
    db.beginTransaction();
    try {
      // The update steps come from the interface's default body; wrapping them here makes them
      // commit or roll back as one unit.
      FamigliaDao.DefaultImpls.update(this, elencoFamiglie);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally after it ends, so the
    // statement goes back for reuse even when the delete fails.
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
  public List<Famiglia> getAll() {
    // Rows come back sorted by id ascending; the select has no bind arguments, hence the 0 passed
    // to acquire.
    final String _sql = "SELECT * FROM Famiglia ORDER by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here instead
      // of yielding wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdReparto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_reparto");
      final int _cursorIndexOfIdSettore = CursorUtil.getColumnIndexOrThrow(_cursor, "id_settore");
      final int _cursorIndexOfCodice = CursorUtil.getColumnIndexOrThrow(_cursor, "codice");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
      final List<Famiglia> _result = new ArrayList<Famiglia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Famiglia _item;
        final Long _tmpId;
        // Nullable columns are checked with isNull first, so SQL NULL becomes a Java null, while
        // id_reparto and id_settore are read directly into primitive longs.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpId_reparto;
        _tmpId_reparto = _cursor.getLong(_cursorIndexOfIdReparto);
        final long _tmpId_settore;
        _tmpId_settore = _cursor.getLong(_cursorIndexOfIdSettore);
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
        _item = new Famiglia(_tmpId,_tmpId_reparto,_tmpId_settore,_tmpCodice,_tmpNome,_tmpDescrizione);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception: the cursor is closed and the pooled query released for
      // reuse.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
