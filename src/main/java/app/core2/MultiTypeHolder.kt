/*
 * Gives two untyped slots, primary and secondary, different meanings depending on which
 * constructor filled them, and keeps an immutable kind tag beside them. Each constructor stores
 * one particular pair, such as a use-case map, a camera map with its lock object, a
 * capture-callback map, a listener list or an editing buffer pair. Each method casts the slots
 * back to the types its matching constructor stored, so a method called on an instance built by
 * another constructor fails at its first cast. Only onFailure, onSuccess, getRoot and toString
 * branch on kind; every other method assumes its own slot layout without checking.
 */
package app.core2

import ai.priledex.ui.view.ActionButtonView
import ai.priledex.ui.view.PriledexLogoView
import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Parcel
import android.view.Surface
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.t0_2
import app.adapter.CameraException
import app.adapter.CameraStateException
import app.adapter.CancellationException2
import app.adapter.SurfaceResult
import app.animation.DelegatingAdapter
import app.animation.ListFormatter
import app.binder.ServiceProxy
import app.binding.ResultObserver
import app.buffers.ArrayBuffer
import app.camera.CameraCallbackWrapper
import app.camera.CameraStateListener
import app.camera.CaptureCallback
import app.camera.ConfigSnapshot
import app.camera.SessionConfig
import app.camera.UseCaseAttachState
import app.camera.UseCaseDefinition
import app.camera.UseCaseEntry
import app.camerainfo.CameraInfoSet
import app.capture.CaptureSink
import app.checks.DrawableResources
import app.collections.FastList
import app.decoding.BitmapEncodeRequest
import app.decoding.BitmapEncoder
import app.decoding.ImageEncoder
import app.decoding.ReadWriteBuffer
import app.editing.EditCommand
import app.editing.EditingBuffer
import app.editing.EditingBufferHolder
import app.encoding.CallbackRegistry
import app.encoding.EncodeOptions
import app.errors.ErrorFuture
import app.eventcallbacks.CallbackSource
import app.events.EventSource
import app.executors.Executors2
import app.features.Feature
import app.fontloading.FontLoader
import app.fonts.ExecutorHandle
import app.fonts.FontRequestResult
import app.fonts.FontResultTask
import app.futures.FailureListener
import app.futures.TaskRunnable
import app.holder.KeyProvider
import app.imagecache.ImageCallback
import app.lambda.IndexedLambda
import app.listenerkeys.ClientKey
import app.listenerkeys.ListenerHandle
import app.listeners.ListenerKey
import app.location.LocationCallbackHolder
import app.location.LocationCallbackProxy
import app.location.LocationClient
import app.location.LocationRequestParams
import app.location.LocationServiceStub
import app.location.LocationUpdateParcel
import app.location.LocationUpdateRequest
import app.location.Logger
import app.location.ParcelWriter
import app.location.StatusCallbackStub
import app.locationapi.LocationApi
import app.locationtasks.LocationCallback
import app.multimap.ArrayMultiMap
import app.multimap.MapSource
import app.operations.EmptyConfig
import app.operations.Operation
import app.operations.OperationConfig
import app.operations.OperationInfo
import app.policies.CameraEventListener
import app.policies.CameraPolicy
import app.pools.Pool
import app.resources.ImageFuture
import app.runnables.IndexedTask
import app.surface.SurfaceCallback
import app.tasks.CameraCallback
import app.text.TextBuffer
import app.text.TextRange
import app.textrange.TextUtils2
import app.tracking.DefaultMeasure
import app.tracking.DefaultSurface
import app.tracking.SurfaceProvider
import app.tracking.SurfaceTracker
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.location.LocationRequest
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Implements several unrelated callback interfaces, so a single instance can be handed to any of
 * them, but each interface method reads the slots as its own layout expects.
 */
class MultiTypeHolder : FailureListener, CallbackRegistry, BitmapEncoder, CameraStateListener, ResultObserver {

    /**
     * Second slot; besides holding data it serves as the lock object for getCameras and
     * addCameras, and as the locked map itself in addCaptureCallback and removeCaptureCallback.
     */
    var secondary: Any? = null
    /**
     * Set once by every constructor; the Int constructor uses its argument both as the tag and to
     * choose which slot layout to build.
     */
    val kind: Int
    /**
     * Mutable because applyEditCommands replaces it with the buffer it returns, so each call
     * compares selection direction against the previous result.
     */
    var primary: Any? = null

    /**
     * Stores the values exactly as given, and kind is not checked against them, so the caller must
     * choose a kind whose branch matches the slots; for example, kind 13 makes onSuccess and
     * onFailure treat both slots as futures.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The marker argument is never read and both slots stay null.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 9: the argument goes to primary and secondary starts as an empty copy-on-write list,
     * which the onFragment methods iterate; while the list is empty those methods only forward to
     * the parent.
     */
    constructor(fragmentManager: t0_2) {
        kind = 9
        this.primary = fragmentManager
        this.secondary = CopyOnWriteArrayList<Any?>()
    }

    /**
     * The argument order is swapped relative to the slots: the view goes to secondary and the
     * delegate to primary.
     */
    constructor(view: DecoratedBarcodeView, delegate: DelegatingAdapter) {
        kind = 6
        this.secondary = view
        this.primary = delegate
    }

    constructor(source: EventSource, policy: CameraPolicy, listener: CameraEventListener) {
        kind = 5
        // The nested holder built with 3 itself contains two holders of kind 4, each backed by a
        // concurrent map and its own KeyProvider.
        val callbackSource = CallbackSource(policy, listener, MultiTypeHolder(3))
        this.primary = source
        this.secondary = callbackSource
    }

    /**
     * Kind 22, the use-case registry: the id in primary only appears in the log line of
     * getAttachedUseCaseGroup, and the insertion-ordered map makes every use-case query return
     * entries in the order they were added.
     */
    constructor(id: String) {
        kind = 22
        this.secondary = LinkedHashMap<Any, Any>()
        this.primary = id
    }

    /**
     * Kind 4: registerListener stores listeners in the concurrent map under keys from this
     * provider, so puts from several threads need no extra lock.
     */
    constructor(keyProvider: KeyProvider) {
        kind = 4
        this.primary = ConcurrentHashMap<Any, Any>()
        this.secondary = keyProvider
    }

    constructor(view: View) {
        kind = 0
        this.primary = view
        // getInputMethodManager reads this slot as a Lazy; with LazyThreadSafetyMode.NONE, the
        // first access is not synchronized and should come from a single thread.
        val lazy = k4_2.q(LazyThreadSafetyMode.NONE, IndexedLambda(18, this))
        this.secondary = lazy
    }

    /**
     * Kind 15: createOperationInfo pairs this operation with EmptyConfig unless secondary is later
     * replaced.
     */
    constructor(operation: Operation) {
        kind = 15
        this.primary = operation
        this.secondary = EmptyConfig
    }

    /**
     * Kind 8 with the animation in primary and secondary left null, unlike the Animator
     * constructor, which shares the same kind.
     */
    constructor(animation: Animation) {
        kind = 8
        this.primary = animation
        this.secondary = null
    }

    /**
     * Kind 7: only the tracker and the provider are kept.
     */
    constructor(tracker: SurfaceTracker, provider: SurfaceProvider) {
        kind = 7
        val defaultSurface = DefaultSurface
        val defaultMeasure = DefaultMeasure
        this.primary = tracker
        this.secondary = provider
    }

    /**
     * Also kind 8, but here primary is null and secondary holds a new AnimatorSet that plays the
     * animator, so the null slot, not the kind, shows which constructor ran.
     */
    constructor(animator: Animator) {
        kind = 8
        this.primary = null
        val set = AnimatorSet()
        this.secondary = set
        set.play(animator)
    }

    constructor(size: Int) {
        kind = size
        // Cases 20, 21, 22 and 23 set up the camera, capture-callback and list layouts; 2 and 3
        // build buffer and nested-holder pairs; any other value gets two empty MapSources, which
        // validateCollection expects in secondary.
        when (size) {
            2 -> {
                primary = Pool<ArrayBuffer<Any>>(3)
                secondary = ArrayBuffer<Any>(16)
            }
            3 -> {
                primary = MultiTypeHolder(KeyProvider(4))
                secondary = MultiTypeHolder(KeyProvider(3))
            }
            // Kind 20: secondary is a plain object used only as the lock, and primary is the
            // camera map keyed by id that addCameras fills and getCameras copies.
            20 -> {
                secondary = Any()
                primary = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
            // Kind 21: secondary is the map that addCaptureCallback and removeCaptureCallback lock
            // and mutate.
            21 -> {
                primary = androidx.lifecycle.e0_2()
                secondary = HashMap<Any?, Any?>()
            }
            23 -> {
                primary = FastList<Any>(0)
                secondary = FastList<Any>(0)
            }
            else -> {
                primary = MapSource<Any?, Any?>()
                secondary = MapSource<Any?, Any?>()
            }
        }
    }

    /**
     * Filters the kind-22 map by each entry's active flag and wraps a fresh list, so later changes
     * to the map do not show up in the returned collection.
     */
    fun getActiveUseCases(): Collection<SessionConfig> {
        val list = ArrayList<SessionConfig>()
        for (entry in (this.secondary as LinkedHashMap<String, UseCaseEntry>).entries) {
            if (entry.value.active) {
                list.add(entry.value.useCase)
            }
        }
        return Collections.unmodifiableCollection(list)
    }

    /**
     * Iterates the same map in the same order as getActiveUseCases, so if the map is unchanged
     * between the two calls, the settings line up index by index with the session configs.
     */
    fun getActiveUseCaseSettings(): Collection<UseCaseDefinition> {
        val list = ArrayList<UseCaseDefinition>()
        for (entry in (this.secondary as LinkedHashMap<String, UseCaseEntry>).entries) {
            if (entry.value.active) {
                list.add(entry.value.settings)
            }
        }
        return Collections.unmodifiableCollection(list)
    }

    /**
     * Copies the camera values while holding the lock that addCameras also takes, so a copy never
     * sees half of a batch; as a set, it keeps insertion order and collapses equal values.
     */
    fun getCameras(): LinkedHashSet<Any?> {
        synchronized(this.secondary!!) {
            return LinkedHashSet((this.primary as LinkedHashMap<String, Any?>).values)
        }
    }

    /**
     * The manager is computed on first access and the same value is returned afterwards.
     */
    fun getInputMethodManager(): InputMethodManager {
        return (this.secondary as Lazy<InputMethodManager>).value
    }

    /**
     * Copying cameraIds into a LinkedHashSet first means duplicate ids are looked up once and the
     * original order is kept; put replaces any camera already stored under that id.
     */
    @Throws(CameraStateException::class)
    fun addCameras(cameras: CameraInfoSet) {
        synchronized(this.secondary!!) {
            // If getCamera throws for one id, the ids added before it stay in the map, and the
            // CameraException is rethrown as CameraStateException once the lock is released.
            try {
                for (cameraId in LinkedHashSet(cameras.cameraIds)) {
                    Logger.debug("CameraRepository", "Added camera: $cameraId")
                    (this.primary as LinkedHashMap<String, Any?>).put(cameraId, cameras.getCamera(cameraId))
                }
            } catch (exception: CameraException) {
                throw CameraStateException(exception)
            }
        }
    }

    /**
     * The containsKey check makes an unknown id return false instead of reaching the !!; a stored
     * null entry would still throw there.
     */
    fun isActive(useCaseId: String): Boolean {
        val useCases = this.secondary as LinkedHashMap<String, UseCaseEntry>
        return if (!useCases.containsKey(useCaseId)) {
            false
        } else {
            val entry: UseCaseEntry? = useCases.get(useCaseId)
            entry!!.active
        }
    }

    /**
     * For kind 13, a CancellationException2 cancels the future in secondary with cancel(false),
     * and any other error calls a(null) on primary; each call's boolean result goes to checkState.
     */
    override fun onFailure(error: Throwable) {
        when (this.kind) {
            13 -> {
                if (error is CancellationException2) {
                    val future2 = (this.secondary as androidx.concurrent.futures.n).cancel(false)
                    DrawableResources.checkState(future2, null)
                } else {
                    val future3 = (this.primary as androidx.concurrent.futures.k_2).a(null)
                    DrawableResources.checkState(future3, null)
                }
            }
            else -> {
                // In every other kind, only cancellation is expected, and the error text is put
                // into the checkState message; the surface in secondary is then reported with
                // result code 1, while onSuccess uses 0.
                val cancelled = error is CancellationException2
                DrawableResources.checkState(
                    cancelled,
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n$error"
                )
                (this.primary as SurfaceCallback).accept(SurfaceResult(1, this.secondary as Surface))
            }
        }
    }

    /**
     * Never calls the FontLoader directly: a result code of 0 sends the typeface in a
     * TaskRunnable, and any other code sends a FontResultTask carrying that code, both through the
     * executor in secondary.
     */
    fun onFontRequestResult(result: FontRequestResult) {
        val _executor = this.secondary as ExecutorHandle
        val _callback = this.primary as FontLoader
        val resultCode = result.resultCode
        if (resultCode == 0) {
            _executor.execute(
                TaskRunnable(1, _callback, result.typeface)
            )
        } else {
            _executor.execute(
                FontResultTask(resultCode, 0, _callback)
            )
        }
    }

    /**
     * Ignores ids that are not registered instead of adding them; because put on an existing key
     * keeps its position in a LinkedHashMap, the entry keeps its place in iteration order.
     */
    fun updateUseCase(
        id: String,
        sessionConfig: SessionConfig,
        defaultSession: UseCaseDefinition,
        config: ConfigSnapshot,
        itemInfo: List<Any?>
    ) {
        val map = this.secondary as LinkedHashMap<String, UseCaseEntry>
        if (!map.containsKey(id)) {
            return
        }
        val entry = UseCaseEntry(sessionConfig, defaultSession, config, itemInfo)
        val existing = map[id]
        // The active and attached flags are copied from the old entry, so reconfiguring a use case
        // never changes whether it is active or attached.
        entry.active = existing!!.active
        entry.attached = existing.attached
        map[id] = entry
    }

    fun validateCollection(listener: CameraCallback) {
        // A null removal means the listener was never registered, and the method returns normally.
        val removed = (this.secondary as MapSource<Any?, Any?>).remove(listener)
        if (removed != null) {
            val values = removed as ArrayMultiMap
            val items = values.content
            if (values.size > 0) {
                items[0] as Any
                // The stored value can never be cast to the expected type.
                throw ClassCastException()
            }
        }
    }

    /**
     * The whole replace happens under the map's lock: an existing wrapper for the same callback is
     * switched off before the new one is stored, and both the old wrapper (possibly null) and the
     * new one are handed to the background task.
     */
    override fun addCaptureCallback(executor: Executor, callback: CaptureCallback) {
        synchronized(this.secondary as HashMap<CaptureCallback, CameraCallbackWrapper>) {
            val map = this.secondary as HashMap<CaptureCallback, CameraCallbackWrapper>
            val callbackWrapper = map[callback]
            if (callbackWrapper != null) {
                callbackWrapper.active.set(false)
            }
            // The callback must also be a CaptureSink, or this cast throws before anything is
            // stored.
            val wrapper = CameraCallbackWrapper(executor, callback as CaptureSink)
            map.put(callback, wrapper)
            Executors2.getExecutor().execute(
                androidx.fragment.app.e(this, callbackWrapper, wrapper, 2)
            )
        }
    }

    /**
     * Locks on the buffer itself, so the mark limit is set from a buffer size that no other holder
     * of the same lock can change mid-update.
     */
    override fun updateSize() {
        val source = this.primary as ReadWriteBuffer
        synchronized(source) {
            source.markLimit = source.buffer.size
        }
    }

    /**
     * The future's result must be a BitmapDrawable; its bitmap is wrapped together with the
     * ImageCallback from primary, and the ImageEncoder in secondary decides the returned success
     * flag.
     */
    override fun writeBitmap(buffer: Any, file: File, options: EncodeOptions): Boolean {
        val future = buffer as ImageFuture
        val drawable = future.get() as BitmapDrawable
        val req = BitmapEncodeRequest(drawable.bitmap, this.primary as ImageCallback)
        return (this.secondary as ImageEncoder).encode(req, file, options)
    }

    /**
     * Returns 2 for every options value and reads no state.
     */
    override fun getEncodeType(options: EncodeOptions): Int {
        return 2
    }

    /**
     * For kind 13, the result argument is ignored and a(null) is called on primary; in other
     * kinds, the surface is reported with code 0, the counterpart of onFailure's 1.
     */
    override fun onSuccess(result: Any?) {
        when (this.kind) {
            13 -> {
                val future2 = (this.primary as androidx.concurrent.futures.k_2).a(null)
                DrawableResources.checkState(future2, null)
            }
            else -> {
                (this.primary as SurfaceCallback).accept(SurfaceResult(0, this.secondary as Surface))
            }
        }
    }

    /**
     * Only acts when the ErrorFuture holds an exception: the decoded bitmap, if any, is first
     * passed to options.put, then the exception is thrown; without an exception, the bitmap is not
     * passed on.
     */
    override fun onDecodeComplete(buffer: Bitmap?, options: ImageCallback) {
        val errorFuture = this.secondary as ErrorFuture
        errorFuture.exception?.let { error ->
            if (buffer != null) {
                options.put(buffer)
            }
            throw error
        }
    }

    /**
     * An unregistered callback is a no-op; otherwise the wrapper is switched off before the
     * cleanup task is queued, matching the order used in addCaptureCallback.
     */
    override fun removeCaptureCallback(callback: CaptureCallback) {
        synchronized(this.secondary as HashMap<CaptureCallback, CameraCallbackWrapper>) {
            val wrapper = (this.secondary as HashMap<CaptureCallback, CameraCallbackWrapper>)
                .remove(callback)
            if (wrapper != null) {
                wrapper.active.set(false)
                Executors2.getExecutor().execute(
                    IndexedTask(10, this, wrapper)
                )
            }
        }
    }

    /**
     * Kinds 25 to 28 select the view type in primary; every other kind falls through to
     * ActionButtonView, so, for example, a kind-0 holder works here only if its view is an
     * ActionButtonView.
     */
    override fun getRoot(): View {
        return when (this.kind) {
            25 -> (this.primary as PriledexLogoView)
            26 -> (this.primary as FrameLayout)
            27 -> (this.primary as FrameLayout)
            28 -> (this.primary as ConstraintLayout)
            else -> (this.primary as ActionButtonView)
        }
    }

    /**
     * Uses the LocationApi in primary and the LocationRequest in secondary, picks one of two
     * binder calls depending on the features the client reports, and registers a callback holder
     * for the listener key in the client's map.
     */
    @Throws(DeadObjectException::class)
    fun requestLocationUpdates(client: Any?, callback: Any?) {
        val taskSource = callback as LocationCallback
        val locationClient = client as LocationClient
        val api = this.primary as LocationApi
        val request = this.secondary as LocationRequest
        val handle = api.getHandle()
        val key = handle.key as ClientKey
        Objects.requireNonNull(key)
        val features = locationClient.getAvailableFeatures()
        // Stays 0 when features is null or when no feature with the checked name has version 1 or
        // higher; the loop stops at the first name match and leaves feature null if there is none.
        var supportsCallback = 0
        if (features != null) {
            var index = 0
            var feature: Feature?
            while (true) {
                if (index >= features.size) {
                    feature = null
                    break
                }
                feature = features[index]
                if ("location_updates_with_callback" == feature.name) {
                    break
                }
                index++
            }
            if (feature != null && feature.getVersion() >= 1L) {
                supportsCallback = 1
            }
        }
        // Holds the client's listener-map lock for both the registration and the binder call, so
        // two registrations for the same key cannot interleave.
        synchronized(locationClient.listeners) {
            val found = locationClient.listeners.get(key) as LocationCallbackHolder?
            var previous: LocationCallbackHolder? = found
            val holder: LocationCallbackHolder
            // Only the older path reuses an existing holder: when the stored handle differs, it is
            // cleared of callback and key before the new handle is swapped in, and previous is
            // nulled because nothing is being replaced.
            if (found != null && supportsCallback == 0) {
                val existingApi = found.api
                synchronized(existingApi) {
                    val current = existingApi.handle as ListenerHandle
                    if (current != handle) {
                        current.callback = null
                        current.key = null
                        existingApi.handle = handle
                    }
                    holder = found
                    previous = null
                }
            } else {
                holder = LocationCallbackHolder(api)
                locationClient.listeners.put(key, holder)
            }
            if (supportsCallback != 0) {
                val service: ServiceProxy = locationClient.getService() as LocationServiceStub
                val identityHashCode = System.identityHashCode(key.listener)
                // The tag joins the key's tag with the listener's identity hash, so for tag "x"
                // and hash 42 it is "x@42".
                val tag = key.tag + "@" + identityHashCode
                val updateParcel = LocationUpdateParcel(2, previous, holder, null, tag)
                val statusCallback = StatusCallbackStub(null, taskSource)
                val parcel = Parcel.obtain()
                // Writes the interface token, the update parcel, the request and the
                // status-callback binder, in that order, then sends transaction code 88.
                parcel.writeInterfaceToken(service.descriptor)
                ParcelWriter.writeParcelable(parcel, updateParcel)
                ParcelWriter.writeParcelable(parcel, request)
                parcel.writeStrongBinder(statusCallback)
                service.transact(parcel, 88)
            } else {
                val service: ServiceProxy = locationClient.getService() as LocationServiceStub
                // The older path wraps the request in params that carry Long.MAX_VALUE and bridges
                // the task source to the holder through a proxy, then sends a single parcelable
                // with transaction code 59.
                val params = LocationRequestParams(request, null, false, false, false, false, Long.MAX_VALUE)
                val proxy = LocationCallbackProxy(taskSource, holder)
                val identityHashCode = System.identityHashCode(key.listener)
                val tag = key.tag + "@" + identityHashCode
                val updateRequest = LocationUpdateRequest(1, params, null, holder, null, proxy, tag)
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                ParcelWriter.writeParcelable(parcel, updateRequest)
                service.transact(parcel, 59)
            }
        }
    }

    /**
     * A listener whose key is already present replaces the earlier one.
     */
    fun registerListener(listener: ListenerKey) {
        val n1 = (this.secondary as KeyProvider).keyFor(listener)
        (this.primary as ConcurrentHashMap<Any, Any>).put(n1, listener)
    }

    /**
     * Applies the commands in list order to the holder in secondary; commands applied before a
     * failure stay applied, since the holder is not rolled back.
     */
    fun applyEditCommands(editCommands: List<EditCommand>): EditingBuffer {
        var selectionRange: TextRange? = null
        var editCommand: EditCommand? = null
        try {
            val size = editCommands.size
            editCommand = null
            var i = 0
            while (i < size) {
                editCommand = editCommands.get(i)
                editCommand.applyTo(this.secondary as EditingBufferHolder)
                i++
            }
        } catch (exception: Exception) {
            // The error message records the buffer length, composition and selection at the moment
            // of failure, then lists every command on its own line, formatted by ListFormatter,
            // which is given the failing command.
            val sb = StringBuilder()
            val length = (this.secondary as EditingBufferHolder).gapBuffer.length()
            val composition = (this.secondary as EditingBufferHolder).getComposition().toString()
            val j2 = this.secondary as EditingBufferHolder
            val header = "Error while applying EditCommand batch to buffer"
            sb.append(
                "$header (length=$length, composition=$composition, selection=${
                    TextRange.toDebugString(TextUtils2.pack(j2.selectionStart, j2.selectionEnd))
                }):"
            )
            sb.append('\n')
            editCommands.joinTo(sb, separator = "\n", transform = ListFormatter(10, editCommand, this))
            val str = sb.toString()
            throw RuntimeException(str, exception)
        }
        val j3 = this.secondary as EditingBufferHolder
        val sb2 = j3.gapBuffer.toString()
        val textBuffer = TextBuffer(sb2)
        val j4 = this.secondary as EditingBufferHolder
        val u = TextUtils2.pack(j4.selectionStart, j4.selectionEnd)
        val range = TextRange(u)
        // If the previous buffer's selection was reversed, the packed start and end are swapped,
        // so the new result keeps the same direction; otherwise the holder's selection is used as
        // it is.
        if (!TextRange.isReversed((this.primary as EditingBuffer).selection)) {
            selectionRange = range
        }
        val range2 = if (selectionRange != null) {
            selectionRange.packedValue
        } else {
            TextUtils2.pack(TextRange.getEnd(u), TextRange.getStart(u))
        }
        val composition = (this.secondary as EditingBufferHolder).getComposition()
        val editingBuffer = EditingBuffer(textBuffer, range2, composition)
        // Replacing primary makes this result the baseline for the next call's direction check.
        this.primary = editingBuffer
        return editingBuffer
    }

    fun createOperationInfo(): OperationInfo {
        val operation = this.primary as Operation
        // A new random UUID is drawn on every call, so two calls on the same holder give different
        // ids; all remaining fields are left null.
        val randomUUID = UUID.randomUUID()
        val operationConfig = this.secondary as OperationConfig
        return OperationInfo(operation, randomUUID, operationConfig, null, null, null, null, null, null, null)
    }

    /**
     * When z is non-null, the same event is passed to its e().p with the flag always true,
     * whatever showDialog was.
     */
    fun onFragmentPreAttached(
        child: androidx.fragment.app.y_2,
        showDialog: Boolean
    ) {
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentPreAttached(child, true)
        }
        // Any registered entry makes the dispatch fail.
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same forwarding as onFragmentPreAttached; the value read into context is not used
     * afterwards.
     */
    fun onFragmentAttached(
        child: androidx.fragment.app.y_2,
        showDialog: Boolean
    ) {
        val context = (this.primary as t0_2).x.W
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentAttached(child, true)
        }
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Forwards the pre-create event the same way, and returns normally when the list is empty.
     */
    fun onFragmentPreCreated(
        child: androidx.fragment.app.y_2,
        showDialog: Boolean
    ) {
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentPreCreated(child, true)
        }
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent forwarding, then the same check of the local list.
     */
    fun onFragmentCreated(
        child: androidx.fragment.app.y_2,
        showDialog: Boolean
    ) {
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentCreated(child, true)
        }
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same pattern, for the activity-created event.
     */
    fun onFragmentActivityCreated(
        child: androidx.fragment.app.y_2,
        showDialog: Boolean
    ) {
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentActivityCreated(child, true)
        }
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same pattern, for the started event.
     */
    fun onFragmentStarted(
        child: androidx.fragment.app.y_2,
        showDialog: Boolean
    ) {
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentStarted(child, true)
        }
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Reads the same context value as onFragmentAttached before forwarding.
     */
    fun onFragmentResumed(
        child: androidx.fragment.app.y_2,
        showDialog: Boolean
    ) {
        val context = (this.primary as t0_2).x.W
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentResumed(child, true)
        }
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same pattern, for the paused event.
     */
    fun onFragmentPaused(
        child: androidx.fragment.app.y_2,
        showDialog: Boolean
    ) {
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentPaused(child, true)
        }
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same pattern, for the stopped event.
     */
    fun onFragmentStopped(
        child: androidx.fragment.app.y_2,
        showDialog: Boolean
    ) {
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentStopped(child, true)
        }
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Only kind 10 gets a custom text, with secondary printed as endReason and primary as
     * endState; other kinds fall back to the default object text.
     */
    override fun toString(): String {
        return when (this.kind) {
            10 -> "AnimationResult(endReason=${this.secondary}, endState=${this.primary})"
            else -> super.toString()
        }
    }

    /**
     * Passes outState to the parent unchanged, so anything the parent writes ends up in the
     * caller's Bundle.
     */
    fun onFragmentSaveInstanceState(
        child: androidx.fragment.app.y_2,
        outState: Bundle,
        showDialog: Boolean
    ) {
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentSaveInstanceState(child, outState, true)
        }
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same pattern, for the view-destroyed event.
     */
    fun onFragmentViewDestroyed(
        child: androidx.fragment.app.y_2,
        showDialog: Boolean
    ) {
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentViewDestroyed(child, true)
        }
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same pattern, for the destroyed event.
     */
    fun onFragmentDestroyed(
        child: androidx.fragment.app.y_2,
        showDialog: Boolean
    ) {
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentDestroyed(child, true)
        }
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Passes the created view to the parent together with the child.
     */
    fun onFragmentViewCreated(
        child: androidx.fragment.app.y_2,
        view: View,
        showDialog: Boolean
    ) {
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentViewCreated(child, view, true)
        }
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same pattern, for the detached event.
     */
    fun onFragmentDetached(
        child: androidx.fragment.app.y_2,
        showDialog: Boolean
    ) {
        val parentFragment = (this.primary as t0_2).z
        if (parentFragment != null) {
            parentFragment.e().p.onFragmentDetached(child, true)
        }
        val iterator = (this.secondary as CopyOnWriteArrayList<Any?>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (showDialog) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Collects active entries into a new UseCaseAttachState and logs their ids in map order; for
     * example, with a active and b inactive, the state gets a's use case and the log shows [a].
     */
    fun getAttachedUseCaseGroup(): UseCaseAttachState {
        val state = UseCaseAttachState()
        val list = ArrayList<String>()
        for (entry in (this.secondary as LinkedHashMap<String, UseCaseEntry>).entries) {
            val value = entry.value
            if (value.active) {
                state.add(value.useCase)
                list.add(entry.key)
            }
        }
        Logger.debug("UseCaseAttachState", "All use case: $list for camera: ${this.primary as String}")
        return state
    }
}
