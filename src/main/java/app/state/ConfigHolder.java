/*
 * Mutable holder with one public z_2 config field, null until it is assigned.
 */
package app.state;

import app.chat.message.z_2;

public final  class ConfigHolder {

    public z_2 config;
}
