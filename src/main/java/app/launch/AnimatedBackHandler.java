/*
 * Back callback that drives a j4_2 job across a back gesture. begin replaces any current job and,
 * when enabled, starts one. progress feeds each gesture event into the job's SurfaceTracker,
 * handleOnBackPressed closes that tracker, and cancel ends the job. Events that arrive with no job
 * are dropped, so begin must come before progress. active stays true from begin until the matching
 * cancel or back press.
 */
package app.launch;

import channels.SurfaceTracker;

import com.google.android.gms.internal.measurement.j4_2;

import functions.TwoArgFunction;

import host.BackCallbackBase;
import host.BackGesture;

import scopes.TaskScope;

public final class AnimatedBackHandler extends BackCallbackBase {
    public j4_2 job;

    public boolean active;

    public TwoArgFunction callback;

    public TaskScope scope;

    @Override
    public void progress(BackGesture backEvent) {
        super.progress(backEvent);
        j4_2 current = this.job;
        if (current != null) {
            ((SurfaceTracker) current.U).offer(backEvent);
        }

    }

    @Override
    public void begin(BackGesture backEvent) {
        super.begin(backEvent);
        j4_2 current = this.job;
        if (current != null) {
            current.e();
        }

        if (this.enabled) {
            this.job = new j4_2(this.scope, true, this.callback, this);
        }

        this.active = true;
    }

    @Override
    public void cancel() {
        j4_2 current = this.job;
        if (current != null) {
            current.e();
        }

        current = this.job;
        if (current != null) {
            current.P = false;
        }

        this.active = false;
    }

    @Override
    public void handleOnBackPressed() {
        j4_2 current = this.job;
        // A job whose P flag is clear is ended and replaced by a new one built with false; a job
        // with P set is kept and closed below.
        if (current != null && !current.P) {
            current.e();
            this.job = null;
        }

        if (this.job == null) {
            this.job = new j4_2(this.scope, false, this.callback, this);
        }

        current = this.job;
        if (current != null) {
            ((SurfaceTracker) current.U).close(null);
        }

        current = this.job;
        if (current != null) {
            current.P = false;
        }

        this.active = false;
    }

    public AnimatedBackHandler(boolean isEnabled) {
        super(isEnabled);
    }

}
