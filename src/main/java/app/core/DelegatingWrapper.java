/*
 * Adapts one target object to many callback interfaces. The constructor that is used fixes both
 * type and the class of target, and each method casts target to the class it needs. With a
 * ProtoOutput target (type 22) it acts as the field writer: the constructor points output.writer
 * back at this wrapper, so nested groups and messages written through fieldSchema.writeFields come
 * back into these write methods. With type 16, target is an EnumMap from SdkDataType to
 * StatusSource, which setStatus fills and toString serialises. Other constructors wrap toolbars,
 * layout managers, sessions, preferences, content providers and repositories.
 */
package app.core;

import kotlin.Unit;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrabex.base.domain.language.LanguageHelper;
import com.lorrabex.core.data.db.register.ContactDataDBModel;
import com.google.android.gms.location.LocationResult;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DelegatingWrapper implements RequestListener, ResultListener, LocationResultCallback, MenuCallbacks, ViewPredicate, ChildBoundsCallback, TaskCompletionListener, TaskSuccessListener, ContactWriter {
    /**
     * Selects the branch taken in onMenuCreated, onMenuItemClick and toString. Each constructor
     * sets it once.
     */
    public final int type;
    /**
     * Delegation target whose runtime class follows from the constructor used. Calling a method
     * meant for another kind of target fails with ClassCastException.
     */
    public Object target;

    /**
     * Leaves target null, so it must be assigned before any method that casts it is called.
     */
    public DelegatingWrapper(int type, boolean flag) {
        this.type = type;
    }

    public final void setStatus(SdkDataType sdkData, StatusSource status) {
        ((EnumMap) target).put(sdkData, status);
    }

    /**
     * Writes each element as its own length-delimited field with the same number i, in list order.
     * An empty list writes nothing.
     */
    public final void writeMessages(List list, int i) {
        for (int i2 = 0; i2 < list.size(); i2++) {
            ByteData bytes = (ByteData) list.get(i2);
            ProtoOutput output = (ProtoOutput) target;
            output.writeBytes(i, bytes);
        }
    }

    /**
     * Stores the IEEE 754 bit pattern unchanged as a fixed 64-bit field, so NaN payloads survive
     * the round trip.
     */
    public final void writeDouble(int i, double d) {
        ((ProtoOutput) target).writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public final void writeInt(int i, int i2) {
        ((ProtoOutput) target).writeInt32(i, i2);
    }

    public final void writeFixed32(int i, int i2) {
        ((ProtoOutput) target).writeFixed32(i, i2);
    }

    public final void writeInt64(int i, long j) {
        ((ProtoOutput) target).writeUInt64(i, j);
    }

    /**
     * Same as writeDouble, but with the 32-bit float bit pattern written as a fixed32 field.
     */
    public final void writeFloat(int i, float f) {
        ((ProtoOutput) target).writeFixed32(i, Float.floatToRawIntBits(f));
    }

    /**
     * Brackets the nested fields with a start-group tag (wire type 3) and an end-group tag (wire
     * type 4) for the same field number. There is no length prefix, so a reader finds the end by
     * the closing tag.
     */
    public final void writeGroup(int i, Object obj, FieldSchema fieldSchema) {
        SerializableMessage message = (SerializableMessage) obj;
        ProtoOutput output = (ProtoOutput) target;
        output.writeTag(i, 3);
        fieldSchema.writeFields(message, output.writer);
        output.writeTag(i, 4);
    }

    public final void writeUInt32(int i, int i2) {
        ((ProtoOutput) target).writeInt32(i, i2);
    }

    public final void writeUInt64(int i, long j) {
        ((ProtoOutput) target).writeUInt64(i, j);
    }

    /**
     * Writes the tag by hand as (i << 3) | 2, so field 1 gives 10. It then writes the message's
     * serialized size as a varint, then the fields. The size must be known before the body because
     * it precedes it on the wire.
     */
    public final void writeMessage(int i, Object obj, FieldSchema fieldSchema) {
        SerializableMessage message = (SerializableMessage) obj;
        ProtoOutput output = (ProtoOutput) target;
        output.writeRawVarint32((i << 3) | 2);
        output.writeRawVarint32(message.getSerializedSize(fieldSchema));
        fieldSchema.writeFields(message, output.writer);
    }

    public final void writeSFixed32(int i, int i2) {
        ((ProtoOutput) target).writeFixed32(i, i2);
    }

    public final void writeSFixed64(int i, long j) {
        ((ProtoOutput) target).writeFixed64(i, j);
    }

    /**
     * Only while E on the context's pager is set, calls c on that pager with true and the index
     * one before the given pager's current item; current item 3 gives 2. Always returns true.
     */
    @Override
    public boolean matches(View itemView) {
        final ViewPager2 viewPager = (ViewPager2) itemView;
        int currentItem = viewPager.getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((ExecutionContext) target).target;
        if (viewPager2.E) {
            viewPager2.c(currentItem, true);
        }
        return true;
    }

    @Override
    public int getItemCount() {
        final ItemLayoutManager layoutManager = (ItemLayoutManager) target;
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    public DelegatingWrapper(ServiceClient serviceClient, ClientOptions clientOptions) {
        this.type = 13;
        this.target = serviceClient;
    }

    public DelegatingWrapper(Object o, int i) {
        this.type = i;
        this.target = o;
    }

    @Override
    public final void onRequestFinished(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((ResponseHandler) target).handleResponse(str, i, iOException, bArr, map);
    }

    @Override
    public final void onResult(CallResult result) {
        ((ResultConsumer) target).accept(result);
    }

    @Override
    public final void onLocationResult(LocationResultListener listener) {
        listener.onLocationResult((LocationResult) target);
    }

    @Override
    public final void onMenuCreated(MenuHolder menu) {
        // Type 9 wraps a Toolbar; every other type expects a ToolbarMenuHost.
        switch (type) {
            case 9: {
                Toolbar toolbar = (Toolbar) target;
                OverflowMenuPresenter presenter = toolbar.b.G;
                // Menu providers prepare the menu only while no overflow presenter exists or its
                // overflow menu is not showing. The callback held in e0, when present, is notified
                // in both cases.
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) toolbar.T.d) {
                        provider.onPrepareMenu(menu);
                    }
                }
                MenuCallbacks menuCallbacks = toolbar.e0;
                if (menuCallbacks != null) {
                    menuCallbacks.onMenuCreated(menu);
                }
                return;
            }
            default: {
                ToolbarMenuHost host = (ToolbarMenuHost) target;
                boolean overflowShowing = host.decorToolbar.toolbar.isOverflowMenuShowing();
                Window.Callback callback = host.windowCallback;
                // When the overflow is showing, the panel is reported closed. Otherwise it is
                // reported opened only if onPreparePanel accepts the menu.
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu);
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu);
                }
                return;
            }
        }
    }

    /**
     * For example, buildKey("pkg", "7") gives "pkg|T|7|*".
     */
    public static String buildKey(String packageName, String version) {
        return packageName + "|T|" + version + "|*";
    }

    /**
     * Left edge minus the decoration inset and the left margin: left 20, inset 4 and margin 8 give
     * 8.
     */
    @Override
    public final int getDecoratedLeft(View child) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        Rect rect = layoutParams.decorInsets;
        return (child.getLeft() - rect.left) - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
    }

    public static DelegatingWrapper ofCharacter(String currentFrameId) {
        // Only a non-empty string of exactly one character is parsed. Null, "" and "ab" all give
        // UNINITIALIZED, and the result is wrapped with type 18.
        StatusValue newStatus = (!TextUtils.isEmpty(currentFrameId) && currentFrameId.length() <= 1) ? StatusParser.fromChar(currentFrameId.charAt(0)) : StatusValue.UNINITIALIZED;
        return new DelegatingWrapper(newStatus, 18);
    }

    public static Class cachedClass;

    /**
     * Maps -30 to TCF, both -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION. Any other
     * code, for example 10, stores UNSET and overwrites whatever entry was there before.
     */
    public final void setStatusFromCode(SdkDataType sdkData, int i) {
        StatusSource status = StatusSource.UNSET;
        switch (i) {
            default:
                break;
            case -30:
                status = StatusSource.TCF;
                break;
            case -20:
                status = StatusSource.API;
                break;
            case -10:
                status = StatusSource.MANIFEST;
                break;
            case 0:
                status = StatusSource.API;
                break;
            case 30:
                status = StatusSource.INITIALIZATION;
                break;
        }
        ((EnumMap) target).put(sdkData, status);
    }

    /**
     * Exception is checked first, so a failed task becomes a failure result and is never treated
     * as cancelled. A cancelled task cancels the continuation; otherwise the continuation resumes
     * with the task's result.
     */
    @Override
    public final void onTaskComplete(AsyncResult request) {
        Exception exception = request.getException();
        if (exception == null) {
            AsyncResultImpl result = (AsyncResultImpl) request;
            if (result.canceled) {
                ((PendingContinuation) target).cancel(null);
            } else {
                ((PendingContinuation) target).resumeWith(request.getResult());
            }
        } else {
            ((PendingContinuation) target).resumeWith(ResultFactory.createFailure(exception));
        }
    }

    /**
     * Only type 9 handles clicks, and only when e0 is set and itself reports the click handled;
     * every other case returns false.
     */
    @Override
    public final boolean onMenuItemClick(MenuHolder menuHolder, MenuItem menuItem) {
        switch (type) {
            case 9:
                return ((Toolbar) target).e0 != null && ((Toolbar) target).e0.onMenuItemClick(menuHolder, menuItem);
            default:
                return false;
        }
    }

    /**
     * Always clears isPaused. The start block is launched on the session scope, and isClosed is
     * cleared, only while the session is active.
     */
    public final void startSession(SessionConnection connection, String str) {
        SessionClient session = (SessionClient) target;
        session.isPaused = false;
        if (session.isActive) {
            TaskDispatcher dispatcher = IoDispatcher.dispatcher;
            EmptyLaunchContext context = EmptyLaunchContext.INSTANCE;
            StartSessionBlock block = new StartSessionBlock(session, false, null);
            TraceInstance.launch(session.scope, context, null, block, 2);
            session.isClosed = false;
        }
    }

    /**
     * Marks the session paused and not closed, then launches the stop block on its scope. When
     * isReconnecting is set, it also sends a history request built with payload 10, serialised to
     * JSON by Gson, through sendMessage with 0.
     */
    public final void stopSession(SessionSocket socket, SessionResponse response) {
        SessionClient session = (SessionClient) target;
        session.isClosed = false;
        session.isPaused = true;
        LaunchScope scope = session.scope;
        TaskDispatcher dispatcher = IoDispatcher.dispatcher;
        TraceInstance.launch(scope, EmptyLaunchContext.INSTANCE, null, new StopSessionBlock(session, null), 2);
        if (session.isReconnecting) {
            GetHistoryModel ghm = new GetHistoryModel(new GetHistoryModel.Payload(10));
            Gson gson = new Gson();
            session.sendMessage(0, gson.toJson(ghm));
        }
    }

    @Override
    public final View getChildAt(int index) {
        return ((ItemLayoutManager) target).getChildAt(index);
    }

    @Override
    public final int getChildCount() {
        return ((ItemLayoutManager) target).getPaddingLeft();
    }

    /**
     * Right edge plus the decoration inset and the right margin: right 100, inset 4 and margin 8
     * give 112.
     */
    @Override
    public final int getDecoratedRight(View child) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        Rect rect = layoutParams.decorInsets;
        return child.getRight() + rect.right + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
    }

    /**
     * Ignores the value and completes the pending signal of the holder's owner.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((ListenerOwner) ((ListenerHolder) target).owner).pending.complete();
    }

    @Override
    public final String toString() {
        switch (type) {
            case 16: {
                // Produces "1" followed by one status code per SdkDataType, in declaration order.
                // Types that were never set contribute UNSET's code.
                StringBuilder sb = new StringBuilder("1");
                for (SdkDataType sdkData : SdkDataType.values()) {
                    StatusSource status = (StatusSource) ((EnumMap) target).get(sdkData);
                    if (status == null) {
                        status = StatusSource.UNSET;
                    }
                    sb.append(status.code);
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Reads the first two columns of every row as key and value pairs. A missing provider client,
     * a null cursor, zero rows or a RemoteException each give an empty map. The finally block
     * releases the client on every path.
     */
    public final Object queryAll() {
        ConfigProviderSource source = (ConfigProviderSource) target;
        ContentResolver contentResolver = source.contentResolver;
        Uri uri = source.uri;
        ContentProviderClient contentProviderClient = contentResolver.acquireUnstableContentProviderClient(uri);
        if (contentProviderClient == null) {
            return Collections.emptyMap();
        }
        try {
            Cursor cursor = contentProviderClient.query(uri, ConfigProviderSource.PROJECTION, (String) null, (String[]) null, (String) null);
            if (cursor == null) {
                return Collections.emptyMap();
            }
            Map result;
            try {
                int size = cursor.getCount();
                if (size == 0) {
                    result = Collections.emptyMap();
                } else {
                    Map map;
                    // Small results use a ParcelCallbacks map sized to the row count. Larger ones
                    // use a HashMap with load factor 1.0, so its capacity is at least size and
                    // filling it never triggers a resize.
                    if (size <= 256) {
                        map = new ParcelCallbacks(size);
                    } else {
                        map = new HashMap(size, 1.0F);
                    }
                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                    // An incompletely read cursor yields no entries at all
                    result = cursor.isAfterLast() ? map : Collections.emptyMap();
                }
            } catch (Throwable throwable) {
                // A failure while reading still closes the cursor before it propagates. A failure
                // of close itself is attached as suppressed, so the original throwable is kept.
                try {
                    cursor.close();
                } catch (Throwable exception) {
                    throwable.addSuppressed(exception);
                }
                throw throwable;
            }
            cursor.close();
            return result;
        } catch (RemoteException remoteException) {
            return Collections.emptyMap();
        } finally {
            contentProviderClient.release();
        }
    }

    /**
     * Writes tag i << 3 (wire type 0) and then a single byte, 1 or 0. position advances only after
     * the byte is stored, and a full buffer surfaces as OutputSpaceException.
     */
    public final void writeBool(int i, boolean z) {
        try {
            ProtoOutput output = (ProtoOutput) target;
            output.writeRawVarint32(i << 3);
            int i2 = output.position;
            int i3 = i2 + 1;
            try {
                output.buffer[i2] = z ? (byte) 1 : (byte) 0;
            } catch (IndexOutOfBoundsException e2) {
                throw new OutputSpaceException(i3, output.limit, 1, e2);
            }
            output.position = i3;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void writeBytes(int i, ByteData bytes) {
        final ProtoOutput output = (ProtoOutput) target;
        output.writeBytes(i, bytes);
    }

    /**
     * Rejects a null repository before storing it.
     */
    public DelegatingWrapper(RegisterDataRepository registerDataRepository) {
        this.type = 2;
        ParamChecks.requireNotNull(registerDataRepository, "repository");
        this.target = registerDataRepository;
    }

    /**
     * Builds a ContactDataDBModel from the state, with a leading 0 and the contact type stored by
     * enum name (null when absent), and inserts it through the DAO. Returns COROUTINE_SUSPENDED
     * when the insert suspends; otherwise it returns Unit.
     */
    public final Object insertContact(ContactDataState contactDataState, SuspendLambdaBase suspendLambdaBase) {
        RegisterDataRepository registerDataRepository = (RegisterDataRepository) target;
        TokenHolder tokenHolder = registerDataRepository.countriesPref;
        ParamChecks.requireNotNull(contactDataState, "state");
        ContactType contactType = contactDataState.contactType;
        String type = contactType != null ? contactType.name() : null;
        String address = contactDataState.address;
        String note = contactDataState.note;
        String name = contactDataState.name;
        String phone = contactDataState.phone;
        String email = contactDataState.email;
        ContactDataDBModel model = new ContactDataDBModel(0, type, name, phone, email, address, note);
        Object result = registerDataRepository.contactDataDao.insert(model, suspendLambdaBase);
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        UnitResult unit = UnitResult.INSTANCE;
        if (result != suspended) {
            result = unit;
        }

        if (result == suspended) {
            return result;
        }

        return unit;
    }

    /**
     * Zigzag encoding keeps small negative numbers short: -1 becomes 1, 1 becomes 2 and -2 becomes
     * 3.
     */
    public final void writeSInt32(int i, int i2) {
        ((ProtoOutput) target).writeUInt32(i, (i2 << 1) ^ (i2 >> 31));
    }

    /**
     * Zigzag encoding for 64-bit values, with the sign spread by >> 63. For example, -1 becomes 1.
     */
    public final void writeSInt64(int i, long j) {
        ((ProtoOutput) target).writeUInt64(i, (j << 1) ^ (j >> 63));
    }

    /**
     * Like writeMessages, writes one separate field per string with the same number.
     */
    public final void writeStrings(List list, int i) {
        for (int i2 = 0; i2 < list.size(); i2++) {
            String str = (String) list.get(i2);
            ProtoOutput output = (ProtoOutput) target;
            output.writeString(i, str);
        }
    }

    public DelegatingWrapper(LanguageHelper languageHelper) {
        this.type = 3;
        ParamChecks.requireNotNull(languageHelper, "languageHelper");
        this.target = languageHelper;
    }

    public final void writeEnumField(int i, int i2) {
        ((ProtoOutput) target).writeUInt32(i, i2);
    }

    /**
     * From API 30 on, the target is a WindowInsetsControl bound to view. Below that, it is a
     * LegacyWindowInsetsControl.
     */
    public DelegatingWrapper(View view) {
        this.type = 4;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControl control = new WindowInsetsControl(view);
            control.view = view;
            this.target = control;
        } else {
            this.target = new LegacyWindowInsetsControl(view);
        }
    }

    public final void writeFixed64(int i, long j) {
        ((ProtoOutput) target).writeFixed64(i, j);
    }

    public DelegatingWrapper(WindowInsetsController windowInsetsController) {
        this.type = 4;
        WindowInsetsControl control = new WindowInsetsControl(null);
        control.insetsController = windowInsetsController;
        this.target = control;
    }

    /**
     * Type 16 gets an empty EnumMap keyed by SdkDataType for the status methods. Any other type
     * gets a GrowableList constructed with 12.
     */
    public DelegatingWrapper(int i) {
        this.type = i;
        switch (i) {
            case 16:
                this.target = new EnumMap(SdkDataType.class);
                break;
            default:
                this.target = new GrowableList(12);
                break;
        }
    }

    /**
     * Registers a ListenerAdapter that holds this wrapper with the source, so the source keeps the
     * wrapper reachable.
     */
    public DelegatingWrapper(ListenableSource source, ListenerTarget listenerTarget) {
        this.type = 19;
        this.target = listenerTarget;
        source.addListener(new ListenerAdapter(this, 1));
    }

    /**
     * Links the output back to this wrapper, so nested writes made through output.writer route
     * into these methods.
     */
    public DelegatingWrapper(ProtoOutput output) {
        this.type = 22;
        Charset charset = EncodingDefaults.CHARSET;
        this.target = output;
        output.writer = this;
    }

    /**
     * Copies the entries into a fresh EnumMap, so later setStatus calls do not change the caller's
     * map.
     */
    public DelegatingWrapper(EnumMap enumMap) {
        this.type = 16;
        this.target = new EnumMap(SdkDataType.class);
        EnumMap enumMap2 = (EnumMap) this.target;
        enumMap2.putAll(enumMap);
    }

    /**
     * Keeps the preferences as target. When the no-backup marker file is missing and this call
     * creates it, any existing preference entries are cleared. Later instances find the file and
     * leave the preferences alone. An IOException from creating the file is caught and not
     * rethrown.
     */
    public DelegatingWrapper(Context context) {
        this.type = 5;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File file = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        synchronized (this) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked throwables pass through unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
