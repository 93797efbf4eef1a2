/*
 * Holds a host, a listener and a mode for a measurement task. When run, a() looks up the host's
 * service h and adds or removes the listener on it, according to the mode given at construction.
 */
package com.google.android.gms.internal.measurement;

import checks.Preconditions;

public final class l1
extends n1_2 {
    public final int W;
    public final p1_2 X;
    public final s1_2 Y;

    public l1(s1_2 host, p1_2 listener, int mode) {
        this.W = mode;
        this.X = listener;
        this.Y = host;
        super(host, true);
    }

    // Mode 0 registers the listener, any other mode unregisters it.
    @Override
    public final void a() {
        switch (this.W) {
            case 0: {
                j0_2 service = this.Y.h;
                // Fails with an exception if the host has no service yet, before any registration
                // call is made.
                Preconditions.checkNotNull(service);
                service.registerOnMeasurementEventListener(this.X);
                return;
            }
            default: {
                j0_2 service = this.Y.h;
                Preconditions.checkNotNull(service);
                service.unregisterOnMeasurementEventListener(this.X);
                return;
            }
        }
    }
}
