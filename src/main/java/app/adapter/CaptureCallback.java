/*
 * Callback interface with one method that receives a p1_2 item.
 */
package app.adapter;

public interface CaptureCallback {

    void onCapture(p1_2 item);
}
