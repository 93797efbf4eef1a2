/*
 * Lets one Runnable class carry many small deferred actions. The int kind picks a branch of run,
 * and that branch casts first and second to the pair of types it expects before acting on them.
 * The branches range from returning a barcode scan as an Intent result, through wiring camera
 * SurfaceTextures into GL processors and tracking use-case state, to relaying values to observers
 * and callbacks. No state is shared between branches beyond the two captured objects. A caller
 * must therefore build each instance with argument types that match its kind, or the casts throw
 * ClassCastException when the task executes.
 */
package app.dispatch;

import app.async.AsyncUtils;
import app.callbacks.MultiCallback;
import app.camera.ObservedState;
import app.camera.ResourceHandle;
import app.camera.SurfaceOutputEvent;
import app.camera.SurfaceProvider;
import app.camera.SurfaceRequest;
import app.camera2impl.CameraControlImpl;
import app.camera2impl.CameraImpl;
import app.camera2impl.CaptureResultListener;
import app.camera2impl.CaptureResultMatcher;
import app.camera2impl.MeteringRepeatingSession;
import app.completion.CompletionListener;
import app.adapter.CaptureCallback;
import app.config.DataObserver;
import app.config.DeferrableSurface;
import app.config.ObserverAdapter;
import app.config.SessionConfig;
import app.config.SessionConfigListener;
import app.config.UseCaseAttachInfo;
import app.config.ValueResult;
import app.consumers.SurfaceResultConsumer;
import app.dualprocessing.DualGlRenderer;
import app.dualprocessing.DualSurfaceProcessor;
import app.dualprocessing.DualSurfaceReleaseConsumer;
import app.executor.SerialExecutor;
import app.executors.GlExecutor;
import app.flow.Event;
import app.flow.EventSink;
import app.flow.EventSinkImpl;
import app.fonts.FontCallback;
import app.function.ValueConsumer;
import app.futures.Futures;
import app.gl.GlRenderer;
import app.glutil.GlUtils;
import app.lifecycle.BackDispatcher;
import app.lifecycle.BackPressedCallback;
import app.listeners.TransformationListener;
import app.log.Logger;
import app.observe.LiveDataBinding;
import app.preview.CaptureCallbackSet;
import app.preview.PreviewHost;
import app.preview.SurfaceViewHolder;
import app.processing.SurfaceOutputImpl;
import app.processing.SurfaceProcessorImpl;
import app.processing.SurfaceReleaseConsumer;
import app.requests.RequestHolder;
import app.resolve.SessionUpdateResolver;
import app.scan.ResultMetadataType;
import app.scan.ScanResult;
import app.sparse.SparseArrayCallbacks;
import app.util.KotlinUnit;
import app.view.ViewCallback;
import app.work.WorkHandler;
import app.workitem.WorkItem;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;

import androidx.concurrent.futures.k_2;
import androidx.lifecycle.e0_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small tasks, chosen by {@code kind}, on the two captured objects.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls through to the font callback branch.
     */
    public final int kind;
    /**
     * Both operands are untyped here and are cast inside run according to kind. Only kind 3 checks
     * second for null; every other branch uses its operands directly.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the values without checking them, so a mismatch between kind and argument types only
     * shows up when run executes.
     */
    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MultiCallback callback = (MultiCallback) first;
                ScanPayload scanPayload = (ScanPayload) second;
                ScanResult result = scanPayload.result;
                // The callback's target is expected to be the ScanController that owns this scan.
                // Its activity receives the result, and its wantsImage flag decides whether a
                // snapshot file is written.
                ScanController scanController = (ScanController) callback.target;
                CaptureActivity activity = scanController.activity;
                String imagePath = null;
                if (scanController.wantsImage) {
                    FrameData sourceFrame = scanPayload.frame;
                    int rotation = sourceFrame.rotation;
                    ImageBuffer buffer = sourceFrame.image;
                    // The crop rect covers the whole buffer, so the JPEG holds the full frame
                    // rather than a scan window.
                    Rect rect = new Rect(0, 0, buffer.width, buffer.height);
                    YuvImage yuvimage =
                        new YuvImage(
                            buffer.bytes, sourceFrame.format, buffer.width, buffer.height, null);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The YUV frame is compressed to JPEG at quality 90 first, because
                    // BitmapFactory cannot decode raw YUV bytes; the Bitmap is then obtained by
                    // decoding that JPEG.
                    yuvimage.compressToJpeg(rect, 90, baos);
                    byte[] bytes = baos.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves both dimensions, so a 1280x720 frame decodes to a
                    // 640x360 bitmap with a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    // Rotation is in degrees and is applied only when non-zero. For example, 90
                    // turns the 640x360 bitmap into 360x640, with filtering off.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap =
                            Bitmap.createBitmap(
                                bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }

                    try {
                        // The file goes into the activity's cache directory under a generated
                        // unique name. It is written at JPEG quality 100 so the stored copy adds
                        // no loss beyond the earlier compression.
                        File file =
                            File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        imagePath = file.getAbsolutePath();
                    } catch (IOException ioe) {
                        Log.w("l", "Unable to create temporary file and store bitmap! " + ioe);
                    }
                }

                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra("SCAN_RESULT", result.text);
                intent.putExtra("SCAN_RESULT_FORMAT", result.format.toString());
                byte[] rawBytes = result.rawBytes;
                // Raw bytes are attached only when they are present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }

                Map<ResultMetadataType, ?> metadata = result.metadata;
                // A metadata extra is added only when its value is present. The casts assume
                // ORIENTATION holds a Number, ERROR_CORRECTION_LEVEL a String and BYTE_SEGMENTS an
                // Iterable of byte arrays.
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra(
                            "SCAN_RESULT_UPC_EAN_EXTENSION",
                            metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }

                    Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }

                    String ecLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }

                    @SuppressWarnings("unchecked")
                    Iterable<byte[]> byteSegments =
                        (Iterable<byte[]>) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        // Segments get numbered keys starting at zero, so two segments produce
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        int i = 0;
                        for (byte[] byteSegment : byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, byteSegment);
                            i++;
                        }
                    }
                }

                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }

                // The result must be set before finishScanner runs. That call may finish the
                // activity immediately, or only mark the finish as pending while the camera
                // instance is still open.
                activity.setResult(Activity.RESULT_OK, intent);
                scanController.finishScanner();
                return;
            }
            case 1: {
                EventSink sink = (EventSink) first;
                Event event = (Event) second;
                // The event is delivered together with the unit singleton; the cast assumes the
                // sink is an EventSinkImpl.
                KotlinUnit unit = KotlinUnit.INSTANCE;
                ((EventSinkImpl) sink).deliver(event, unit);
                return;
            }
            case 2: {
                j4_2 value = (j4_2) first;
                DataObserver observer = (DataObserver) second;
                observer.onNewData(value);
                return;
            }
            case 3: {
                ResourceHandle handle = (ResourceHandle) first;
                ResourceHandle otherHandle = (ResourceHandle) second;
                // The first handle is always closed. The second is optional and is closed after
                // the first only when supplied.
                handle.close();
                if (otherHandle != null) {
                    otherHandle.close();
                }
                return;
            }
            case 4: {
                ObservedState state = (ObservedState) first;
                DataObserver observer = (DataObserver) second;
                observer.onNewData(state);
                return;
            }
            // Hands the surface request to the provider on whichever thread executes this task.
            case 5:
                ((SurfaceProvider) first).onSurfaceRequested((SurfaceRequest) second);
                return;
            case 6:
                UserMetadata.b((UserMetadata) first, (List) second);
                return;
            case 7: {
                JobService service = (JobInfoSchedulerService) first;
                JobParameters parameters = (JobParameters) second;
                int ignored = JobInfoSchedulerService.C;
                // Passing false tells JobScheduler the job does not need to be rescheduled.
                service.jobFinished(parameters, false);
                return;
            }
            case 8:
                BackDispatcher._access$addObserverForBackInvoker(
                    (BackDispatcher) first, (BackPressedCallback) second);
                return;
            case 9: {
                DeferrableSurface surface = (DeferrableSurface) first;
                String stackTrace = (String) second;
                try {
                    // Blocks until the surface's termination future completes. On normal
                    // completion the global used count is decremented and logged together with the
                    // total count.
                    surface.terminationFuture.get();
                    surface.logCounts(
                        "Surface terminated",
                        DeferrableSurface.USED_COUNT.decrementAndGet(),
                        DeferrableSurface.TOTAL_COUNT.get());
                    return;
                } catch (Exception e) {
                    // Any failure of the future is logged with the stack trace string supplied as
                    // second, and is then rethrown as IllegalArgumentException wrapping the
                    // original exception.
                    Logger.error(
                        "DeferrableSurface",
                        "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                    // The closed flag and use count are read under the surface lock, so the
                    // message reports a consistent pair.
                    synchronized (surface.lock) {
                        Object[] args = new Object[3];
                        Boolean closed = surface.closed;
                        int useCount = surface.useCount;
                        args[0] = surface;
                        args[1] = closed;
                        args[2] = useCount;
                        String message = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            args);
                        throw new IllegalArgumentException(message, e);
                    }
                }
            }
            case 10: {
                LiveDataBinding binding = (LiveDataBinding) first;
                ObserverAdapter adapter = (ObserverAdapter) second;
                ((e0_2) binding.target).g(adapter);
                return;
            }
            case 11: {
                ObserverAdapter adapter = (ObserverAdapter) first;
                ValueResult valueResult = (ValueResult) second;
                // The adapter's active flag gates delivery, so values that arrive after it is
                // cleared are dropped instead of reaching the observer.
                if (adapter.active.get()) {
                    adapter.observer.onValue(valueResult.value);
                }
                return;
            }
            case 12: {
                SerialExecutor executor = (SerialExecutor) first;
                Runnable runnable = (Runnable) second;
                try {
                    // The finally block calls scheduleNext even when the task throws, so one
                    // failing task cannot stall the tasks queued behind it in the executor.
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 13: {
                SurfaceProcessorImpl processor = (SurfaceProcessorImpl) first;
                SurfaceOutputImpl output = (SurfaceOutputImpl) second;
                // Obtains the output's Surface, handing it the GL executor and a consumer built
                // with kind 1 for its later callbacks.
                Surface surface =
                    output.getSurface(
                        processor.glExecutor, new SurfaceResultConsumer(1, processor, output));
                // The surface is registered with the renderer and also recorded in outputSurfaces,
                // keyed by its output.
                processor.renderer.registerOutputSurface(surface);
                processor.outputSurfaces.put(output, surface);
                return;
            }
            case 14: {
                SurfaceProcessorImpl processor = (SurfaceProcessorImpl) first;
                SurfaceRequest request = (SurfaceRequest) second;
                processor.inputSurfaceCount++;
                GlRenderer renderer = processor.renderer;
                // Both checks must pass before the SurfaceTexture is created: the renderer has to
                // be initialized, and the call has to run on its GL thread, because the texture is
                // bound to the renderer's external texture id.
                GlUtils.checkInitialized((AtomicBoolean) renderer.initialized, true);
                GlUtils.checkGlThread((Thread) renderer.glThread);
                int textureId = renderer.externalTextureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                Size size = request.resolution;
                // The default buffer size follows the requested resolution, so a 1920x1080 request
                // yields 1920x1080 frames.
                texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(texture);
                GlExecutor executor = processor.glExecutor;
                // Transformation updates and surface release are both routed to the GL executor.
                // The release consumer receives the processor, request, texture and surface it
                // works with.
                request.setTransformationInfoListener(
                    executor, new TransformationListener(9, processor, request));
                request.provideSurface(
                    surface, executor, new SurfaceReleaseConsumer(processor, request, texture, surface));
                // New frames are signalled to the processor on its GL handler.
                texture.setOnFrameAvailableListener(processor, processor.glHandler);
                return;
            }
            case 15: {
                SurfaceOutputImpl output = (SurfaceOutputImpl) first;
                ((ValueConsumer) ((AtomicReference) second).get())
                    .accept(new SurfaceOutputEvent(output));
                return;
            }
            case 16: {
                DualSurfaceProcessor processor = (DualSurfaceProcessor) first;
                SurfaceRequest request = (SurfaceRequest) second;
                processor.inputSurfaceCount++;
                DualGlRenderer renderer = processor.renderer;
                // The request's primary flag decides which of the renderer's two texture ids backs
                // the new surface.
                boolean primary = request.isPrimary;
                Size size = request.resolution;
                GlUtils.checkInitialized((AtomicBoolean) renderer.initialized, true);
                GlUtils.checkGlThread((Thread) renderer.glThread);
                int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(texture);
                request.provideSurface(
                    surface, processor.glExecutor,
                    new DualSurfaceReleaseConsumer(processor, texture, surface));
                // The texture is stored in the slot that matches its role. Only the secondary
                // texture gets a frame-available listener, so frame notifications for this
                // processor come from the secondary input.
                if (primary) {
                    processor.primaryTexture = texture;
                } else {
                    processor.secondaryTexture = texture;
                    texture.setOnFrameAvailableListener(processor, processor.glHandler);
                }
                return;
            }
            case 17: {
                DualSurfaceProcessor processor = (DualSurfaceProcessor) first;
                SurfaceOutputImpl output = (SurfaceOutputImpl) second;
                // Mirrors kind 13 for the dual processor, but builds the consumer with kind 2.
                Surface surface =
                    output.getSurface(
                        processor.glExecutor, new SurfaceResultConsumer(2, processor, output));
                processor.renderer.registerOutputSurface(surface);
                processor.outputSurfaces.put(output, surface);
                return;
            }
            case 18:
                SparseArrayCallbacks.deliver((RequestHolder) first, (LongSparseArray) second);
                return;
            case 19: {
                ViewCallback viewCallback = (ViewCallback) first;
                // Forwards the request to the surface provider of the PreviewHost that the view
                // callback targets.
                SurfaceRequest request = (SurfaceRequest) second;
                ((PreviewHost) viewCallback.target).surfaceProvider.onSurfaceRequested(request);
                return;
            }
            case 20: {
                SurfaceViewHolder holder = (SurfaceViewHolder) first;
                SurfaceRequest request = (SurfaceRequest) second;
                SurfaceRequest currentRequest = holder.currentRequest;
                // The current request is cleared only if it is this same instance, so a newer
                // request installed in the meantime is left in place.
                if (currentRequest != null && currentRequest == request) {
                    holder.currentRequest = null;
                    holder.resolution = null;
                }
                CompletionListener listener = holder.completionListener;
                // The listener is invoked and then dropped, so it fires at most once per
                // registration.
                if (listener != null) {
                    listener.onComplete();
                    holder.completionListener = null;
                }
                return;
            }
            case 21:
                ((WorkHandler) first).handle((WorkItem) second);
                return;
            case 22: {
                CameraControlImpl control = (CameraControlImpl) first;
                CaptureCallback captureCallback = (CaptureCallback) second;
                // The callback is removed from both the callback set and the executor map, so the
                // two stay consistent.
                CaptureCallbackSet callbackSet = control.sessionCallback;
                ((HashSet) callbackSet.callbacks).remove(captureCallback);
                ((ArrayMap) callbackSet.callbackExecutors).remove(captureCallback);
                return;
            }
            case 23: {
                CameraControlImpl control = (CameraControlImpl) first;
                k_2 completer = (k_2) second;
                // Each run takes a fresh session update id from the control. The resolver's future
                // is then propagated into the completer on the direct executor.
                long sessionId = control.nextSessionUpdateId();
                Futures.propagate(
                    true,
                    AsyncUtils.future(new SessionUpdateResolver(control, sessionId)),
                    completer,
                    AsyncUtils.directExecutor());
                return;
            }
            case 24: {
                CaptureResultListener listener = (CaptureResultListener) first;
                TotalCaptureResult result = (TotalCaptureResult) second;
                // Finished matchers are collected first and removed after the loop, because
                // removing from the HashSet while iterating it would throw
                // ConcurrentModificationException.
                HashSet<CaptureResultMatcher> completed = new HashSet<>();
                HashSet<CaptureResultMatcher> matchers =
                    (HashSet<CaptureResultMatcher>) listener.resultListeners;
                for (CaptureResultMatcher matcher : matchers) {
                    // A matcher that returns true is treated as done and is removed; one that
                    // returns false stays to see later results.
                    if (matcher.onCaptureResult(result)) {
                        completed.add(matcher);
                    }
                }
                if (!completed.isEmpty()) {
                    matchers.removeAll(completed);
                }
                return;
            }
            case 25:
                ((SessionConfigListener) first).onSessionConfig((SessionConfig) second);
                return;
            case 26: {
                Surface surface = (Surface) first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                // The Surface is released before the SurfaceTexture it was built on.
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 27: {
                CameraImpl camera = (CameraImpl) first;
                k_2 completer = (k_2) second;
                MeteringRepeatingSession session = camera.meteringRepeatingSession;
                // Without a metering session the answer is false. Otherwise it is whether the
                // attach state reports the session's id as attached.
                if (session == null) {
                    completer.a(Boolean.FALSE);
                } else {
                    String id = CameraImpl.getMeteringRepeatingId(session);
                    completer.a(camera.attachState.isUseCaseAttached(id));
                }
                return;
            }
            case 28: {
                CameraImpl camera = (CameraImpl) first;
                String useCaseId = (String) second;
                camera.debugLog("Use case " + useCaseId + " INACTIVE", null);
                LinkedHashMap map = (LinkedHashMap) camera.attachState.attachInfoMap;
                // An inactive use case keeps its entry while it is still attached; only an entry
                // that is both inactive and detached is removed. Ids not in the map are ignored.
                if (map.containsKey(useCaseId)) {
                    UseCaseAttachInfo info = (UseCaseAttachInfo) map.get(useCaseId);
                    info.active = false;
                    if (!info.attached) {
                        map.remove(useCaseId);
                    }
                }
                // The capture session config is refreshed even when the id was not found in the
                // map.
                camera.updateCaptureSessionConfig();
                return;
            }
            // Every kind without its own case lands here and must carry a FontCallback and a
            // Typeface.
            default:
                ((FontCallback) first).onTypefaceRetrieved((Typeface) second);
                return;
        }
    }
}
