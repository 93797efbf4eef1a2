/*
 * Continuation that stores the resumed value, sets the top bit of label, and re-enters
 * CoroutineCalls.update with itself.
 */
package app.coroutine;

import app.CoroutineCalls;

public final class UpdateContinuation extends yf.c_2 {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return CoroutineCalls.update(null, null, this);
    }

    public UpdateContinuation(wf.c_2 completion) {
        super(completion);
    }
}
