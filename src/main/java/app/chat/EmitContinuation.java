/*
 * Resume frame for FlowStep.emit. invokeSuspend stores the incoming result, sets label's sign bit
 * while keeping its lower bits, and calls owner.emit again with a null value and this frame.
 */
package app.chat;

import continuations.Resumable;

import frames.SuspendFrame;

public final class EmitContinuation extends SuspendFrame {
    public final FlowStep owner;

    // Поле для хранения результата
    public Object result;
    public int label;

    public EmitContinuation(FlowStep owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        int oldLabel = this.label;
        this.label = oldLabel | Integer.MIN_VALUE;

        return owner.emit(null, this);
    }
}
