/*
 * Reacts to each image-available callback by posting an af.k_2(2, source, listener) task to the
 * executor. While holding source.V's monitor it checks source.P, and when P is true nothing is
 * posted.
 */
package app.adapter;

import android.media.ImageReader;

import com.google.android.gms.internal.measurement.j4_2;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    
    public final j4_2 frameSource;

    public final e2.u0_2 listener;

    public final Executor executor;

    public ImageAvailableDispatcher(j4_2 frameSource, Executor executor, e2.u0_2 listener) {
        this.frameSource = frameSource;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        final j4_2 source = this.frameSource;
        final Executor executor = this.executor;
        final e2.u0_2 imageListener = this.listener;
        // P is read and the task posted while V's monitor is held. Other code synchronizing on V
        // cannot change P between the check and the post.
        synchronized (source.V) {
            if (!source.P) {
                executor.execute(new af.k_2(2, source, imageListener));
            }
        }
    }
}
