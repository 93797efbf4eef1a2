/*
 * Flow that collects its source through a SwitchingFlowCollector whose mode is picked by kind: 0,
 * 8, or 9 for any other kind. A suspended source result is passed back as is; otherwise collect
 * returns sf.a0_2.a.
 */
package app.coroutine;

import vg.f1_2;

public final class TransformedFlow implements vg.h_2 {
    public final vg.h_2 source;

    public final int kind;

    /**
     * The conversation source argument is not stored, and kind is always 0 for objects built this
     * way.
     */
    public TransformedFlow(vg.h_2 source, ba.d_2 conversationSource) {
        kind = 0;
        this.source = source;
    }

    @Override
    public Object collect(vg.i_2 action3, wf.c_2 action0) {
        switch (kind) {
            case 0: {
                SwitchingFlowCollector switch3 = new SwitchingFlowCollector(action3, 0);
                Object obj = source.collect(switch3, action0);
                return obj != xf.a_2.COROUTINE_SUSPENDED ? sf.a0_2.a : obj;
            }
            case 1: {
                SwitchingFlowCollector switch3 = new SwitchingFlowCollector(action3, 8);
                Object obj = source.collect(switch3, action0);
                return obj != xf.a_2.COROUTINE_SUSPENDED ? sf.a0_2.a : obj;
            }
            default: {
                SwitchingFlowCollector switch3 = new SwitchingFlowCollector(action3, 9);
                Object obj = source.collect(switch3, action0);
                return obj != xf.a_2.COROUTINE_SUSPENDED ? sf.a0_2.a : obj;
            }
        }
    }

    /**
     * This constructor takes the kind directly: 1 maps to mode 8, and any value other than 0 or 1
     * maps to mode 9.
     */
    public TransformedFlow(f1_2 source, int n) {
        kind = n;
        this.source = source;
    }
}
