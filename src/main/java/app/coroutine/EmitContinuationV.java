/*
 * Continuation that stores the resumed value, sets the top bit of label, and re-enters the owning
 * ConversationFlow's emit with itself.
 */
package app.coroutine;

public final class EmitContinuationV extends yf.c_2 {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return collector.emit(null, this);
    }

    public final ConversationFlow collector;

    public EmitContinuationV(ConversationFlow flowCollector, wf.c_2 completion) {
        super(completion);
        collector = flowCollector;
    }
}
