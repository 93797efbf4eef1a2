/*
 * Continuation for ConversationRepository.sendTextMessage. It keeps a repository, a name and the
 * resumed value, sets the top bit of label, and re-enters sendTextMessage on its owner with
 * itself.
 */
package app.coroutine;

public final class ZipContinuation extends yf.c_2 {
    public ConversationRepository source;
    public String name;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.sendTextMessage(null, null, null, this);
    }

    public final ConversationRepository owner;

    public ZipContinuation(ConversationRepository repository, yf.c_2 completion) {
        super(completion);
        owner = repository;
    }
}
