/*
 * Abstracts a map polyline whose only operation in this interface is removal from the map.
 */
package pl.pridaria.app.feature.map.marker;

public interface NPolyline {
    void remove();
}
