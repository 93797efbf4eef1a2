/*
 * Routes callbacks from camera, preview, capture-session and event-store code through one object,
 * and every branch casts the two constructor objects to the types that branch expects. Future
 * completers from CallbackToFutureAdapter are passed on to runnables, an atomic reference,
 * listeners or a surface request. Each attachCompleter branch returns a label string that the
 * adapter uses as the future's debug tag. The event-store branches work on an SQLiteDatabase
 * passed in or opened from the store: they delete events, record dropped-event counts, or load
 * events and attach their metadata. Pairing a type with the wrong objects fails with
 * ClassCastException at the first cast.
 */
package app.camera

import adapter.BufferedResultSource
import adapter.CameraCore
import adapter.ManagedSurface
import adapter.SessionInfo
import adapter.SessionUpdateListener
import adapter.SurfaceRequestHandle
import app.adapter.SwitchDelegateAdapter
import adapter.TaskCallbackRunnable
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.animation.DelegatingAdapter
import callbacks.SwitchCallback
import capture.CaptureProcessor
import capture.CaptureSessionBase
import concurrent.ResultFuture
import eventstore.MetadataEntry
import eventstore.PersistedEvent
import eventstore.SqlEventStore
import eventstore.StoreFunction
import executors.Executors2
import futures.AsyncTransform
import futures.FutureChain
import app.futures.Futures
import app.futures.ImmediateFuture
import app.futures.TaskRunnable
import gl.GlChecks
import gl.InputFormat
import helpers.CompleterCallback
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import lambdas.SwitchLambda
import logging.Logger
import metrics.DropReason
import preview.PreviewProcessor
import previewview.CaptureResultCallback
import previewview.TexturePreview
import priorities.EventPriority
import provider.CameraController
import requests.CaptureRequestConfig
import session.CaptureCallbackHost
import session.ClosedSurfaceException
import session.ResultListener
import session.ResultSource
import session.SessionSurface
import sync.GuardedSection
import transport.TransportTarget
import uploader.EventUploader

// One class serving several callbacks; [type] selects the behaviour of each method.
class TaskDispatcher(val type: Int, val contextPresenter: Any?, val executeContext: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>,
    ResultListener,
    GuardedSection,
    StoreFunction,
    SessionUpdateListener,
    AsyncTransform {

    /**
     * The renderer changes only after both GlChecks calls return, and reconfigure runs only when
     * the chosen format differs, reusing the current output surface, so repeated updates with an
     * unchanged preference do nothing more.
     */
    override fun onSessionUpdate(sessionConfig: SessionInfo) {
        val view = contextPresenter as PreviewProcessor
        val sessionKey = executeContext as SurfaceRequestHandle
        // YUV needs both camera support and the session's preference; if either is missing the
        // format is DEFAULT.
        val inputFormat = if (sessionKey.cameraInfo.supportsYuv() && sessionConfig.prefersYuv) {
            InputFormat.YUV
        } else {
            InputFormat.DEFAULT
        }
        val renderer = view.renderer
        GlChecks.checkInitialized(renderer.initialized as AtomicBoolean, true)
        GlChecks.checkGlThread(renderer.glThread as Thread)
        if (renderer.inputFormat as InputFormat != inputFormat) {
            renderer.inputFormat = inputFormat
            renderer.reconfigure(renderer.outputSurface)
        }
    }

    /**
     * Type 15 stops the processor, releases its surface, in that order, and returns the
     * processor's own completion future; other types check the surfaces gathered for a capture
     * session.
     */
    override fun apply(obj: Any?): ResultFuture {
        when (type) {
            15 -> {
                val e = contextPresenter as CaptureProcessor
                val executable: SessionSurface = executeContext as ManagedSurface
                e.stop()
                executable.release()
                return e.completionFuture()
            }
            else -> {
                val view = contextPresenter as CaptureSessionBase
                val context = executeContext as ArrayList<*>
                val view2 = obj as List<Any?>
                Logger.log("SyncCaptureSessionBase", "[${view}] getSurface done with results: $view2")
                // An empty list fails with IllegalArgumentException, and otherwise only the first
                // null is reported, with the SessionSurface at the same index in executeContext,
                // which must be parallel to the results; for example, results [a, null, null] name
                // context[1].
                return if (view2.isEmpty()) {
                    ImmediateFuture(1, IllegalArgumentException("Unable to open capture session without surfaces"))
                } else if (view2.contains(null)) {
                    ImmediateFuture(1, ClosedSurfaceException("Surface closed", context.get(view2.indexOf(null)) as SessionSurface))
                } else {
                    Futures.immediateFuture(view2)
                }
            }
        }
    }

    /**
     * Relays to the listener held in executeContext, handing it the object stored in
     * contextPresenter (a BufferedResultSource for type 2, a DelegatingAdapter otherwise).
     */
    override fun onResult(v: ResultSource) {
        when (type) {
            2 -> {
                val result = contextPresenter as BufferedResultSource
                val context = executeContext as ResultListener
                context.onResult(result)
            }
            else -> {
                val item = contextPresenter as DelegatingAdapter
                val context = executeContext as ResultListener
                context.onResult(item)
            }
        }
    }

    override fun execute(): Any? {
        when (type) {
            5 -> {
                val database = contextPresenter as EventUploader
                val list = executeContext as Iterable<*>
                val store = database.store as SqlEventStore
                // The DELETE is built only for a non-empty id list, so an empty list runs no
                // statement.
                if (list.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + SqlEventStore.formatIdList(list)
                    store.openDatabase().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                // Each entry maps a transport name to an Int count, widened to Long and recorded
                // under DropReason.INVALID_PAYLOD; any other key or value type fails the cast.
                val database = contextPresenter as EventUploader
                (executeContext as HashMap<*, *>).entries.forEach { entry ->
                    (database.metricsRecorder as SqlEventStore).recordDroppedEvents((entry.value as Int).toLong(), DropReason.INVALID_PAYLOD, entry.key as String)
                }

                return null
            }
        }
    }

    /**
     * No branch completes the completer here; each passes it on for later completion.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (type) {
            1 -> {
                val view = contextPresenter as CameraCore
                val context = executeContext as Context
                // The runnable is posted to the core's own executor and also receives that
                // executor, the context, the completer and the elapsedRealtime start time.
                val executor = view.executor
                executor.execute(
                    TaskCallbackRunnable(
                        view,
                        context,
                        executor,
                        1,
                        completer,
                        SystemClock.elapsedRealtime()
                    )
                )
                return "CameraX initInternal"
            }
            3 -> {
                // Storing the completer in the shared AtomicReference lets its holder complete the
                // recreated-surface future later; a second call replaces the completer stored
                // earlier.
                val e = contextPresenter as SurfaceRequestHandle
                (executeContext as AtomicReference<CallbackToFutureAdapter.Completer<Any?>>).set(completer)
                return "SurfaceRequest-surface-recreation(${e.hashCode()})"
            }
            12 -> {
                val e = contextPresenter as CameraController
                val lifecycleOwner = executeContext as CameraCore
                // The chain is built under the controller's lock: it starts from an already
                // completed empty future and is transformed on the default executor. A listener on
                // that executor then runs a TaskRunnable that pairs the result with a
                // SwitchCallback holding the completer and the core.
                synchronized(e.lock) {
                    val future = FutureChain.from(ImmediateFuture.EMPTY)
                    val lambda = SwitchLambda(17, lifecycleOwner)
                    val chainedFuture = Futures.transform(
                        future,
                        SwitchDelegateAdapter(
                            22, lambda
                        ),
                        Executors2.defaultExecutor()
                    )
                    chainedFuture.addListener(
                        TaskRunnable(
                            0,
                            chainedFuture, SwitchCallback(22, completer, lifecycleOwner, false)
                        ), Executors2.defaultExecutor()
                    )
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            13 -> {
                val view = contextPresenter as CaptureCallbackHost
                val context = executeContext as ArrayList<Any>
                val cb = CaptureResultCallback(completer, view)
                // The callback is added to the list before it is registered with the host.
                context.add(cb)
                view.addCaptureCallback(Executors2.defaultExecutor(), cb)
                return "waitForCaptureResult"
            }
            else -> {
                // Default branch: hands the Surface to the preview's surface request on the
                // default executor, with a CompleterCallback wrapping the completer.
                val e = contextPresenter as TexturePreview
                val surface = executeContext as Surface
                Logger.log("TextureViewImpl", "Surface set on Preview.")
                e.surfaceRequest.provideSurface(surface, Executors2.defaultExecutor(), CompleterCallback(3, completer))
                return "provideSurface[request=${e.surfaceRequest} surface=$surface]"
            }
        }
    }

    override fun process(obj: Any?): Any? {
        when (type) {
            7 -> {
                val e = contextPresenter as SqlEventStore
                val e2 = executeContext as String
                val sqLiteDatabase = obj as SQLiteDatabase
                // The statement passed in executeContext runs first, before the retry sweep.
                sqLiteDatabase.compileStatement(e2).execute()
                // Counts per transport are read before the DELETE below, which would remove those
                // rows. Both statements use the same threshold of 16, so the recorded drops equal
                // the deleted rows; for example, 3 such rows for one transport record 3
                // MAX_RETRIES_REACHED drops for it.
                val rawQueryStringDocumentSql =
                    sqLiteDatabase.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null
                    )
                try {
                    while (rawQueryStringDocumentSql.moveToNext()) {
                        val int = rawQueryStringDocumentSql.getInt(0)
                        val string = rawQueryStringDocumentSql.getString(1)
                        e.recordDroppedEvents(int.toLong(), DropReason.MAX_RETRIES_REACHED, string)
                    }
                } finally {
                    // Closed in finally, so the cursor is released even if recording throws.
                    rawQueryStringDocumentSql.close()
                }

                sqLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16")
                    .execute()
                return null
            }
            else -> {
                val e = contextPresenter as SqlEventStore
                val eventInternal = executeContext as TransportTarget
                val sqLiteDatabase = obj as SQLiteDatabase
                // loadBatchSize caps the total number of events across all priorities.
                val maxBlobSizeInBytes = e.config.loadBatchSize
                val queryIterable =
                    e.loadEvents(sqLiteDatabase, eventInternal, maxBlobSizeInBytes)
                // Leftover room is filled from the other priorities in EventPriority.values()
                // order, skipping the target's own. For example, with a cap of 100, loading 70 for
                // the target leaves a limit of 30; if that load returns 30, the next limit is 0
                // and the loop stops.
                for (priority in EventPriority.values()) {
                    if (priority !== eventInternal.priority) {
                        val newLimit = maxBlobSizeInBytes - queryIterable.size
                        if (newLimit <= 0) {
                            break
                        }
                        queryIterable.addAll(
                            e.loadEvents(
                                sqLiteDatabase,
                                eventInternal.withPriority(priority),
                                newLimit
                            )
                        )
                    }
                }

                val hashMap = HashMap<Long, Set<MetadataEntry>>()
                // Ids are written into the filter as literal text, with commas only between them:
                // ids 3 and 7 give event_id IN (3,7).
                val stringBuilder = StringBuilder("event_id IN (")
                for (i in queryIterable.indices) {
                    stringBuilder.append((queryIterable[i] as PersistedEvent).id)
                    if (i < queryIterable.size - 1) {
                        stringBuilder.append(',')
                    }
                }

                stringBuilder.append(')')
                val rawQueryStringDocumentSql3 =
                    sqLiteDatabase.query(
                        "event_metadata",
                        arrayOf("event_id", "name", "value"),
                        stringBuilder.toString(),
                        null,
                        null,
                        null,
                        null
                    )
                try {
                    // Metadata rows are grouped by event_id, and a set is created the first time
                    // an id is seen.
                    while (rawQueryStringDocumentSql3.moveToNext()) {
                        val g = rawQueryStringDocumentSql3.getLong(0)
                        val hashSet: MutableSet<MetadataEntry> = hashMap[g] as MutableSet<MetadataEntry>? ?: run {
                            val newHashSet = HashSet<MetadataEntry>()
                            hashMap[g] = newHashSet
                            newHashSet
                        }

                        hashSet.add(
                            MetadataEntry(
                                rawQueryStringDocumentSql3.getString(1),
                                rawQueryStringDocumentSql3.getString(2)
                            )
                        )
                    }
                } finally {
                    rawQueryStringDocumentSql3.close()
                }

                // Each event that has metadata is replaced in place, keeping list order, by a copy
                // rebuilt with those entries, its id and its target; events without metadata stay
                // as loaded.
                val listIterator = queryIterable.listIterator()
                while (listIterator.hasNext()) {
                    val next = listIterator.next() as PersistedEvent
                    val j2 = next.id
                    if (hashMap.containsKey(j2)) {
                        val events = next.event.toBuilder()
                        for (h in hashMap[j2] as Set<MetadataEntry>) {
                            events.addMetadata(h.name, h.value)
                        }

                        val priority = next.target
                        listIterator.set(PersistedEvent(j2, priority, events.build()))
                    }
                }

                return queryIterable
            }
        }
    }

    /**
     * Fixes type 13, so attachCompleter registers a capture-result callback on host and records it
     * in list.
     */
    constructor(host: CaptureCallbackHost, list: ArrayList<*>, config: CaptureRequestConfig) : this(13, host, list)
}
