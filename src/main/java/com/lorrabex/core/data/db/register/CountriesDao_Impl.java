/*
 * Keeps the country list in TABLE_REG_COUNTRIES. It offers a batch insert, a delete of every row,
 * a read of all rows and a lookup of one row by id. Each public method passes a private helper and
 * the shared RoomDatabase to DBUtil.performSuspending; the two writes run as transactions, and the
 * two reads run read-only outside one. The insert adapter built in the constructor fixes the
 * column order id, name, phoneCode, while the readers look columns up by name. deleteAll,
 * loadCountries and loadCountryById each close the statement they prepare in a finally block.
 */
package com.lorrabex.core.data.db.register;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for TABLE_REG_COUNTRIES. Every call goes through DBUtil.performSuspending, so it suspends
 * the caller instead of blocking it.
 */
public final class CountriesDao_Impl implements CountriesDao {
  /**
   * The database every call runs against; performSuspending gets each helper's connection from it.
   */
  private final RoomDatabase __db;

  /**
   * Created once and reused. Given a list, it binds and writes each element in turn.
   */
  private final EntityInsertAdapter<CountriesDBModel> __insertAdapterOfCountriesDBModel;

  public CountriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCountriesDBModel = new EntityInsertAdapter<CountriesDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // A country with an existing id replaces that row.
        return "INSERT OR REPLACE INTO `TABLE_REG_COUNTRIES` (`id`,`name`,`phoneCode`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CountriesDBModel entity) {
        // None of the three columns has a NULL branch: the id binds as a long, and name and
        // phoneCode bind as text.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getPhoneCode());
      }
    };
  }

  @Override
  @Nullable
  public Object insert(@NonNull final List<CountriesDBModel> country,
      @NonNull final Continuation<? super Unit> p) {
    // The whole list is written in one transaction, so a failing row leaves none of them stored.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> insertModels(country, _connection), p);
  }

  @Override
  @Nullable
  public Object delete(@NonNull final Continuation<? super Unit> p) {
    // Runs as a write transaction with no WHERE clause, so every country row is removed; an empty
    // table makes it a no-op.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> deleteAll(_connection), p);
  }

  @Override
  @Nullable
  public Object get(@NonNull final Continuation<? super List<CountriesDBModel>> p) {
    // Read-only and outside a transaction. It resumes with every stored country, in the order
    // SQLite returns them.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> loadCountries(_connection), p);
  }

  @Override
  @Nullable
  public Object getById(final int id, @NonNull final Continuation<? super CountriesDBModel> p) {
    // Resumes with null when no row has this id.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> loadCountryById(id, _connection), p);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All columns map to int or String, so no type converters are required.
    return Collections.emptyList();
  }

  /**
   * The adapter walks the list in order, so an empty list writes no rows.
   */
  private Unit insertModels(final List<CountriesDBModel> country,
      final SQLiteConnection _connection) {
    __insertAdapterOfCountriesDBModel.insert(_connection, country);
    return Unit.INSTANCE;
  }

  /**
   * A single step executes the DELETE. The finally block closes the statement even when step
   * throws.
   */
  private static Unit deleteAll(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM TABLE_REG_COUNTRIES";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  private static List<CountriesDBModel> loadCountries(final SQLiteConnection _connection) {
    // There is no ORDER BY, so callers get rows in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM  TABLE_REG_COUNTRIES";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfPhoneCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneCode");
      // Every row is read; an empty table gives an empty list, never null.
      final List<CountriesDBModel> _result = new ArrayList<CountriesDBModel>();
      // step returns true for each row and false after the last one, which ends the loop.
      while (_stmt.step()) {
        final CountriesDBModel _item;
        final int _tmpId;
        // Read as a long and narrowed to int to match the entity's int id.
        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
        final String _tmpName;
        _tmpName = _stmt.getText(_columnIndexOfName);
        final String _tmpPhoneCode;
        _tmpPhoneCode = _stmt.getText(_columnIndexOfPhoneCode);
        _item = new CountriesDBModel(_tmpId,_tmpName,_tmpPhoneCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static CountriesDBModel loadCountryById(final int id,
      final SQLiteConnection _connection) {
    // Unlike loadCountries, this query binds one id and reads at most one row.
    final String _sql = "SELECT * FROM TABLE_REG_COUNTRIES WHERE id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Example: getById(3) binds 3 here. If no row has that id, step below returns false and the
      // method yields null.
      _stmt.bindLong(_argIndex, id);
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfPhoneCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneCode");
      final CountriesDBModel _result;
      // Only the first matching row is read.
      if (_stmt.step()) {
        final int _tmpId;
        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
        final String _tmpName;
        _tmpName = _stmt.getText(_columnIndexOfName);
        final String _tmpPhoneCode;
        _tmpPhoneCode = _stmt.getText(_columnIndexOfPhoneCode);
        _result = new CountriesDBModel(_tmpId,_tmpName,_tmpPhoneCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether a row was found, none was, or a read threw.
      _stmt.close();
    }
  }
}
