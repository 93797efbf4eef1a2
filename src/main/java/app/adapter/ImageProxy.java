/*
 * Adapts an android.media.Image to the t0_2 interface. Height, width, format and close are
 * forwarded directly to the image. Plane wrappers and metadata are built once in the constructor,
 * and each call to l() or W() returns those same objects.
 */
package app.adapter;

import android.graphics.Matrix;
import android.media.Image;

import e2.z1_2;

public final class ImageProxy implements t0_2 {
    
    public final Image image;

    public final f_2 metadata;

    public final a3.k1_2[] planes;

    public ImageProxy(Image image) {
        this.image = image;
        Image.Plane[] imagePlanes = image.getPlanes();
        // When getPlanes() returns null an empty array is used instead, so l() never returns null.
        if (imagePlanes != null) {
            this.planes = new a3.k1_2[imagePlanes.length];
            for (int i = 0; i < imagePlanes.length; i++) {
                // Each plane is wrapped as a3.k1_2 with the constant 18, in the same order as the
                // image's planes.
                this.planes[i] = new a3.k1_2(18, imagePlanes[i]);
            }
        } else {
            this.planes = new a3.k1_2[0];
        }
        z1_2 tag = z1_2.b;
        long timestamp = image.getTimestamp();
        Matrix matrix = new Matrix();
        // Metadata combines z1_2.b, the image timestamp, the value 0 and a new identity Matrix.
        this.metadata = new f_2(tag, timestamp, 0, matrix);
    }

    @Override
    public final r0_2 W() {
        return this.metadata;
    }

    @Override
    public final int a() {
        return this.image.getHeight();
    }

    @Override
    public final int b() {
        return this.image.getWidth();
    }

    @Override
    public final Image c0() {
        return this.image;
    }

    @Override
    public final void close() {
        this.image.close();
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final a3.k1_2[] l() {
        return this.planes;
    }
}
