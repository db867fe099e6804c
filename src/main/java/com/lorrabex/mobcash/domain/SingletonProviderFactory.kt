/*
 * Builds the application-wide objects on demand: one Provider class serves many bindings, and the
 * id given at construction picks the when-branch whose object get() returns. A branch gets its
 * dependencies either straight from the component's accessors or by calling get() on another
 * provider and casting the result to the type it expects. The extension members at the end of the
 * file wrap the component's static accessors so that the branches can use them like ordinary
 * members. get() itself keeps no state and builds a new object on every call, and an id it does
 * not know throws an AssertionError.
 */
package com.lorrabex.mobcash.domain

import dagger.internal.Provider

import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.room.Room

import com.lorrabex.base.R
import com.lorrabex.core.data.api.ExceptionHandler
import com.lorrabex.core.data.db.AppDatabase

import app.core.BaseUrlProvider

import app.core.ApiService as ApiSupportImpl
import app.core.SupportNotificationBuilder as AttachmentNotifier
import app.core.RepositoryFlow as AttachmentsInteractor
import app.core.CashierPrefs
import app.core.DeviceHashProvider as CashierRepository
import app.core.MessageStateHolder as ChatInteractor
import app.core.WebSocketUserRegistry as ChatMessageStream
import app.core.MediaUploadQueue as ChatStateInteractor
import app.core.LoginBuilder as DeviceInfoProvider
import app.core.DownloadFileUseCase as DialogsInteractor
import app.core.FakeMessageLoader as EventBus
import app.core.MessageHistoryLoader as FilesInteractor
import app.core.UnreadMessageCounter as FinanceInteractor
import app.core.AuthSession as HistoryInteractor
import app.core.LockFactory as MessageMapper
import app.core.MessageSender as MessagesInteractor
import app.core.AppNavigator as NavigatorImpl
import common.NotificationChannels
import app.core.ExceptionReceiver as OperatorsInteractor
import app.core.ConfigRepository as PermissionManager
import app.core.MediaSourceHelper as ReceivedMessageBus
import app.core.NetworkConnectivityChecker as ResourceProvider
import app.core.SizeFormatter as ResponseConverter
import app.core.StatisticNotificationBuilder as StatisticsNotifier
import app.core.FileDownloader as SupportRemoteDataSource
import app.core.WebSocketViewModel as SupportWebSocket
import app.core.DownloadCacheManager as TemporaryMessageSender
import app.core.DataFlowProvider as TicketsInteractor
import app.core.WebSocketRepository as WebSocketFlowConvertor
import app.core.CredentialSync as WebSocketFlowMessageConvertor

import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Provider for singleton-scoped bindings, selected by [id]. */
class SingletonProviderFactory(
    val singletonCImpl: SingletonCImpl,
    val id: Int
) : Provider<Any> {

    /**
     * The return type is Any, so every caller has to cast the result, as the branches here do with
     * the providers they read.
     */
    override fun get(): Any {
        when (id) {
            // Each use of ApplicationContextModule_ProvideContextFactory.provideContext supplies
            // the application Context held by the component's context module.
            0 ->
                return CashierPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getDataStoreEngine())

            1 ->
                return NavigatorImpl()

            2 ->
                return PermissionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))

            // The preferences come through another provider and are cast to CashierPrefs; if that
            // provider gives another type, the cast throws ClassCastException.
            3 ->
                return CashierRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDataPrefProvider.get() as CashierPrefs)

            4 ->
                return ExceptionHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getTokenRepositoryImp(), singletonCImpl.getLogOutUseCase(), BaseUrlProvider(), singletonCImpl.getLogger())

            5 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                // If the database version changes and no migration path exists,
                // fallbackToDestructiveMigration makes Room drop and recreate the tables, and the
                // data stored in them is lost.
                val database = Room.databaseBuilder(context, AppDatabase::class.java, "App_database.db")
                    .fallbackToDestructiveMigration()
                    .build()
                // Throws NullPointerException if the builder returned null.
                Preconditions.checkNotNullFromProvides(database)
                return database
            }

            6 ->
                return ResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))

            7 ->
                return FinanceInteractor(singletonCImpl.getSupportRepositoryImpl())

            // Wraps the API service together with the exception handler that the component's
            // exceptionHandlerProvider gives out.
            8 ->
                return ApiSupportImpl(singletonCImpl.getApiService(), singletonCImpl.exceptionHandlerProvider.get() as ExceptionHandler)

            9 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                val device = singletonCImpl.getDevice()
                val appInfo = singletonCImpl.getAppInfo()
                val languageHelper = singletonCImpl.getLanguageHelper()
                return DeviceInfoProvider(device, context, appInfo, languageHelper)
            }

            // Every branch that needs a MessageMapper makes its own new instance; none of them
            // share one.
            10 ->
                return SupportWebSocket(singletonCImpl.providesCoroutineScopeProvider.get() as CoroutineScope, singletonCImpl.webSocketFlowConvertorProvider.get() as WebSocketFlowConvertor, MessageMapper())

            // Because of the SupervisorJob, a failed coroutine started in this scope does not
            // cancel the scope or the coroutines next to it. The work runs on the IO dispatcher.
            11 ->
                return CoroutineScope(SupervisorJob().plus(Dispatchers.IO))

            12 ->
                return WebSocketFlowConvertor()

            13 ->
                return SupportRemoteDataSource(singletonCImpl.apiSupportImplProvider.get() as ApiSupportImpl, ResponseConverter())

            14 ->
                return ChatMessageStream(singletonCImpl.provideWebSocketProvider.get() as SupportWebSocket, MessageMapper(), singletonCImpl.providesCoroutineScopeProvider.get() as CoroutineScope)

            // Builds the interactor from the support repository, the chat message stream and the
            // shared coroutine scope, which all come from the component.
            15 ->
                return ChatInteractor(singletonCImpl.getSupportRepositoryImpl(), singletonCImpl.messageInfoProvider.get() as ChatMessageStream, singletonCImpl.providesCoroutineScopeProvider.get() as CoroutineScope)

            16 ->
                return MessagesInteractor(singletonCImpl.getSupportRepositoryImpl(), MessageMapper())

            17 ->
                return HistoryInteractor(singletonCImpl.getSupportRepositoryImpl(), app.core.SessionPreferences())

            18 ->
                return FilesInteractor(singletonCImpl.getSupportRepositoryImpl(), MessageMapper())

            19 ->
                return ChatStateInteractor(singletonCImpl.getSupportRepositoryImpl(), singletonCImpl.providesCoroutineScopeProvider.get() as CoroutineScope, MessageMapper())

            20 ->
                return TicketsInteractor(singletonCImpl.getSupportRepositoryImpl())

            21 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                val repository = singletonCImpl.getSupportRepositoryImpl()
                val scope = singletonCImpl.providesCoroutineScopeProvider.get() as CoroutineScope
                val mapper = MessageMapper()
                // The temporary message builder comes from the component, and the bus is made new
                // for this sender.
                val tempMessageBuilder = singletonCImpl.getTempMessageBuilder()
                val messageBus = ReceivedMessageBus(4)
                return TemporaryMessageSender(scope, repository, context, mapper, tempMessageBuilder, messageBus)
            }

            22 ->
                return WebSocketFlowMessageConvertor(singletonCImpl.getSupportRepositoryImpl(), MessageMapper())

            23 ->
                return OperatorsInteractor(singletonCImpl.getSupportRepositoryImpl())

            24 ->
                return EventBus()

            25 ->
                return AttachmentsInteractor(singletonCImpl.getSupportRepositoryImpl(), MessageMapper())

            26 ->
                return DialogsInteractor(singletonCImpl.getSupportRepositoryImpl())

            // The notifier gets the logo drawable, the notification manager from the statistics
            // provider and the permission manager.
            27 ->
                return StatisticsNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), R.drawable.ic_logo, singletonCImpl.provideStatisticsNotificationManagerProvider.get() as NotificationManager, singletonCImpl.providePermissionManagerProvider.get() as PermissionManager)

            28 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The statistics channel is created only once
                if (Build.VERSION.SDK_INT >= 26 && NotificationChannels.findStatisticsChannel(manager) == null) {
                    NotificationChannels.prepare()
                    manager.createNotificationChannel(NotificationChannels.statisticsChannel())
                }
                return manager
            }

            // Unlike the statistics notifier, this one gets its manager from
            // provideNotificationManagerProvider and also gets a string resource for the
            // attachment text.
            29 ->
                return AttachmentNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePermissionManagerProvider.get() as PermissionManager, singletonCImpl.provideNotificationManagerProvider.get() as NotificationManager, R.drawable.ic_logo, R.string.attachment)

            30 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // There is no lookup here, so the attachment channel is created on every call from
                // API 26 on; creating a channel again with the same id does not add a duplicate.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannels.prepare()
                    manager.createNotificationChannel(NotificationChannels.attachmentChannel())
                }
                return manager
            }

            else -> throw AssertionError(id)
        }
    }
}

/**
 * Names the singleton component's implementation class by its JVM name, which needs backticks
 * because it contains a dollar sign.
 */
private typealias SingletonCImpl = `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`

// The singleton component keeps its module and providers private and gives them out through static
// accessors; these read them for the bindings above.

private val SingletonCImpl.applicationContextModule: ApplicationContextModule
    get() = SingletonCImpl.getApplicationContextModule(this)

/**
 * The provider is typed Provider<*>, so its get() returns an untyped object that the branches
 * above cast themselves.
 */
private val SingletonCImpl.provideDataPrefProvider: Provider<*>
    get() = SingletonCImpl.getDataPrefProvider(this)

private val SingletonCImpl.providePermissionManagerProvider: Provider<*>
    get() = SingletonCImpl.getProvidesPermissionManagerProvider(this)

private val SingletonCImpl.exceptionHandlerProvider: Provider<*>
    get() = SingletonCImpl.getExceptionHandlerProvider(this)

/**
 * The shared coroutine scope is read through this provider by the web socket, chat and sender
 * branches.
 */
private val SingletonCImpl.providesCoroutineScopeProvider: Provider<*>
    get() = SingletonCImpl.getProvidesCoroutineScopeProvider(this)

private val SingletonCImpl.webSocketFlowConvertorProvider: Provider<*>
    get() = SingletonCImpl.getWebSocketFlowConvertorProvider(this)

private val SingletonCImpl.apiSupportImplProvider: Provider<*>
    get() = SingletonCImpl.getApiSupportImplProvider(this)

/** The web socket binding (id 10). */
private val SingletonCImpl.provideWebSocketProvider: Provider<*>
    get() = SingletonCImpl.getProvideWebSocketProvider(this)

/** The chat message stream binding (id 14). */
private val SingletonCImpl.messageInfoProvider: Provider<*>
    get() = SingletonCImpl.getMessageInfoProvider(this)

/**
 * Read by the statistics notifier branch; a separate accessor, provideNotificationManagerProvider,
 * serves the attachment notifier.
 */
private val SingletonCImpl.provideStatisticsNotificationManagerProvider: Provider<*>
    get() = SingletonCImpl.getProvidesStatisticsNotificationManagerProvider(this)

private val SingletonCImpl.provideNotificationManagerProvider: Provider<*>
    get() = SingletonCImpl.getProvideNotificationManagerProvider(this)

/**
 * Each of these functions passes the receiver to the component's static accessor of the same name,
 * so callers can write the call as if it were a member.
 */
private fun SingletonCImpl.getDataStoreEngine() = SingletonCImpl.getDataStoreEngine(this)

private fun SingletonCImpl.getTokenRepositoryImp() = SingletonCImpl.getTokenRepositoryImp(this)

private fun SingletonCImpl.getLogOutUseCase() = SingletonCImpl.getLogOutUseCase(this)

private fun SingletonCImpl.getLogger() = SingletonCImpl.getLogger(this)

/**
 * Twelve of the branches above get the support repository through this call, and each of those
 * calls reaches the component accessor again.
 */
private fun SingletonCImpl.getSupportRepositoryImpl() = SingletonCImpl.getSupportRepositoryImpl(this)

private fun SingletonCImpl.getApiService() = SingletonCImpl.getApiService(this)

private fun SingletonCImpl.getDevice() = SingletonCImpl.getDevice(this)

private fun SingletonCImpl.getAppInfo() = SingletonCImpl.getAppInfo(this)

private fun SingletonCImpl.getLanguageHelper() = SingletonCImpl.getLanguageHelper(this)

private fun SingletonCImpl.getTempMessageBuilder() = SingletonCImpl.getTempMessageBuilder(this)
