/*
 * Keeps three untyped slots, first, second and third, whose contents are fixed by the integer kind
 * chosen at construction, and serves many unrelated roles through that layout. Each constructor
 * fills the slots for one kind, and the instance methods cast the slots back to the types that
 * kind stored, so calling a method meant for another kind fails with a ClassCastException or a
 * null dereference. Camera output sizes pass from getSupportedSizes through the companion's ratio
 * grouping and trimming helpers, while load states pass through setStateFor, mergeLoadStates and
 * updateAndNotify. Shared mutable state is guarded by synchronizing on a slot object, second or
 * third depending on the method.
 */
package app.holder

import app.tasks.x2_2
import ai.priledex.ui.view.ImageWithLoadingView
import ai.priledex.ui.view.VideoThumbnailView
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.ParcelFileDescriptor
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.util.Rational
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import androidx.datastore.preferences.protobuf.j1_2
import androidx.lifecycle.c1_2
import androidx.lifecycle.e1_2
import androidx.lifecycle.z0_2
import app.adapter.n1_2
import app.adapter.r0_2
import app.adapter.t0_2
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.k4_2
import e2.c2_2
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.Adler32
import k1.l0_2
import p8.m1_2
import vg.f1_2
import vg.p0_2
import vg.u0_2

/**
 * Which of the implemented interface methods can be called depends on kind: hasNetwork and
 * shutdown need the kind 18 layout, onCaptureResult needs the kind 28 layout, and clone succeeds
 * only for kind 7.
 */
class MultiHolder : h2.c_2, v8.a_2, androidx.concurrent.futures.l_2, g9.e, hb.b, j4.h_2, j7.g_2, Cloneable {
    /**
     * First slot; for example the ConnectivityManager of kind 18, the view model store of kind 2,
     * the intent Uri of kind 16, or the captured-image deque of kind 28.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second slot; for kinds 24 and 28 a plain lock object, and for kinds 18 and 21 the m9.m_2
     * whose monitor guards its W field.
     */
    @JvmField
    var second: Any? = null
    /**
     * Third slot; for example the registered network callback of kind 18, the snapshot value that
     * hasChanged compares for kind 10, or the listener of kind 28.
     */
    @JvmField
    var third: Any? = null
    /**
     * Set once in every constructor; getRoot, decodeBitmap, getImageType, clone and toString
     * branch on it, while the other methods assume the right kind without checking.
     */
    @JvmField
    val kind: Int

    companion object {
        @JvmField
        var instance: MultiHolder? = null

        /**
         * Starts one empty list per ratio from distinctRatios, then puts each size into the list
         * of every ratio for which f2.a_2.a(ratio, size) is true. A size that passes for two
         * ratios is listed twice, and a default ratio that no size passes keeps an empty list.
         * Keys come back in HashMap order, so callers sort them before relying on order.
         */
        @JvmStatic
        fun groupSizesByRatio(sizes: ArrayList<Size>): HashMap<Rational, MutableList<Size>> {
            val sizeMap: HashMap<Rational, MutableList<Size>> = HashMap()
            val ratioList = distinctRatios(sizes)
            for (ratio in ratioList) {
                sizeMap[ratio] = ArrayList()
            }
            for (size in sizes) {
                for (ratio in sizeMap.keys) {
                    if (f2.a_2.a(ratio, size))
                        sizeMap[ratio]!!.add(size)
                }
            }
            return sizeMap
        }

        /**
         * Returns false only for a hardware config whose target view is attached
         * to a window without hardware acceleration, or whose request flag `l` is off.
         */
        @JvmStatic
        fun canUseHardwareBitmap(request: h9.j_2, bitmapConfig: Bitmap.Config?): Boolean {
            // The request is looked at only when vc.a_2.m(bitmapConfig) is true; any other config
            // returns true at the end.
            if (vc.a_2.m(bitmapConfig)) {
                if (request.l) {
                    val target = request.c
                    // Any target that is not a j9.a_2 passes without a view check.
                    if (target !is j9.a_2) {
                        return true
                    }
                    val view: View = target.P
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * Walks from the tail toward the head and collects the trailing run of sizes that fall
         * short of max in width or height, stopping at the first size that is at least max in
         * both. It removes that run, reverses what is left and, when isExcluded, appends the run
         * in its original order. Example: [4000x3000, 1920x1080, 640x480] with max 1280x720
         * collects 640x480, stops at 1920x1080, and ends as [1920x1080, 4000x3000, 640x480], or
         * without the last entry when isExcluded is false.
         */
        @JvmStatic
        fun trimSmallerSizes(sizes: MutableList<Size>, max: Size, isExcluded: Boolean) {
            val contained = ArrayList<Size>()
            for (i in sizes.size - 1 downTo 0) {
                val size = sizes[i]
                if (size.width >= max.width && size.height >= max.height) {
                    break
                }
                // Inserting at index 0 while walking backward keeps the run in list order.
                contained.add(0, size)
            }
            // removeAll drops every equal entry, including any duplicate of a collected size that
            // sits before the stopping point.
            sizes.removeAll(contained)
            Collections.reverse(sizes)
            if (isExcluded) {
                sizes.addAll(contained)
            }
        }

        /**
         * Walks from the head and collects the leading run of sizes that exceed min in width or
         * height, stopping at the first size no larger than min in both. The run is removed, the
         * rest keeps its order, and when isExcluded the run is appended in reversed order.
         * Example: [4000x3000, 1920x1080, 640x480] with min 1280x720 collects 4000x3000 and
         * 1920x1080, stops at 640x480, and gives [640x480, 1920x1080, 4000x3000], or just
         * [640x480] when isExcluded is false.
         */
        @JvmStatic
        fun trimLargerSizes(sizes: MutableList<Size>, min: Size, isExcluded: Boolean) {
            val contained = ArrayList<Size>()
            for (i in sizes.indices) {
                val size = sizes[i]
                if (size.width <= min.width && size.height <= min.height) {
                    break
                }
                // Inserting at index 0 while walking forward reverses the run relative to the
                // list.
                contained.add(0, size)
            }
            sizes.removeAll(contained)
            if (isExcluded) {
                sizes.addAll(contained)
            }
        }

        /**
         * Rebuilds all three combined states from the previous combined value, using h8.x_2.c for
         * any that is missing, and keeps both input sets in the result. When mediatorStates is
         * null, pickLoadState returns its third argument, so each combined field simply equals the
         * matching source field.
         */
        @JvmStatic
        fun mergeLoadStates(
            holder: MultiHolder,
            current: h8.h_2?,
            sourceStates: h8.z_2,
            mediatorStates: h8.z_2?
        ): h8.h_2 {
            val default = current?.a ?: h8.x_2.c
            // The first field passes sourceStates.a as both the second and third argument, while
            // the other two fields pair sourceStates.a with their own source field.
            val a = pickLoadState(default, sourceStates.a, sourceStates.a, mediatorStates?.a)
            val b = pickLoadState(current?.b ?: h8.x_2.c, sourceStates.a, sourceStates.b, mediatorStates?.b)
            val d = pickLoadState(current?.c ?: h8.x_2.c, sourceStates.a, sourceStates.c, mediatorStates?.c)
            return h8.h_2(a, b, d, sourceStates, mediatorStates)
        }

        /**
         * Decides whether any network offers internet capability, then records that under the
         * m9.m_2 lock. For the network named in the call, the caller's isConnected flag replaces
         * the capability query; every other network is asked for its capabilities, and one with
         * none counts as lacking internet. With no networks at all the result is false.
         */
        @JvmStatic
        fun updateNetworkState(holder: MultiHolder, network: Network?, isConnected: Boolean) {
            val manager = holder.first as ConnectivityManager
            val hasInternet = manager.allNetworks.any { candidate ->
                if (candidate == network) isConnected else
                    manager.getNetworkCapabilities(candidate)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
            // Under the lock, W is written only while C holds a non-null w8.h_2; when it is null,
            // b() runs instead and W is left as it was.
            with(holder.second as m9.m_2) {
                synchronized(this) {
                    (C.get() as w8.h_2?)?.let {
                        W = hasInternet
                    } ?: b()
                }
            }
        }

        /**
         * Chooses one state from four inputs. A null other returns mediator regardless of the
         * rest. If previous is a h8.w_2, it is replaced by other only when all and other are both
         * h8.x_2, or when other is a h8.v; otherwise previous is kept. If previous is any other
         * state, other wins. Example: previous h8.w_2, all h8.x_2 and other h8.w_2 keep previous.
         */
        @JvmStatic
        fun pickLoadState(
            previous: h8.y_2,
            all: h8.y_2,
            mediator: h8.y_2,
            other: h8.y_2?
        ): h8.y_2 {
            return if (other == null) {
                mediator
            } else if (previous is h8.w_2) {
                if (all is h8.x_2 && other is h8.x_2) {
                    other
                } else if (other is h8.v) {
                    other
                } else {
                    previous
                }
            } else {
                other
            }
        }

        /**
         * Builds an error result for a request.
         */
        @JvmStatic
        fun buildErrorResult(request: h9.j_2, error: Throwable): h9.e {
            return h9.e(null, request, error)
        }

        /**
         * 获取所有不重复的 Ratio 列表。
         * Get the list of all unique Ratio, starting with the two default ratios.
         *
         * @param sizes 尺寸列表
         * @return 不重复的 Ratio 列表
         */
        @JvmStatic
        fun distinctRatios(sizes: ArrayList<Size>): ArrayList<Rational> {
            val ratios = ArrayList<Rational>()
            ratios.add(f2.a_2.a)
            ratios.add(f2.a_2.c)
            for (size in sizes) {
                // The size's own ratio is first checked by Rational equality; only if it is absent
                // does the loop below look for a listed ratio that passes f2.a_2.a for the size,
                // and a new entry is added only when none does, so the list keeps first-seen order
                // after the two defaults.
                val ratio = Rational(size.width, size.height)
                if (!ratios.contains(ratio)) {
                    var existed = false
                    for (r in ratios) {
                        if (f2.a_2.a(r, size)) {
                            //如果现有的Ratio能够适配当前的size, 则此Ratio已经存在, 跳过即可
                            existed = true
                            break
                        }
                    }
                    if (!existed) {
                        ratios.add(ratio)
                    }
                }
            }
            return ratios
        }

        /**
         * Maps targetAspectRatio -1 to null, 0 to f2.a_2.a or f2.a_2.b, and 1 to f2.a_2.c or
         * f2.a_2.d depending on the flag; any other value is logged and also gives null.
         * getSupportedSizes passes either resolutionHelper.d or a landscape flag as the second
         * argument.
         */
        @JvmStatic
        fun ratioForTarget(targetAspectRatio: Int, isConcurrentCamSupported: Boolean): Rational? {
            return when (targetAspectRatio) {
                -1 -> null
                0 -> {
                    if (isConcurrentCamSupported) {
                        f2.a_2.a
                    } else
                        f2.a_2.b
                }
                1 -> {
                    if (isConcurrentCamSupported) {
                        f2.a_2.c
                    } else
                        f2.a_2.d
                }
                else -> {
                    cd.a_2.l("SupportedOutputSizesCollector", "Undefined target aspect ratio: $targetAspectRatio")
                    null
                }
            }
        }
    }

    /**
     * Stores the slots as given with no checks; kinds laid out only through this constructor, such
     * as 4, 12 and 13, depend entirely on the caller's argument order.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Prefills slots for kinds that need fresh containers. Kind 20 sets all three load states to
     * the same h8.x_2.c, kind 24 sets up the reference and lock used by setThreadValue and
     * getValueOrNull, kind 19 gives updateAndNotify its listener list and state holder, and any
     * kind without a branch gets the default trio, whose d2.f_2 in third is the lock that
     * getLocaleList takes.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                first = com.google.android.gms.internal.measurement.b("", 0L, null)
                second = com.google.android.gms.internal.measurement.b("", 0L, null)
                third = ArrayList<Any?>()
            }
            8 -> {
                third = d2.f_2(3)
            }
            11 -> {
                first = WeakHashMap<Any, Any>()
                second = WeakHashMap<Any, Any>()
                third = WeakHashMap<Any, Any>()
            }
            // A CopyOnWriteArrayList lets updateAndNotify iterate listeners while others are added
            // or removed, each pass seeing a snapshot.
            19 -> {
                first = CopyOnWriteArrayList<Any?>()
                val flow = u0_2.c(null)
                second = flow
                third = p0_2(flow)
            }
            20 -> {
                val notLoading = h8.x_2.c
                first = notLoading
                second = notLoading
                third = notLoading
            }
            // second is a plain object that setThreadValue locks on; third stays null until
            // setThreadValue writes it.
            24 -> {
                first = AtomicReference(i4.d_2.b)
                second = Any()
            }
            else -> {
                first = m1_2(16)
                second = y2.e0_2()
                third = d2.f_2(3)
            }
        }
    }

    /**
     * Builds kind 7 from one record: second receives b.clone() and third starts empty. clone()
     * goes through here, so a copy's second is cloned from the copy's first, not from the source's
     * second.
     */
    constructor(b: com.google.android.gms.internal.measurement.b) {
        kind = 7
        this.first = b
        this.second = b.clone()
        this.third = ArrayList<com.google.android.gms.internal.measurement.b>()
    }

    /**
     * Registers the callback for internet-capable networks during construction and keeps it in
     * third so shutdown can unregister the same instance; the callback is given this holder.
     */
    constructor(manager: ConnectivityManager, callbacks: m9.m_2) {
        kind = 18
        first = manager
        second = callbacks
        val callback = g9.f_2(0, this)
        third = callback
        manager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(), callback
        )
    }

    /**
     * Chooses the third-slot helper by platform level: SDK 26 and 27 get m9.l_2(), SDK 28 and
     * above get k2.b(true), and older SDKs or a true m9.b.a get k2.b(false). createRequest and
     * withHardwareFallback later call this object as an m9.j_2.
     */
    constructor(loader: w8.h_2, callbacks: m9.m_2) {
        kind = 21
        this.first = loader
        this.second = callbacks
        this.third = if (Build.VERSION.SDK_INT >= 26 && !m9.b.a) {
            when (Build.VERSION.SDK_INT) {
                26, 27 -> m9.l_2()
                else -> k2.b(true)
            }
        } else k2.b(false)
    }

    /**
     * Layout read by getOrCreateViewModel: store in first, factory in second and default creation
     * extras in third.
     */
    constructor(store: androidx.lifecycle.f1_2, factory: c1_2, extras: b8.b) {
        kind = 2
        first = store
        second = factory
        third = extras
    }

    /**
     * first is not set here, and updateLayout throws IllegalStateException whenever it must
     * dispatch while first is still null; the dispatch state starts at Unknown.
     */
    constructor(filter: f5.z_2) {
        kind = 15
        third = filter
        second = f5.x_2.Unknown
    }

    /**
     * The deque's 3 is only an initial capacity; the limit of three images is enforced by
     * queueCapturedImage, which locks on second.
     */
    constructor(listener: t4.a_2) {
        kind = 28
        second = Any()
        first = ArrayDeque<Any?>(3)
        third = listener
    }

    /**
     * Copies data, action and type out of the intent so toString can describe the request without
     * keeping the intent.
     */
    constructor(intent: Intent) {
        kind = 16
        this.first = intent.data
        this.second = intent.action
        this.third = intent.type
    }

    constructor(view: View) {
        kind = 1
        first = view
        second = k4_2.q(sf.i_2.NONE, a4.q_2(6, this))
        third = e6.i_2(view)
    }

    constructor(context: Context, locationManager: LocationManager) {
        kind = 27
        third = l0_2()
        first = context
        second = locationManager
    }

    /**
     * Keeps the camera info and a full-field ratio in second: the given size's ratio, otherwise
     * the ratio of the size that f2.b(false) ranks highest among those for format 256, or null
     * when that list is empty. getSupportedSizes reads a null ratio as landscape.
     */
    constructor(cameraInfo: e2.w_2, size: Size?) {
        kind = 23
        first = cameraInfo
        cameraInfo.a()
        cameraInfo.e()
        val rational: Rational?
        if (size != null) {
            rational = Rational(size.width, size.height)
        } else {
            val sizes = cameraInfo.i(256) as List<Size>
            if (sizes.isEmpty()) {
                rational = null
            } else {
                val largest = Collections.max(sizes, f2.b(false))
                rational = Rational(largest.width, largest.height)
            }
        }
        second = rational
        third = i2.j_2(cameraInfo, rational)
    }

    constructor(e0: y2.e0_2, s: String, onDisposable: () -> Any?) {
        kind = 25
        this.second = e0
        this.first = s
        this.third = onDisposable
    }

    /**
     * Both pool and type list pass through pb.f_2.c before being stored. first wraps the stream,
     * and decodeBitmap and getImageType reset it before each read, so the same stream can be read
     * more than once.
     */
    @Throws(IOException::class)
    constructor(
        inputStream: pb.j_2, types: ArrayList<*>,
        byteArrayPool: wa.f_2
    ) {
        kind = 5
        pb.f_2.c(byteArrayPool, "Argument must not be null")
        second = byteArrayPool
        pb.f_2.c(types, "Argument must not be null")
        third = types
        first = com.bumptech.glide.load.data.i_2(inputStream, byteArrayPool)
    }

    /**
     * third snapshots k.value at construction for hasChanged to compare against, and second links
     * to a parent holder or null.
     */
    constructor(k: k0_2, parent: MultiHolder?) {
        kind = 10
        first = k
        second = parent
        third = k.value
    }

    /**
     * Layout read by scheduleFuture: handler in first, task in second and the g2.d_2 in third.
     */
    constructor(g: g2.d_2, handler: Handler, task: Callable<*>) {
        kind = 17
        third = g
        first = handler
        second = task
    }

    /**
     * Kind 6 uses a different order from kind 5: pool in first, type list in second and the
     * descriptor rewinder in third, matching getImageType's last branch and decodeBitmap's default
     * branch.
     */
    @Throws(IOException::class)
    constructor(
        parcelFileDescriptor: ParcelFileDescriptor, types: ArrayList<*>,
        byteArrayPool: wa.f_2
    ) {
        kind = 6
        pb.f_2.c(byteArrayPool, "Argument must not be null")
        first = byteArrayPool
        pb.f_2.c(types, "Argument must not be null")
        second = types
        third = com.bumptech.glide.load.data.i_2(parcelFileDescriptor)
    }

    private fun doNothing() {}

    private fun doNothingEither() {}

    /**
     * Returns false only when first's current value is the identical object (===) captured in
     * third and no holder up the parent chain reports a change; an equal but distinct value counts
     * as changed. The check recurses once per ancestor.
     */
    fun hasChanged(): Boolean {
        if ((first as x2_2).value === third) {
            val parent = second as MultiHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    override fun getDefault(): Any? {
        return null
    }

    /**
     * When the id from i4.d_2.b() equals i4.j_2.a, the value goes to third without locking.
     * Otherwise, under the lock in second, an index >= 0 from map.a overwrites that entry of map.c
     * in place, and a negative index replaces the reference with whatever map.b returns.
     */
    fun setThreadValue(value: Any?) {
        val threadId = i4.d_2.b()
        if (threadId == i4.j_2.a) {
            third = value
            return
        }
        synchronized(second!!) {
            val reference = first as AtomicReference<i4.i_2>
            val map = reference.get()
            val index = map.a(threadId)
            if (index >= 0) {
                map.c[index] = value
                return
            }
            reference.set(map.b(threadId, value))
        }
    }

    /**
     * Field a goes to first, b to second and c to third, the same order as setStateFor's ordinals
     * 0, 1 and 2 and as toLoadStates.
     */
    fun setStates(states: h8.z_2) {
        first = states.a
        third = states.c
        second = states.b
    }

    fun toLoadStates(): h8.z_2 {
        return h8.z_2(first as h8.y_2, second as h8.y_2, third as h8.y_2)
    }

    override fun onSurface(surface: Any?) {
        surface as Surface?
        h2.h_2.e(true, first as td.b?, second as androidx.concurrent.futures.k_2?, ig.a_2.p())
    }

    /**
     * The image info must be an i2.c_2, since a null camera state fails at the non-null assertion.
     * The result is queued only when focus is LOCKED_FOCUSED or PASSIVE_FOCUSED and both
     * aeConverged and awbConverged hold; otherwise it is closed at once.
     */
    @Throws(Exception::class)
    fun onCaptureResult(captureResult: t0_2) {
        val imageInfo: r0_2 = captureResult.W()
        val cameraState: e2.p_2? = if (imageInfo is i2.c_2) imageInfo.a else null
        val afState = cameraState!!.n()
        val btnDisabled = afState === e2.n.LOCKED_FOCUSED || afState === e2.n.PASSIVE_FOCUSED
        val aeConverged = cameraState.i() === e2.m_2.CONVERGED
        val awbConverged = cameraState.d() === e2.o_2.CONVERGED
        // btnDisabled 表明 af 到达 locked 或 passive 状态。
        // aeConverged 表明 ae 到达 converged 状态。
        // awbConverged 表明 awb 到达 converged 状态。
        if (!btnDisabled || !aeConverged || !awbConverged) {
            captureResult.close()
            return
        }
        queueCapturedImage(captureResult)
    }

    /**
     * Keeps the newest image at the head and evicts from the tail once three are held: deque [C,
     * B, A] plus D becomes [D, C, B] with A evicted. removeLastImage takes the same monitor again,
     * which JVM monitors allow because they are reentrant. The evicted image is closed only when
     * third is non-null; with a null listener it is just dropped.
     */
    private fun queueCapturedImage(captureResult: t0_2) {
        /**
         * 保留较新的 3 张图像，其他的进行关闭。
         * Keep only the newest three images, close the others.
         */
        var closeImage: Any? = null
        synchronized(second!!) {
            // Remove references to the image on the tail when capturing too many images.
            if ((first as ArrayDeque<t0_2>).size >= 3) {
                closeImage = removeLastImage()
            }
            (first as ArrayDeque<t0_2>).addFirst(captureResult)
        }

        // 在互斥锁外关闭 image
        // Close image out of the mutex
        if ((third as t4.a_2?) != null && closeImage != null) {
            (closeImage as t0_2).close()
        }
    }

    /**
     * ArrayDeque.removeLast throws NoSuchElementException on an empty deque, so callers need a
     * non-empty one.
     */
    fun removeLastImage(): Any? {
        synchronized(second!!) {
            return (first as ArrayDeque<*>).removeLast()
        }
    }

    /**
     * Only a CancellationException reaches action.b, wrapped in n1_2 with a message built from
     * third and " cancelled."; every other error completes through action.a(null), and its
     * Throwable is not passed along.
     */
    override fun onFailure(error: Throwable) {
        val action = second as androidx.concurrent.futures.k_2
        if (error is CancellationException) {
            xc.f_2.q(action.b(n1_2(a3.a_2.q(StringBuilder(), third as String?, " cancelled."), error)), null)
            return
        }
        action.a(null)
    }

    /**
     * True when any network reports internet capability; a network with null capabilities counts
     * as false, and an empty network list gives false.
     */
    override fun hasNetwork(): Boolean {
        return (first as ConnectivityManager).allNetworks.any { n ->
            (first as ConnectivityManager).getNetworkCapabilities(n)?.run {
                hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } ?: false
        }
    }

    /**
     * Unregisters the same callback instance that the kind 18 constructor registered.
     */
    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback(third as g9.f_2)
    }

    /**
     * Attaches a listener built on this holder to completer.c when that is non-null, running on
     * ig.a_2.p(), stores completer into the g2.d_2's C, and returns a label made from the task's
     * toString.
     */
    override fun scheduleFuture(completer: androidx.concurrent.futures.k_2): Any? {
        val listener = androidx.fragment.app.p_2(5, this)
        val executor = ig.a_2.p()
        val future = completer.c
        future?.addListener(listener, executor)
        (third as g2.d_2).C.set(completer)
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    override fun onDetach() {}

    /**
     * Starts from request.e and falls back to ARGB_8888 in two cases: g is non-empty and tf.k_2.L
     * rejects the config against m9.g_2.a, or vc.a_2.m accepts it but canUseHardwareBitmap or
     * third's b(size) says no.
     */
    fun createRequest(request: h9.j_2, size: i9.h_2): h9.n {
        var outConfig: Bitmap.Config = request.e
        if (!request.g.isEmpty() && !tf.k_2.L(m9.g_2.a, outConfig) ||
            vc.a_2.m(outConfig) && (!canUseHardwareBitmap(request, outConfig) || !(third as m9.j_2).b(size))
        ) {
            outConfig = Bitmap.Config.ARGB_8888
        }

        // Either size dimension equal to i9.b.a forces FIT; otherwise the request's own scale is
        // used.
        val outScale = if (!size.a.equals(i9.b.a) && !size.b_2.equals(i9.b.a)) request.x else i9.g_2.FIT
        // RGB_565 is allowed only when request.m is set, g is empty and the chosen config is not
        // ALPHA_8.
        val allowRgb565 = request.m && request.g.isEmpty() && outConfig != Bitmap.Config.ALPHA_8
        return h9.n(
            request.a, outConfig, null, size, outScale, m9.e.a(request), allowRgb565, request.n, null,
            request.i, request.j, request.y, request.o, request.p, request.q
        )
    }

    /**
     * Schedules one JobScheduler upload job per transport context, using a job id derived from the
     * context's fields so that repeat calls reuse the id. Unless force is set, a pending job with
     * that id and an attempt number at least as high makes the call return early. The delay comes
     * from config.a with the stored next request time, and the constraints come from the flags for
     * the priority.
     */
    @Throws(IOException::class)
    fun schedule(transportContext: xb.j_2, attemptNumber: Int, force: Boolean) {
        val config = third as dc.a_2
        val context = first as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        // Adler32 over package name, backend name, priority and optional extras gives the same
        // jobId for the same inputs; toInt keeps the low 32 bits, so the id may be negative.
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.a
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val priority = transportContext.c
        // ByteBuffer writes the int in big-endian order by default, so the four bytes are fixed
        // for a given priority value.
        checksum.update(ByteBuffer.allocate(4).putInt(hc.a_2.a(priority)).array())
        val extras = transportContext.b
        if (extras != null) {
            checksum.update(extras)
        }
        val jobId = checksum.value.toInt()
        // Every pending job's attemptNumber extra is read, but only the job with the matching id
        // is compared. A lower pending attempt breaks out and the job is scheduled again, and
        // JobScheduler replaces a pending job that has the same id.
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                val pendingAttempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (pendingAttempt >= attemptNumber) {
                        xc.f_2.s("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext)
                        return
                    }
                    break
                }
            }
        }
        // next_request_ms is read for this backend and priority; with no row the value is 0, and
        // the cursor is closed in finally even if reading fails.
        val cursor: Cursor = (second as ec.i_2).c().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, hc.a_2.a(priority).toString())
        )
        val nextCallTime: Long = try {
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        builder.setMinimumLatency(config.a(priority, nextCallTime, attemptNumber))
        val flags = (config.b.get(priority) as dc.b).c
        if (flags.contains(dc.c_2.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(dc.c_2.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(dc.c_2.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        // The extras carry the attempt number that the duplicate check above reads from pending
        // jobs, along with backend, priority and the Base64 form of the extras.
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", hc.a_2.a(priority))
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(bundle)
        val logArgs = arrayOf<Any?>(
            transportContext, jobId, config.a(priority, nextCallTime, attemptNumber), nextCallTime, attemptNumber
        )
        val tag = xc.f_2.x("JobInfoScheduler")
        // The isLoggable guard means the message string is built only when that level is loggable
        // for the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *logArgs
                )
            )
        }
        jobScheduler.schedule(builder.build())
    }

    /**
     * Ordinals 0, 1 and 2 map to first, second and third, and any other ordinal throws j1_2;
     * getStateFor reads through the same mapping.
     */
    fun setStateFor(loadType: h8.a0_2, state: h8.y_2?) {
        when (loadType.ordinal) {
            0 -> this.first = state
            1 -> this.second = state
            2 -> this.third = state
            else -> throw j1_2()
        }
    }

    fun getStateFor(loadType: h8.a0_2): h8.y_2? {
        return when (loadType.ordinal) {
            0 -> first as h8.y_2?
            1 -> second as h8.y_2?
            2 -> third as h8.y_2?
            else -> throw j1_2()
        }
    }

    /**
     * A BitmapDrawable's bitmap is wrapped with the pool in first and passed to the transcoder in
     * second; a gb.d_2 resource goes unchanged to the transcoder in third; any other drawable, or
     * a null one, gives null.
     */
    override fun transcode(resource: va.y_2, options: ta.h_2): va.y_2? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            return (second as b3.i0_2).a(cb.c_2.e(drawable.bitmap, first as wa.a_2), options)
        }
        if (drawable is gb.d_2) {
            return (third as hb.d_2).a(resource, options)
        }
        return null
    }

    /**
     * Kinds 12 and 13 hold a FrameLayout and an ImageWithLoadingView in first; every other kind is
     * cast to VideoThumbnailView.
     */
    override fun getRoot(): View =
        when (kind) {
            12 -> first as FrameLayout
            13 -> first as ImageWithLoadingView
            else -> (first as VideoThumbnailView)
        }

    override fun getUri(): Uri?
        = (first as Uri?)

    override fun getClipDescription(): ClipDescription?
        = (second as ClipDescription?)

    override fun getFallbackUri(): Uri?
        = (third as Uri?)

    /**
     * Kind 4 decodes from the ByteBuffer in first, kind 5 resets the wrapped stream first so that
     * an earlier read such as getImageType does not leave it mid-stream, and every other kind
     * decodes from the file descriptor that e() returns on third's rewinder.
     */
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return when (kind) {
            4 -> {
                val buffer = pb.b.c(first as ByteBuffer)
                BitmapFactory.decodeStream(pb.a_2(buffer), null, options)
            }
            5 -> {
                val stream = (first as com.bumptech.glide.load.data.i_2).P as cb.v
                stream.reset()
                BitmapFactory.decodeStream(stream, null, options)
            }
            else -> BitmapFactory.decodeFileDescriptor(
                (third as com.bumptech.glide.load.data.i_2).e().fileDescriptor,
                null, options
            )
        }
    }

    /**
     * If any change reports b(), the batch is dispatched only when the state is Dispatching, using
     * f5.y_2 and flag true; the state then becomes NotDispatching and the method returns.
     * Otherwise the layout is dispatched with flag false through a callback given this holder, and
     * if the state read after that call is Dispatching, a() runs on each change and event.b
     * becomes the negation of filter.U. first must hold the coordinates whenever a dispatch
     * happens.
     */
    fun updateLayout(measuredLayout: f5.k_2) {
        val filter = third as f5.z_2
        val changes = measuredLayout.a as List<f5.s_2>
        val size = changes.size
        for (i in 0 until size) {
            if (changes[i].b()) {
                if ((second as f5.x_2) == f5.x_2.Dispatching) {
                    val layoutCoordinates =
                        (first as j5.u_2?) ?: throw (IllegalStateException("layoutCoordinates not set"))
                    f5.r_2.h(
                        measuredLayout,
                        layoutCoordinates.M(0L),
                        f5.y_2(filter, 0),
                        true
                    )
                }
                second = f5.x_2.NotDispatching
                return
            }
        }
        val layoutCoordinates = (first as j5.u_2?)
            ?: throw (IllegalStateException("layoutCoordinates not set"))
        f5.r_2.h(
            measuredLayout,
            layoutCoordinates.M(0L),
            a3.d_2(22, this, filter),
            false
        )
        if ((second as f5.x_2) == f5.x_2.Dispatching) {
            for (i in 0 until size) {
                changes[i].a()
            }
            val event = measuredLayout.b
            if (event != null) {
                event.b = !filter.U
            }
        }
    }

    /**
     * Loops until transform returns a value equal to the current one, which ends with no change
     * and no notification, or until it.i(states, new) returns true. A false result rereads value
     * and runs transform again, so transform may run several times per call. Listeners in first
     * are called in list order on the calling thread, only after success and only for a non-null
     * new value.
     */
    fun updateAndNotify(transform: (h8.h_2?) -> h8.h_2?) {
        while (true) {
            (second as f1_2<h8.h_2?>).let {
                val states = it.value
                val new = transform(states)
                if (states == new) {
                    return
                }
                if (it.i(states, new)) {
                    new?.let { s ->
                        (first as MutableList<(h8.h_2) -> Any?>).forEach { listener ->
                            listener(s)
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * Each attempt merges from the value current at that moment, so a retry inside updateAndNotify
     * uses the fresh previous states.
     */
    fun dispatchStates(sourceLoadStates: h8.z_2, mediatorStates: h8.z_2?) {
        updateAndNotify { h -> mergeLoadStates(this, h, sourceLoadStates, mediatorStates) }
    }

    /**
     * Returns n1 itself when nothing changes and builds a copy only when the config falls back to
     * ARGB_8888, which happens when vc.a_2.m accepts it and third's a() returns false, or when the
     * dynamic range policy is forced to DISABLED. The copy keeps every other field in order.
     */
    fun withHardwareFallback(n1: h9.n): h9.n {
        var config = n1.b
        var dynamicRangePolicy = n1.o
        var fallback = false

        // Fallback to ARGB_8888 when hardware bitmaps are not allowed.
        if (vc.a_2.m(config) && !(third as m9.j_2).a()) {
            config = Bitmap.Config.ARGB_8888
            fallback = true
        }

        // When n1.o.C is set, a() runs and W is read under one lock, so no other writer runs
        // between them; a false W disables the dynamic range policy.
        if (n1.o.C) {
            val availableHeadroom = (second as m9.m_2).run {
                synchronized(this) {
                    a()
                    W
                }
            }

            if (!availableHeadroom) {
                dynamicRangePolicy = h9.b.DISABLED
                fallback = true
            }
        }

        return if (fallback) {
            h9.n(n1.a, config, n1.c, n1.d, n1.e, n1.f, n1.g, n1.h, n1.i, n1.j, n1.k, n1.l, n1.m, n1.n, dynamicRangePolicy)
        } else n1
    }

    /**
     * Removes third from the list that owner.j returns for key first. A list still holding entries
     * is handed back through owner.l; an emptied or missing list is not.
     */
    fun removeObserver() {
        val owner = second as y2.e0_2
        val value = first as String
        val observers = owner.j(value) as MutableList<Any?>?
        observers?.remove(third)
        if (observers != null && !observers.isEmpty()) {
            owner.l(value, observers)
        }
    }

    /**
     * Caches the converted list keyed by the identity (!==) of LocaleList.getDefault(): a
     * different default object, even an equal one, or a null cache triggers a rebuild. The work
     * runs under the lock in third, and the return from inside synchronized releases the lock as
     * it leaves.
     */
    fun getLocaleList(): d6.b {
        val list = LocaleList.getDefault()
        val cached = synchronized(third as d2.f_2) {
            val current = second as d6.b?
            if (current == null || list !== (first as LocaleList?)) {
                val size = list.size()
                val locales = ArrayList<d6.a_2>(size)
                for (i in 0 until size) {
                    locales.add(d6.a_2(list.get(i)))
                }
                val created = d6.b(locales)
                first = list
                second = created
                return created
            }
            current
        }
        return cached
    }

    /**
     * Returns the stored model for key when it is an instance of modelClass, first passing it to
     * d() when the factory is an e1_2. Otherwise it builds extras from third plus the key, tries
     * factory.b, then c, then a as each throws AbstractMethodError, stores the result under key,
     * and clears any model that the put replaced.
     */
    fun getOrCreateViewModel(
        key: String,
        modelClass: kotlin.jvm.internal.e
    ): z0_2 {
        val factory = second as c1_2
        val store = first as androidx.lifecycle.f1_2
        val viewModels = store.a
        // A missing entry is null, which fails the instance check below, so creation follows.
        val existing = viewModels.get(key) as z0_2?

        // Inlined KClass.isInstance check on the stored view model
        val jClass = modelClass.C
        // Function classes are checked by arity through kotlin.jvm.internal.a0_2.e; a primitive
        // class is converted through f2.d_2.W before isInstance.
        val functionClasses = kotlin.jvm.internal.e.P as Map<*, *>
        val arity = functionClasses.get(jClass) as Number?
        val isInstance = if (arity != null) {
            kotlin.jvm.internal.a0_2.e(arity.toInt(), existing)
        } else {
            (if (jClass.isPrimitive) f2.d_2.W(kotlin.jvm.internal.y_2.a(jClass)) else jClass).isInstance(existing)
        }
        if (isInstance) {
            if (factory is e1_2) {
                factory.d(existing!!)
            }
            return existing!!
        }

        val extras = b8.d_2(third as b8.b)
        extras.a.put(d8.d_2.a, key)

        val viewModel: z0_2 = try {
            factory.b(modelClass, extras)
        } catch (error: AbstractMethodError) {
            try {
                factory.c(f2.d_2.V(modelClass), extras)
            } catch (nested: AbstractMethodError) {
                factory.a(f2.d_2.V(modelClass))
            }
        }

        (viewModels.put(key, viewModel) as z0_2?)?.`clear$lifecycle_viewmodel_release`()

        return viewModel
    }

    /**
     * Reads without locking, unlike setThreadValue: the id i4.j_2.a reads third, a non-negative
     * index from map.a reads map.c, and no entry gives null.
     */
    fun getValueOrNull(): Any? {
        val currentThread = i4.d_2.b()
        if (currentThread == i4.j_2.a) {
            return third
        }
        val map = (first as AtomicReference<*>).get() as i4.i_2
        val index = map.a(currentThread)
        if (index >= 0) {
            return map.c[index]
        }
        return null
    }

    /**
     * Kinds 4 and 5 each delegate to a single c2.c_2 call, kind 5 after resetting the wrapped
     * stream. Other kinds try each parser in order on a new stream over the rewinder's file
     * descriptor and return the first result that is not UNKNOWN.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        when (kind) {
            4 -> return c2.c_2.t(second as List<*>, pb.b.c(first as ByteBuffer))
            5 -> {
                val parsers = third as List<*>
                val stream = (first as com.bumptech.glide.load.data.i_2).P as cb.v
                stream.reset()
                return c2.c_2.s(parsers, stream, second as wa.f_2)
            }
            else -> {
                val parsers = second as List<*>
                val rewinder = third as com.bumptech.glide.load.data.i_2
                val byteArrayPool = first as wa.f_2
                val size = parsers.size
                for (i in 0 until size) {
                    val parser = parsers[i] as ta.d_2
                    var stream: cb.v? = null
                    val type: ImageType = try {
                        stream = cb.v(FileInputStream(rewinder.e().fileDescriptor), byteArrayPool)
                        parser.c(stream)
                    } catch (e: Throwable) {
                        // On failure the stream, if it was created, gets j() and the rewinder gets
                        // e() before the rethrow, the same steps that follow a normal read.
                        stream?.j()
                        rewinder.e()
                        throw e
                    }
                    stream!!.j()
                    rewinder.e()
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                }
                // An empty parser list, or UNKNOWN from every parser, gives UNKNOWN.
                return ImageType.UNKNOWN
            }
        }
    }

    /**
     * Produces the ordered output sizes for one use case. A size list set in the config under key
     * z is returned as a new list with no filtering. Otherwise the base list is the user-supplied
     * array for the config's format or the camera's list for it, sorted with f2.b(true), and one
     * of two paths runs depending on whether a resolution selector is set.
     */
    fun getSupportedSizes(useCaseConfig: c2_2): ArrayList<Size> {
        // 通过 CameraInfo 内部获取支持的分辨率
        val cameraInfoInternal = first as e2.w_2
        val config = useCaseConfig as e2.t0_2
        val configSizeList = config.j(e2.t0_2.z, null) as List<Size>?
        val customizedSupportSizes: ArrayList<Size>? = configSizeList?.let { ArrayList(it) }
        if (customizedSupportSizes != null) { // 使用 config 自定义的分辨率
            return customizedSupportSizes
        }
        val resolutionSelector = config.j(e2.t0_2.y, null) as p2.b?
        val supportedResolutions = config.j(e2.t0_2.x, null) as List<Pair<*, *>>?
        val internalOutputFormat = useCaseConfig.u()
        var userResolution: Array<Size>? = null
        if (supportedResolutions != null) {
            for (pair in supportedResolutions) {
                if (pair.first as Int == internalOutputFormat) {
                    userResolution = pair.second as Array<Size>
                    break
                }
            }
        }
        // Without a matching user entry, the camera info is asked for the sizes of the format.
        val userSizes: List<Size>? = if (userResolution == null) null else Arrays.asList(*userResolution)
        val directSupportedSizes: List<Size> =
            userSizes ?: (cameraInfoInternal.i(internalOutputFormat) as List<Size>)
        val outputSizes = ArrayList(directSupportedSizes)
        Collections.sort(outputSizes, f2.b(true))
        // An empty list is only logged here; the path without a selector then returns it empty,
        // and the selector path also ends with an empty result.
        if (outputSizes.isEmpty()) {
            cd.a_2.F(
                "SupportedOutputSizesCollector",
                "The retrieved supported resolutions from camera info internal is empty. Format is $internalOutputFormat."
            )
        }

        // Path without a selector: bound the sizes by a maximum and a minimum, choose a preferred
        // ratio, then order the sizes by ratio.
        if (resolutionSelector == null) {
            val resolutionHelper = third as i2.j_2
            if (outputSizes.isEmpty()) {
                return outputSizes
            }
            val initialSizeEntryList = ArrayList(outputSizes)
            Collections.sort(initialSizeEntryList, f2.b(true))

            val returnedSizeList = ArrayList<Size>()

            // 获取最大尺寸
            val maxSize = run {
                // The config's max size is used only when the first sorted size's l2.a_2.a value
                // is not below the config size's width times height; otherwise the first sorted
                // size is the bound.
                val configSize = config.j(e2.t0_2.w, null) as Size?
                val defaultMaxSize = initialSizeEntryList[0]
                if (configSize == null) {
                    return@run defaultMaxSize
                }
                if (l2.a_2.a(defaultMaxSize) < configSize.width * configSize.height) {
                    return@run defaultMaxSize
                }
                configSize
            }

            // 获取最小尺寸
            var maxResolution = resolutionHelper.a(config)
            // minSize starts at l2.a_2.b, drops to l2.a_2.a when maxSize's value is below that
            // default's, or else to maxResolution when that is smaller by width times height.
            var minSize = l2.a_2.b
            val minAreaFor43Ratio = l2.a_2.a(minSize)
            if (l2.a_2.a(maxSize) < minAreaFor43Ratio) {
                minSize = l2.a_2.a
            } else if (maxResolution != null && maxResolution.width * maxResolution.height < minAreaFor43Ratio) {
                minSize = maxResolution
            }

            // 将满足条件的尺寸加入到最终结果中
            for (size in initialSizeEntryList) {
                // Keeps sizes within both bounds and skips duplicates; if none survive, an
                // IllegalArgumentException reports the bounds and the starting list.
                if (l2.a_2.a(size) <= maxSize.width * maxSize.height &&
                    size.width * size.height >= l2.a_2.a(minSize) &&
                    !returnedSizeList.contains(size)
                ) {
                    returnedSizeList.add(size)
                }
            }
            if (returnedSizeList.isEmpty()) throw IllegalArgumentException("All supported output sizes are filtered out according to current resolution selection settings. \nminSize = $minSize\nmaxSize = $maxSize\ninitial size list: $initialSizeEntryList")

            // A ratio option in the config takes priority; otherwise the target size picks the
            // first listed ratio that passes f2.a_2.a, falling back to its own Rational, and with
            // no target size there is no preferred ratio.
            val targetAspectRatio = e2.t0_2.q
            var defaultRatio: Rational?
            if (config.m(targetAspectRatio)) {
                defaultRatio = ratioForTarget(config.i(targetAspectRatio) as Int, resolutionHelper.d)
            } else {
                val targetSize = resolutionHelper.a(config)
                if (targetSize != null) {
                    defaultRatio = null
                    // 获取实际最佳比例
                    for (ratio in distinctRatios(returnedSizeList)) {
                        if (f2.a_2.a(ratio, targetSize)) {
                            defaultRatio = ratio
                            break
                        }
                    }
                    if (defaultRatio == null) {
                        defaultRatio = Rational(targetSize.width, targetSize.height)
                    }
                } else {
                    defaultRatio = null
                }
            }
            // The trimming bound falls back to the config value under v only after the minimum was
            // computed, so that value never changes minSize.
            if (maxResolution == null) {
                maxResolution = config.j(e2.t0_2.v, null) as Size?
            }

            val resultList = ArrayList<Size>()

            // With no preferred ratio the sizes keep their sorted order; when maxResolution is set
            // they are trimmed, which also reverses the kept part, and returned here, and
            // otherwise they are returned unchanged at the end.
            if (defaultRatio == null) {
                // 未能明确获取到默认最佳比例，直接添加所有尺寸即可
                resultList.addAll(returnedSizeList)
                if (maxResolution != null) {
                    trimSmallerSizes(
                        sizes = resultList,
                        max = maxResolution,
                        isExcluded = true
                    )
                    return resultList
                }
            } else {
                // Each ratio group is trimmed on its own, then the groups are concatenated in the
                // order that bf.l_2 gives from the preferred ratio and resolutionHelper.c,
                // dropping sizes already added from an earlier group.
                val ratiosSizesMap = groupSizesByRatio(returnedSizeList)
                if (maxResolution != null) {
                    for (ratio in ratiosSizesMap.keys) {
                        trimSmallerSizes(
                            sizes = ratiosSizesMap[ratio]!!,
                            max = maxResolution,
                            isExcluded = true
                        )
                    }
                }

                // 按照目标比例与最佳比例的关系进行排序
                val sortedRatios = ArrayList(ratiosSizesMap.keys)
                Collections.sort(sortedRatios, bf.l_2(defaultRatio, resolutionHelper.c))

                for (ratio in sortedRatios) {
                    val sizes = ratiosSizesMap[ratio]
                    for (size in sizes!!) {
                        if (!resultList.contains(size)) {
                            resultList.add(size)
                        }
                    }
                }
            }

            return resultList
        } else {
            // 获取设置的最大尺寸
            val maxSize = config.j(e2.t0_2.w, null) as Size?
            config.y()
            if (!(useCaseConfig.j(c2_2.I, false) as Boolean)) {
                useCaseConfig.u()
            }
            val selector = config.i(e2.t0_2.y) as p2.b
            val fullFovRatio = second as Rational?
            val sizeEntryListMap = groupSizesByRatio(outputSizes)
            // A null full-field ratio, or one whose numerator is at least its denominator (square
            // included), counts as landscape when choosing the ratio for target 0 that bf.l_2
            // sorts around.
            val isLandscape = fullFovRatio == null || fullFovRatio.numerator >= fullFovRatio.denominator
            val preferredRatio = ratioForTarget(0, isLandscape)
            val sortedRatios = ArrayList(sizeEntryListMap.keys)
            Collections.sort(sortedRatios, bf.l_2(preferredRatio, fullFovRatio))
            // LinkedHashMap keeps the sorted ratio order that the final concatenation relies on;
            // its values are the same list objects held in sizeEntryListMap, so in-place edits
            // below reach both.
            val sortedSizesMap: MutableMap<Rational, MutableList<Size>?> = LinkedHashMap()
            for (ratio in sortedRatios) {
                sortedSizesMap[ratio] = sizeEntryListMap[ratio]
            }

            // 过滤掉大于最大尺寸的分辨率
            if (maxSize != null) {
                // Sizes whose l2.a_2.a value exceeds the max size's width times height are removed
                // from each list in place.
                val area = maxSize.width * maxSize.height
                for (ratio in sortedSizesMap.keys) {
                    val mutableSizeList = sortedSizesMap[ratio]!!
                    val filterList = ArrayList<Size>()
                    for (size in mutableSizeList) {
                        if (l2.a_2.a(size) <= area) {
                            filterList.add(size)
                        }
                    }
                    mutableSizeList.clear()
                    mutableSizeList.addAll(filterList)
                }
            }

            // The size strategy trims each non-empty list unless the strategy equals p2.c_2.c.
            // Rule 0 keeps only the bound size if present; rules 1 and 2 remove sizes short of the
            // bound in a dimension, appending them back for 1; rules 3 and 4 remove sizes above
            // the bound, appending them back for 3. Any other rule leaves the list as it is.
            val sizeStrategy: p2.c_2? = selector.b
            if (sizeStrategy != null) {
                for (ratio in sortedSizesMap.keys) {
                    val mutableSizeList = sortedSizesMap[ratio]!!
                    if (mutableSizeList.isEmpty()) {
                        continue
                    }
                    val fallbackRule = sizeStrategy.b
                    if (sizeStrategy == p2.c_2.c) {
                        continue
                    }
                    val boundSize = sizeStrategy.a
                    when (fallbackRule) {
                        0 -> {
                            val isContainBoundSize = mutableSizeList.contains(boundSize)
                            mutableSizeList.clear()
                            if (isContainBoundSize) {
                                mutableSizeList.add(boundSize)
                            }
                        }
                        1 -> trimSmallerSizes(
                            sizes = mutableSizeList,
                            max = boundSize,
                            isExcluded = true
                        )
                        2 -> trimSmallerSizes(
                            sizes = mutableSizeList,
                            max = boundSize,
                            isExcluded = false
                        )
                        3 -> trimLargerSizes(
                            sizes = mutableSizeList,
                            min = boundSize,
                            isExcluded = true
                        )
                        4 -> trimLargerSizes(
                            sizes = mutableSizeList,
                            min = boundSize,
                            isExcluded = false
                        )
                        else -> {}
                    }
                }
            }

            // Concatenates the lists in ratio order, keeping only the first occurrence of a size
            // that appears under several ratios.
            val resultList = ArrayList<Size>()
            for (sizeList in sortedSizesMap.values) {
                for (size in sizeList!!) {
                    if (!resultList.contains(size)) {
                        resultList.add(size)
                    }
                }
            }
            return resultList
        }
    }

    /**
     * Only kind 7 clones: the copy is rebuilt from a clone of first, and each record in third is
     * cloned into the copy's list. Any other kind throws CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return when (this.kind) {
            7 -> {
                val v = MultiHolder((first as com.google.android.gms.internal.measurement.b).clone())
                for (e in third as ArrayList<com.google.android.gms.internal.measurement.b>) {
                    (v.third as ArrayList<com.google.android.gms.internal.measurement.b>).add(e.clone())
                }
                v
            }

            else -> throw CloneNotSupportedException()
        }
    }

    /**
     * For kind 16 only the non-null parts are listed; for example a Uri with type image/png and no
     * action gives NavDeepLinkRequest{ uri=<uri> mimetype=image/png }. Other kinds use
     * Object.toString.
     */
    override fun toString(): String {
        return when (this.kind) {
            16 -> {
                val mimeType = this.third as String?
                val action = this.second as String?
                val b = StringBuilder("NavDeepLinkRequest{")
                val uri = this.first as Uri?
                if (uri != null) {
                    b.append(" uri=")
                    b.append(uri.toString())
                }
                if (action != null) {
                    b.append(" action=")
                    b.append(action)
                }
                if (mimeType != null) {
                    b.append(" mimetype=")
                    b.append(mimeType)
                }
                b.append(" }").toString()
            }
            else -> super.toString()
        }
    }
}
