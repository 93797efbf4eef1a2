/*
 * Runnable that stores a kind and two objects and, when run, casts them to the types that kind
 * expects. It then passes them to a static method of ComponentRuntime or EventBus. A mismatched
 * pairing surfaces as a ClassCastException only at run time.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class e
implements Runnable {
    public final int C;
    public final Object U;
    public final Object P;

    public e(int kind, Object first, Object second) {
        this.C = kind;
        this.U = first;
        this.P = second;
    }

    @Override
    public final void run() {
        switch (this.C) {
            case 0: {
                ComponentRuntime.b((OptionalProvider)this.U, (Provider)this.P);
                return;
            }
            case 1: {
                ComponentRuntime.d((LazySet)this.U, (Provider)this.P);
                return;
            }
            default: {
                // Any kind other than 0 or 1 treats the first object as a map entry and the second
                // as an event.
                EventBus.a((Map.Entry)this.U, (Event)this.P);
                return;
            }
        }
    }
}
