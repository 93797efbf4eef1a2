/*
 * Flow whose collect behaviour is chosen by index. Index 0 wraps the collector in a
 * ConversationFlow bound to a repository and a string, then collects the upstream flow into it.
 * Any other index joins the upstream flow with argument1 as a second flow, uses argument2 as a
 * function, and runs the collection inside a new s1_2 scope.
 */
package app.coroutine;

import sg.s1_2;

public final class CombinedFlow implements vg.h_2 {

    public final vg.h_2 upstream;

    /**
     * 0 selects the ConversationFlow path; every other value selects the two-flow path.
     */
    public final int index;

    public final Object argument1;

    public final Object argument2;

    public CombinedFlow(vg.h_2 flowProvider, Object outerArg, Object innerArg, int index) {
        this.index = index;
        this.upstream = flowProvider;
        this.argument1 = outerArg;
        this.argument2 = innerArg;
    }

    @Override
    public Object collect(final vg.i_2 collector, wf.c_2 action0) {
        Object result = sf.a0_2.a;
        switch (this.index) {
            case 0:
                ConversationFlow conversationFlow =
                        new ConversationFlow(
                                collector,
                                (ConversationRepository)argument1,
                                (String)argument2,
                                0);

                Object obj = upstream.collect(conversationFlow, action0);

                // A suspended upstream is passed straight back to the caller; otherwise the method
                // finishes with sf.a0_2.a.
                if (obj == xf.a_2.COROUTINE_SUSPENDED) return obj;
                break;

            default:
                vg.h_2[] flows =
                {upstream, (vg.h_2)argument1};

                h8.f_2 f2 =
                        new h8.f_2((gg.f_2)argument2, null, 6);

                wg.m_2 collectLatest =
                        new wg.m_2(flows, f2, collector, null);

                // The scope takes the caller's coroutine context and continuation, and d5.c_2.u
                // runs the wg.m_2 block inside it.
                s1_2 coroutineScope = new s1_2(action0.getContext(), action0, 1);
                result = d5.c_2.u(coroutineScope, true, coroutineScope, collectLatest);

                if (result == xf.a_2.COROUTINE_SUSPENDED) return result;
                break;
        }
        return sf.a0_2.a;
    }
}
