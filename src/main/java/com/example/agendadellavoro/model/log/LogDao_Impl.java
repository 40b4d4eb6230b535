/*
 * Records Log entries in the Log table of a Room database and reads them back. salva inserts a
 * single Log in its own transaction, clear deletes every row through a reusable DELETE statement,
 * and getAll returns all rows ordered by local_id. Each row pairs a nullable local_id and a
 * data_ora text with four numeric ids and the nullable esito and descrizione texts.
 */
package com.example.agendadellavoro.model.log;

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
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase db;

  // Binds one Log into the eight INSERT placeholders in column order.
  private final EntityInsertionAdapter<Log> __insertionAdapterOfLog;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public LogDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLog = new EntityInsertionAdapter<Log>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Log` (`local_id`,`data_ora`,`id_sottotipo`,`id_entita`,`id_entita_app`,`id_sottoentita`,`esito`,`descrizione`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Log value) {
        // A null local_id is bound as SQL NULL; every nullable text field follows the same
        // bind-null-or-value pattern.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        // data_ora is kept as text, bound with bindString rather than as a number.
        if (value.getData_ora() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData_ora());
        }
        // The four id columns come from primitive long getters, so they are bound as numbers and
        // never as NULL.
        stmt.bindLong(3, value.getId_sottotipo());
        stmt.bindLong(4, value.getId_entita());
        stmt.bindLong(5, value.getId_entita_app());
        stmt.bindLong(6, value.getId_sottoentita());
        if (value.getEsito() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEsito());
        }
        if (value.getDescrizione() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescrizione());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Log";
        return _query;
      }
    };
  }

  @Override
  public void salva(final Log log) {
    // Throws if the calling thread is inside a suspending (coroutine) transaction, where this
    // blocking write is refused.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A single row is written; if the insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back, so nothing is stored.
      __insertionAdapterOfLog.insert(log);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // Taken before the transaction and given back in finally once it has ended, even when the
    // delete fails.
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
  public List<Log> getAll() {
    // Sorted by local_id ascending; the query takes no arguments, hence the 0 passed to acquire.
    final String _sql = "SELECT * FROM Log ORDER BY local_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfDataOra = CursorUtil.getColumnIndexOrThrow(_cursor, "data_ora");
      final int _cursorIndexOfIdSottotipo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sottotipo");
      final int _cursorIndexOfIdEntita = CursorUtil.getColumnIndexOrThrow(_cursor, "id_entita");
      final int _cursorIndexOfIdEntitaApp = CursorUtil.getColumnIndexOrThrow(_cursor, "id_entita_app");
      final int _cursorIndexOfIdSottoentita = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sottoentita");
      final int _cursorIndexOfEsito = CursorUtil.getColumnIndexOrThrow(_cursor, "esito");
      final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
      // Capacity from the row count; no rows gives an empty list.
      final List<Log> _result = new ArrayList<Log>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Log _item;
        final Long _tmpLocal_id;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final String _tmpData_ora;
        // data_ora comes back as the same text it was stored as, or null when the column is NULL.
        if (_cursor.isNull(_cursorIndexOfDataOra)) {
          _tmpData_ora = null;
        } else {
          _tmpData_ora = _cursor.getString(_cursorIndexOfDataOra);
        }
        final long _tmpId_sottotipo;
        // The four id columns are read without isNull checks because they feed primitive long
        // setters.
        _tmpId_sottotipo = _cursor.getLong(_cursorIndexOfIdSottotipo);
        final long _tmpId_entita;
        _tmpId_entita = _cursor.getLong(_cursorIndexOfIdEntita);
        final long _tmpId_entita_app;
        _tmpId_entita_app = _cursor.getLong(_cursorIndexOfIdEntitaApp);
        final long _tmpId_sottoentita;
        _tmpId_sottoentita = _cursor.getLong(_cursorIndexOfIdSottoentita);
        final String _tmpEsito;
        if (_cursor.isNull(_cursorIndexOfEsito)) {
          _tmpEsito = null;
        } else {
          _tmpEsito = _cursor.getString(_cursorIndexOfEsito);
        }
        final String _tmpDescrizione;
        if (_cursor.isNull(_cursorIndexOfDescrizione)) {
          _tmpDescrizione = null;
        } else {
          _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
        }
        // Only local_id and data_ora are constructor parameters; the other columns are set
        // through their setters.
        _item = new Log(_tmpLocal_id,_tmpData_ora);
        // Setters run after construction; each copies one value already read from the current row.
        _item.setId_sottotipo(_tmpId_sottotipo);
        _item.setId_entita(_tmpId_entita);
        _item.setId_entita_app(_tmpId_entita_app);
        _item.setId_sottoentita(_tmpId_sottoentita);
        _item.setEsito(_tmpEsito);
        _item.setDescrizione(_tmpDescrizione);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled query on every exit, including an exception from a setter.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converter classes are listed for this DAO.
    return Collections.emptyList();
  }
}
