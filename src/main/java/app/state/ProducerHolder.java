package app.state;

import app.chat.message.a1_2;

/**
 * Volatile so a producer set on one thread is seen by others.
 */
public final  class ProducerHolder {
    public volatile a1_2 producer;
}
