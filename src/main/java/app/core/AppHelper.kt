// coil3's RealImageLoader, HardwareBitmapService and VALID_TRANSFORMATION_CONFIGS are internal to coil.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import bitmap.BitmapConfigs
import app.task.dispatch.TaskHandler

import com.alipay.sdk.app.PayTask
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.zaldalor.businessbase.share.Platform
import com.evtalio.ai.feature.nutrient.feature.multi.MultiCallbacks as MultiCallback
import com.evtalio.ai.feature.obs.Config
import com.evtalio.ai.feature.obs.IObsApi
import com.evtalio.ai.feature.order.AliPayInfo
import com.evtalio.ai.feature.order.WxpayInfo
import com.evtalio.ai.web.WebLauncher as WebNavigator
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.th.android.http.internel.cookie.persistence.SerializableCookie

import io.reactivex.rxjava3.exceptions.Exceptions as FatalErrors
import app.pay.util.PayUtils as PayResultLauncher
import app.pay.util.PayHelper as ShareState
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor as CookiePrefs
import io.reactivex.rxjava3.disposables.Disposable as DisposableHandle
import helpers.FileSnapshot
import helpers.ResultCallback
import app.share.loadImageAsync
import coil3.request.Options as ImageLoadOptions
import coil3.request.ImageRequest as ImageLoadRequest
import coil3.Extras
import coil3.request.allowHardware
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.transformations
import coil3.size.Size as ImageSize

import io.reactivex.rxjava3.core.Observable

import json.JsonValue
import json.JsonWritable
import json.ListWriter
import json.WritableWriter
import jsonwriter.ValueWriter
import logging.AppLogger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThread
import io.reactivex.rxjava3.functions.Function as ValueMapper
import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider as FileNameProvider
import com.google.i18n.phonenumbers.MetadataLoader as MetadataLoaderSource
import com.evtalio.ai.web.AliPayResult
import phonenumber.MetadataKeyProvider
import phonenumber.MetadataReader
import phonenumber.MetadataSink
import queue.QueueNode
import rx.SingleResultObserver
import rx.TaskScheduler
import rx.SchedulerPool
import io.reactivex.rxjava3.schedulers.Timed as TimedValue
import serial.ValueSerializer
import typeinfo.ClassRef
import typeinfo.TypeRef
import upload.ObsUploadFunction
import app.core2.ApiUrlUtils as WebUrls
import app.share.wechat.WeChatShare

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.lang.ref.SoftReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

import okio.Buffer
import okio.ByteString
import okio.Options

import org.json.JSONException
import org.json.JSONObject
import coil3.getExtra

/**
 * Multi-purpose helper whose behaviour is selected by [kind]; [primary] and [secondary]
 * hold the state of the selected behaviour.
 */
@Suppress("UNCHECKED_CAST")
class AppHelper : SerializerLookup, SingleResultObserver, MetadataSink, io.reactivex.rxjava3.functions.Function<Any, Any>, io.reactivex.rxjava3.functions.BiConsumer<Any, Any>, CookieJar {

    /**
     * Chosen once at construction and never changed. It decides how the methods that branch on it
     * read primary and secondary. Most other methods simply cast those fields, so they only work
     * on an instance built for the matching kind.
     */
    val kind: Int
    /**
     * Meaning depends on kind. Examples: queue head, first file snapshot, factory function,
     * Context, cookie cache, IObsApi, downstream observer, value mapper, parameter list, or log
     * directory.
     */
    var primary: Any? = null
    /**
     * Companion to primary, interpreted per kind. Examples: queue tail, second snapshot, per-class
     * cache map, Platform, cookie persistor, HardwareBitmapService, or a mapper function.
     */
    var secondary: Any? = null

    /**
     * Stores all three values as given. Every other constructor except the kind-only and flag ones
     * delegates here, then may replace secondary after delegation.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Only kinds 24 and 25 get their fields populated here. Any other kind leaves both primary and
     * secondary null until they are assigned later.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 24 nests a kind-25 helper in primary. Its secondary is a mutable map from class
            // to writer, so entries can still be added after construction.
            24 -> {
                val f2 = WritableWriter()
                val e1 = ListWriter()
                this.primary = AppHelper(25)
                this.secondary = mutableMapOf(
                    Pair(JsonWritable::class.java, f2),
                    Pair(MutableList::class.java, e1)
                )
            }
            // Kind 25 is the layout findSerializer expects. The writer in primary serves enums,
            // and the class map in secondary is scanned for assignable types such as JsonValue
            // subclasses and String.
            25 -> {
                this.primary = ValueWriter(0)
                this.secondary = mapOf(
                    Pair(JsonValue::class.java, ValueWriter(1)),
                    Pair(String::class.java, ValueWriter(2))
                )
            }
        }
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 10 is the layout cacheMetadata expects. The empty concurrent map in primary is filled
     * using keys derived by the provider in secondary.
     */
    constructor(mapper: MetadataKeyProvider) : this(10, ConcurrentHashMap<Any, Any>(), mapper)
    /**
     * Only kind 2 receives a ConcurrentHashMap, which is what the non-zero branch of invokeCached
     * casts secondary to. Kind 0 receives the SoftCacheByClass that the zero branch reads.
     */
    constructor(kind: Int, factory: Function2<Any?, Any?, Any?>) : this(kind, factory, if (kind == 2) ConcurrentHashMap<Any, Any>() else SoftCacheByClass())
    /**
     * Kind 1 is the layout getOrCreateService expects. The factory sits in primary and an
     * initially empty per-class holder map sits in secondary.
     */
    constructor(factory: Function1<Any?, Any?>) : this(1, factory, ConcurrentHashMap<Any, Any>())
    /**
     * Kind 28 collects "key=value" strings through addParam in primary, while keeping the
     * parcelable in secondary so toString can print its class name.
     */
    constructor(j0: AbstractSafeParcelable) : this(28, ArrayList<Any>(), j0)
    /**
     * Kind 5 is used by the share methods. Besides storing the context and platform, it also
     * writes the platform into the shared ShareState as a side effect.
     */
    constructor(context: Context, platform: Platform) : this(5, context, platform) { ShareState.platform = platform }

    /**
     * Kind 11 keeps the persistor in primary. After delegation, secondary is replaced by a
     * MultiCallback built from the loader source, the file-name provider, a fresh MetadataReader
     * and an empty concurrent map.
     */
    constructor(prefs: CookiePrefs, source: MetadataLoaderSource, fileNames: FileNameProvider) : this(11, prefs, null) {
        val reader = MetadataReader()
        this.secondary = MultiCallback(source, fileNames, reader, ConcurrentHashMap<Any, Any>())
    }

    /**
     * Kind 17 is the upload layout. loadImage reads the IObsApi from primary, and the signature
     * table placed in secondary here is available to code holding this helper.
     */
    constructor(api: IObsApi) : this(17, api, null) {
        // File signatures (magic bytes) mapped to their image extension.
        this.secondary = mapOf(
            Pair(byteArrayOf(0xff.toByte(), 0xd8.toByte()), "jpg"),
            Pair(byteArrayOf(0x89.toByte(), 0x50), "png"),
            Pair(byteArrayOf(0x47, 0x49), "gif"),
            Pair(byteArrayOf(0x52, 0x49), "webp"),
            Pair(byteArrayOf(0x00, 0x00, 0x00, 0x18), "heic")
        )
    }

    /**
     * Kind 12 is used by createOptions and disableHardwareBitmap. Both consult the
     * HardwareBitmapService created here from the loader's logger.
     */
    internal constructor(imageLoader: coil3.RealImageLoader) : this(12, imageLoader, null) {
        this.secondary = coil3.util.HardwareBitmapService(imageLoader.options.logger)
    }

    /**
     * Appends to a singly linked queue with the head in primary and the tail in secondary. The
     * method is synchronized on this instance, which is what allows the notifyAll that wakes a
     * thread blocked in takeBlocking.
     */
    @Synchronized
    fun push(next: QueueNode) {
        // A non-null tail means the queue is non-empty. The new node is linked after the tail and
        // then becomes the tail itself.
        val tail = this.secondary as? QueueNode
        if (tail != null) {
            tail.next = next
            this.secondary = next
        } else {
            // With no tail, the queue must be empty. A head without a tail would mean pop or push
            // broke the head/tail invariant, so this fails loudly instead of losing nodes.
            val head = this.primary as? QueueNode
            if (head != null) {
                throw IllegalStateException("Head present, but no tail")
            }
            this.secondary = next
            this.primary = next
        }
        (this as Object).notifyAll()
    }

    /**
     * Detaches the head and returns it, or returns null when the queue is empty. Example: with
     * queue A→B, the first call returns A and leaves B as both head and tail. The second call
     * returns B and clears the tail, so the next push restarts the queue from scratch.
     */
    @Synchronized
    fun pop(): QueueNode? {
        var popped: QueueNode? = null
        val existing = this.primary as? QueueNode
        if (existing != null) {
            this.primary = existing.next
            // Once the last node is removed, the tail is cleared too. Otherwise push would link
            // the next node after a node that is no longer reachable from the head.
            if (this.primary == null) {
                this.secondary = null
            }
            popped = existing
        }
        return popped
    }

    /**
     * Waits at most one second when the queue is empty; wait releases the monitor so push can run
     * meanwhile. After a timeout or a spurious wakeup the queue may still be empty, so callers
     * must handle a null result.
     */
    @Synchronized
    @Throws(InterruptedException::class)
    fun takeBlocking(): QueueNode? {
        val head = this.primary as? QueueNode
        if (head == null) {
            (this as Object).wait(1000L)
        }
        return pop()
    }

    /**
     * Takes the first snapshot of the file into primary. isSameCookieSet later compares it with
     * the snapshot taken by setFileWriter.
     */
    fun initFileWriter(file: File) {
        this.primary = FileSnapshot(this, file)
    }

    /**
     * Takes the second snapshot into secondary, the other side of the comparison made by
     * isSameCookieSet.
     */
    fun setFileWriter(file: File) {
        this.secondary = FileSnapshot(this, file)
    }

    /**
     * Builds a JSON result object and hands it to the ResultCallback held in primary. If building
     * the JSON throws JSONException, the callback is never invoked at all.
     */
    fun sendResult(jsonObject: JSONObject, random: String, success: Boolean) {
        try {
            val result = JSONObject()
                .put("success", success)
                .put("random", secondary as String?)
                .put("code", jsonObject)
                .put("status", random)
            (this.primary as ResultCallback).onResult(result)
        } catch (e: JSONException) {
            // ignore
        }
    }

    /**
     * Returns true only when both snapshots exist, have the same number of entries, and every
     * entry of the first appears in the second with equal length and lastModified. Because the
     * counts are checked first, matching every key of the first snapshot also means both key sets
     * are identical.
     */
    fun isSameCookieSet(): Boolean {
        val secondSnapshot = this.secondary as? FileSnapshot
        val firstSnapshot = this.primary as? FileSnapshot
        if (secondSnapshot == null || firstSnapshot == null || secondSnapshot.entries.size != firstSnapshot.entries.size) {
            return false
        }
        val firstMap = firstSnapshot.entries
        val secondMap = secondSnapshot.entries
        for ((key, value) in firstMap) {
            if (!secondMap.containsKey(key) ||
                value.length != secondMap[key]!!.length ||
                value.lastModified != secondMap[key]!!.lastModified) {
                return false
            }
        }
        return true
    }

    /**
     * The key is derived before the null check. A null metadata may still be passed to keyOf, and
     * then fails with a NullPointerException before anything is stored. A later value for the same
     * key replaces the earlier one.
     */
    fun cacheMetadata(metadata: PhoneMetadata?) {
        val outerKey = (this.secondary as MetadataKeyProvider).keyOf(metadata)
        (this.primary as ConcurrentHashMap<Any, Any>)[outerKey] = metadata!!
    }

    /**
     * Appends "key=value" for toString to join. A null value is written as the text "null" because
     * Kotlin's toString on a nullable receiver returns that string.
     */
    fun addParam(value: Any?, key: String) {
        val list = this.primary as ArrayList<String>
        val valueStr = value.toString()
        list.add("${key}=$valueStr")
    }

    /**
     * Lazily creates one CachedSerializer holder per Java class using the factory in primary. When
     * two threads race, putIfAbsent keeps whichever holder was stored first, and the other factory
     * result is discarded. A null serializer is cached inside its holder just like a real one.
     */
    override fun getOrCreateService(type: ClassRef): ValueSerializer? {
        val map = this.secondary as ConcurrentHashMap<Any, Any>
        val cls = type.java
        var holder = map[cls]
        if (holder == null) {
            holder = CachedSerializer((primary as Function1<Any?, Any?>).invoke(type) as ValueSerializer?)
            val prev = map.putIfAbsent(cls, holder)
            if (prev != null) {
                holder = prev
            }
        }
        return (holder as CachedSerializer).serializer
    }

    /**
     * Lookup order matters. Enums always get the writer in primary. Then primitives and their
     * boxed types get a fresh ValueWriter(3) on every call. Only after that is the map scanned,
     * returning the first entry whose key class is assignable from type. A null type throws, and
     * an unmatched type returns null.
     */
    fun findSerializer(type: Class<*>?): ValueWriter? {
        if (type!!.isEnum) {
            return this.primary as ValueWriter
        }
        if (type.isPrimitive ||
            type.equals(Double::class.javaObjectType) ||
            type.equals(Float::class.javaObjectType) ||
            type.equals(Long::class.javaObjectType) ||
            type.equals(Int::class.javaObjectType) ||
            type.equals(Short::class.javaObjectType) ||
            type.equals(Char::class.javaObjectType) ||
            type.equals(Byte::class.javaObjectType) ||
            type.equals(Boolean::class.javaObjectType)) {
            return ValueWriter(3)
        }
        val map = this.secondary as Map<Class<*>, ValueWriter?>
        for ((key, value) in map) {
            if (key.isAssignableFrom(type)) {
                return value
            }
        }
        return null
    }

    /**
     * Caches the factory outcome per class and per ordered list of type arguments. Failures are
     * wrapped by runCatching and stored as failed Results, so a throwing factory is not retried
     * for the same key.
     */
    fun invokeCached(
        type: ClassRef,
        types: ArrayList<TypeRef>
    ): Result<ValueSerializer?> {
        when (kind) {
            0 -> {
                // In kind 0 the per-class entry holds its cache only through a SoftReference. The
                // garbage collector may clear that reference under memory pressure, and the cache
                // is then rebuilt empty here.
                val outerMap = this.secondary as SoftCacheByClass
                val cls = type.java
                val entry = outerMap.get(cls) as SoftEntry
                var innerMap = entry.reference.get()
                if (innerMap == null) {
                    // A second check under the entry's lock ensures that threads which all saw a
                    // cleared reference install only one new ParametrizedEntry between them.
                    synchronized(entry) {
                        innerMap = entry.reference.get()
                        if (innerMap == null) {
                            innerMap = ParametrizedEntry()
                            entry.reference = SoftReference(innerMap)
                        }
                    }
                }
                val map = innerMap as ParametrizedEntry
                // Each TypeRef is wrapped in a TypeKey and collected into a list. The same type
                // arguments in the same order therefore produce an equal key. Example: [String,
                // Int] and [Int, String] are cached separately.
                val keys = types.map { TypeKey(it) }
                val results = map.results as ConcurrentHashMap<Any, Result<ValueSerializer?>>
                // On a ConcurrentMap, Kotlin's getOrPut may run the factory more than once under
                // contention, but the Result it returns is always the one that ends up stored.
                return results.getOrPut(keys) {
                    runCatching { (primary as Function2<Any?, Any?, Any?>).invoke(type, types) as ValueSerializer? }
                }
            }
            else -> {
                // The non-zero kinds use a strongly referenced map. Entries are never released
                // here, unlike the soft cache in kind 0.
                val map = this.secondary as ConcurrentHashMap<Any, Any>
                val cls = type.java
                var holder = map[cls]
                if (holder == null) {
                    holder = ParametrizedEntry()
                    val prev = map.putIfAbsent(cls, holder)
                    if (prev != null) {
                        holder = prev
                    }
                }
                val cache = holder as ParametrizedEntry
                val keys = types.map { TypeKey(it) }
                val results = cache.results as ConcurrentHashMap<Any, Result<ValueSerializer?>>
                return results.getOrPut(keys) {
                    runCatching { (primary as Function2<Any?, Any?, Any?>).invoke(type, types) as ValueSerializer? }
                }
            }
        }
    }

    /**
     * Walks the in-memory cookie set once. Expired cookies are removed from memory and collected
     * for deletion from the persisted store. Unexpired cookies that match the URL are returned.
     * Holding the lock keeps this walk from interleaving with saveFromResponse.
     */
    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val invalidCookies = ArrayList<Cookie>()
        val validCookies = ArrayList<Cookie>()
        val iterator = (primary as com.franmontiel.persistentcookiejar.cache.SetCookieCache).iterator()
        while (iterator.hasNext()) {
            val cookie = iterator.next() as Cookie
            // expiresAt is compared in milliseconds since the epoch, the same unit
            // System.currentTimeMillis returns.
            if (cookie.expiresAt < System.currentTimeMillis()) {
                invalidCookies.add(cookie)
                iterator.remove()
            } else if (cookie.matches(url)) {
                validCookies.add(cookie)
            }
        }
        val editor = ((secondary as CookiePrefs).a as SharedPreferences).edit()
        for (cookie in invalidCookies) {
            editor.remove(CookiePrefs.keyOf(cookie))
        }
        // commit writes synchronously before returning. The persisted store is therefore already
        // pruned when the cookies are handed back.
        editor.commit()
        return validCookies
    }

    /**
     * Every cookie from the response goes into the in-memory set. Only cookies marked persistent
     * are encoded and written to preferences, so session cookies do not outlive the in-memory
     * cache.
     */
    @Synchronized override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        (primary as com.franmontiel.persistentcookiejar.cache.SetCookieCache).addAll(cookies)
        val store = secondary as CookiePrefs
        val validCookies = ArrayList<Cookie>()
        for (cookie in cookies) {
            if (cookie.persistent) {
                validCookies.add(cookie)
            }
        }
        val editor = (store.a as SharedPreferences).edit()
        for (cookie in validCookies) {
            val key = CookiePrefs.keyOf(cookie)
            val value = SerializableCookie().encode(cookie)
            editor.putString(key, value)
        }
        editor.commit()
    }

    /**
     * Acts only for WeChat and WeChat Moments; any other platform falls through and does nothing.
     * The checks run in order: WeChat installed, path present, file exists, image decodes. The
     * first failure stops the share, and every failure after the install check shows a toast.
     */
    fun shareImage(path: String) {
        when (secondary as Platform) {
            Platform.WECHAT, Platform.WECHATMOMENT -> {
                val helper = WeChatShare(primary as Context)
                if (!helper.isWeChatInstalled()) {
                    return
                }
                if (TextUtils.isEmpty(path)) {
                    WeChatShare.showToast("缺少图片路径")
                    return
                }
                val file = File(path)
                if (!file.exists()) {
                    WeChatShare.showToast("文件路径不存在")
                    return
                }
                // The full image is decoded only so that compressThumbnail can derive the
                // thumbnail bytes. The image object itself is built from the path.
                val bitmap = BitmapFactory.decodeFile(path)
                if (bitmap == null) {
                    WeChatShare.showToast("分享失败")
                    return
                }
                val msg = WXMediaMessage()
                msg.mediaObject = helper.buildImageObject(path)
                msg.thumbData = WeChatShare.compressThumbnail(bitmap)
                helper.sendMessage(msg)
            }
        }
    }

    /**
     * An empty or null thumbnail URL stops the share with a toast. Otherwise the image is loaded
     * asynchronously, and a MultiCallback carrying the helper, title, description and URL receives
     * the loaded result.
     */
    fun shareLink(title: String, desc: String, url: String, imageUrl: String?) {
        when (secondary as Platform) {
            Platform.WECHAT, Platform.WECHATMOMENT -> {
                val ctx = primary as Context
                val helper = WeChatShare(ctx)
                if (imageUrl == null || imageUrl.isEmpty()) {
                    WeChatShare.showToast("缺少缩略图")
                    return
                }
                val action = MultiCallback(helper, title, desc, url)
                loadImageAsync(ctx, imageUrl, action)
            }
        }
    }

    /**
     * Decodes the drawable resource synchronously on the calling thread and shares the page with
     * that bitmap. No null check is made on the decoded result.
     */
    fun shareResourceImage(title: String, desc: String, url: String, resId: Int) {
        when (secondary as Platform) {
            Platform.WECHAT, Platform.WECHATMOMENT -> {
                val ctx = primary as Context
                val helper = WeChatShare(ctx)
                val bitmap = BitmapFactory.decodeResource(ctx.resources, resId)
                helper.shareWebpage(title, desc, url, bitmap)
            }
        }
    }

    /**
     * Derives the bitmap config for decoding. It falls back to ARGB_8888 when transformations are
     * present and the requested config is not one they accept, or when a hardware config is not
     * allowed for this request or size on the main thread. RGB565 is then enabled when the request
     * allows it, no transformations are set, and the config is not ALPHA_8. Example: HARDWARE with
     * allowHardware false becomes ARGB_8888.
     */
    fun createOptions(request: ImageLoadRequest, size: ImageSize): ImageLoadOptions {
        val context = request.context
        val configKey = Extras.Key.bitmapConfig
        var config: Bitmap.Config? = request.getExtra(configKey) as Bitmap.Config
        val rgb565Key = Extras.Key.allowRgb565
        val allowRgb565 = request.getExtra(rgb565Key) as Boolean
        val transformationsKey = Extras.Key.transformations
        val noTransformations = (request.getExtra(transformationsKey) as List<*>).isEmpty()
        var useRgb565 = false
        // Transformations only support the configs listed in VALID_TRANSFORMATION_CONFIGS.
        val validForTransformations = noTransformations ||
            coil3.util.VALID_TRANSFORMATION_CONFIGS.contains(request.getExtra(configKey) as Bitmap.Config)
        val validForHardware = !BitmapConfigs.isHardware(request.getExtra(configKey) as Bitmap.Config) ||
            (allowHardwareBitmap(request, request.getExtra(configKey) as Bitmap.Config) &&
                (this.secondary as coil3.util.HardwareBitmapService).allowHardwareMainThread(size))
        if (!validForTransformations || !validForHardware) {
            config = Bitmap.Config.ARGB_8888
        }
        if (allowRgb565 && (request.getExtra(transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8) {
            useRgb565 = true
        }
        // Request extras are added after the defaults, so a key present in both takes the
        // request's value. Only the keys whose value changed are rewritten below.
        val map = (request.defaults.extras.asMap() + request.extras.asMap()).toMutableMap()
        if (config != request.getExtra(configKey) as Bitmap.Config) {
            if (config != null) {
                map[configKey] = config
            } else {
                map.remove(configKey)
            }
        }
        if (useRgb565 != request.getExtra(rgb565Key) as Boolean) {
            map[rgb565Key] = useRgb565
        }
        val extras = Extras.Builder(map.toMap()).build()
        return ImageLoadOptions(
            context,
            size,
            request.scale,
            request.precision,
            request.diskCacheKey,
            request.fileSystem,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy,
            extras
        )
    }

    /**
     * Switches a hardware config to ARGB_8888 when the service refuses hardware bitmaps on worker
     * threads. In every other case the same options instance is returned unchanged.
     */
    fun disableHardwareBitmap(request: ImageLoadOptions): ImageLoadOptions {
        var cache = request.extras
        val key = Extras.Key.bitmapConfig
        val bitmapConfig = request.getExtra(key) as Bitmap.Config
        var newRequest = request
        if (BitmapConfigs.isHardware(bitmapConfig) &&
            !(this.secondary as coil3.util.HardwareBitmapService).allowHardwareWorkerThread()) {
            val map = cache.asMap().toMutableMap()
            map[key] = Bitmap.Config.ARGB_8888
            cache = Extras.Builder(map.toMap()).build()
            newRequest = ImageLoadOptions(
                request.context,
                request.size,
                request.scale,
                request.precision,
                request.diskCacheKey,
                request.fileSystem,
                request.memoryCachePolicy,
                request.diskCachePolicy,
                request.networkCachePolicy,
                cache
            )
        }
        return newRequest
    }

    /**
     * Fetches the upload config on the IO pool, then passes each response to ObsUploadFunction
     * together with this helper, the MIME type and the stream. Results are delivered on the
     * Android main thread once the returned Observable is subscribed.
     */
    fun loadImage(input: ByteArrayInputStream, mimeType: String): Observable<*> {
        val config: Observable<ApiResponse<Config>> = (primary as IObsApi).getConfig()
        val observable = config.subscribeOn(SchedulerPool.IO)
            .flatMap(ObsUploadFunction(this, mimeType, input))
        return observable.observeOn(MainThread.mainThread())
    }

    /**
     * In this role the helper sits between an upstream single source and the observer in primary.
     * Subscription and errors pass through unchanged, and only success values are transformed.
     */
    override fun onSubscribe(disposable: DisposableHandle) {
        (primary as SingleResultObserver).onSubscribe(disposable)
    }

    /**
     * Applies the mapper in secondary. Fatal throwables are rethrown by throwIfFatal, and any
     * other failure, including a null mapped value, is routed to onError instead. The downstream
     * therefore receives exactly one of onSuccess or onError.
     */
    override fun onSuccess(it: Any) {
        val transformed: Any
        try {
            transformed = (secondary as ValueMapper<Any, Any>).apply(it)
            Objects.requireNonNull(transformed, "The mapper function returned a null value.")
        } catch (t: Throwable) {
            FatalErrors.throwIfFatal(t)
            this.onError(t)
            return
        }
        (primary as SingleResultObserver).onSuccess(transformed)
    }

    override fun onError(t: Throwable) {
        (primary as SingleResultObserver).onError(t)
    }

    /**
     * Kind 18 pairs the value with the current time read in the unit from primary. Kind 21 runs
     * the Alipay payV2 call with the stored response body and wraps its resultStatus entry. Every
     * other kind treats the value as a WeChat response.
     */
    override fun apply(x: Any): Any {
        when (kind) {
            18 -> {
                val unit = primary as TimeUnit
                val time = TaskScheduler.computeNow(unit)
                return TimedValue(x, time, unit)
            }
            21 -> {
                val activity = primary as Activity
                val response = (secondary as AliPayInfo).responseBody
                val task = PayTask(activity)
                val map = task.payV2(response, true)
                return AliPayResult(map["resultStatus"])
            }
            else -> {
                val resp = x as BaseResp
                AppLogger.logger.g("it: $resp, code: ${resp.errCode}")
                // An error code of 0 opens the pay result screen for the stored order id. Any
                // other code opens the order list web page instead. Either way the method returns
                // true.
                if (resp.errCode == 0) {
                    PayResultLauncher.startPayResult(primary as Context, (secondary as WxpayInfo).orderId)
                } else {
                    val webUrl = WebUrls.buildUrl("/lingtuoh5/#/food-app/product/order/list")
                    WebNavigator.startWebActivity(webUrl, false, false, false, null, 116)
                }
                return true
            }
        }
    }

    /**
     * Suited to collecting items into a map: secondary derives the key and primary derives the
     * value. If two items produce the same key, the later item overwrites the earlier value.
     */
    override fun accept(map: Any, item: Any) {
        val derivedKey = (this.secondary as io.reactivex.rxjava3.functions.Function<Any?, Any?>).apply(item)
        val derivedValue = (this.primary as io.reactivex.rxjava3.functions.Function<Any?, Any?>).apply(item)
        (map as MutableMap<Any?, Any?>)[derivedKey] = derivedValue
    }

    /**
     * Kind 28 prints the parcelable's simple class name with the collected parameters, for example
     * "Name{a=1, b=2}". Kind 26 prints "primary=secondary". All other kinds use the default Object
     * text.
     */
    override fun toString(): String {
        when (kind) {
            28 -> {
                val sb = StringBuilder(100)
                sb.append((secondary as AbstractSafeParcelable).javaClass.simpleName)
                sb.append('{')
                val params = primary as ArrayList<String>
                val size = params.size
                // The separator is written only between items, so an empty parameter list yields
                // "Name{}".
                for (i in 0..<size) {
                    sb.append(params[i])
                    if (i < size - 1) sb.append(", ")
                }
                sb.append('}')
                return sb.toString()
            }
            26 -> {
                return "$primary=$secondary"
            }
        }
        return super.toString()
    }

    companion object {
        /**
         * Reports the newest finished log file and deletes the older log files; the reported
         * file is deleted as well only when the report succeeded.
         */
        @JvmStatic
        fun trimLogFiles(helper: AppHelper) {
            synchronized(helper) {
                // The log directory is expected in primary. A missing, non-directory or empty
                // directory ends the method without reporting or deleting anything.
                val dirFile = helper.primary as File?
                if (dirFile == null ||
                    !dirFile.exists() ||
                    !dirFile.isDirectory ||
                    dirFile.list()!!.isEmpty()) return

                val fileNames = ArrayList<String>(dirFile.list()!!.asList())
                // Names are sorted as plain strings. With yyyyMMdd.log names this ordering is
                // chronological, so the last name is the newest file.
                Collections.sort(fileNames)

                var latest = fileNames[fileNames.size - 1]
                var uploadCount = fileNames.size

                val todayName = """${SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)}.log"""

                // Today's file may still be written to, so it is never reported or deleted.
                // Example: with three files ending in today's, the second file is reported and
                // uploadCount drops to 2. With only today's file present, nothing happens.
                if (latest == todayName) {
                    if (fileNames.size < 2) return
                    latest = fileNames[fileNames.size - 2]
                    uploadCount -= 1
                }

                val absolutePath = com.fasterxml.jackson.annotation.i0_2.a(
                    dirFile.absolutePath,
                    latest
                )

                var result: String

                // The report payload carries the chosen file's absolute path under "error". If
                // building it throws, result stays empty.
                val jsonObj = JSONObject()
                try {
                    jsonObj.put("type", "id")
                    jsonObj.put("error", absolutePath)
                    result = jsonObj.toString()
                } catch (e: Exception) {
                    result = ""
                }

                var success = false

                val client = TaskHandler.instance!!
                if (!coil3.network.g_2.c(result)) {
                    val reporter = client.target as BugTrackMessageService?
                    if (reporter != null) {
                        var rsRaw: String?
                        rsRaw = runCatching {
                            val bytes = coil3.network.g_2.o(result)
                            reporter.logCollect(bytes)
                        }.getOrElse { null }
                        if (!coil3.network.g_2.c(rsRaw)) {
                            val respObj = JSONObject(rsRaw!!)
                            // The report counts as successful only when a reporter exists and its
                            // JSON reply has "success" set to true.
                            success = respObj.get("success") as Boolean
                        }
                    }
                }

                // On failure the reported file is kept by deleting one fewer file. Example: with
                // files A, B and today's, success deletes A and B, while failure deletes only A,
                // so B can be retried next time.
                if (!success) { uploadCount -= 1 }
                for (idx in 0 until uploadCount) {
                    val acc = fileNames[idx]
                    val fileToDel = File(dirFile, acc)
                    fileToDel.delete()
                }
            }
        }

        /**
         * Unwraps ContextWrapper layers until one is a LifecycleOwner. Example: a theme wrapper
         * around a lifecycle-owning activity yields that activity's lifecycle. A chain that ends
         * in a plain Context yields null.
         */
        @JvmStatic
        fun lifecycleOf(request: ImageLoadRequest): Lifecycle? {
            var ctx = request.context
            while (true) {
                if (ctx is LifecycleOwner) {
                    return ctx.lifecycle
                }
                if (ctx is ContextWrapper) {
                    ctx = ctx.baseContext
                } else {
                    return null
                }
            }
        }

        /**
         * Only hardware configs consult the request's allowHardware extra. Every other config is
         * always allowed.
         */
        @JvmStatic
        fun allowHardwareBitmap(request: ImageLoadRequest, config: Bitmap.Config): Boolean {
            if (BitmapConfigs.isHardware(config)) {
                if (!(request.getExtra(Extras.Key.allowHardware) as Boolean)) {
                    return false
                }
            }
            return true
        }

        /** Builds okio [Options] from the JSON-quoted forms of the given strings. */
        @JvmStatic
        fun jsonOptions(vararg strings: String): AppHelper {
            // Each string is written wrapped in quotes with JSON escaping, and its leading quote
            // is dropped. The stored form is therefore the escaped body plus the closing quote.
            // Example: a"b becomes a\"b". Buffer does not actually throw IOException, so the catch
            // only satisfies the checked signature.
            try {
                val byteStrings = arrayOfNulls<ByteString>(strings.size)
                val buffer = Buffer()

                for (i in strings.indices) {
                    val value = strings[i]
                    val replacements = arrayOfNulls<String>(128)
                    for (ch in 0..0x1f) replacements[ch] = String.format("\\u%04x", ch)
                    replacements['"'.code] = "\\\""
                    replacements['\\'.code] = "\\\\"
                    replacements['\t'.code] = "\\t"
                    replacements['\b'.code] = "\\b"
                    replacements['\n'.code] = "\\n"
                    replacements['\r'.code] = "\\r"
                    replacements[0x0c] = "\\f"
                    buffer.writeByte('"'.code)
                    val length = value.length
                    var last = 0
                    for (index in 0 until length) {
                        val c = value[index]
                        val replacement: String
                        // ASCII characters without a replacement are skipped here and copied later
                        // in one run starting at last. Other non-ASCII characters are never
                        // escaped, except U+2028 and U+2029.
                        if (c < '\u0080') {
                            replacement = replacements[c.code] ?: continue
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else if (c == '\u2029') {
                            replacement = "\\u2029"
                        } else {
                            continue
                        }
                        if (last < index) {
                            buffer.writeUtf8(value, last, index)
                        }
                        buffer.writeUtf8(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(value, last, length)
                    }
                    buffer.writeByte('"'.code)
                    // Reading the opening quote and then the remaining bytes empties the buffer.
                    // That is why the next string starts from a clean buffer.
                    buffer.readByte() // Skip the leading '"' character.
                    byteStrings[i] = buffer.readByteString()
                }

                // Every slot was filled in the loop, so requireNoNulls passes. The original
                // strings are cloned so that later changes to the caller's array do not alter the
                // stored names.
                return AppHelper(27, strings.clone(), Options.of(*byteStrings.requireNoNulls()))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        /**
         * Wraps the bytes in a stream and always labels them image/jpeg, whatever the actual
         * format. The helper passed in must be kind 17, because loadImage casts primary to
         * IObsApi.
         */
        @JvmStatic
        fun imageFromBytes(helper: AppHelper, bytes: ByteArray): Observable<*> {
            val baseStream = ByteArrayInputStream(bytes)
            return helper.loadImage(baseStream, "image/jpeg")
        }
    }
}
