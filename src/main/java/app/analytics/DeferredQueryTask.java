/*
 * Does work for a ConsentHandler and returns results through a shared AtomicReference. Types 0 and
 * 1 build a ServiceCallRunnable with a fresh payload and enqueue it on the service helper; the
 * reference is passed along to that runnable. Type 2 and the default compute a config value at
 * once, store it in the reference, and notify the reference's monitor.
 */
package app.analytics;

import android.os.Bundle;
import runnables.ServiceCallRunnable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredQueryTask implements Runnable {
    public final int taskType;
    public final ConsentHandler owner;
    /**
     * Shared with the caller. For types 2 and default its monitor is where a waiting thread is
     * woken. For types 0 and 1 it is handed on to the ServiceCallRunnable.
     */
    public final AtomicReference resultRef;

    public DeferredQueryTask(ConsentHandler owner, AtomicReference resultRef, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ConsentHandler consentHandler = owner;
                AppPreferences preferences = ((MeasurementApp) consentHandler.P).preferences;
                // Readiness of the preferences is required before the stored bundle is read from
                // them.
                MeasurementApp.requireReady(preferences);
                Bundle bundle = preferences.storedBundle.read();
                ServiceHelper serviceHelper = ((MeasurementApp) consentHandler.P).getServiceHelper();
                AtomicReference atomicReference = resultRef;
                // The worker-thread and initialization checks come before the payload is built and
                // anything is enqueued.
                serviceHelper.checkOnWorkerThread();
                serviceHelper.checkInitialized();
                ResetPayload payload = serviceHelper.createPayload(false);
                // Carries the stored bundle as its extra argument, with final int 5. Case 1
                // differs only in these two arguments.
                serviceHelper.enqueue(new ServiceCallRunnable(serviceHelper, atomicReference, payload, bundle, 5));
                return;
            case 1:
                ServiceHelper serviceHelper2 = ((MeasurementApp) owner.P).getServiceHelper();
                // Builds a one-element list holding the code of EventConfig.SGTM_CLIENT and wraps
                // it in an IntListParcel as the call's extra argument.
                EventConfig[] triggerTypes = {EventConfig.SGTM_CLIENT};
                ArrayList arrayList = new ArrayList(1);
                arrayList.add(Integer.valueOf(triggerTypes[0].code));
                IntListParcel intListParcel = new IntListParcel(arrayList);
                AtomicReference atomicReference2 = resultRef;
                serviceHelper2.checkOnWorkerThread();
                serviceHelper2.checkInitialized();
                ResetPayload payload2 = serviceHelper2.createPayload(false);
                serviceHelper2.enqueue(new ServiceCallRunnable(serviceHelper2, atomicReference2, payload2, intListParcel, 6));
                return;
            case 2:
                AtomicReference atomicReference3 = resultRef;
                // Notifying requires holding the monitor, hence the synchronized block. The
                // finally block makes sure a waiting thread is woken even if querySetting throws;
                // the exception still propagates.
                synchronized (atomicReference3) {
                    try {
                        ConsentHandler consentHandler2 = owner;
                        atomicReference3.set(((MeasurementApp) consentHandler2.P).config.querySetting(((MeasurementApp) consentHandler2.P).getAppInfo().getAppId(), Flags.queriedSetting));
                    } finally {
                        atomicReference3.notify();
                    }
                }
                return;
            default:
                // Any taskType other than 0, 1 or 2 runs this branch. It mirrors case 2 but uses
                // resolveSetting with Flags.resolvedSetting.
                AtomicReference atomicReference4 = resultRef;
                synchronized (atomicReference4) {
                    try {
                        ConsentHandler consentHandler3 = owner;
                        atomicReference4.set(((MeasurementApp) consentHandler3.P).config.resolveSetting(((MeasurementApp) consentHandler3.P).getAppInfo().getAppId(), Flags.resolvedSetting));
                    } finally {
                        atomicReference4.notify();
                    }
                }
                return;
        }
    }
}
