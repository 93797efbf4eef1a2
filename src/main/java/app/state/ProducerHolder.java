/*
 * Generic holder whose volatile producer field makes writes visible to other threads.
 */
package app.state;

public final  class ProducerHolder<T> {
    public volatile T producer;
}
