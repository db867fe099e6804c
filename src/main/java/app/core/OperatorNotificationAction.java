/*
 * Suspend action that shows an ongoing notification for a support message whose load type is
 * OPERATOR, and does nothing for any other message or a null one. It builds the notification from
 * the service's notification config and the message title and text. When there is a first
 * attachment, the text is prefixed with a label and that attachment's mime name. The notification
 * is posted under id 1 if notifications are permitted. It runs straight through without
 * suspending.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import com.lorrabex.support.presentation.SupportMessengerService;

public final class OperatorNotificationAction extends SuspendLambdaBase implements SuspendFunction2 {

    public final LoadState supportMessageModel;
    public final SupportMessengerService service;

    public OperatorNotificationAction(LoadState supportMessageModel, SupportMessengerService service,
                                      ResumeCallback completion) {
        super(2, completion);
        this.supportMessageModel = supportMessageModel;
        this.service = service;
    }

    @Override
    public final ResumeCallback create(Object obj, ResumeCallback completion) {
        return new OperatorNotificationAction(this.supportMessageModel, this.service, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResumeCallback completion = (ResumeCallback) obj2;
        // invoke makes a fresh copy bound to the given completion and runs its body once. The
        // result is always Unit.
        OperatorNotificationAction action = (OperatorNotificationAction) create( (CoroutineScope2) obj, completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any work is done.
        ResultKt.throwOnFailure(obj);

        LoadState msgModel = supportMessageModel;
        if ((msgModel != null ? msgModel.loadType : null) == LoadType.OPERATOR) {
            NotificationConfig notificationBuilder = service.notificationBuilder;
            if (notificationBuilder == null) {
                // An unset notificationBuilder throws UninitializedPropertyAccessException, so the
                // throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("notificationBuilder");
                throw null;
            }

            boolean initialized = MessageStateHolder.initialized;
            Intrinsics.checkNotNullParameter(msgModel, "supportMessageModel");

            Context context = notificationBuilder.context;
            NotificationBuilder notificationBuilder2 = new NotificationBuilder(context, "STOPWATCH_NOTIFICATION_ID");
            notificationBuilder2.notification.icon = notificationBuilder.icon;
            notificationBuilder2.contentTitle = NotificationBuilder.fromText(msgModel.title);

            MessageMedia media = (MessageMedia) ListUtils.first(msgModel.attachments);
            String tag = media != null ? media.fileMime.name() : null;

            String messageText = msgModel.text;
            if (tag != null) {
                String prefixText = context.getString(notificationBuilder.prefixRes);
                if (messageText == null) {
                    messageText = "";
                }
                // For example, prefix 'Attachment', mime name PDF and null text give 'Attachment
                // PDF. '.
                messageText = prefixText + " " + tag + ". " + messageText;
            }

            notificationBuilder2.contentText = NotificationBuilder.fromText(messageText);
            notificationBuilder2.priority = 2;
            notificationBuilder2.setOngoing(true);
            // Unless MessageStateHolder has been initialized, the ticker is cleared.
            if (!initialized) {
                notificationBuilder2.ticker = null;
            }

            ConfigRepository permissions = notificationBuilder.permissions;
            boolean hasPermission;
            // Below API 33, posting needs no runtime permission. From 33 on, POST_NOTIFICATIONS
            // must be granted or nothing is posted.
            if (Build.VERSION.SDK_INT < 33) {
                hasPermission = true;
            } else {
                hasPermission = permissions.hasPermission("android.permission.POST_NOTIFICATIONS");
            }
            if (hasPermission) {
                notificationBuilder.manager.notify(1, notificationBuilder2.build());
            }

        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
