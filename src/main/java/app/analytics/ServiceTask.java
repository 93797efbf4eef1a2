/*
 * Makes one call on the measurement service held by a ServiceHelper, passing the same payload
 * every time. An action of 0 resets data, 1 reports the app as backgrounded, and any other value
 * sends the measurement-enabled setting. If the helper has no service, nothing is sent and the
 * failure is logged. A RemoteException is caught and logged, so run never throws it.
 * onCallFinished runs after any completed reset attempt, but for the other two actions only when
 * the remote call returns normally.
 */
package app.analytics;

import android.os.RemoteException;

public final class ServiceTask implements Runnable {
  /**
   * 0 selects reset, 1 selects backgrounded, and every other value falls to the default branch.
   */
  public final int action;
  public final ResetPayload payload;
  public final ServiceHelper connection;

  public ServiceTask(ServiceHelper serviceHelper, ResetPayload resetPayload, int i) {
    this.action = i;
    this.payload = resetPayload;
    this.connection = serviceHelper;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        ServiceHelper serviceHelper = connection;
        MeasurementApp app = (MeasurementApp) serviceHelper.app;
        MeasurementService measurementService = serviceHelper.service;
        // A null service means no connection, so the call is skipped and onCallFinished is not
        // reached.
        if (measurementService == null) {
          Logger logger = app.logger;
          {
            MeasurementApp.checkLogger(logger);
            logger.errorLog.log("Failed to reset data on the service: not connected to service");
          }
        } else {
          try {
            measurementService.resetData(this.payload);
          } catch (RemoteException e) {
            Logger logger2 = app.logger;
            {
              MeasurementApp.checkLogger(logger2);
              logger2.errorLog.logWithException(e, "Failed to reset data on the service: remote exception");
            }
          }
          // Runs whether resetData returned or threw, unlike the other two branches.
          serviceHelper.onCallFinished();
        }
        return;
      case 1:
        ServiceHelper serviceHelper2 = connection;
        MeasurementApp app2 = (MeasurementApp) serviceHelper2.app;
        MeasurementService measurementService2 = serviceHelper2.service;
        if (measurementService2 == null) {
          Logger logger3 = app2.logger;
          {
            MeasurementApp.checkLogger(logger3);
            // Only this branch logs a missing service at warning level; the other two use the
            // error log.
            logger3.warnLog.log("Failed to send app backgrounded");
          }
        } else {
          try {
            measurementService2.appBackgrounded(this.payload);
            // Skipped when the remote call throws, because the exception jumps straight to the
            // catch.
            serviceHelper2.onCallFinished();
          } catch (RemoteException e2) {
            Logger logger4 = app2.logger;
            {
              MeasurementApp.checkLogger(logger4);
              logger4.errorLog.logWithException(e2, "Failed to send app backgrounded to the service");
            }
          }
        }
        return;
      default:
        ServiceHelper serviceHelper3 = connection;
        MeasurementApp app3 = (MeasurementApp) serviceHelper3.app;
        MeasurementService measurementService3 = serviceHelper3.service;
        if (measurementService3 == null) {
          Logger logger5 = app3.logger;
          {
            MeasurementApp.checkLogger(logger5);
            logger5.errorLog.log("Failed to send measurementEnabled to service");
          }
        } else {
          try {
            measurementService3.setMeasurementEnabled(this.payload);
            serviceHelper3.onCallFinished();
          } catch (RemoteException e3) {
            Logger logger6 = app3.logger;
            {
              MeasurementApp.checkLogger(logger6);
              logger6.errorLog.logWithException(e3, "Failed to send measurementEnabled to the service");
            }
          }
        }
        return;
    }
  }
}
