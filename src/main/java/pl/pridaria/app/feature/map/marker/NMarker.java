/*
 * Abstracts a map marker that can be removed, given an icon, shown or hidden, and tagged.
 */
package pl.pridaria.app.feature.map.marker;

public interface NMarker {
    void remove();

    void setIcon(NBitmapDescriptor nBitmapDescriptor);

    void setIsVisible(boolean z);

    void setTag(Object obj);
}
