/*
 * Routes an a(u1_2) callback to one of five behaviours, chosen by kind. Kinds 0 to 2 cast target
 * to a use case and rebuild it, but only when its b() is non-null. Kind 3 forwards the callback to
 * every listener in t1_2.l. Any other kind refreshes state on a v1.p0_2 and may queue a v1.k_2
 * task on the owner's executor.
 */
package app.adapter;

import e2.e2_2;
import e2.t1_2;
import e2.u1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class CallbackDispatcher implements e2.s1_2 {
    
    /**
     * Selects both the branch a() runs and the type target is cast to. A kind paired with the
     * wrong target type fails with ClassCastException at the cast.
     */
    public final int kind;
    
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(u1_2 config)  {
        switch (this.kind) {
            case 0: {
                f0_2 useCase = (f0_2) this.target;
                // When b() is null the case returns without touching the use case.
                if (useCase.b() != null) {
                    th.d_2.k();
                    e2.r1_2 previousHandle = useCase.t;
                    // The previous handle and resource are each released and set to null before
                    // the rebuild. A later call whose fields are still null skips the release.
                    if (previousHandle != null) {
                        previousHandle.b();
                        useCase.t = null;
                    }
                    e2.l0_2 previousResource = useCase.s;
                    if (previousResource != null) {
                        previousResource.a();
                        useCase.s = null;
                    }
                    useCase.o.d();
                    useCase.d();
                    e2.q0_2 analysisConfig = (e2.q0_2) useCase.f;
                    e2.g_2 spec = useCase.g;
                    // getClass() throws NullPointerException when g is null, so B is never called
                    // with a null spec.
                    spec.getClass();
                    // B's result is stored in r first, and its c() becomes the single element of
                    // the list.
                    List singletonList = Collections.singletonList((useCase.r = useCase.B(analysisConfig, spec)).c());
                    ArrayList arrayList = new ArrayList(1);
                    for (Object obj : singletonList) {
                        // Each element is null-checked through getClass() before being copied. A
                        // gets an unmodifiable copy, not the singleton list itself.
                        obj.getClass();
                        arrayList.add(obj);
                    }
                    useCase.A(Collections.unmodifiableList(arrayList));
                    useCase.n();
                    return;
                }
                return;
            }
            case 1: {
                q0_2 useCase = (q0_2) this.target;
                if (useCase.b() != null) {
                    d2.g_2 component = useCase.u;
                    component.getClass();
                    th.d_2.k();
                    // V is set true before the rebuild and reset to false after n(). b() on the
                    // same component runs only after the flag is cleared.
                    component.V = true;
                    useCase.B(true);
                    String id = useCase.d();
                    e2.r0_2 useCaseConfig = (e2.r0_2) useCase.f;
                    e2.g_2 spec = useCase.g;
                    spec.getClass();
                    List singletonList = Collections.singletonList((useCase.s = useCase.C(id, useCaseConfig, spec)).c());
                    ArrayList arrayList = new ArrayList(1);
                    for (Object obj : singletonList) {
                        obj.getClass();
                        arrayList.add(obj);
                    }
                    useCase.A(Collections.unmodifiableList(arrayList));
                    useCase.n();
                    d2.g_2 sameComponent = useCase.u;
                    sameComponent.getClass();
                    th.d_2.k();
                    sameComponent.V = false;
                    sameComponent.b();
                    return;
                }
                return;
            }
            case 2: {
                d1_2 useCase = (d1_2) this.target;
                if (useCase.b() != null) {
                    // Unlike cases 0 and 1, this case passes f and g straight to D without a null
                    // check on g.
                    useCase.D((e2.g1_2) useCase.f, useCase.g);
                    useCase.n();
                    return;
                }
                return;
            }
            case 3: {
                ArrayList listeners = ((t1_2) this.target).l;
                // The size is read once before the loop, so a listener added during dispatch is
                // not called in this pass.
                int size = listeners.size();
                int i = 0;
                while (i < size) {
                    Object listener = listeners.get(i);
                    i++;
                    ((e2.s1_2) listener).a(config);
                }
                return;
            }
            default: {
                v1.p0_2 state = (v1.p0_2) this.target;
                // U is refreshed from e() even when X is null and nothing else happens.
                state.U = state.e();
                v1.l_2 callback = (v1.l_2) state.X;
                if (callback != null) {
                    v1.u_2 owner = callback.P;
                    boolean attached;
                    try {
                        // Blocks the calling thread on get() until the result is ready. An
                        // interrupt or a failed computation is rethrown as RuntimeException with
                        // the cause kept.
                        attached = (Boolean) ig.a_2.w(new v1.l_2(owner, 2)).P.get();
                    } catch (InterruptedException | ExecutionException e) {
                        throw new RuntimeException("Unable to check if MeteringRepeating is attached.", e);
                    }
                    // Only when the check returns true is a v1.k_2 built. It gets the owner
                    // state's U and V, the name from v1.u_2.x and a one-element METERING_REPEATING
                    // type list, and goes to owner.U.execute.
                    if (attached) {
                        v1.p0_2 ownerState = owner.o0;
                        u1_2 sessionConfig = (u1_2) ownerState.U;
                        v1.o0_2 stateConfig = (v1.o0_2) ownerState.V;
                        String name = v1.u_2.x(ownerState);
                        List types = Collections.singletonList(e2_2.METERING_REPEATING);
                        owner.U.execute(new v1.k_2(owner, name, sessionConfig, stateConfig, null, types, 0));
                    }
                }
                return;
            }
        }
    }
}
