/*
 * An immutable holder for an event name (stored in tag), its parameter map, its config and a
 * metadata object, each set once by the constructor.
 */
package app.analytics;

import java.util.Map;

public final class EventRequest {
  public final com.google.android.gms.internal.measurement.s3_2 metadata;
  public final Map params;
  public final EventConfig config;
  public final String tag;

  public EventRequest(String name, Map params, EventConfig config, com.google.android.gms.internal.measurement.s3_2 metadata) {
    this.tag = name;
    this.params = params;
    this.config = config;
    this.metadata = metadata;
  }
}
