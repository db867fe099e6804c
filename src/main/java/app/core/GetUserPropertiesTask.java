/*
 * Queues a user-properties lookup for a ServiceClient. execute passes the user id, property name
 * and includeSystem flag to the client's MeasurementService, which answers through the given
 * callback, and onFailure reports a null result to that same callback.
 */
package app.core;

public final class GetUserPropertiesTask extends ServiceTask {
    public final BundleReceiverStub callback;
    public final ServiceClient connection;
    public final boolean includeSystem;
    public final String propertyName;
    public final String userId;

    public GetUserPropertiesTask(ServiceClient client, String userId, String propertyName, boolean includeSystem, BundleReceiverStub callback) {
        // The client goes to ServiceTask with the flag true and is also kept here so execute can
        // reach its service.
        super(client, true);
        this.userId = userId;
        this.propertyName = propertyName;
        this.includeSystem = includeSystem;
        this.callback = callback;
        this.connection = client;
    }

    @Override // app.core.ServiceTask
    public final void execute() {
        MeasurementService service = this.connection.service;
        // The service is read when the task runs, not when it is built, and is passed through
        // BitmapDecoder.checkNotNull before use.
        BitmapDecoder.checkNotNull(service);
        service.getUserProperties(this.userId, this.propertyName, this.includeSystem, this.callback);
    }

    @Override // app.core.ServiceTask
    public final void onFailure() {
        this.callback.onResult(null);
    }
}
