/*
 * Sends a consent payload to the measurement service, with the branch chosen by taskType. Type 0
 * sends storage consent, type 1 sends DMA consent, and any other value runs the helper's pending
 * task. Both send paths read the helper's current service reference. If it is null, they log an
 * error and return. Otherwise they build a payload with createPayload(false), send it, and call
 * afterServiceCall.
 */
package app.analytics;

import android.os.RemoteException;

public final class ConsentSendTask implements Runnable {
    /**
     * Fixed at construction; it picks one branch of run for the life of the task.
     */
    public final int taskType;

    public final ServiceHelper service;

    public ConsentSendTask(ServiceHelper service, int taskType) {
        this.taskType = taskType;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ServiceHelper service = this.service;
                MeasurementService measurementService = service.service;
                MeasurementApp app = (MeasurementApp) service.P;
                // A null service reference ends the task after one error log; this class does not
                // queue the payload again.
                if (measurementService == null) {
                    Logger logger = app.logger;
                    MeasurementApp.requireInitialized(logger);
                    logger.error.log("Failed to send storage consent settings to service");
                    return;
                }
                try {
                    measurementService.sendStorageConsent(service.createPayload(false));
                    // Reached only when the send did not throw. A RemoteException skips
                    // afterServiceCall and is logged together with the exception.
                    service.afterServiceCall();
                } catch (RemoteException e) {
                    Logger logger2 = app.logger;
                    MeasurementApp.requireInitialized(logger2);
                    logger2.error.logValue(e, "Failed to send storage consent settings to the service");
                }
                return;
            case 1:
                ServiceHelper service1 = this.service;
                MeasurementService measurementService1 = service1.service;
                MeasurementApp app1 = (MeasurementApp) service1.P;
                if (measurementService1 == null) {
                    Logger logger3 = app1.logger;
                    MeasurementApp.requireInitialized(logger3);
                    logger3.error.log("Failed to send Dma consent settings to service");
                    return;
                }
                try {
                    // Same sequence as type 0, but it uses sendDmaConsent and its own log
                    // messages.
                    measurementService1.sendDmaConsent(service1.createPayload(false));
                    service1.afterServiceCall();
                } catch (RemoteException e) {
                    Logger logger4 = app1.logger;
                    MeasurementApp.requireInitialized(logger4);
                    logger4.error.logValue(e, "Failed to send Dma consent settings to the service");
                }
                return;
            // Any taskType other than 0 or 1, negatives included, lands here.
            default:
                this.service.runPendingTask();
        }
    }
}
