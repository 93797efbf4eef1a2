/*
 * Coordinates a barcode scanning screen by registering a state listener on the barcode view and
 * deciding, in its finish and error paths, when the activity ends. finishScanner finishes the
 * activity at once when no open camera instance exists; otherwise it sets pendingFinish instead.
 * showErrorDialog checks that flag, so no dialog appears while a finish is pending.
 */
package app.dispatch;

import app.beep.BeepManager;
import app.callbacks.MultiCallback;
import app.inactivity.InactivityTimer;
import app.scancamera.CameraInstance;

import android.app.AlertDialog;
import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import pl.pridaria.app.R;

public final class ScanController {

    public static final int DEFAULT_MODE = 0;

    public boolean started = false;
    public int cameraId = -1;

    public final CaptureActivity activity;
    public final DecoratedBarcodeView barcodeView;
    public final Handler handler;
    public final InactivityTimer inactivityTimer;
    public final BeepManager beepManager;
    public final MultiCallback resultHandler = new MultiCallback(5, this);

    public String lastResult = "";
    public boolean wantsImage = false;
    public boolean autoFocus = true;
    public boolean dialogShown = false;
    public boolean pendingFinish = false;

    public ScanController(CaptureActivity activity, DecoratedBarcodeView barcodeView) {
        this.activity = activity;
        this.barcodeView = barcodeView;
        CodeStateListener listener = new CodeStateListener(1, this);

        barcodeView.getBarcodeView().e0.add(listener);
        // The no-argument Handler binds to the Looper of the constructing thread, so construction
        // must happen on a thread that has one.
        handler = new Handler();
        inactivityTimer = new InactivityTimer(activity, new FinishCallback(this, DEFAULT_MODE));
        beepManager = new BeepManager(activity);
    }

    public void finishScanner() {
        CameraInstance b = this.barcodeView.getBarcodeView().C;
        // An open camera instance defers the finish by setting pendingFinish instead of calling
        // finish. Either way, the view's C.g() is called and the inactivity timer is cancelled.
        if (b != null && !b.closed) {
            pendingFinish = true;
        } else {
            activity.finish();
        }
        this.barcodeView.C.g();
        inactivityTimer.cancel();
    }

    public void showErrorDialog(String errorString) {
        // The dialog is skipped while the activity is finishing, when one is already shown, or
        // when a finish is pending. errorString must be non-null, because isEmpty is called on it,
        // and an empty string is replaced by the default message.
        if (activity.isFinishing() || dialogShown || pendingFinish) {
            return;
        }

        if (errorString.isEmpty()) {
            errorString = activity.getString(R.string.zxing_msg_camera_framework_bug);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(activity.getString(R.string.zxing_app_name));
        builder.setMessage(errorString);
        builder.setPositiveButton(R.string.zxing_button_ok, new PositiveClickListener(DEFAULT_MODE, this));
        builder.setOnCancelListener(new CancelListener(this));
        builder.show();
    }
}
