/*
 * Stores and reads the translated texts of translate_strings. insertAll writes a batch, replacing
 * rows with the same id; getAll and getById return Flows that query again after writes; getByLang
 * reads one language's rows once. Each public call hands a private helper to Room's runners, which
 * supply the SQLite connection. Every helper prepares its own statement and closes it in finally,
 * and all reads share readRows to turn result rows into TranslateStringDBModel objects.
 */
package com.lorrabex.core.data.db.language;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lorrabex.core.data.db.language.model.TranslateStringDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for translate_strings. The suspend calls go through DBUtil.performSuspending; the Flow
 * reads run again each time the invalidation tracker reports a change to translate_strings.
 */
public final class TranslateStringDao_Impl implements TranslateStringDao {
  /**
   * The database every call runs against; its invalidation tracker decides when the Flow reads run
   * again.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call.
   */
  private final EntityInsertAdapter<TranslateStringDBModel> __insertAdapterOfTranslateStringDBModel;

  public TranslateStringDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTranslateStringDBModel = new EntityInsertAdapter<TranslateStringDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // A row with the same id is replaced, so re-importing a language updates its texts.
        return "INSERT OR REPLACE INTO `translate_strings` (`id`,`key`,`text`,`languageCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TranslateStringDBModel entity) {
        // Placeholders are 1-based and follow the column list of createQuery: id goes to 1 and
        // languageCode to 4.
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getKey());
        statement.bindText(3, entity.getText());
        statement.bindText(4, entity.getLanguageCode());
      }
    };
  }

  /**
   * The false argument marks this as a write. Inside the transaction, a failing row leaves none of
   * the list stored. An empty list writes nothing.
   */
  @Override
  @Nullable
  public Object insertAll(@NonNull final List<TranslateStringDBModel> translations,
      @NonNull final Continuation<? super Unit> p) {
    // The whole list is written in one transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> insertModels(translations, _connection), p);
  }

  @Override
  @NonNull
  public Flow<List<TranslateStringDBModel>> getAll() {
    // The first collection runs the query; later emissions follow writes to translate_strings.
    return FlowUtil.createFlow(__db, false, new String[] {"translate_strings"}, (_connection) -> queryAll(_connection));
  }

  @Override
  @NonNull
  public Flow<TranslateStringDBModel> getById(@NonNull final String id) {
    // The query runs again after any write to translate_strings, not only after writes to this id,
    // so the flow can emit the same row more than once.
    return FlowUtil.createFlow(__db, false, new String[] {"translate_strings"}, (_connection) -> queryById(id, _connection));
  }

  @Override
  @Nullable
  public Object getByLang(@NonNull final String languageCode,
      @NonNull final Continuation<? super List<TranslateStringDBModel>> p) {
    // This read is read-only and runs outside a transaction. It runs once per call, so later
    // writes do not reach the caller, unlike the Flow reads.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> queryByLang(languageCode, _connection), p);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All columns are String, so no type converters are required.
    return Collections.emptyList();
  }

  private Unit insertModels(final List<TranslateStringDBModel> translations,
      final SQLiteConnection _connection) {
    // The runner's lambda must return a value, so the write returns Unit.
    __insertAdapterOfTranslateStringDBModel.insert(_connection, translations);
    return Unit.INSTANCE;
  }

  /**
   * An empty table gives an empty list, not null.
   */
  private static List<TranslateStringDBModel> queryAll(final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM translate_strings";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      return readRows(_stmt);
    } finally {
      _stmt.close();
    }
  }

  private static TranslateStringDBModel queryById(final String id,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM  translate_strings WHERE id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, id);
      // id is the primary key, so at most one row matches. With no row the flow emits null.
      final List<TranslateStringDBModel> _rows = readRows(_stmt);
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _stmt.close();
    }
  }

  private static List<TranslateStringDBModel> queryByLang(final String languageCode,
      final SQLiteConnection _connection) {
    // languageCode must match exactly. A language with no rows gives an empty list.
    final String _sql = "SELECT * FROM  translate_strings WHERE languageCode = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, languageCode);
      return readRows(_stmt);
    } finally {
      _stmt.close();
    }
  }

  /**
   * Reads the rows of an already prepared and bound statement, in the order SQLite returns them.
   * The caller still owns the statement and closes it.
   */
  private static List<TranslateStringDBModel> readRows(final SQLiteStatement _stmt) {
    // Columns are looked up by name, so the column order under SELECT * does not matter.
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    // If any of the four columns is missing from the result, this throws before any row is read.
    final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
    final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
    final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageCode");
    final List<TranslateStringDBModel> _result = new ArrayList<TranslateStringDBModel>();
    // step() moves to the next row and returns false after the last one, so each matching row is
    // read exactly once.
    while (_stmt.step()) {
      final String _tmpId;
      _tmpId = _stmt.getText(_columnIndexOfId);
      final String _tmpKey;
      _tmpKey = _stmt.getText(_columnIndexOfKey);
      final String _tmpText;
      _tmpText = _stmt.getText(_columnIndexOfText);
      final String _tmpLanguageCode;
      _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode);
      _result.add(new TranslateStringDBModel(_tmpId,_tmpKey,_tmpText,_tmpLanguageCode));
    }
    return _result;
  }
}
