/*
 * Stores, clears and reads rows of the TABLE_REG_PERSONA_DATA table for PersonalDataDao, mapping
 * each row to and from PersonalDataDBModel. Each public method passes a private helper to
 * DBUtil.performSuspending along with the Room database and the caller's Continuation, so the work
 * runs as a suspending call on a database connection. Writes go through one insert adapter built
 * in the constructor. The delete and lookup helpers prepare their own SQL statements and close
 * them in finally blocks. Nullable columns are bound and read with explicit null checks, while id
 * and saveTime are handled as plain numbers without checks.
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

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PersonalDataDao_Impl implements PersonalDataDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert; it holds the INSERT OR REPLACE statement and
   * the mapping of model fields to its nine placeholders.
   */
  private final EntityInsertAdapter<PersonalDataDBModel> __insertAdapterOfPersonalDataDBModel;

  public PersonalDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPersonalDataDBModel = new EntityInsertAdapter<PersonalDataDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing unique or primary key value
        // replaces the old row instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `TABLE_REG_PERSONA_DATA` (`id`,`name`,`surname`,`dateBirthday`,`promo`,`countryId`,`countryName`,`phoneCode`,`saveTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes 1 to 9 follow the column order in createQuery, so reordering one side
      // without the other would write values into the wrong columns.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PersonalDataDBModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getSurname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSurname());
        }
        if (entity.getDateBirthday() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDateBirthday());
        }
        if (entity.getPromo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPromo());
        }
        // countryId is a nullable boxed number, so it needs a null check before bindLong unboxes
        // it; id and saveTime are primitives and are bound directly.
        if (entity.getCountryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCountryId());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCountryName());
        }
        if (entity.getPhoneCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPhoneCode());
        }
        statement.bindLong(9, entity.getSaveTime());
      }
    };
  }

  @Override
  @Nullable
  public Object insert(@NonNull final PersonalDataDBModel model,
      @NonNull final Continuation<? super Unit> p) {
    // The flags false, true ask for a writable connection inside a transaction; the helper returns
    // Unit, so the suspending call finishes with no value.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> insertModel(model, _connection), p);
  }

  @Override
  @Nullable
  public Object delete(@NonNull final Continuation<? super Unit> p) {
    // Uses the same write-in-transaction mode as insert, and removes every row rather than a
    // single id.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> deleteAll(_connection), p);
  }

  @Override
  @Nullable
  public Object get(final int id, @NonNull final Continuation<? super PersonalDataDBModel> p) {
    // Runs read-only and outside a transaction; the result is null when no row has the given id.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> getById(id, _connection), p);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column maps directly to a text or integer value, so no
    // converters are needed.
    return Collections.emptyList();
  }

  private Unit insertModel(final PersonalDataDBModel model, final SQLiteConnection _connection) {
    __insertAdapterOfPersonalDataDBModel.insert(_connection, model);
    return Unit.INSTANCE;
  }

  /**
   * Static because it needs only the connection and not the DAO's adapter; a single step runs the
   * DELETE, and on an empty table it simply deletes nothing.
   */
  private static Unit deleteAll(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM TABLE_REG_PERSONA_DATA";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  private static PersonalDataDBModel getById(final int id, final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM  TABLE_REG_PERSONA_DATA WHERE id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // Looks up column positions by name and throws if a column is missing, so the column order
      // of SELECT * does not matter.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfSurname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "surname");
      final int _columnIndexOfDateBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateBirthday");
      final int _columnIndexOfPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promo");
      final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryId");
      final int _columnIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
      final int _columnIndexOfPhoneCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneCode");
      final int _columnIndexOfSaveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveTime");
      final PersonalDataDBModel _result;
      // Only the first matching row is read. If step returns false there is no row and null is
      // returned, so get(5) on an empty table gives null.
      if (_stmt.step()) {
        final int _tmpId;
        // The stored long is narrowed to int by the cast, and values beyond the int range wrap
        // around.
        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        final String _tmpSurname;
        if (_stmt.isNull(_columnIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _stmt.getText(_columnIndexOfSurname);
        }
        final String _tmpDateBirthday;
        if (_stmt.isNull(_columnIndexOfDateBirthday)) {
          _tmpDateBirthday = null;
        } else {
          _tmpDateBirthday = _stmt.getText(_columnIndexOfDateBirthday);
        }
        final String _tmpPromo;
        if (_stmt.isNull(_columnIndexOfPromo)) {
          _tmpPromo = null;
        } else {
          _tmpPromo = _stmt.getText(_columnIndexOfPromo);
        }
        final Integer _tmpCountryId;
        if (_stmt.isNull(_columnIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = (int) (_stmt.getLong(_columnIndexOfCountryId));
        }
        final String _tmpCountryName;
        if (_stmt.isNull(_columnIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _stmt.getText(_columnIndexOfCountryName);
        }
        final String _tmpPhoneCode;
        if (_stmt.isNull(_columnIndexOfPhoneCode)) {
          _tmpPhoneCode = null;
        } else {
          _tmpPhoneCode = _stmt.getText(_columnIndexOfPhoneCode);
        }
        final long _tmpSaveTime;
        _tmpSaveTime = _stmt.getLong(_columnIndexOfSaveTime);
        _result = new PersonalDataDBModel(_tmpId,_tmpName,_tmpSurname,_tmpDateBirthday,_tmpPromo,_tmpCountryId,_tmpCountryName,_tmpPhoneCode,_tmpSaveTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and not-found paths and also when reading throws, so the statement
      // is always released.
      _stmt.close();
    }
  }
}
