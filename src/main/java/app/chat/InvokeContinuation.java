/*
 * Resume frame for ChatViewModel2.startFileDownload. invokeSuspend saves the result, sets label's
 * sign bit while keeping its lower bits, and re-enters that method with outer, a null argument and
 * this frame; pending and key are not touched here.
 */
package app.chat;

import frames.SuspendFrame;

public final class InvokeContinuation extends SuspendFrame {

    public final ChatViewModel2 outer;

    // Поле для хранения результата
    public Object result;
    public ChatViewModel2 pending;
    public String key;
    public int label;

    public InvokeContinuation(ChatViewModel2 outer, SuspendFrame completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        int oldLabel = this.label;
        this.label = oldLabel | Integer.MIN_VALUE;

        return ChatViewModel2.startFileDownload(outer, null, this);
    }
}
