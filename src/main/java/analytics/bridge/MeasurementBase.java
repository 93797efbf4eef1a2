/*
 * Empty abstract base through which both measurement classes implement y2_2.
 */
package analytics.bridge;

import app.analytics.y2_2;

public abstract class MeasurementBase implements y2_2 {
}
