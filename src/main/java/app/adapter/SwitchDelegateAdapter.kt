/*
 * Adapts one object to many callback interfaces: each instance stores a numeric kind and an
 * untyped target, and every callback method casts target to the type it needs and forwards the
 * work to it. Methods with several branches (image handling, task results, database jobs, future
 * completers, provider handling, transforms) use kind to pick the branch, while the rest ignore
 * kind and depend only on target's type. A caller must therefore pair each kind with a target of
 * the matching type and call only the interface methods that kind serves; a mismatched pairing
 * fails with ClassCastException at the cast. Instances hold no state of their own besides these
 * two values.
 */
package app.adapter

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Observer
import app.animation.ContentHolder
import app.builders.AtomicHolderBuilder
import app.camera.CameraStateListener
import app.camera.ResultSink
import app.camera.SessionHolder
import app.camera2.ImageProxyListener
import app.camera2.ImageReaderProxy
import app.content.ClipDescriptionBuilder
import app.content.ClipDescriptionBuilderCompat
import app.content.ContentBuilder
import app.content.ContentCommitter
import app.coroutines.DeferredValue
import app.cursor.CursorBinder
import app.data.DataResult
import app.files.FileSink
import app.handlers.Invocable
import app.input.ContentCommitListener
import app.inputcontent.InputContentHolder
import app.inputmethod.InputContentInfoCompat
import app.lambda.AtomicHolder
import app.logging.Logger
import app.logs.MessageLogger
import app.metrics.CallbackSource
import app.metrics.MessageAccessor
import app.observers.ListenerHolder
import app.persistence.SqliteEventStore
import app.preview.TextureViewImpl
import app.priority.PriorityMapper
import app.properties.Computation
import app.reflect.PropertyRef
import app.resolvers.ResultResolver
import app.scheduling.MetricsUploader
import app.tasks.AddressEditingState
import app.surface.FutureHolder
import app.surface.SurfaceFuture
import app.sync.DatabaseTask
import app.tasks.Task
import app.tasks.TaskCompleteListener
import app.tasks.TaskResultFunction
import app.tasks.TaskRunner
import app.threads.ThreadChecks
import app.transport.Transformer
import app.widget.ContentReceiverView
import app.work.UploadScheduler
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch

import pl.pridaria.app.push.CheckPushTokenUseCase

// Shared implementation of several callback interfaces; [kind] selects the behaviour.
class SwitchDelegateAdapter(val kind: Int, val target: Any?) :
    ImageProxyListener,
    MessageLogger,
    Deferred.DeferredHandler<Any?>,
    TaskResultFunction,
    Transformer,
    DatabaseTask,
    ContentCommitListener,
    Computation,
    CallbackToFutureAdapter.Resolver<Any?>,
    TaskCompleteListener,
    Invocable,
    ResultResolver,
    Observer<Any?> {
    /**
     * Ignores kind; every observed value is passed straight to the ResultSink target.
     */
    override fun onChanged(value: Any?) {
        (target as ResultSink).update(value)
    }

    /**
     * Convenience form that fixes kind at 15 and stores the function as target, for use with the
     * methods that cast target to a function type.
     */
    constructor(function: () -> Unit) : this(
        15,
        function
    )

    /**
     * The callable is fetched from the AddressEditingState at call time, so a value changed after
     * construction is the one invoked.
     */
    override fun invokeFunction(result: Any?) {
        ((target as AddressEditingState).getValue() as (Any?) -> Unit).invoke(result)
    }

    override fun apply(value: Any?): DataResult {
        // Casts the function's return value to DataResult, so a function that returns anything
        // else throws ClassCastException here.
        return (target as (Any?) -> Any?).invoke(value) as DataResult
    }

    override fun handleImage(image: ImageReaderProxy) {
        // Kind 0 queues the image, kind 9 drains and closes it, and every other kind forwards it
        // to a CameraStateListener's controller.
        when (kind) {
            0 -> {
                val queue = target as ImageQueue
                // The counter is raised under the queue's own lock before processing starts, so
                // other threads using that lock see the image as counted before it is handled.
                synchronized(queue.lock) { queue.count++ }
                queue.processImage(image)
                return
            }

            9 -> {
                // Close any image that was acquired unexpectedly.
                try {
                    // A null result means no image was waiting, and nothing is logged or closed.
                    val imageProxy = image.acquireLatestImage()
                    if (imageProxy != null) {
                        // Thread check runs only when an image was actually acquired.
                        ThreadChecks.checkMainThread()
                        Logger.warn(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: $imageProxy"
                        )
                        imageProxy.close()
                    }
                } catch (e: IllegalStateException) {
                    // An IllegalStateException from acquiring is swallowed with no log, unlike the
                    // default branch, which logs it.
                    return
                }
                return
            }

            else -> {
                val manager = target as CameraStateListener
                try {
                    // Only a non-null image reaches the controller, and the image is not closed
                    // here.
                    image.acquireLatestImage()?.let {
                        manager.controller.onImage(it)
                    }
                } catch (e: IllegalStateException) {
                    Logger.error(
                        "ZslControlImpl",
                        "Failed to acquire latest image IllegalStateException = " + e.message
                    )
                }
                return
            }
        }
    }

    override fun logMessage(message: String) {
        // Log output is discarded.
    }

    override fun getResult(task: Task<*>): Any? {
        // Kinds 4, 5 and 6 and the default each hand target, cast to a different type, together
        // with the task to a separate static helper, whose return value becomes the result.
        return when (kind) {
            4 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            5 -> {
                Utils.a(target as CountDownLatch, task)
            }

            6 -> {
                CrashlyticsWorker.d(target as Runnable, task)
            }

            else -> {
                CrashlyticsWorker.e(target as TaskRunner, task)
            }
        }
    }

    override fun runDatabaseTask(): Any? {
        return when (kind) {
            // Clears every dropped-event row and stamps the upload time in one transaction;
            // endTransaction in finally rolls both back unless setTransactionSuccessful was
            // reached, so the two writes never apply separately.
            10 -> {
                val uploader = target as MetricsUploader
                val sqliteDatabase = uploader.eventStore as SqliteEventStore
                val database = sqliteDatabase.getDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped")
                        .execute()
                    database
                        .compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + sqliteDatabase.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }

            11 -> {
                val dbObj = target as SqliteEventStore
                // The holder starts with an empty list and null links and is passed, together with
                // the empty map, to the CursorBinder that turns the query rows into the result.
                var initialValue = CallbackSource(0, false)
                initialValue.target = null
                initialValue.secondary = ArrayList<Int?>()
                initialValue.third = null
                initialValue.instance = ""
                var initialValue2 = HashMap<Int?, Int?>()
                val sink = dbObj.getDatabase()
                sink.beginTransaction()
                try {
                    // The value built from the cursor is returned only after the transaction is
                    // marked successful.
                    val metrics = SqliteEventStore.withCursor(
                        sink.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf()
                        ),
                        CursorBinder(dbObj, initialValue2, initialValue, 5)
                    )
                    sink.setTransactionSuccessful()
                    metrics
                } finally {
                    sink.endTransaction()
                }
            }

            12 -> {
                val initialValue2 = target as SqliteEventStore
                // Cutoff is now minus the maximum event age: with a clock of 1,000,000 ms and a
                // max age of 600,000 ms, events older than 400,000 ms qualify.
                val threshold = initialValue2.clock.getTime() - initialValue2.config.maxEventAgeMs
                val database = initialValue2.getDatabase()
                database.beginTransaction()
                val transactionResult41: Int = try {
                    val args = arrayOf(threshold.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        // Counts are recorded per transport before the delete, because after the
                        // delete these rows would no longer be found; each count is tagged
                        // MESSAGE_TOO_OLD.
                        while (cursor.moveToNext()) {
                            initialValue2.recordDroppedEvents(
                                cursor.getInt(0),
                                MessageAccessor.MESSAGE_TOO_OLD,
                                cursor.getString(1)
                            )
                        }
                    } finally {
                        cursor.close()
                    }
                    // Reuses the same args array as the query, so the rows removed are exactly
                    // those that were counted; the number deleted becomes the result.
                    val deleted = database.delete(
                        "events",
                        "timestamp_ms < ?",
                        args
                    )
                    database.setTransactionSuccessful()
                    deleted
                } finally {
                    database.endTransaction()
                }
                transactionResult41
            }

            else -> {
                // Here target is a CallbackSource whose secondary must be a SqliteEventStore and
                // whose third must be an UploadScheduler.
                val initialValue = target as CallbackSource
                var initialValue2 = (initialValue.secondary as SqliteEventStore).getDatabase()
                initialValue2.beginTransaction()
                val transactionResult43: List<Any?> = try {
                    // DISTINCT with the join keeps one row per transport context that has at least
                    // one stored event; contexts with no events are skipped.
                    val cursor = initialValue2.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf()
                    )
                    val contexts = try {
                        ArrayList<Any?>().also { list ->
                            while (cursor.moveToNext()) {
                                val builder: AtomicHolderBuilder = AtomicHolder.builder()
                                list.add(
                                    builder.apply {
                                        setBackendName(cursor.getString(1))
                                        priority =
                                            PriorityMapper.fromValue(
                                                cursor.getInt(2)
                                            )
                                        // A null extras column stays null; otherwise the text is
                                        // Base64-decoded with default flags.
                                        extras = cursor.getString(
                                            3
                                        )?.let { Base64.decode(it, 0) }
                                    }.build()
                                )
                            }
                        }
                    } finally {
                        cursor.close()
                    }
                    initialValue2.setTransactionSuccessful()
                    contexts
                } finally {
                    initialValue2.endTransaction()
                }
                // Scheduling runs after endTransaction, so the scheduler is called outside the
                // database transaction, once per context found.
                transactionResult43.forEach {
                    (initialValue.third as UploadScheduler).schedule(
                        it as AtomicHolder,
                        1,
                        false
                    )
                }
                null
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Each branch stores or registers the completer so it can be completed later, and returns
        // a string that CallbackToFutureAdapter uses only as a debug label for the future.
        when (kind) {
            18 -> {
                val deferred = target as DeferredValue
                // The completer is handed on through a ContentHolder registered as the deferred
                // value's completion callback.
                deferred.onCompletion(
                    ContentHolder(
                        29,
                        completer,
                        deferred
                    )
                )
                return "Deferred.asListenableFuture"
            }

            19 -> {
                val surfaceFuture = target as FutureHolder
                surfaceFuture.completer = completer
                return "SettableFuture hashCode: " + surfaceFuture.hashCode()
            }

            20 -> {
                (target as SurfaceFuture).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }

            24 -> {
                (target as TextureViewImpl).nextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }

            else -> {
                val holder = target as SessionHolder
                // Work that uses the completer is passed to the holder's executor as a FileSink,
                // so when it runs depends on that executor.
                holder.executor.execute(
                    FileSink(
                        23,
                        holder,
                        completer
                    )
                )
                return "updateSessionConfigAsync"
            }
        }
    }

    fun removeListener() {
        // Matching is by equality against the stored function object.
        val holder2 = target as Function2<*, *, *>
        synchronized(ListenerHolder.lock) {
            // Removes only the first matching entry.
            ListenerHolder.listeners = (ListenerHolder.listeners as Iterable<Any?>) - holder2
        }
    }

    override fun commitContent(
        inputContentInfoCompat: InputContentInfoCompat,
        commitContentFlags: Int,
        opts: Bundle?
    ): Boolean {
        val listener = target as ContentReceiverView
        var newOpts: Bundle? = opts
        if (Build.VERSION.SDK_INT >= 25) {
            // Only on API 25 and above and only when the lowest flag bit is set is a permission
            // request made and the extra info attached.
            if ((commitContentFlags and 1) != 0) {
                try {
                    (inputContentInfoCompat.impl as InputContentHolder).requestPermission()
                } catch (e: Exception) {
                    Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e
                    )
                    // A failed permission request ends the commit with false and no content is
                    // delivered.
                    return false
                }
                val extras = newOpts ?: Bundle()
                val parcelable =
                    (inputContentInfoCompat.impl as InputContentHolder).unwrap() as android.os.Parcelable
                // Copies the incoming extras into a new Bundle, so the caller's opts are not
                // modified when the info is added.
                newOpts = Bundle(extras).apply {
                    putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
                }
            }
        }
        val contentInfo = (inputContentInfoCompat.impl as InputContentHolder)
        val clip = ClipData(contentInfo.getDescription(), ClipData.Item(contentInfo.getContentUri()))
        // API 31 and above use the platform-backed builder; older versions fill the compat
        // builder's fields directly, with the same clip and source value.
        val builder: ContentBuilder =
            if (Build.VERSION.SDK_INT >= 31) {
                ClipDescriptionBuilder(clip, 2)
            } else {
                ClipDescriptionBuilderCompat().apply {
                    this.clip = clip
                    source = 2
                }
            }
        builder.setLinkUri(contentInfo.getLinkUri())
        builder.setExtras(newOpts)
        // Returns true only when the commit call returns null, and false for any non-null result.
        return ContentCommitter.commit(
            listener,
            builder.build()
        ) == null
    }

    override fun handle(provider: Provider<Any?>) {
        // Kind 2 passes the provider to a static helper with a
        // CrashlyticsNativeComponentDeferredProxy target; every other kind passes it to a
        // different helper with a CrashlyticsRemoteConfigListener target.
        when (kind) {
            2 -> {
                CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
                return
            }

            else -> {
                RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
                return
            }
        }
    }

    override fun onComplete(task: Task<Void?>) {
        // Ignores kind; the finished task is handed to CheckPushTokenUseCase's handler together
        // with the use-case target.
        CheckPushTokenUseCase.handleTokenTask(target as CheckPushTokenUseCase, task)
    }

    override fun compute(thisRef: Any?, property: PropertyRef): Any? {
        // thisRef and property are ignored and the function is invoked on every call, so no value
        // is cached here.
        val function = target as () -> Any?
        return function.invoke()
    }

    override fun transform(value: Any?): Any? {
        // Kind 8 sends the value, which must be a SessionEvent, to a static EventGDTLogger helper;
        // any other kind applies target as a one-argument function.
        return when (kind) {
            8 -> {
                EventGDTLogger.a(target as EventGDTLogger, value as SessionEvent)
            }

            else -> {
                (target as (Any?) -> Any?).invoke(value)
            }
        }
    }
}
