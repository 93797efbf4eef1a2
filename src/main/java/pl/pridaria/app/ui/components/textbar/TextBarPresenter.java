/*
 * Contract for a component that displays a given TextBarData.
 */
package pl.pridaria.app.ui.components.textbar;

public interface TextBarPresenter {

    void show(TextBarData textBarData);

}
