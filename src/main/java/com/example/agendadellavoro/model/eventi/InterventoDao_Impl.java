/*
 * Keeps Intervento records in the SQLite table `Intervento` through Room, turning each object into
 * one row and each row back into an object. Writes go through two insert adapters that bind the
 * same 19 columns in the same order and differ only in how a conflicting row is handled, plus two
 * shared statements that delete every row or mark every row as synced. The three read methods run
 * a SELECT, look up each column's index once, then build one Intervento per row. One
 * DatabaseConverter instance turns the personnel, machinery and article lists to and from JSON
 * text for both writing and reading. Every write runs inside a database transaction that is ended
 * in a finally block.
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

import com.example.agendadellavoro.model.articoli.Articolo;
import com.example.agendadellavoro.model.local_db.DatabaseConverter;
import com.example.agendadellavoro.model.macchinari.Macchinario;
import com.example.agendadellavoro.model.personale.Personale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements InterventoDao against the RoomDatabase passed to the constructor; all members work on
 * that database and that table alone.
 */
@SuppressWarnings("unchecked")
public final class InterventoDao_Impl implements InterventoDao {
  /**
   * Database used by every method, both to open and close transactions and to run queries and
   * statements.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR ABORT: a row that breaks a constraint makes the statement fail
   * and throw, so callers see the error and no row is replaced.
   */
  private final EntityInsertionAdapter<Intervento> __insertionAdapterOfIntervento;

  /**
   * Insert adapter using INSERT OR REPLACE: a row that conflicts with an existing one makes SQLite
   * delete the old row and store the new one.
   */
  private final EntityInsertionAdapter<Intervento> __insertionAdapterOfIntervento_1;

  /**
   * Single converter shared by both adapters' bind methods and by all three read methods, so the
   * JSON format written is the same one read back.
   */
  private final DatabaseConverter __databaseConverter = new DatabaseConverter();

  /**
   * Reusable statement that deletes every row of the table; it is acquired and released around
   * each call to clear().
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reusable statement that sets isSync to 1 on every row; it is acquired and released around each
   * call to syncAll().
   */
  private final SharedSQLiteStatement __preparedStmtOfSyncAll;

  /**
   * Builds all writers up front; the SQL of each is only fetched through createQuery() when its
   * statement is first needed.
   */
  public InterventoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntervento = new EntityInsertionAdapter<Intervento>(__db) {
      @Override
      public String createQuery() {
        // The order of the 19 column names here fixes the parameter positions used in bind():
        // position 1 is local_id and position 19 is isSync, so adding or moving a column means
        // changing both together.
        return "INSERT OR ABORT INTO `Intervento` (`local_id`,`id`,`codice`,`titolo`,`data`,`ora`,`durata`,`descrizione`,`id_cliente`,`id_cliente_sede`,`id_commessa`,`id_stato`,`id_stato_app`,`anagrafica_firma`,`firma`,`lista_personale`,`lista_macchinari`,`lista_articoli`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Intervento value) {
        // local_id is a nullable Long, so a missing value is written as SQL NULL rather than
        // forcing a number.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        // id is a primitive long and cannot be null, so it is bound directly with no null check.
        stmt.bindLong(2, value.getId());
        if (value.getCodice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodice());
        }
        if (value.getTitolo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitolo());
        }
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
        if (value.getOra() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOra());
        }
        // durata is a primitive int and is widened to a long for binding, for example 90 is stored
        // as 90.
        stmt.bindLong(7, value.getDurata());
        if (value.getDescrizione() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescrizione());
        }
        // The client, site, job and two status identifiers are all primitives and are bound
        // directly at positions 9 to 13.
        stmt.bindLong(9, value.getId_cliente());
        stmt.bindLong(10, value.getId_cliente_sede());
        stmt.bindLong(11, value.getId_commessa());
        stmt.bindLong(12, value.getId_stato());
        stmt.bindLong(13, value.getId_stato_app());
        if (value.getAnagrafica_firma() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAnagrafica_firma());
        }
        if (value.getFirma() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFirma());
        }
        // Each list is stored as a single text column: the converter's JSON string is bound, or
        // SQL NULL when the converter returns null.
        final String _tmp = __databaseConverter.jsonFromPersonale(value.getLista_personale());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        final String _tmp_1 = __databaseConverter.jsonFromMacchinari(value.getLista_macchinari());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2 = __databaseConverter.jsonFromArticoli(value.getLista_articoli());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        // SQLite has no boolean type, so isSync is stored as an integer: true becomes 1 and false
        // becomes 0; the read methods treat any nonzero value as true.
        final int _tmp_3 = value.isSync() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
      }
    };
    // Second adapter whose bind() is identical to the first; only its SQL conflict clause differs,
    // so a change to one bind must be copied to the other.
    this.__insertionAdapterOfIntervento_1 = new EntityInsertionAdapter<Intervento>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets salva() overwrite a row with the same key instead of failing.
        return "INSERT OR REPLACE INTO `Intervento` (`local_id`,`id`,`codice`,`titolo`,`data`,`ora`,`durata`,`descrizione`,`id_cliente`,`id_cliente_sede`,`id_commessa`,`id_stato`,`id_stato_app`,`anagrafica_firma`,`firma`,`lista_personale`,`lista_macchinari`,`lista_articoli`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Intervento value) {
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
        if (value.getTitolo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitolo());
        }
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
        if (value.getOra() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOra());
        }
        stmt.bindLong(7, value.getDurata());
        if (value.getDescrizione() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescrizione());
        }
        stmt.bindLong(9, value.getId_cliente());
        stmt.bindLong(10, value.getId_cliente_sede());
        stmt.bindLong(11, value.getId_commessa());
        stmt.bindLong(12, value.getId_stato());
        stmt.bindLong(13, value.getId_stato_app());
        if (value.getAnagrafica_firma() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAnagrafica_firma());
        }
        if (value.getFirma() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFirma());
        }
        final String _tmp = __databaseConverter.jsonFromPersonale(value.getLista_personale());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        final String _tmp_1 = __databaseConverter.jsonFromMacchinari(value.getLista_macchinari());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2 = __databaseConverter.jsonFromArticoli(value.getLista_articoli());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        final int _tmp_3 = value.isSync() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
      }
    };
    // Prepared once per instance and reused; Room hands out the compiled statement through
    // acquire() and takes it back through release().
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Intervento";
        return _query;
      }
    };
    // Same pooling as the delete statement; it changes the flag on every row, not only on rows
    // that are currently 0.
    this.__preparedStmtOfSyncAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Intervento SET isSync = 1";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction; setTransactionSuccessful() is reached only if every
   * row was inserted, so one failure leaves none of the list stored.
   */
  @Override
  public void insert(final List<Intervento> elencoInterventi) {
    // Throws if called from inside a suspending transaction, keeping this blocking call from
    // mixing with coroutine-managed transactions on the same thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, a constraint conflict on any element throws here,
      // setTransactionSuccessful() is skipped and endTransaction() rolls back the rows already
      // inserted.
      __insertionAdapterOfIntervento.insert(elencoInterventi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores one Intervento, replacing any existing row it conflicts with; a single-row write is
   * still wrapped in a transaction so the delete and insert done by REPLACE commit together.
   */
  @Override
  public void salva(final Intervento intervento) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIntervento_1.insert(intervento);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of salva(): every element is inserted with OR REPLACE inside one transaction, so
   * either the whole list is saved or, on an exception, nothing is.
   */
  @Override
  public void salva(final List<Intervento> elencoInterventi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIntervento_1.insert(elencoInterventi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default update logic inside one transaction, so all writes it makes
   * through this DAO commit together or are rolled back together.
   */
  @Override
  public void update(final List<Intervento> elencoInterventi) {
    __db.beginTransaction();
    try {
      // Passing this instance makes the default logic call back into the methods of this class, so
      // its inner calls join the transaction opened just above.
      InterventoDao.DefaultImpls.update(InterventoDao_Impl.this, elencoInterventi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row; the same statement object is executed inside a transaction and then handed
   * back to its pool.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, and the finally block below always
    // returns it, even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction() so the statement is not given back while its transaction
      // is still open.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Marks every stored Intervento as synced in one UPDATE; after it, interventiNonSincronizzati()
   * returns an empty list until an unsynced row is written again.
   */
  @Override
  public void syncAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSyncAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSyncAll.release(_stmt);
    }
  }

  /**
   * Returns all rows as new Intervento objects in ascending local_id order; an empty table gives
   * an empty list, not null.
   */
  @Override
  public List<Intervento> getAll() {
    final String _sql = "SELECT * FROM Intervento ORDER BY local_id";
    // The second argument is the number of bound parameters, zero here because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal; the cursor must be closed,
    // which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop, and each lookup throws if the column
      // is not in the result, so a table that lacks a column fails here rather than returning
      // partial objects.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodice = CursorUtil.getColumnIndexOrThrow(_cursor, "codice");
      final int _cursorIndexOfTitolo = CursorUtil.getColumnIndexOrThrow(_cursor, "titolo");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfOra = CursorUtil.getColumnIndexOrThrow(_cursor, "ora");
      final int _cursorIndexOfDurata = CursorUtil.getColumnIndexOrThrow(_cursor, "durata");
      final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
      final int _cursorIndexOfIdCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente");
      final int _cursorIndexOfIdClienteSede = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente_sede");
      final int _cursorIndexOfIdCommessa = CursorUtil.getColumnIndexOrThrow(_cursor, "id_commessa");
      final int _cursorIndexOfIdStato = CursorUtil.getColumnIndexOrThrow(_cursor, "id_stato");
      final int _cursorIndexOfIdStatoApp = CursorUtil.getColumnIndexOrThrow(_cursor, "id_stato_app");
      final int _cursorIndexOfAnagraficaFirma = CursorUtil.getColumnIndexOrThrow(_cursor, "anagrafica_firma");
      final int _cursorIndexOfFirma = CursorUtil.getColumnIndexOrThrow(_cursor, "firma");
      final int _cursorIndexOfListaPersonale = CursorUtil.getColumnIndexOrThrow(_cursor, "lista_personale");
      final int _cursorIndexOfListaMacchinari = CursorUtil.getColumnIndexOrThrow(_cursor, "lista_macchinari");
      final int _cursorIndexOfListaArticoli = CursorUtil.getColumnIndexOrThrow(_cursor, "lista_articoli");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // The list is sized from the row count so it does not grow while rows are added.
      final List<Intervento> _result = new ArrayList<Intervento>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Intervento _item;
        final Long _tmpLocal_id;
        // Nullable columns are checked with isNull() first so a NULL becomes a Java null instead
        // of being read as a number or text.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocal_id = null;
        } else {
          _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final long _tmpId;
        // Columns held in primitive fields are read directly, with no null check, because the
        // object cannot hold null for them.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final String _tmpOra;
        if (_cursor.isNull(_cursorIndexOfOra)) {
          _tmpOra = null;
        } else {
          _tmpOra = _cursor.getString(_cursorIndexOfOra);
        }
        final int _tmpDurata;
        _tmpDurata = _cursor.getInt(_cursorIndexOfDurata);
        final String _tmpDescrizione;
        if (_cursor.isNull(_cursorIndexOfDescrizione)) {
          _tmpDescrizione = null;
        } else {
          _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
        }
        final long _tmpId_cliente;
        _tmpId_cliente = _cursor.getLong(_cursorIndexOfIdCliente);
        final long _tmpId_cliente_sede;
        _tmpId_cliente_sede = _cursor.getLong(_cursorIndexOfIdClienteSede);
        final long _tmpId_commessa;
        _tmpId_commessa = _cursor.getLong(_cursorIndexOfIdCommessa);
        final int _tmpId_stato;
        _tmpId_stato = _cursor.getInt(_cursorIndexOfIdStato);
        final int _tmpId_stato_app;
        _tmpId_stato_app = _cursor.getInt(_cursorIndexOfIdStatoApp);
        final String _tmpAnagrafica_firma;
        if (_cursor.isNull(_cursorIndexOfAnagraficaFirma)) {
          _tmpAnagrafica_firma = null;
        } else {
          _tmpAnagrafica_firma = _cursor.getString(_cursorIndexOfAnagraficaFirma);
        }
        final String _tmpFirma;
        if (_cursor.isNull(_cursorIndexOfFirma)) {
          _tmpFirma = null;
        } else {
          _tmpFirma = _cursor.getString(_cursorIndexOfFirma);
        }
        final List<Personale> _tmpLista_personale;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListaPersonale)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListaPersonale);
        }
        // The converter receives the raw text, or null when the column is NULL, and what it
        // returns is stored in the object as is.
        _tmpLista_personale = __databaseConverter.personaleFromJson(_tmp);
        final List<Macchinario> _tmpLista_macchinari;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListaMacchinari)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListaMacchinari);
        }
        _tmpLista_macchinari = __databaseConverter.macchinariFromJson(_tmp_1);
        final List<Articolo> _tmpLista_articoli;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfListaArticoli)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfListaArticoli);
        }
        _tmpLista_articoli = __databaseConverter.articoliFromJson(_tmp_2);
        final boolean _tmpIsSync;
        final int _tmp_3;
        // Any nonzero value reads as true, so a stored 1 gives true and a stored 0 gives false.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_3 != 0;
        // Arguments follow the constructor's parameter order, which matches the column order used
        // by the insert adapters; reordering either side silently swaps fields of the same type.
        _item = new Intervento(_tmpLocal_id,_tmpId,_tmpCodice,_tmpTitolo,_tmpData,_tmpOra,_tmpDurata,_tmpDescrizione,_tmpId_cliente,_tmpId_cliente_sede,_tmpId_commessa,_tmpId_stato,_tmpId_stato_app,_tmpAnagrafica_firma,_tmpFirma,_tmpLista_personale,_tmpLista_macchinari,_tmpLista_articoli,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping a row throws,
      // so neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose data column equals the given text exactly; dates stored in a different
   * text form do not match, and the SQL has no ORDER BY, so the order of the result is not fixed.
   */
  @Override
  public List<Intervento> interventiGiorno(final String data) {
    final String _sql = "SELECT * FROM Intervento WHERE data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and in SQL the test data = NULL is never true, so a null
    // date always gives an empty list.
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodice = CursorUtil.getColumnIndexOrThrow(_cursor, "codice");
      final int _cursorIndexOfTitolo = CursorUtil.getColumnIndexOrThrow(_cursor, "titolo");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfOra = CursorUtil.getColumnIndexOrThrow(_cursor, "ora");
      final int _cursorIndexOfDurata = CursorUtil.getColumnIndexOrThrow(_cursor, "durata");
      final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
      final int _cursorIndexOfIdCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente");
      final int _cursorIndexOfIdClienteSede = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente_sede");
      final int _cursorIndexOfIdCommessa = CursorUtil.getColumnIndexOrThrow(_cursor, "id_commessa");
      final int _cursorIndexOfIdStato = CursorUtil.getColumnIndexOrThrow(_cursor, "id_stato");
      final int _cursorIndexOfIdStatoApp = CursorUtil.getColumnIndexOrThrow(_cursor, "id_stato_app");
      final int _cursorIndexOfAnagraficaFirma = CursorUtil.getColumnIndexOrThrow(_cursor, "anagrafica_firma");
      final int _cursorIndexOfFirma = CursorUtil.getColumnIndexOrThrow(_cursor, "firma");
      final int _cursorIndexOfListaPersonale = CursorUtil.getColumnIndexOrThrow(_cursor, "lista_personale");
      final int _cursorIndexOfListaMacchinari = CursorUtil.getColumnIndexOrThrow(_cursor, "lista_macchinari");
      final int _cursorIndexOfListaArticoli = CursorUtil.getColumnIndexOrThrow(_cursor, "lista_articoli");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // From here each row is mapped exactly as in getAll(), field by field and in the same
      // constructor order.
      final List<Intervento> _result = new ArrayList<Intervento>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Intervento _item;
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
        final String _tmpTitolo;
        if (_cursor.isNull(_cursorIndexOfTitolo)) {
          _tmpTitolo = null;
        } else {
          _tmpTitolo = _cursor.getString(_cursorIndexOfTitolo);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final String _tmpOra;
        if (_cursor.isNull(_cursorIndexOfOra)) {
          _tmpOra = null;
        } else {
          _tmpOra = _cursor.getString(_cursorIndexOfOra);
        }
        final int _tmpDurata;
        _tmpDurata = _cursor.getInt(_cursorIndexOfDurata);
        final String _tmpDescrizione;
        if (_cursor.isNull(_cursorIndexOfDescrizione)) {
          _tmpDescrizione = null;
        } else {
          _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
        }
        final long _tmpId_cliente;
        _tmpId_cliente = _cursor.getLong(_cursorIndexOfIdCliente);
        final long _tmpId_cliente_sede;
        _tmpId_cliente_sede = _cursor.getLong(_cursorIndexOfIdClienteSede);
        final long _tmpId_commessa;
        _tmpId_commessa = _cursor.getLong(_cursorIndexOfIdCommessa);
        final int _tmpId_stato;
        _tmpId_stato = _cursor.getInt(_cursorIndexOfIdStato);
        final int _tmpId_stato_app;
        _tmpId_stato_app = _cursor.getInt(_cursorIndexOfIdStatoApp);
        final String _tmpAnagrafica_firma;
        if (_cursor.isNull(_cursorIndexOfAnagraficaFirma)) {
          _tmpAnagrafica_firma = null;
        } else {
          _tmpAnagrafica_firma = _cursor.getString(_cursorIndexOfAnagraficaFirma);
        }
        final String _tmpFirma;
        if (_cursor.isNull(_cursorIndexOfFirma)) {
          _tmpFirma = null;
        } else {
          _tmpFirma = _cursor.getString(_cursorIndexOfFirma);
        }
        final List<Personale> _tmpLista_personale;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListaPersonale)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListaPersonale);
        }
        _tmpLista_personale = __databaseConverter.personaleFromJson(_tmp);
        final List<Macchinario> _tmpLista_macchinari;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListaMacchinari)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListaMacchinari);
        }
        _tmpLista_macchinari = __databaseConverter.macchinariFromJson(_tmp_1);
        final List<Articolo> _tmpLista_articoli;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfListaArticoli)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfListaArticoli);
        }
        _tmpLista_articoli = __databaseConverter.articoliFromJson(_tmp_2);
        final boolean _tmpIsSync;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_3 != 0;
        _item = new Intervento(_tmpLocal_id,_tmpId,_tmpCodice,_tmpTitolo,_tmpData,_tmpOra,_tmpDurata,_tmpDescrizione,_tmpId_cliente,_tmpId_cliente_sede,_tmpId_commessa,_tmpId_stato,_tmpId_stato_app,_tmpAnagrafica_firma,_tmpFirma,_tmpLista_personale,_tmpLista_macchinari,_tmpLista_articoli,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only rows still flagged as not synced, in ascending local_id order, which gives the
   * records that syncAll() would later mark.
   */
  @Override
  public List<Intervento> interventiNonSincronizzati() {
    // Only rows stored as exactly 0 are selected, although reading treats any nonzero value as
    // synced; the insert adapters only ever write 0 or 1.
    final String _sql = "SELECT * FROM Intervento WHERE isSync = 0 ORDER BY local_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodice = CursorUtil.getColumnIndexOrThrow(_cursor, "codice");
      final int _cursorIndexOfTitolo = CursorUtil.getColumnIndexOrThrow(_cursor, "titolo");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfOra = CursorUtil.getColumnIndexOrThrow(_cursor, "ora");
      final int _cursorIndexOfDurata = CursorUtil.getColumnIndexOrThrow(_cursor, "durata");
      final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
      final int _cursorIndexOfIdCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente");
      final int _cursorIndexOfIdClienteSede = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente_sede");
      final int _cursorIndexOfIdCommessa = CursorUtil.getColumnIndexOrThrow(_cursor, "id_commessa");
      final int _cursorIndexOfIdStato = CursorUtil.getColumnIndexOrThrow(_cursor, "id_stato");
      final int _cursorIndexOfIdStatoApp = CursorUtil.getColumnIndexOrThrow(_cursor, "id_stato_app");
      final int _cursorIndexOfAnagraficaFirma = CursorUtil.getColumnIndexOrThrow(_cursor, "anagrafica_firma");
      final int _cursorIndexOfFirma = CursorUtil.getColumnIndexOrThrow(_cursor, "firma");
      final int _cursorIndexOfListaPersonale = CursorUtil.getColumnIndexOrThrow(_cursor, "lista_personale");
      final int _cursorIndexOfListaMacchinari = CursorUtil.getColumnIndexOrThrow(_cursor, "lista_macchinari");
      final int _cursorIndexOfListaArticoli = CursorUtil.getColumnIndexOrThrow(_cursor, "lista_articoli");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final List<Intervento> _result = new ArrayList<Intervento>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Intervento _item;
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
        final String _tmpTitolo;
        if (_cursor.isNull(_cursorIndexOfTitolo)) {
          _tmpTitolo = null;
        } else {
          _tmpTitolo = _cursor.getString(_cursorIndexOfTitolo);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final String _tmpOra;
        if (_cursor.isNull(_cursorIndexOfOra)) {
          _tmpOra = null;
        } else {
          _tmpOra = _cursor.getString(_cursorIndexOfOra);
        }
        final int _tmpDurata;
        _tmpDurata = _cursor.getInt(_cursorIndexOfDurata);
        final String _tmpDescrizione;
        if (_cursor.isNull(_cursorIndexOfDescrizione)) {
          _tmpDescrizione = null;
        } else {
          _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
        }
        final long _tmpId_cliente;
        _tmpId_cliente = _cursor.getLong(_cursorIndexOfIdCliente);
        final long _tmpId_cliente_sede;
        _tmpId_cliente_sede = _cursor.getLong(_cursorIndexOfIdClienteSede);
        final long _tmpId_commessa;
        _tmpId_commessa = _cursor.getLong(_cursorIndexOfIdCommessa);
        final int _tmpId_stato;
        _tmpId_stato = _cursor.getInt(_cursorIndexOfIdStato);
        final int _tmpId_stato_app;
        _tmpId_stato_app = _cursor.getInt(_cursorIndexOfIdStatoApp);
        final String _tmpAnagrafica_firma;
        if (_cursor.isNull(_cursorIndexOfAnagraficaFirma)) {
          _tmpAnagrafica_firma = null;
        } else {
          _tmpAnagrafica_firma = _cursor.getString(_cursorIndexOfAnagraficaFirma);
        }
        final String _tmpFirma;
        if (_cursor.isNull(_cursorIndexOfFirma)) {
          _tmpFirma = null;
        } else {
          _tmpFirma = _cursor.getString(_cursorIndexOfFirma);
        }
        final List<Personale> _tmpLista_personale;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListaPersonale)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListaPersonale);
        }
        _tmpLista_personale = __databaseConverter.personaleFromJson(_tmp);
        final List<Macchinario> _tmpLista_macchinari;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListaMacchinari)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListaMacchinari);
        }
        _tmpLista_macchinari = __databaseConverter.macchinariFromJson(_tmp_1);
        final List<Articolo> _tmpLista_articoli;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfListaArticoli)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfListaArticoli);
        }
        _tmpLista_articoli = __databaseConverter.articoliFromJson(_tmp_2);
        final boolean _tmpIsSync;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_3 != 0;
        _item = new Intervento(_tmpLocal_id,_tmpId,_tmpCodice,_tmpTitolo,_tmpData,_tmpOra,_tmpDurata,_tmpDescrizione,_tmpId_cliente,_tmpId_cliente_sede,_tmpId_commessa,_tmpId_stato,_tmpId_stato_app,_tmpAnagrafica_firma,_tmpFirma,_tmpLista_personale,_tmpLista_macchinari,_tmpLista_articoli,_tmpIsSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so Room is asked to supply no converter instances; this class builds
   * its own DatabaseConverter in a field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
