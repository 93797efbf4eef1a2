/*
 * When resumed, stores the result, sets the sign bit of state, and calls emitter.emit again with
 * itself.
 */
package net.syvevex;

public final class ResumeContinuation extends yf.c_2 {
	public FlowEmitter caller;
	public final FlowEmitter emitter;
	public Object result;
	public int state;

	public ResumeContinuation(FlowEmitter emitter, wf.c_2 continuation) {
		super(continuation);
		this.emitter = emitter;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		state |= 0x80000000;
		return emitter.emit(null, this);
	}
}
