/*
 * Continuation that stores the resumed value, sets the top bit of label, and re-enters the owning
 * SwitchingFlowCollector's emit with itself.
 */
package app.coroutine;

public final class EmitContinuation extends yf.c_2 {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.emit(null, this);
    }

    public final SwitchingFlowCollector owner;

    public EmitContinuation(SwitchingFlowCollector collector, wf.c_2 completion) {
        super(completion);
        owner = collector;
    }
}
