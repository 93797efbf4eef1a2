/*
 * Callback interface with one method that receives an h1_2 result.
 */
package app.adapter;

public interface ResultCallback {

    void onResult(h1_2 result);
}
