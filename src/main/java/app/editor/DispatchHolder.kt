/*
 * Packs many unrelated roles into one class. The integer kind, fixed by whichever constructor ran,
 * picks the branch taken in onFailure, onSuccess and get, and each method casts target to the type
 * it needs. A holder therefore works only for the methods that match what its constructor stored,
 * and any other call fails at its cast with ClassCastException. Camera callbacks close failed
 * capture sessions and connect a PreviewView to a surface request. Other methods compile and cache
 * regex patterns, deliver listener results, send a one-way binder call, and transform a canvas
 * using sizes packed into one Long, with width or x in the high 32 bits and height or y in the low
 * 32 bits.
 */
package app.editor

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.util.Rational
import android.widget.EditText
import android.widget.TextView
import binder.BaseProxy
import cache.CacheHolder
import callbacks.CallbackRelay
import camera.SurfaceProvider
import camera.SurfaceRequest
import camera2compat.CaptureSessionImpl28
import camera2compat.CharacteristicsCompat
import camera2compat.DeviceHandlerHolder
import camera2compat.DeviceImpl28
import camera2compat.DeviceImplBase
import camera2compat.HandlerHolder
import camera2impl.CaptureSession
import camera2impl.SessionStates
import camera2impl.SynchronizedCaptureSession
import camera2impl.ZoomControl
import cameracore.DeferrableSurface
import client.RemoteClient
import client.RequestParcel
import clientimpl.ServiceClient
import clientimpl.ServiceProxy
import compat.ContextExecutors
import components.ComponentPart
import components.CompositeComponent
import components.SimpleComponent
import config.Config
import core.Owner
import defaults.Defaults
import deps.Dependency
import factories.PairHolder
import futures.FutureCallback
import graphics.AdjustmentPolicy
import graphics.Checks
import graphics.GenericOutline
import graphics.Outline
import graphics.Path
import graphics.Shape
import app.lambda.AtomicHolder
import inject.ProviderBundle
import listeners.ListenerResult
import listeners.ResultDispatcher
import listeners.ResultListener
import logging.Logger
import lru.LruMap
import options.CaptureOptionsBuilder
import parcels.ParcelConstants
import patterns.PatternDescriptor
import permissions.PermissionState
import permissions.PermissionStatus
import preview.PreviewImplementation
import preview.PreviewView
import preview.SurfaceImplementation
import preview.TextureImplementation
import providers.Provider
import resources.ContextResources
import runnables.TaskRunnable
import selection.TextFieldSelectionManager
import sessioncompat.CaptureSessionImplBase
import stream.StreamStateObserver
import support.NodeHolder
import tasks.SuccessListener
import tasks.TaskSource
import tasks.TaskState
import text.TextRange
import textinput.EditingBuffer
import threads.Threads
import unit.Density
import unit.LayoutDirection
import widgets.TextViewHelper
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

/** Dispatch helper whose behaviour depends on [kind]; [target] holds the object it works on. */
open class DispatchHolder :
  Shape,
  SuccessListener<Any?>,
  SurfaceProvider,
  PermissionState,
  FutureCallback<Any?>,
  ZoomControl,
  Provider<Any?> {
  /**
   * Set once by a constructor and read in onFailure, onSuccess and get; any kind not matched there
   * falls to the else branch, which in onFailure and get still casts target.
   */
  @JvmField val kind: Int
  /**
   * Each method casts this to a different type; the kind 28 holder keeps another DispatchHolder
   * here, which matchesWhole uses as its pattern cache.
   */
  @JvmField var target: Any? = null

  /**
   * Takes kind and target as given, with no check that the two agree.
   */
  constructor(kind: Int, target: Any?) {
    this.kind = kind
    this.target = target
  }

  @Suppress("UNCHECKED_CAST")
  override fun onFailure(throwable: Throwable) {
    when (kind) {
      12 -> {
        // Kind 12 handles a failed session open.
        val session = target as CaptureSession
        // The stop, the state read and the close all happen while holding session.lock, so other
        // code that locks it sees them as one step.
        synchronized(session.lock) {
          session.opener.stop()
          val state = SessionStates.index(session.state)
          // Closes only when the state index is 3, 5 or 6 and the failure is not a cancellation; a
          // CancellationException in those states, or any failure in other states, only stops the
          // opener.
          if ((state == 3 || state == 5 || state == 6) && throwable !is CancellationException) {
            Logger.error("CaptureSession", "Opening session with fail " + SessionStates.name(session.state), throwable)
            session.finishClose()
          }
        }
      }
      else -> {
        // Every other kind treats target as a synchronized session: its surfaces are released and
        // it is removed from the repository.
        val session = target as SynchronizedCaptureSession
        synchronized(session.lock) {
          val surfaces = session.deferrableSurfaces
          if (surfaces != null) {
            for (surface in surfaces as List<DeferrableSurface>) {
              surface.close()
            }
            // Nulling the list means a repeated call finds null and closes nothing a second time.
            session.deferrableSurfaces = null
          }
        }
        // Runs after the session lock is released: the notifier first, then
        // repository.onSessionClosed, then removal from closingSessions under the repository's own
        // lock.
        session.closeNotifier.notifyClosed()
        val repository = session.repository
        repository.onSessionClosed(session)
        synchronized(repository.lock) {
          (repository.closingSessions as LinkedHashSet<Any?>).remove(session)
        }
      }
    }
  }

  override fun onCaptureResult(result: TotalCaptureResult) {}

  override fun onSurfaceRequested(request: SurfaceRequest) {
    // Off the main thread, the request is handed to a TaskRunnable on the main executor of the
    // view's context and this call returns at once, so the steps below only run on the main
    // thread.
    if (!Threads.isMainThread()) {
      ContextExecutors.main((target as PreviewView).context).execute(TaskRunnable(19, this, request))
      return
    }
    Logger.debug("PreviewView", "Surface requested by Preview.")
    val camera = request.camera
    (target as PreviewView).usesCameraTransform = camera.hasTransform()
    val cropRectHolder = (target as PreviewView).cropRectHolder
    // The camera's sensor rectangle becomes the crop holder's sensorRect, written while holding
    // the holder's monitor.
    val rect: Rect = camera.cameraInfo().sensorRect()
    Rational(rect.width(), rect.height())
    synchronized(cropRectHolder) {
      cropRectHolder.sensorRect = rect
    }
    // Info updates for this request arrive on the main executor through a kind 8 CallbackRelay
    // holding this holder, the camera and the request.
    request.setInfoListener(ContextExecutors.main((target as PreviewView).context), CallbackRelay(this, camera, request, 8))
    val view = target as PreviewView
    val implementation = view.implementation
    val mode = view.implementationMode
    // The current implementation is kept only if it is a SurfaceImplementation and no texture view
    // is needed. For example, a TextureImplementation with shouldUseTextureView false is replaced
    // by a new SurfaceImplementation, and a SurfaceImplementation with it true is replaced by a
    // new TextureImplementation.
    if (implementation !is SurfaceImplementation || PreviewView.shouldUseTextureView(request, mode)) {
      val owner = target as PreviewView
      val next: PreviewImplementation
      if (PreviewView.shouldUseTextureView(request, owner.implementationMode)) {
        val host = target as PreviewView
        val textureImplementation = TextureImplementation(host, host.transformation)
        next = textureImplementation
        // A new texture implementation starts with surfaceReleased false and an empty
        // pending-request reference.
        textureImplementation.surfaceReleased = false
        textureImplementation.pendingRequest = AtomicReference()
      } else {
        val host = target as PreviewView
        next = SurfaceImplementation(host, host.transformation)
      }
      owner.implementation = next
    }
    val host = target as PreviewView
    // Built after the implementation is settled, so the observer gets the one that will receive
    // the surface; it is stored as the active observer and subscribed to camera state on the main
    // executor.
    val observer = StreamStateObserver(camera.hasTransform(), host.controller, host.implementation)
    (target as PreviewView).activeStreamStateObserver.set(observer)
    camera.stateObservable().addObserver(ContextExecutors.main((target as PreviewView).context), observer)
    (target as PreviewView).implementation.attachSurface(request, CallbackRelay(this, observer, camera, 9))
    val parent = target as PreviewView
    // attachedView is added only when it is not already a child, since adding a view that already
    // has a parent throws IllegalStateException.
    if (parent.indexOfChild(parent.attachedView) == -1) {
      parent.addView(parent.attachedView)
    }
  }

  /**
   * Returns the camera's maximum digital zoom with a floor of 1.0: a missing value or 0.5 gives
   * 1.0, while 4.0 is returned as is.
   */
  override fun maxZoom(): Float {
    val zoom = (target as CharacteristicsCompat).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
    if (zoom == null) {
      return 1.0f
    }
    if (zoom < 1.0f) {
      return 1.0f
    }
    return zoom
  }

  override fun minZoom(): Float {
    return 1.0f
  }

  /**
   * Only kind 2 acts: target is another DispatchHolder whose own target is a TaskSource, and that
   * task is completed. Every kind ignores the result value.
   */
  override fun onSuccess(result: Any?) {
    when (kind) {
      2 -> ((target as DispatchHolder).target as TaskSource).task.complete()
      else -> {}
    }
  }

  /**
   * Wraps the stored Path; size, layout direction and density do not affect the outline.
   */
  override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
    return GenericOutline(target as Path)
  }

  override fun addRequestOptions(builder: CaptureOptionsBuilder) {}

  /**
   * Each call builds a new component: kind 18 uses the two slots of a PairHolder and every other
   * kind the seven slots of a ProviderBundle, with the last slot in both an AtomicHolder.
   */
  override fun get(): Any = when (kind) {
    18 -> {
      val holder = target as PairHolder
      SimpleComponent(holder.first as Config, holder.second as AtomicHolder)
    }
    else -> {
      val bundle = target as ProviderBundle
      CompositeComponent(
        bundle.first as Dependency,
        bundle.second as Dependency,
        bundle.third as Dependency,
        bundle.fourth as Dependency,
        bundle.fifth as ComponentPart,
        bundle.sixth as ComponentPart,
        bundle.seventh as AtomicHolder
      )
    }
  }

  /**
   * Returns the status stored by the permission constructor; the permission string passed there is
   * not kept.
   */
  override fun status(): PermissionStatus {
    return target as PermissionStatus
  }

  override fun resetZoom() {}

  fun acceptRemoteCall(client: Any?, completion: Any?) {
    // client must be a ServiceClient and completion a TaskSource; target, the request, may be
    // null.
    val remoteClient: RemoteClient = client as ServiceClient
    val source = completion as TaskSource
    val proxy: BaseProxy = remoteClient.getService() as ServiceProxy
    val request = target as RequestParcel?
    val parcel = Parcel.obtain()
    // The interface token goes first so the remote stub can check the descriptor before reading
    // the rest.
    parcel.writeInterfaceToken(proxy.descriptor)
    val marker = ParcelConstants.marker
    // A leading 0/1 flag tells the remote side whether a request follows.
    if (request == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      request.writeToParcel(parcel, 0)
    }
    try {
      // Uses transaction code 1 with flag 1, which is IBinder.FLAG_ONEWAY, so no reply parcel is
      // passed. The finally recycles the parcel even if transact throws, and in that case
      // setResult is never reached.
      proxy.remote.transact(1, parcel, null, 1)
    } finally {
      parcel.recycle()
    }
    // The task is completed with null as soon as the one-way call is sent, without waiting for the
    // remote side.
    source.setResult(null)
  }

  /**
   * Returns a compiled Pattern for regex and caches it in the holder's LruMap; lookup and insert
   * each lock the CacheHolder separately, so compilation runs outside the lock.
   */
  fun patternFor(regex: String): Pattern {
    val cache = target as CacheHolder
    val cached = synchronized(cache) {
      (cache.map as LruMap).get(regex)
    }
    val pattern = cached as Pattern?
    if (pattern == null) {
      val compiled = Pattern.compile(regex)
      val holder = target as CacheHolder
      synchronized(holder) {
        (holder.map as LruMap).put(regex, compiled)
      }
      return compiled
    }
    return pattern
  }

  /**
   * Shrinks the drawing area by the four insets and moves the origin to (left, top). For example,
   * a 100×50 size with left 10, right 5, top 4 and bottom 6 becomes 85×40, and the canvas is
   * translated by (10, 4).
   */
  fun inset(left: Float, top: Float, right: Float, bottom: Float) {
    val drawContext = target as AtomicHolder
    val canvas = drawContext.canvas()
    val width = Float.fromBits((drawContext.size() shr 32).toInt()) - (right + left)
    val height = Float.fromBits((drawContext.size() and 0xffffffffL).toInt()) - (bottom + top)
    val widthBits = width.toRawBits().toLong()
    // Packs the width into the high and the height into the low 32 bits.
    val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
    // Both unpacked halves must be at least zero; a NaN half also fails because the comparison is
    // false, and Checks.fail is called before resize runs.
    if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f && Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)) {
      Checks.fail("Width and height must be greater than or equal to zero")
    }
    drawContext.resize(newSize)
    canvas.translate(left, top)
  }

  /**
   * Returns true only when the whole sequence matches descriptor.pattern. An empty pattern gives
   * false without compiling, and target must be the kind 28 holder whose cache supplies the
   * Pattern.
   */
  fun matchesWhole(sequence: CharSequence, descriptor: PatternDescriptor): Boolean {
    val regex = descriptor.pattern
    if (regex.length != 0) {
      val matcher = (target as DispatchHolder).patternFor(regex).matcher(sequence)
      // A failed lookingAt returns false early; when it succeeds, matches decides, so a
      // prefix-only match such as pattern ab on abc gives false.
      if (matcher.lookingAt()) {
        if (matcher.matches()) {
          return true
        }
        return false
      }
    }
    return false
  }

  /**
   * Stores result before calling the listeners, so each can read it from the dispatcher;
   * afterwards the list is emptied and pending cleared, so a listener is called for only one
   * result.
   */
  fun deliver(result: ListenerResult) {
    val dispatcher = target as ResultDispatcher
    dispatcher.result = result
    val iterator = dispatcher.listeners.iterator()
    while (iterator.hasNext()) {
      (iterator.next() as ResultListener).onResult()
    }
    dispatcher.listeners.clear()
    dispatcher.pending = null
  }

  fun noOp() {}

  /**
   * Scales about the pivot, which is packed with x in the high 32 bits and y in the low 32 bits.
   * The canvas is translated to the pivot, scaled and translated back, so the pivot stays in
   * place: with pivot (20, 10) at scale 2, (20, 10) stays fixed while (30, 10) moves to (40, 10).
   */
  fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
    val canvas = (target as AtomicHolder).canvas()
    val pivotXBits = (pivot shr 32).toInt()
    val pivotX = Float.fromBits(pivotXBits)
    val pivotYBits = (pivot and 0xffffffffL).toInt()
    canvas.translate(pivotX, Float.fromBits(pivotYBits))
    canvas.scale(scaleX, scaleY)
    canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
  }

  fun translate(left: Float, top: Float) {
    (target as AtomicHolder).canvas().translate(left, top)
  }

  /**
   * Updates the selection for the dragged handle, then shows a cursor handle when the new range is
   * collapsed and selection handles otherwise.
   */
  fun updateHandleState(value: EditingBuffer, position: Long, isStartHandle: Boolean, adjustment: AdjustmentPolicy) {
    val manager = target as TextFieldSelectionManager
    manager.setHandleState(
      if (TextRange.collapsed(TextFieldSelectionManager.updateSelection(manager, value, position, isStartHandle, false, adjustment, false))) {
        HandleState.Cursor
      } else {
        HandleState.Selection
      }
    )
  }

  constructor(context: Context) {
    kind = 26
    val resources = ContextResources(context, 6, false)
    target = resources
  }

  /**
   * owner is not stored; target starts as a counter at 0.
   */
  constructor(owner: Owner) {
    kind = 15
    target = AtomicInteger(0)
  }

  /**
   * Builds a pattern cache of the given capacity; the map gets capacity * 4 / 3 + 1 as its size
   * argument, which is 134 for capacity 100.
   */
  constructor(capacity: Int) {
    kind = 29
    val cache = CacheHolder(12, false)
    cache.capacity = capacity
    cache.map = LruMap(capacity * 4 / 3 + 1, cache)
    target = cache
  }

  /**
   * Only kinds 3, 20 and 28 set a target, so any other kind leaves it null, and flag is not read.
   * Kind 28 wraps a capacity-100 cache, which matchesWhole relies on.
   */
  constructor(kind: Int, flag: Byte) {
    this.kind = kind
    when (kind) {
      3 -> target = TaskState()
      20 -> target = Defaults.empty
      28 -> target = DispatchHolder(100)
      else -> {}
    }
  }

  constructor(session: CameraCaptureSession, handler: Handler) {
    kind = 21
    // From API 28 the session wrapper is built without the handler; below that, the handler is
    // wrapped and passed in.
    if (Build.VERSION.SDK_INT >= 28) {
      target = CaptureSessionImpl28(session, null)
    } else {
      target = CaptureSessionImplBase(session, HandlerHolder(handler))
    }
  }

  constructor(device: CameraDevice, handler: Handler) {
    kind = 23
    if (Build.VERSION.SDK_INT >= 28) {
      // Only this path rejects a null device, through requireNonNull, which throws
      // NullPointerException.
      target = DeviceImpl28(Objects.requireNonNull(device), null)
    } else {
      target = DeviceImplBase(device, DeviceHandlerHolder(handler))
    }
  }

  constructor(view: TextView) {
    kind = 9
    target = TextViewHelper(view)
  }

  constructor(text: EditText) {
    kind = 8
    target = NodeHolder(text)
  }

  /**
   * status() later returns status; permission is dropped.
   */
  constructor(permission: String, status: PermissionStatus) {
    kind = 10
    target = status
  }
}
