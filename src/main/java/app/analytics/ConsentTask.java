/*
 * A Runnable that does one of two jobs, chosen by which constructor built it and recorded in kind.
 * Kind 0 applies a consent bundle to a ConsentHandler, but only when the app settings have no app
 * ID. Otherwise it logs that only developer consent is used. Kind 1 finishes a pending event on a
 * ServiceConnector, clears the connector's pending slot and enqueues a ServiceAction on the app's
 * ServiceHelper.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;
import td.ServiceAction;

public final class ConsentTask implements Runnable {
  /**
   * Set to 0 by the handler constructor and to 1 by the connector constructor; run sends any value
   * other than 0 to the kind 1 branch.
   */
  public final int kind;
  public final Object payload;
  public final Object target;

  /**
   * Milliseconds passed on unchanged to applyConsent or finishPending.
   */
  public final long timestamp;
  public ConsentTask(ConsentHandler consentHandler, Bundle bundle, long timeMs) {
    this.kind = 0;
    this.target = consentHandler;
    this.payload = bundle;
    this.timestamp = timeMs;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ConsentHandler consentHandler = (ConsentHandler) this.target;
        // TextUtils.isEmpty is true for both null and "", so a missing ID and an empty ID both
        // lead to applyConsent.
        boolean isEmpty = TextUtils.isEmpty(((MeasurementApp) consentHandler.app).getSettings().getGoogleAppId());
        Bundle bundle = (Bundle) this.payload;
        long j = this.timestamp;
        if (isEmpty) {
          consentHandler.applyConsent(bundle, 0, j);
        } else {
          Logger logger = ((MeasurementApp) consentHandler.app).logger;
          MeasurementApp.checkLogger(logger);
          logger.infoLog.log("Using developer consent only; google app id found");
        }
        return;
      default:
        PendingEvent pendingEvent = (PendingEvent) this.target;
        ServiceConnector serviceConnector = (ServiceConnector) this.payload;
        serviceConnector.finishPending(pendingEvent, false, this.timestamp);
        // Cleared only after finishPending has been given the event.
        serviceConnector.pending = null;
        ServiceHelper serviceHelper = ((MeasurementApp) serviceConnector.app).getServiceHelper();
        // Both checks run before the action is enqueued.
        serviceHelper.checkOnWorkerThread();
        serviceHelper.checkInitialized();
        serviceHelper.enqueue(new ServiceAction(10, serviceHelper, null, false));
        return;
    }
  }

  public ConsentTask(ServiceConnector serviceConnector, PendingEvent pendingEvent, long timeMs) {
    this.kind = 1;
    this.target = pendingEvent;
    this.timestamp = timeMs;
    this.payload = serviceConnector;
  }
}
