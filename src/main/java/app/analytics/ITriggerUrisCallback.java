/*
 * Binder interface with one call that delivers a list of trigger URIs; the call can throw
 * RemoteException.
 */
package app.analytics;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ITriggerUrisCallback extends IInterface {
    void onTriggerUris(List list) throws RemoteException;
}
