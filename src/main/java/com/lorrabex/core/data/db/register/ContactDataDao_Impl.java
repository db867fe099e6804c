/*
 * Stores one contact record per id in TABLE_REG_CONTACT_DATA and reads it back through Room's
 * SQLite driver API. Each public method passes a private helper and the shared RoomDatabase to
 * DBUtil.performSuspending. The two writes run as transactions that are not read-only, and the
 * read runs read-only outside a transaction. Inserts go through one insert adapter built in the
 * constructor, whose column list must stay in step with the column names loadContactData looks up.
 * deleteAll and loadContactData each prepare a statement on the connection they are given and
 * close it in a finally block.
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

/**
 * DAO for TABLE_REG_CONTACT_DATA. Every call goes through DBUtil.performSuspending, so it suspends
 * the caller instead of blocking it.
 */
public final class ContactDataDao_Impl implements ContactDataDao {
  /**
   * The database every call runs against; performSuspending gets the connection for each helper
   * from it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert, so the INSERT text and its bindings
   * live in one place.
   */
  private final EntityInsertAdapter<ContactDataDBModel> __insertAdapterOfContactDataDBModel;

  public ContactDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfContactDataDBModel = new EntityInsertAdapter<ContactDataDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // A row with the same id is replaced. The column order here fixes the bind positions 1 to
        // 7 below.
        return "INSERT OR REPLACE INTO `TABLE_REG_CONTACT_DATA` (`id`,`contactType`,`contactPhoneCode`,`contactPhone`,`contactTelegram`,`contactEmail`,`usedEmail`) VALUES (?,?,?,?,?,?,?)";
      }

      // contactType, contactEmail and usedEmail may bind SQL NULL; the other columns are
      // non-null in the entity.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContactDataDBModel entity) {
        // The int id is bound as a long, since SQLite integers bind that way; loadContactData
        // narrows it back to int.
        statement.bindLong(1, entity.getId());
        // bindText is given only non-null text, hence the branch. For example, contactType null
        // binds NULL at position 2, while "phone" binds that text.
        if (entity.getContactType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContactType());
        }
        statement.bindText(3, entity.getContactPhoneCode());
        statement.bindText(4, entity.getContactPhone());
        statement.bindText(5, entity.getContactTelegram());
        if (entity.getContactEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getContactEmail());
        }
        if (entity.getUsedEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUsedEmail());
        }
      }
    };
  }

  @Override
  @Nullable
  public Object insert(@NonNull final ContactDataDBModel data,
      @NonNull final Continuation<? super Unit> p) {
    // Passing isReadOnly false and inTransaction true wraps the single row write in its own
    // transaction; the caller resumes with Unit once insertModel returns.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> insertModel(data, _connection), p);
  }

  /**
   * Also a write transaction; on an empty table the DELETE removes nothing and is not an error.
   */
  @Override
  @Nullable
  public Object delete(@NonNull final Continuation<? super Unit> p) {
    // There is no WHERE clause, so rows under every id are removed.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> deleteAll(_connection), p);
  }

  @Override
  @Nullable
  public Object get(final int id, @NonNull final Continuation<? super ContactDataDBModel> p) {
    // Read-only and outside a transaction. It resumes with null when no row has this id.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> loadContactData(id, _connection), p);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All columns map to int or String, so no type converters are required.
    return Collections.emptyList();
  }

  /**
   * Returns Unit.INSTANCE because the block given to performSuspending must yield the value the
   * suspending insert resumes with.
   */
  private Unit insertModel(final ContactDataDBModel data, final SQLiteConnection _connection) {
    __insertAdapterOfContactDataDBModel.insert(_connection, data);
    return Unit.INSTANCE;
  }

  /**
   * A single step executes the DELETE. The finally block closes the statement even when step
   * throws.
   */
  private static Unit deleteAll(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM TABLE_REG_CONTACT_DATA";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  private static ContactDataDBModel loadContactData(final int id,
      final SQLiteConnection _connection) {
    // SELECT * combined with the name lookups below makes the read independent of the table's
    // column order.
    final String _sql = "SELECT * FROM  TABLE_REG_CONTACT_DATA WHERE id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Example: get(7) binds 7 to the only placeholder.
      _stmt.bindLong(_argIndex, id);
      // Each lookup throws when the named column is missing from the result, instead of reading
      // from a wrong index.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfContactType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactType");
      final int _columnIndexOfContactPhoneCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactPhoneCode");
      final int _columnIndexOfContactPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactPhone");
      final int _columnIndexOfContactTelegram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactTelegram");
      final int _columnIndexOfContactEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactEmail");
      final int _columnIndexOfUsedEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedEmail");
      final ContactDataDBModel _result;
      // Only the first row is read; when step returns false nothing matched and the result stays
      // null.
      if (_stmt.step()) {
        final int _tmpId;
        // Read as a long and narrowed to int to match the entity's int id.
        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
        final String _tmpContactType;
        if (_stmt.isNull(_columnIndexOfContactType)) {
          _tmpContactType = null;
        } else {
          _tmpContactType = _stmt.getText(_columnIndexOfContactType);
        }
        // The three NOT NULL columns are read without a NULL check.
        final String _tmpContactPhoneCode;
        _tmpContactPhoneCode = _stmt.getText(_columnIndexOfContactPhoneCode);
        final String _tmpContactPhone;
        _tmpContactPhone = _stmt.getText(_columnIndexOfContactPhone);
        final String _tmpContactTelegram;
        _tmpContactTelegram = _stmt.getText(_columnIndexOfContactTelegram);
        final String _tmpContactEmail;
        if (_stmt.isNull(_columnIndexOfContactEmail)) {
          _tmpContactEmail = null;
        } else {
          _tmpContactEmail = _stmt.getText(_columnIndexOfContactEmail);
        }
        final String _tmpUsedEmail;
        if (_stmt.isNull(_columnIndexOfUsedEmail)) {
          _tmpUsedEmail = null;
        } else {
          _tmpUsedEmail = _stmt.getText(_columnIndexOfUsedEmail);
        }
        // The arguments follow the same order as the INSERT's column list: id first, usedEmail
        // last.
        _result = new ContactDataDBModel(_tmpId,_tmpContactType,_tmpContactPhoneCode,_tmpContactPhone,_tmpContactTelegram,_tmpContactEmail,_tmpUsedEmail);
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
