/*
 * Defines the Room database behind four tables: translated strings, plus personal data, countries
 * and contact data for registration. createOpenDelegate supplies the schema version and hashes,
 * the create and drop SQL, and a validation step that compares each live table against its
 * expected column layout. The invalidation tracker and clearAllTables name the same four tables,
 * so adding a table means updating each of these lists. The DAO accessors each create one instance
 * per database object lazily, using double-checked locking over volatile fields.
 */
package com.lorrabex.core.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.lorrabex.core.data.db.language.TranslateStringDao;
import com.lorrabex.core.data.db.language.TranslateStringDao_Impl;
import com.lorrabex.core.data.db.register.ContactDataDao;
import com.lorrabex.core.data.db.register.ContactDataDao_Impl;
import com.lorrabex.core.data.db.register.CountriesDao;
import com.lorrabex.core.data.db.register.CountriesDao_Impl;
import com.lorrabex.core.data.db.register.PersonalDataDao;
import com.lorrabex.core.data.db.register.PersonalDataDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a DAO assigned inside the synchronized block is seen fully built by threads
   * that take the unlocked fast path in translateStringDao.
   */
  private volatile TranslateStringDao _translateStringDao;

  /**
   * Stays null until personalDataDao first runs, then holds the single cached instance.
   */
  private volatile PersonalDataDao _personalDataDao;

  private volatile CountriesDao _countriesDao;

  private volatile ContactDataDao _contactDataDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Version 5 is the schema version. The first hash string is the same value that
    // createAllTables writes into room_master_table, so the two stay in step.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5, "1f48d9a21849eaa225b2b2b1449bcaf8", "e2c2093b9c10d08e86a183ecf075a11c") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // Rows are keyed only by the TEXT id, not by key plus languageCode, so the same key in two
        // languages needs two distinct ids.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `translate_strings` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `text` TEXT NOT NULL, `languageCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only id and saveTime are NOT NULL here. The profile columns are nullable, which matches
        // the false notNull flags in onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TABLE_REG_PERSONA_DATA` (`id` INTEGER NOT NULL, `name` TEXT, `surname` TEXT, `dateBirthday` TEXT, `promo` TEXT, `countryId` INTEGER, `countryName` TEXT, `phoneCode` TEXT, `saveTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TABLE_REG_COUNTRIES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `phoneCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // contactType, contactEmail and usedEmail may be null. The phone code, phone and Telegram
        // columns must hold a value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TABLE_REG_CONTACT_DATA` (`id` INTEGER NOT NULL, `contactType` TEXT, `contactPhoneCode` TEXT NOT NULL, `contactPhone` TEXT NOT NULL, `contactTelegram` TEXT NOT NULL, `contactEmail` TEXT, `usedEmail` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row with id 42. INSERT OR REPLACE means rerunning table
        // creation overwrites that row rather than adding a second one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f48d9a21849eaa225b2b2b1449bcaf8')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Only the four entity tables are dropped; room_master_table is not touched here.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `translate_strings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TABLE_REG_PERSONA_DATA`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TABLE_REG_COUNTRIES`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TABLE_REG_CONTACT_DATA`");
      }

      // Empty, so no seed data or extra setup runs after the tables are first created.
      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // Starts the invalidation tracker on each opened connection, so observers of the four
        // tables are told when their contents change.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        // Clears full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      // Checks the four tables in a fixed order and returns on the first mismatch, so the failure
      // message names only the first bad table. For example, if translate_strings lacked
      // languageCode, the result would be false with its Expected and Found layouts, and the later
      // tables would not be read.
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsTranslateStrings = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are the name, declared type, notNull flag, primary-key position (1 for
        // the sole key column, 0 otherwise) and default value (null here).
        _columnsTranslateStrings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateStrings.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateStrings.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateStrings.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTranslateStrings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTranslateStrings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslateStrings = new TableInfo("translate_strings", _columnsTranslateStrings, _foreignKeysTranslateStrings, _indicesTranslateStrings);
        // Reads the table layout that actually exists on this connection, for comparison with the
        // expected layout built above.
        final TableInfo _existingTranslateStrings = TableInfo.read(connection, "translate_strings");
        if (!_infoTranslateStrings.equals(_existingTranslateStrings)) {
          return new RoomOpenDelegate.ValidationResult(false, "translate_strings(com.lorrabex.core.data.db.language.model.TranslateStringDBModel).\n"
                  + " Expected:\n" + _infoTranslateStrings + "\n"
                  + " Found:\n" + _existingTranslateStrings);
        }
        // Sized for the nine columns in this table's CREATE statement.
        final Map<String, TableInfo.Column> _columnsTABLEREGPERSONADATA = new HashMap<String, TableInfo.Column>(9);
        _columnsTABLEREGPERSONADATA.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGPERSONADATA.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGPERSONADATA.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGPERSONADATA.put("dateBirthday", new TableInfo.Column("dateBirthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGPERSONADATA.put("promo", new TableInfo.Column("promo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGPERSONADATA.put("countryId", new TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGPERSONADATA.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGPERSONADATA.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // saveTime is the only non-key column in this table marked notNull, matching its NOT NULL
        // in createAllTables.
        _columnsTABLEREGPERSONADATA.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTABLEREGPERSONADATA = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTABLEREGPERSONADATA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEREGPERSONADATA = new TableInfo("TABLE_REG_PERSONA_DATA", _columnsTABLEREGPERSONADATA, _foreignKeysTABLEREGPERSONADATA, _indicesTABLEREGPERSONADATA);
        final TableInfo _existingTABLEREGPERSONADATA = TableInfo.read(connection, "TABLE_REG_PERSONA_DATA");
        if (!_infoTABLEREGPERSONADATA.equals(_existingTABLEREGPERSONADATA)) {
          return new RoomOpenDelegate.ValidationResult(false, "TABLE_REG_PERSONA_DATA(com.lorrabex.core.data.db.register.PersonalDataDBModel).\n"
                  + " Expected:\n" + _infoTABLEREGPERSONADATA + "\n"
                  + " Found:\n" + _existingTABLEREGPERSONADATA);
        }
        // All three country columns are required, so each entry below has notNull set to true.
        final Map<String, TableInfo.Column> _columnsTABLEREGCOUNTRIES = new HashMap<String, TableInfo.Column>(3);
        _columnsTABLEREGCOUNTRIES.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGCOUNTRIES.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGCOUNTRIES.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTABLEREGCOUNTRIES = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTABLEREGCOUNTRIES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEREGCOUNTRIES = new TableInfo("TABLE_REG_COUNTRIES", _columnsTABLEREGCOUNTRIES, _foreignKeysTABLEREGCOUNTRIES, _indicesTABLEREGCOUNTRIES);
        final TableInfo _existingTABLEREGCOUNTRIES = TableInfo.read(connection, "TABLE_REG_COUNTRIES");
        if (!_infoTABLEREGCOUNTRIES.equals(_existingTABLEREGCOUNTRIES)) {
          return new RoomOpenDelegate.ValidationResult(false, "TABLE_REG_COUNTRIES(com.lorrabex.core.data.db.register.CountriesDBModel).\n"
                  + " Expected:\n" + _infoTABLEREGCOUNTRIES + "\n"
                  + " Found:\n" + _existingTABLEREGCOUNTRIES);
        }
        final Map<String, TableInfo.Column> _columnsTABLEREGCONTACTDATA = new HashMap<String, TableInfo.Column>(7);
        _columnsTABLEREGCONTACTDATA.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGCONTACTDATA.put("contactType", new TableInfo.Column("contactType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The phone code, phone and Telegram entries are notNull, mirroring the NOT NULL columns
        // in the CREATE statement. The other three entries are nullable.
        _columnsTABLEREGCONTACTDATA.put("contactPhoneCode", new TableInfo.Column("contactPhoneCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGCONTACTDATA.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGCONTACTDATA.put("contactTelegram", new TableInfo.Column("contactTelegram", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGCONTACTDATA.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREGCONTACTDATA.put("usedEmail", new TableInfo.Column("usedEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTABLEREGCONTACTDATA = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTABLEREGCONTACTDATA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEREGCONTACTDATA = new TableInfo("TABLE_REG_CONTACT_DATA", _columnsTABLEREGCONTACTDATA, _foreignKeysTABLEREGCONTACTDATA, _indicesTABLEREGCONTACTDATA);
        final TableInfo _existingTABLEREGCONTACTDATA = TableInfo.read(connection, "TABLE_REG_CONTACT_DATA");
        if (!_infoTABLEREGCONTACTDATA.equals(_existingTABLEREGCONTACTDATA)) {
          return new RoomOpenDelegate.ValidationResult(false, "TABLE_REG_CONTACT_DATA(com.lorrabex.core.data.db.register.ContactDataDBModel).\n"
                  + " Expected:\n" + _infoTABLEREGCONTACTDATA + "\n"
                  + " Found:\n" + _existingTABLEREGCONTACTDATA);
        }
        // Reached only when all four tables matched their expected layouts.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, so tracking covers only
    // the four tables named below.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly, because the tracker watches tables by
    // name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "translate_strings","TABLE_REG_PERSONA_DATA","TABLE_REG_COUNTRIES","TABLE_REG_CONTACT_DATA");
  }

  @Override
  public void clearAllTables() {
    // Deletes rows from the four entity tables only; room_master_table is not in this list.
    performClear(false, "translate_strings", "TABLE_REG_PERSONA_DATA", "TABLE_REG_COUNTRIES", "TABLE_REG_CONTACT_DATA");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports as required.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TranslateStringDao.class, TranslateStringDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalDataDao.class, PersonalDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountriesDao.class, CountriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDataDao.class, ContactDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, and getAutoMigrations also returns an empty list, so this class
    // registers no automatic migration.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * On the fast path the unlocked read returns the cached DAO. Otherwise the lock on this database
   * makes sure only one TranslateStringDao_Impl is built. For example, if two threads both see
   * null, one builds the DAO, and the second re-checks inside the lock and gets that same
   * instance.
   */
  @Override
  public TranslateStringDao translateStringDao() {
    if (_translateStringDao != null) {
      return _translateStringDao;
    } else {
      synchronized(this) {
        if(_translateStringDao == null) {
          _translateStringDao = new TranslateStringDao_Impl(this);
        }
        return _translateStringDao;
      }
    }
  }

  /**
   * Uses the same lazy single-instance pattern as translateStringDao, for PersonalDataDao_Impl.
   */
  @Override
  public PersonalDataDao personalDataDao() {
    if (_personalDataDao != null) {
      return _personalDataDao;
    } else {
      synchronized(this) {
        if(_personalDataDao == null) {
          _personalDataDao = new PersonalDataDao_Impl(this);
        }
        return _personalDataDao;
      }
    }
  }

  /**
   * Uses the same locked lazy creation, caching one CountriesDao_Impl per database.
   */
  @Override
  public CountriesDao countriesDao() {
    if (_countriesDao != null) {
      return _countriesDao;
    } else {
      synchronized(this) {
        if(_countriesDao == null) {
          _countriesDao = new CountriesDao_Impl(this);
        }
        return _countriesDao;
      }
    }
  }

  /**
   * Uses the same pattern again, caching one ContactDataDao_Impl per database.
   */
  @Override
  public ContactDataDao contactDataDao() {
    if (_contactDataDao != null) {
      return _contactDataDao;
    } else {
      synchronized(this) {
        if(_contactDataDao == null) {
          _contactDataDao = new ContactDataDao_Impl(this);
        }
        return _contactDataDao;
      }
    }
  }
}
