/*
 * Holds measurement settings for one app, built from a context and an optional settings object.
 * The constructor keeps the application context rather than the context passed in. When a settings
 * object is supplied, its values are copied into the public fields. Without one, the fields keep
 * Java defaults, except collectionEnabled, which stays true.
 */
package app.analytics;

import android.content.Context;
import android.os.BaseBundle;
import common.Preconditions;

public final class AppMeasurementConfig {

    public String appId;

    public String gmpAppId;

    public String firebaseInstanceId;

    public long firstOpenTime;

    public String appVersion;

    /**
     * Starts true so collection stays enabled when no settings object is passed; it is overwritten
     * only when one is.
     */
    public boolean collectionEnabled = true;

    public com.google.android.gms.internal.measurement.u0_2 remoteSettings;

    /**
     * Stored exactly as passed, so it may be null.
     */
    public final Long appInstanceId;

    /** Whether this app's data collection is enabled by default */
    public Boolean dataCollectionDefault;

    /** The application context. */
    public final Context appContext;

    public AppMeasurementConfig(Context context, com.google.android.gms.internal.measurement.u0_2 remoteSettings, Long appInstanceId) {
        // Checked before getApplicationContext is called, so a null context fails here instead of
        // with a NullPointerException on the call.
        Preconditions.checkNotNull(context);
        Context appContext = context.getApplicationContext();
        Preconditions.checkNotNull(appContext);
        this.appContext = appContext;
        this.appInstanceId = appInstanceId;
        if (remoteSettings != null) {
            this.remoteSettings = remoteSettings;
            this.appId = remoteSettings.X;
            this.gmpAppId = remoteSettings.W;
            this.appVersion = remoteSettings.V;
            this.collectionEnabled = remoteSettings.U;
            this.firstOpenTime = remoteSettings.P;
            this.firebaseInstanceId = remoteSettings.Z;
            // dataCollectionDefault stays null when this bundle is null. When the bundle exists
            // but lacks the key, getBoolean's default makes it true.
            BaseBundle dataCollectionDefaultArgs = remoteSettings.Y;
            if (dataCollectionDefaultArgs != null) {
                this.dataCollectionDefault = dataCollectionDefaultArgs.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }


}
