/*
 * Defines, creates, checks and drops the SQLite schema for fourteen tables, and hands out one DAO
 * object per entity for thirteen DAO interfaces. When the base class asks for an open helper,
 * createOpenHelper wraps a RoomOpenHelper delegate. That delegate creates the tables on a fresh
 * file, drops them for a destructive migration, and compares every table against an expected
 * column layout before the database is used. createInvalidationTracker registers the same fourteen
 * table names, so observers learn when rows change. clearAllTables empties them all in one
 * transaction. Each DAO getter builds its implementation at most once per database instance,
 * passing this database so the DAO runs its queries through it.
 */
package com.example.agendadellavoro.model.local_db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.agendadellavoro.model.articoli.ArticoloDao;
import com.example.agendadellavoro.model.articoli.ArticoloDao_Impl;
import com.example.agendadellavoro.model.articoli.FamigliaDao;
import com.example.agendadellavoro.model.articoli.FamigliaDao_Impl;
import com.example.agendadellavoro.model.articoli.RepartoDao;
import com.example.agendadellavoro.model.articoli.RepartoDao_Impl;
import com.example.agendadellavoro.model.articoli.SettoreDao;
import com.example.agendadellavoro.model.articoli.SettoreDao_Impl;
import com.example.agendadellavoro.model.articoli.UnitaMisuraDao;
import com.example.agendadellavoro.model.articoli.UnitaMisuraDao_Impl;
import com.example.agendadellavoro.model.cliente.ClienteDao;
import com.example.agendadellavoro.model.cliente.ClienteDao_Impl;
import com.example.agendadellavoro.model.eventi.CommessaDao;
import com.example.agendadellavoro.model.eventi.CommessaDao_Impl;
import com.example.agendadellavoro.model.eventi.InterventoDao;
import com.example.agendadellavoro.model.eventi.InterventoDao_Impl;
import com.example.agendadellavoro.model.eventi.InterventoStatoDao;
import com.example.agendadellavoro.model.eventi.InterventoStatoDao_Impl;
import com.example.agendadellavoro.model.log.LogDao;
import com.example.agendadellavoro.model.log.LogDao_Impl;
import com.example.agendadellavoro.model.macchinari.MacchinarioCategoriaDao;
import com.example.agendadellavoro.model.macchinari.MacchinarioCategoriaDao_Impl;
import com.example.agendadellavoro.model.macchinari.MacchinarioDao;
import com.example.agendadellavoro.model.macchinari.MacchinarioDao_Impl;
import com.example.agendadellavoro.model.personale.PersonaleDao;
import com.example.agendadellavoro.model.personale.PersonaleDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind the abstract Database type. It holds no rows itself: schema rules live
 * in the anonymous delegate inside createOpenHelper, and per-entity access lives in the lazily
 * cached DAO fields. A change to any CREATE statement must be mirrored in onValidateSchema, in the
 * table-name lists of dropAllTables, createInvalidationTracker and clearAllTables, and in the
 * identity hash. Otherwise opening an existing file fails validation, or some table is left out of
 * clearing and change tracking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends com.example.agendadellavoro.model.local_db.Database {
  // DAO cache fields start null and are each filled once by their getter. They are volatile so
  // that a thread doing the unlocked fast-path read sees a fully constructed DAO published by
  // another thread. Without that, it could see the reference before the constructor's writes.
  private volatile ArticoloDao _articoloDao;

  private volatile RepartoDao _repartoDao;

  private volatile SettoreDao _settoreDao;

  private volatile FamigliaDao _famigliaDao;

  private volatile UnitaMisuraDao _unitaMisuraDao;

  private volatile ClienteDao _clienteDao;

  private volatile CommessaDao _commessaDao;

  private volatile InterventoDao _interventoDao;

  private volatile InterventoStatoDao _interventoStatoDao;

  private volatile PersonaleDao _personaleDao;

  private volatile MacchinarioDao _macchinarioDao;

  private volatile MacchinarioCategoriaDao _macchinarioCategoriaDao;

  // Last cached DAO. ClienteSede has a table, a validation block and tracking, but no DAO field or
  // getter here, so its rows are reached only through SQL in other code.
  private volatile LogDao _logDao;

  // Builds the open helper the base class uses for every connection. The returned helper does not
  // open the file yet. The delegate's create, validate and migrate hooks run when a readable or
  // writable database is first requested.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The delegate is built with schema version 6, which RoomOpenHelper compares with the version
    // stored in the file to decide between create, open and migrate. The first hash string must
    // equal the one written into room_master_table by createAllTables. At open, RoomOpenHelper
    // compares the stored hash with it, so the two must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only for a file with no schema yet, or right after dropAllTables. Every statement
      // uses IF NOT EXISTS, so an existing table is left untouched and is not altered to a new
      // layout. Layout changes for existing files need a migration or a destructive drop.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // local_id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite makes it an alias
        // for the rowid. Inserting null yields the current maximum plus one: with rows 1..5 the
        // next is 6, and after deleting row 5 the next is 5 again. Every other column is NOT NULL,
        // so an entity with a null string such as note fails the insert with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Articolo` (`local_id` INTEGER, `id` INTEGER NOT NULL, `codice` TEXT NOT NULL, `nome` TEXT NOT NULL, `descrizione` TEXT NOT NULL, `costo_unitario` REAL NOT NULL, `prezzo_unitario` REAL NOT NULL, `id_reparto` INTEGER NOT NULL, `id_settore` INTEGER NOT NULL, `id_famiglia` INTEGER NOT NULL, `id_unita_misura` INTEGER NOT NULL, `id_intervento_articolo` INTEGER NOT NULL, `qta` REAL NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`local_id`))");
        // Here the primary key is the id column itself, not a separate local id. A row inserted
        // with a known id keeps it, and a null id gets the next rowid as described for Articolo.
        // Reparto, Settore, Famiglia and UnitaMisura follow this pattern.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Reparto` (`id` INTEGER, `codice` TEXT NOT NULL, `nome` TEXT NOT NULL, `descrizione` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Settore` (`id` INTEGER, `id_reparto` INTEGER NOT NULL, `codice` TEXT NOT NULL, `nome` TEXT NOT NULL, `descrizione` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Famiglia` (`id` INTEGER, `id_reparto` INTEGER NOT NULL, `id_settore` INTEGER NOT NULL, `codice` TEXT NOT NULL, `nome` TEXT NOT NULL, `descrizione` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UnitaMisura` (`id` INTEGER, `codice` TEXT NOT NULL, `sigla` TEXT NOT NULL, `descrizione` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT tables draw local_id from sqlite_sequence and never reuse a value, even
        // after deletes. The separate id column is NOT NULL and carries no uniqueness constraint,
        // so two rows may share the same id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Commessa` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `id_cliente` INTEGER NOT NULL, `id_cliente_sede` INTEGER NOT NULL, `codice` TEXT NOT NULL, `titolo` TEXT NOT NULL)");
        // Nineteen columns, all NOT NULL except local_id. The three lista_ columns,
        // anagrafica_firma and firma are stored as plain TEXT, so any structure inside them is
        // built and parsed outside the database. isSync is an INTEGER column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Intervento` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `codice` TEXT NOT NULL, `titolo` TEXT NOT NULL, `data` TEXT NOT NULL, `ora` TEXT NOT NULL, `durata` INTEGER NOT NULL, `descrizione` TEXT NOT NULL, `id_cliente` INTEGER NOT NULL, `id_cliente_sede` INTEGER NOT NULL, `id_commessa` INTEGER NOT NULL, `id_stato` INTEGER NOT NULL, `id_stato_app` INTEGER NOT NULL, `anagrafica_firma` TEXT NOT NULL, `firma` TEXT NOT NULL, `lista_personale` TEXT NOT NULL, `lista_macchinari` TEXT NOT NULL, `lista_articoli` TEXT NOT NULL, `isSync` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `InterventoStato` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `nome` TEXT NOT NULL, `descrizione` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Cliente` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `codice` TEXT NOT NULL, `ragione_sociale` TEXT NOT NULL, `partita_iva` TEXT NOT NULL, `codice_fiscale` TEXT NOT NULL, `sdi` TEXT NOT NULL, `email` TEXT NOT NULL, `pec` TEXT NOT NULL, `telefono` TEXT NOT NULL, `distanza_default` REAL NOT NULL, `indirizzo` TEXT NOT NULL, `lista_sedi` TEXT NOT NULL)");
        // Holds only four columns. Cliente separately keeps a lista_sedi TEXT column, and nothing
        // in this schema links the two tables by key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClienteSede` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `nome` TEXT NOT NULL, `distanza_default` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Personale` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `codice` TEXT NOT NULL, `nome` TEXT NOT NULL, `cognome` TEXT NOT NULL, `email` TEXT NOT NULL, `descrizione` TEXT NOT NULL, `id_intervento_personale` INTEGER NOT NULL, `ore_lavoro` INTEGER NOT NULL, `note` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Macchinario` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `id_categoria` INTEGER NOT NULL, `codice` TEXT NOT NULL, `nome` TEXT NOT NULL, `descrizione` TEXT NOT NULL, `id_intervento_macchinario` INTEGER NOT NULL, `ore_lavoro` INTEGER NOT NULL, `chilometri` REAL NOT NULL, `note` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MacchinarioCategoria` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `codice` TEXT NOT NULL, `nome` TEXT NOT NULL, `descrizione` TEXT NOT NULL)");
        // Log rows have no id column of their own, only the AUTOINCREMENT local_id. data_ora is
        // TEXT, so any ordering by it is textual.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Log` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `data_ora` TEXT NOT NULL, `id_sottotipo` INTEGER NOT NULL, `id_entita` INTEGER NOT NULL, `id_entita_app` INTEGER NOT NULL, `id_sottoentita` INTEGER NOT NULL, `esito` TEXT NOT NULL, `descrizione` TEXT NOT NULL)");
        // room_master_table stores one row holding the identity hash that RoomOpenHelper reads
        // back on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with that fixed id, so rerunning createAllTables
        // overwrites the hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55b097ba3d8cd63e8133b6af4e691b2f')");
      }

      // Called for a destructive migration. It removes all fourteen entity tables but leaves
      // room_master_table in place, where the next createAllTables overwrites its row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Articolo`");
        db.execSQL("DROP TABLE IF EXISTS `Reparto`");
        db.execSQL("DROP TABLE IF EXISTS `Settore`");
        db.execSQL("DROP TABLE IF EXISTS `Famiglia`");
        db.execSQL("DROP TABLE IF EXISTS `UnitaMisura`");
        db.execSQL("DROP TABLE IF EXISTS `Commessa`");
        db.execSQL("DROP TABLE IF EXISTS `Intervento`");
        db.execSQL("DROP TABLE IF EXISTS `InterventoStato`");
        db.execSQL("DROP TABLE IF EXISTS `Cliente`");
        db.execSQL("DROP TABLE IF EXISTS `ClienteSede`");
        db.execSQL("DROP TABLE IF EXISTS `Personale`");
        db.execSQL("DROP TABLE IF EXISTS `Macchinario`");
        db.execSQL("DROP TABLE IF EXISTS `MacchinarioCategoria`");
        db.execSQL("DROP TABLE IF EXISTS `Log`");
        // Callbacks are told only after every DROP has run, so a callback that inspects the
        // database sees an empty schema. mCallbacks may be null when none were registered, which
        // the guard covers.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and only forwards the event. The loop reads
      // the size once, so a callback that adds callbacks during the loop does not get the new ones
      // called this time.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open after creation or migration checks have passed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection before anything else, so the base class's database-backed
        // operations can use it from here on.
        mDatabase = db;
        // Sets up change tracking on this connection before user callbacks run. A callback that
        // writes to a table in onOpen will then still notify observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migrations run, removes any full-text-search sync triggers that a previous schema
      // may have left, so a migration step does not trip over them. No FTS table is declared in
      // this schema.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Intentionally empty: after a migration there are no views or FTS triggers to rebuild, and
      // validation runs separately.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each stored table with the expected layout, in the same order as createAllTables,
      // and returns on the first mismatch. Its message names the table and entity class and dumps
      // both layouts. A true result is returned only when all fourteen tables match.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map capacity equals the column count, fourteen for Articolo. The Column arguments
        // are name, SQL type, NOT NULL flag, position in the primary key (0 for none), default
        // value and origin. These values must agree with the CREATE statement above, or a freshly
        // created file would fail its own check.
        final HashMap<String, TableInfo.Column> _columnsArticolo = new HashMap<String, TableInfo.Column>(14);
        // false and 1 describe a nullable first primary-key column, matching INTEGER PRIMARY KEY
        // without NOT NULL. If the CREATE text gained NOT NULL on local_id, the table read back
        // would report notNull true, equals would fail, and opening would stop with an
        // Expected/Found message.
        _columnsArticolo.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticolo.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticolo.put("codice", new TableInfo.Column("codice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticolo.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticolo.put("descrizione", new TableInfo.Column("descrizione", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticolo.put("costo_unitario", new TableInfo.Column("costo_unitario", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticolo.put("prezzo_unitario", new TableInfo.Column("prezzo_unitario", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticolo.put("id_reparto", new TableInfo.Column("id_reparto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticolo.put("id_settore", new TableInfo.Column("id_settore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticolo.put("id_famiglia", new TableInfo.Column("id_famiglia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticolo.put("id_unita_misura", new TableInfo.Column("id_unita_misura", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticolo.put("id_intervento_articolo", new TableInfo.Column("id_intervento_articolo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticolo.put("qta", new TableInfo.Column("qta", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticolo.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no table declares foreign keys or indices. Adding an index
        // in SQL without listing it here would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticolo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticolo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticolo = new TableInfo("Articolo", _columnsArticolo, _foreignKeysArticolo, _indicesArticolo);
        // Reads the table as it exists in the file, including columns, foreign keys and indices,
        // so it can be compared with the expected description. For a missing table the read finds
        // no columns, so the comparison fails.
        final TableInfo _existingArticolo = TableInfo.read(db, "Articolo");
        // Comparing with equals means extra, missing or retyped columns all fail. For example, a
        // stored Articolo without note reads back thirteen columns against fourteen expected.
        if (!_infoArticolo.equals(_existingArticolo)) {
          return new RoomOpenHelper.ValidationResult(false, "Articolo(com.example.agendadellavoro.model.articoli.Articolo).\n"
                  + " Expected:\n" + _infoArticolo + "\n"
                  + " Found:\n" + _existingArticolo);
        }
        // Reparto, Settore, Famiglia and UnitaMisura list id itself as primary-key position 1 and
        // nullable, matching their CREATE statements where id is the key rather than local_id.
        final HashMap<String, TableInfo.Column> _columnsReparto = new HashMap<String, TableInfo.Column>(4);
        _columnsReparto.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReparto.put("codice", new TableInfo.Column("codice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReparto.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReparto.put("descrizione", new TableInfo.Column("descrizione", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReparto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReparto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReparto = new TableInfo("Reparto", _columnsReparto, _foreignKeysReparto, _indicesReparto);
        final TableInfo _existingReparto = TableInfo.read(db, "Reparto");
        if (!_infoReparto.equals(_existingReparto)) {
          return new RoomOpenHelper.ValidationResult(false, "Reparto(com.example.agendadellavoro.model.articoli.Reparto).\n"
                  + " Expected:\n" + _infoReparto + "\n"
                  + " Found:\n" + _existingReparto);
        }
        final HashMap<String, TableInfo.Column> _columnsSettore = new HashMap<String, TableInfo.Column>(5);
        _columnsSettore.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettore.put("id_reparto", new TableInfo.Column("id_reparto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettore.put("codice", new TableInfo.Column("codice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettore.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettore.put("descrizione", new TableInfo.Column("descrizione", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettore = new TableInfo("Settore", _columnsSettore, _foreignKeysSettore, _indicesSettore);
        final TableInfo _existingSettore = TableInfo.read(db, "Settore");
        if (!_infoSettore.equals(_existingSettore)) {
          return new RoomOpenHelper.ValidationResult(false, "Settore(com.example.agendadellavoro.model.articoli.Settore).\n"
                  + " Expected:\n" + _infoSettore + "\n"
                  + " Found:\n" + _existingSettore);
        }
        final HashMap<String, TableInfo.Column> _columnsFamiglia = new HashMap<String, TableInfo.Column>(6);
        _columnsFamiglia.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamiglia.put("id_reparto", new TableInfo.Column("id_reparto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamiglia.put("id_settore", new TableInfo.Column("id_settore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamiglia.put("codice", new TableInfo.Column("codice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamiglia.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamiglia.put("descrizione", new TableInfo.Column("descrizione", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamiglia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamiglia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamiglia = new TableInfo("Famiglia", _columnsFamiglia, _foreignKeysFamiglia, _indicesFamiglia);
        final TableInfo _existingFamiglia = TableInfo.read(db, "Famiglia");
        if (!_infoFamiglia.equals(_existingFamiglia)) {
          return new RoomOpenHelper.ValidationResult(false, "Famiglia(com.example.agendadellavoro.model.articoli.Famiglia).\n"
                  + " Expected:\n" + _infoFamiglia + "\n"
                  + " Found:\n" + _existingFamiglia);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitaMisura = new HashMap<String, TableInfo.Column>(4);
        _columnsUnitaMisura.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitaMisura.put("codice", new TableInfo.Column("codice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitaMisura.put("sigla", new TableInfo.Column("sigla", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitaMisura.put("descrizione", new TableInfo.Column("descrizione", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitaMisura = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitaMisura = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitaMisura = new TableInfo("UnitaMisura", _columnsUnitaMisura, _foreignKeysUnitaMisura, _indicesUnitaMisura);
        final TableInfo _existingUnitaMisura = TableInfo.read(db, "UnitaMisura");
        if (!_infoUnitaMisura.equals(_existingUnitaMisura)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitaMisura(com.example.agendadellavoro.model.articoli.UnitaMisura).\n"
                  + " Expected:\n" + _infoUnitaMisura + "\n"
                  + " Found:\n" + _existingUnitaMisura);
        }
        // Commessa and the tables after it list local_id as nullable position 1 even though SQL
        // declares AUTOINCREMENT. AUTOINCREMENT is not part of the compared layout, so only the
        // type, nullability and key position must match.
        final HashMap<String, TableInfo.Column> _columnsCommessa = new HashMap<String, TableInfo.Column>(6);
        _columnsCommessa.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("id_cliente", new TableInfo.Column("id_cliente", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("id_cliente_sede", new TableInfo.Column("id_cliente_sede", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("codice", new TableInfo.Column("codice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("titolo", new TableInfo.Column("titolo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommessa = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommessa = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommessa = new TableInfo("Commessa", _columnsCommessa, _foreignKeysCommessa, _indicesCommessa);
        final TableInfo _existingCommessa = TableInfo.read(db, "Commessa");
        if (!_infoCommessa.equals(_existingCommessa)) {
          return new RoomOpenHelper.ValidationResult(false, "Commessa(com.example.agendadellavoro.model.eventi.Commessa).\n"
                  + " Expected:\n" + _infoCommessa + "\n"
                  + " Found:\n" + _existingCommessa);
        }
        // Capacity 19 matches Intervento's nineteen columns. isSync is expected as INTEGER NOT
        // NULL, so a stored column of any other type fails the check.
        final HashMap<String, TableInfo.Column> _columnsIntervento = new HashMap<String, TableInfo.Column>(19);
        _columnsIntervento.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("codice", new TableInfo.Column("codice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("titolo", new TableInfo.Column("titolo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("ora", new TableInfo.Column("ora", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("durata", new TableInfo.Column("durata", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("descrizione", new TableInfo.Column("descrizione", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("id_cliente", new TableInfo.Column("id_cliente", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("id_cliente_sede", new TableInfo.Column("id_cliente_sede", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("id_commessa", new TableInfo.Column("id_commessa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("id_stato", new TableInfo.Column("id_stato", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("id_stato_app", new TableInfo.Column("id_stato_app", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("anagrafica_firma", new TableInfo.Column("anagrafica_firma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("firma", new TableInfo.Column("firma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("lista_personale", new TableInfo.Column("lista_personale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("lista_macchinari", new TableInfo.Column("lista_macchinari", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("lista_articoli", new TableInfo.Column("lista_articoli", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntervento.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntervento = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntervento = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntervento = new TableInfo("Intervento", _columnsIntervento, _foreignKeysIntervento, _indicesIntervento);
        final TableInfo _existingIntervento = TableInfo.read(db, "Intervento");
        if (!_infoIntervento.equals(_existingIntervento)) {
          return new RoomOpenHelper.ValidationResult(false, "Intervento(com.example.agendadellavoro.model.eventi.Intervento).\n"
                  + " Expected:\n" + _infoIntervento + "\n"
                  + " Found:\n" + _existingIntervento);
        }
        final HashMap<String, TableInfo.Column> _columnsInterventoStato = new HashMap<String, TableInfo.Column>(4);
        _columnsInterventoStato.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventoStato.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventoStato.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventoStato.put("descrizione", new TableInfo.Column("descrizione", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterventoStato = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInterventoStato = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInterventoStato = new TableInfo("InterventoStato", _columnsInterventoStato, _foreignKeysInterventoStato, _indicesInterventoStato);
        final TableInfo _existingInterventoStato = TableInfo.read(db, "InterventoStato");
        if (!_infoInterventoStato.equals(_existingInterventoStato)) {
          return new RoomOpenHelper.ValidationResult(false, "InterventoStato(com.example.agendadellavoro.model.eventi.InterventoStato).\n"
                  + " Expected:\n" + _infoInterventoStato + "\n"
                  + " Found:\n" + _existingInterventoStato);
        }
        // Cliente expects thirteen columns, including distanza_default as REAL and lista_sedi as
        // TEXT, both NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCliente = new HashMap<String, TableInfo.Column>(13);
        _columnsCliente.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("codice", new TableInfo.Column("codice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("ragione_sociale", new TableInfo.Column("ragione_sociale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("partita_iva", new TableInfo.Column("partita_iva", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("codice_fiscale", new TableInfo.Column("codice_fiscale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("sdi", new TableInfo.Column("sdi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("pec", new TableInfo.Column("pec", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("telefono", new TableInfo.Column("telefono", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("distanza_default", new TableInfo.Column("distanza_default", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("indirizzo", new TableInfo.Column("indirizzo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCliente.put("lista_sedi", new TableInfo.Column("lista_sedi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCliente = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCliente = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCliente = new TableInfo("Cliente", _columnsCliente, _foreignKeysCliente, _indicesCliente);
        final TableInfo _existingCliente = TableInfo.read(db, "Cliente");
        if (!_infoCliente.equals(_existingCliente)) {
          return new RoomOpenHelper.ValidationResult(false, "Cliente(com.example.agendadellavoro.model.cliente.Cliente).\n"
                  + " Expected:\n" + _infoCliente + "\n"
                  + " Found:\n" + _existingCliente);
        }
        // ClienteSede is validated like any entity table even though no DAO is handed out for it.
        // A layout change there blocks opening just the same.
        final HashMap<String, TableInfo.Column> _columnsClienteSede = new HashMap<String, TableInfo.Column>(4);
        _columnsClienteSede.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClienteSede.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClienteSede.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClienteSede.put("distanza_default", new TableInfo.Column("distanza_default", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClienteSede = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClienteSede = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClienteSede = new TableInfo("ClienteSede", _columnsClienteSede, _foreignKeysClienteSede, _indicesClienteSede);
        final TableInfo _existingClienteSede = TableInfo.read(db, "ClienteSede");
        if (!_infoClienteSede.equals(_existingClienteSede)) {
          return new RoomOpenHelper.ValidationResult(false, "ClienteSede(com.example.agendadellavoro.model.cliente.ClienteSede).\n"
                  + " Expected:\n" + _infoClienteSede + "\n"
                  + " Found:\n" + _existingClienteSede);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonale = new HashMap<String, TableInfo.Column>(10);
        _columnsPersonale.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonale.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonale.put("codice", new TableInfo.Column("codice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonale.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonale.put("cognome", new TableInfo.Column("cognome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonale.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonale.put("descrizione", new TableInfo.Column("descrizione", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonale.put("id_intervento_personale", new TableInfo.Column("id_intervento_personale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonale.put("ore_lavoro", new TableInfo.Column("ore_lavoro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonale.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonale = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonale = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonale = new TableInfo("Personale", _columnsPersonale, _foreignKeysPersonale, _indicesPersonale);
        final TableInfo _existingPersonale = TableInfo.read(db, "Personale");
        if (!_infoPersonale.equals(_existingPersonale)) {
          return new RoomOpenHelper.ValidationResult(false, "Personale(com.example.agendadellavoro.model.personale.Personale).\n"
                  + " Expected:\n" + _infoPersonale + "\n"
                  + " Found:\n" + _existingPersonale);
        }
        final HashMap<String, TableInfo.Column> _columnsMacchinario = new HashMap<String, TableInfo.Column>(10);
        _columnsMacchinario.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMacchinario.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMacchinario.put("id_categoria", new TableInfo.Column("id_categoria", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMacchinario.put("codice", new TableInfo.Column("codice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMacchinario.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMacchinario.put("descrizione", new TableInfo.Column("descrizione", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMacchinario.put("id_intervento_macchinario", new TableInfo.Column("id_intervento_macchinario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMacchinario.put("ore_lavoro", new TableInfo.Column("ore_lavoro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMacchinario.put("chilometri", new TableInfo.Column("chilometri", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMacchinario.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMacchinario = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMacchinario = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMacchinario = new TableInfo("Macchinario", _columnsMacchinario, _foreignKeysMacchinario, _indicesMacchinario);
        final TableInfo _existingMacchinario = TableInfo.read(db, "Macchinario");
        if (!_infoMacchinario.equals(_existingMacchinario)) {
          return new RoomOpenHelper.ValidationResult(false, "Macchinario(com.example.agendadellavoro.model.macchinari.Macchinario).\n"
                  + " Expected:\n" + _infoMacchinario + "\n"
                  + " Found:\n" + _existingMacchinario);
        }
        final HashMap<String, TableInfo.Column> _columnsMacchinarioCategoria = new HashMap<String, TableInfo.Column>(5);
        _columnsMacchinarioCategoria.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMacchinarioCategoria.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMacchinarioCategoria.put("codice", new TableInfo.Column("codice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMacchinarioCategoria.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMacchinarioCategoria.put("descrizione", new TableInfo.Column("descrizione", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMacchinarioCategoria = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMacchinarioCategoria = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMacchinarioCategoria = new TableInfo("MacchinarioCategoria", _columnsMacchinarioCategoria, _foreignKeysMacchinarioCategoria, _indicesMacchinarioCategoria);
        final TableInfo _existingMacchinarioCategoria = TableInfo.read(db, "MacchinarioCategoria");
        if (!_infoMacchinarioCategoria.equals(_existingMacchinarioCategoria)) {
          return new RoomOpenHelper.ValidationResult(false, "MacchinarioCategoria(com.example.agendadellavoro.model.macchinari.MacchinarioCategoria).\n"
                  + " Expected:\n" + _infoMacchinarioCategoria + "\n"
                  + " Found:\n" + _existingMacchinarioCategoria);
        }
        // Log is the last check. Its eight columns include four INTEGER ids and two TEXT fields,
        // all NOT NULL apart from local_id.
        final HashMap<String, TableInfo.Column> _columnsLog = new HashMap<String, TableInfo.Column>(8);
        _columnsLog.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("data_ora", new TableInfo.Column("data_ora", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("id_sottotipo", new TableInfo.Column("id_sottotipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("id_entita", new TableInfo.Column("id_entita", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("id_entita_app", new TableInfo.Column("id_entita_app", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("id_sottoentita", new TableInfo.Column("id_sottoentita", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("esito", new TableInfo.Column("esito", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("descrizione", new TableInfo.Column("descrizione", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLog = new TableInfo("Log", _columnsLog, _foreignKeysLog, _indicesLog);
        final TableInfo _existingLog = TableInfo.read(db, "Log");
        if (!_infoLog.equals(_existingLog)) {
          return new RoomOpenHelper.ValidationResult(false, "Log(com.example.agendadellavoro.model.log.Log).\n"
                  + " Expected:\n" + _infoLog + "\n"
                  + " Found:\n" + _existingLog);
        }
        // Reached only when every table compared equal. A null message is enough because nothing
        // needs reporting.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "55b097ba3d8cd63e8133b6af4e691b2f", "fd0fc7f84f1b148d1c55877bcbf4dd22");
    // Combines the app context and database name from the builder's configuration with the
    // callback above. With a null name the SQLite helper opens an in-memory database that
    // disappears when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so whichever SQLite helper implementation the
    // builder chose produces the helper here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes are reported to observers. The names must exactly match the
  // CREATE statements, or writes to a misnamed table would never notify queries watching it.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has an FTS shadow table and no database view is declared, so
    // observers only ever watch real table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Same fourteen tables, in the same order as createAllTables. Observing queries on any of
    // them, ClienteSede included, are refreshed when the tracker sees a write.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Articolo","Reparto","Settore","Famiglia","UnitaMisura","Commessa","Intervento","InterventoStato","Cliente","ClienteSede","Personale","Macchinario","MacchinarioCategoria","Log");
  }

  // Deletes every row from all fourteen tables without dropping them, so the schema and hash stay
  // as they are.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM block
    // until they finish.
    super.assertNotMainThread();
    // Opens or reuses the writable connection. That triggers the create, migrate and validate
    // steps on first use.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class rather than directly on _db, so the
      // invalidation tracker can record the writes and notify observers when it ends.
      super.beginTransaction();
      // Plain DELETE keeps sqlite_sequence. A Commessa whose highest local_id was 40 gets 41 after
      // clearing, while Articolo's rowid key restarts at 1 once its table is empty.
      _db.execSQL("DELETE FROM `Articolo`");
      _db.execSQL("DELETE FROM `Reparto`");
      _db.execSQL("DELETE FROM `Settore`");
      _db.execSQL("DELETE FROM `Famiglia`");
      _db.execSQL("DELETE FROM `UnitaMisura`");
      _db.execSQL("DELETE FROM `Commessa`");
      _db.execSQL("DELETE FROM `Intervento`");
      _db.execSQL("DELETE FROM `InterventoStato`");
      _db.execSQL("DELETE FROM `Cliente`");
      _db.execSQL("DELETE FROM `ClienteSede`");
      _db.execSQL("DELETE FROM `Personale`");
      _db.execSQL("DELETE FROM `Macchinario`");
      _db.execSQL("DELETE FROM `MacchinarioCategoria`");
      _db.execSQL("DELETE FROM `Log`");
      // Marks the batch for commit. If any DELETE throws before this, endTransaction rolls every
      // deletion back, so either all fourteen tables are emptied or none.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, ending the transaction first because the
      // checkpoint and VACUUM below must run outside it.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies committed pages into the main file. The returned
      // cursor is closed right away since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller had an outer transaction
      // open the file is not compacted. The rows are still deleted once that transaction commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. This
  // covers thirteen DAOs, so ClienteSede has no entry. Every list comes from the matching Impl
  // class, so a DAO that gains a converter updates its entry without changes here.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ArticoloDao.class, ArticoloDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RepartoDao.class, RepartoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettoreDao.class, SettoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FamigliaDao.class, FamigliaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitaMisuraDao.class, UnitaMisuraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClienteDao.class, ClienteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommessaDao.class, CommessaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InterventoDao.class, InterventoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InterventoStatoDao.class, InterventoStatoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonaleDao.class, PersonaleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MacchinarioDao.class, MacchinarioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MacchinarioCategoriaDao.class, MacchinarioCategoriaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked creation. The first unlocked read returns an existing DAO without taking the
  // lock. The second check inside synchronized(this) stops two threads that both saw null from
  // building two instances. The lock is the database object itself, shared by all thirteen
  // getters.
  @Override
  public ArticoloDao articoloDao() {
    if (_articoloDao != null) {
      // Fast path for every call after the first, with no locking.
      return _articoloDao;
    } else {
      // Only the first callers reach this lock. Another thread may have filled the field while
      // this one waited, hence the re-check.
      synchronized(this) {
        if(_articoloDao == null) {
          // The DAO gets this database so its queries and transactions run on the same connection
          // and invalidation tracker.
          _articoloDao = new ArticoloDao_Impl(this);
        }
        // Returns inside the lock, so the caller gets the instance that is stored in the field.
        return _articoloDao;
      }
    }
  }

  // Same double-checked pattern as articoloDao, storing one RepartoDao_Impl per database instance.
  @Override
  public RepartoDao repartoDao() {
    if (_repartoDao != null) {
      return _repartoDao;
    } else {
      synchronized(this) {
        if(_repartoDao == null) {
          _repartoDao = new RepartoDao_Impl(this);
        }
        return _repartoDao;
      }
    }
  }

  // Same pattern for SettoreDao. Every getter locks on the same database object, so first-time
  // creation of different DAOs is serialized too.
  @Override
  public SettoreDao settoreDao() {
    if (_settoreDao != null) {
      return _settoreDao;
    } else {
      synchronized(this) {
        if(_settoreDao == null) {
          _settoreDao = new SettoreDao_Impl(this);
        }
        return _settoreDao;
      }
    }
  }

  // Same pattern for FamigliaDao. After the first call, each call returns that same object.
  @Override
  public FamigliaDao famigliaDao() {
    if (_famigliaDao != null) {
      return _famigliaDao;
    } else {
      synchronized(this) {
        if(_famigliaDao == null) {
          _famigliaDao = new FamigliaDao_Impl(this);
        }
        return _famigliaDao;
      }
    }
  }

  // Same pattern for UnitaMisuraDao.
  @Override
  public UnitaMisuraDao unitaMisuraDao() {
    if (_unitaMisuraDao != null) {
      return _unitaMisuraDao;
    } else {
      synchronized(this) {
        if(_unitaMisuraDao == null) {
          _unitaMisuraDao = new UnitaMisuraDao_Impl(this);
        }
        return _unitaMisuraDao;
      }
    }
  }

  // Same pattern for ClienteDao. The Cliente table's lista_sedi text is reached through this DAO,
  // since ClienteSede has no getter.
  @Override
  public ClienteDao clienteDao() {
    if (_clienteDao != null) {
      return _clienteDao;
    } else {
      synchronized(this) {
        if(_clienteDao == null) {
          _clienteDao = new ClienteDao_Impl(this);
        }
        return _clienteDao;
      }
    }
  }

  // Same pattern for CommessaDao.
  @Override
  public CommessaDao commessaDao() {
    if (_commessaDao != null) {
      return _commessaDao;
    } else {
      synchronized(this) {
        if(_commessaDao == null) {
          _commessaDao = new CommessaDao_Impl(this);
        }
        return _commessaDao;
      }
    }
  }

  // Same pattern for InterventoDao, the DAO over the widest table, with nineteen columns.
  @Override
  public InterventoDao interventoDao() {
    if (_interventoDao != null) {
      return _interventoDao;
    } else {
      synchronized(this) {
        if(_interventoDao == null) {
          _interventoDao = new InterventoDao_Impl(this);
        }
        return _interventoDao;
      }
    }
  }

  // Same pattern for InterventoStatoDao.
  @Override
  public InterventoStatoDao interventoStatoDao() {
    if (_interventoStatoDao != null) {
      return _interventoStatoDao;
    } else {
      synchronized(this) {
        if(_interventoStatoDao == null) {
          _interventoStatoDao = new InterventoStatoDao_Impl(this);
        }
        return _interventoStatoDao;
      }
    }
  }

  // Same pattern for PersonaleDao.
  @Override
  public PersonaleDao personaleDao() {
    if (_personaleDao != null) {
      return _personaleDao;
    } else {
      synchronized(this) {
        if(_personaleDao == null) {
          _personaleDao = new PersonaleDao_Impl(this);
        }
        return _personaleDao;
      }
    }
  }

  // Same pattern for MacchinarioDao.
  @Override
  public MacchinarioDao macchinarioDao() {
    if (_macchinarioDao != null) {
      return _macchinarioDao;
    } else {
      synchronized(this) {
        if(_macchinarioDao == null) {
          _macchinarioDao = new MacchinarioDao_Impl(this);
        }
        return _macchinarioDao;
      }
    }
  }

  // Same pattern for MacchinarioCategoriaDao.
  @Override
  public MacchinarioCategoriaDao macchinarioCategoriaDao() {
    if (_macchinarioCategoriaDao != null) {
      return _macchinarioCategoriaDao;
    } else {
      synchronized(this) {
        if(_macchinarioCategoriaDao == null) {
          _macchinarioCategoriaDao = new MacchinarioCategoriaDao_Impl(this);
        }
        return _macchinarioCategoriaDao;
      }
    }
  }

  // Same pattern for LogDao, the last of the thirteen getters. Like the others, it never returns
  // null once construction succeeds.
  @Override
  public LogDao logDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }
}
