/*
 * Abstracts a map polygon whose only operation in this interface is removal from the map.
 */
package pl.pridaria.app.feature.map.marker;

public interface NPolygon {
    void remove();
}
