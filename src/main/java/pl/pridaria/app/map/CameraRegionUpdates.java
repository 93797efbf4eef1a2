/*
 * Holds a callback and a scope, and forwards each of three calls to a static helper in
 * NMap$cameraRegionUpdates$1$1 that receives both stored values. The helper called, not the method
 * name, decides the effect: subscribe, unsubscribe and refresh map to emitRegionUpdateOnMove,
 * emitRegionUpdate and emitRegionUpdateOnStop.
 */
package pl.pridaria.app.map;

import hd.a_2;

import ug.v;

public final class CameraRegionUpdates {

    public final a_2 callback;
    public final v scope;

    public CameraRegionUpdates(a_2 callback, v scope) {
        this.callback = callback;
        this.scope = scope;
    }

    public void subscribeRegionUpdates() {
        NMap$cameraRegionUpdates$1$1.emitRegionUpdateOnMove(this.callback, this.scope);
    }

    public void unsubscribeRegionUpdates() {
        NMap$cameraRegionUpdates$1$1.emitRegionUpdate(this.callback, this.scope);
    }

    public void refreshRegionUpdates() {
        NMap$cameraRegionUpdates$1$1.emitRegionUpdateOnStop(this.callback, this.scope);
    }
}
