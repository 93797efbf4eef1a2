/*
 * Mutable holder with one public y_2 session field, null until it is assigned.
 */
package app.state;

import app.chat.message.y_2;

public final  class SessionHolder {
    public y_2 session;
}
