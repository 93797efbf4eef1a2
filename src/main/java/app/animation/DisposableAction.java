/*
 * Dispose callback whose cleanup depends on kind. Kind 0 removes a key from a k4.r_2 owner and
 * from the ScrollStateHolder's animation node. Kind 1 unregisters a listener from a wrapper and
 * the owner. Any other kind updates a j4.f_2 map only when the cache still maps the key to this
 * very value.
 */
package app.animation;

import app.tasks.k0_2;

import java.util.Map;

public final class DisposableAction implements k0_2 {
    public final Object owner;
    public final Object key;
    public final Object value;
    /**
     * 0 or 1 selects one of the two fixed cleanups; every other value takes the map-update path.
     */
    public final int kind;

    public DisposableAction(Object owner, Object key, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void dispose() {
        switch(this.kind) {
            case 0:
                k4.r_2 scrollable = (k4.r_2) owner;
                scrollable.remove(key);
                ((ScrollStateHolder) value).animationNode.j(key);
                return;
            case 1:
                f8.g0_2 wrapper = (g8.o_2) this.key;
                f8.h_2 listener = (f8.h_2) this.value;
                wrapper.b().b(listener);
                ((k4.r_2) owner).remove(listener);
                return;
            default:
                y2.e0_2 cache = ((j4.f_2) owner).b_2;
                // Checks identity, not equality: if the cache now holds a different object for the
                // key, this action leaves the map alone.
                if (cache.j(this.key) == this.value) {
                    Map map = ((j4.f_2) owner).a;
                    Map values = ((j4.i_2) this.value).b();
                    // An empty values map removes the key entirely rather than storing an empty
                    // entry.
                    if (values.isEmpty()) {
                        map.remove(this.key);
                    } else {
                        map.put(this.key, values);
                    }
                }
                return;
        }
    }

    /**
     * Short form that always builds a kind 1 action for a listener registration.
     */
    public DisposableAction(g8.o_2 key, f8.h_2 value, k4.r_2 owner) {
        this.kind = 1;
        this.key = key;
        this.value = value;
        this.owner = owner;
    }
}
