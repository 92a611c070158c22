package app.core

import serial.ValueSerializer
import typeinfo.ClassRef
import typeinfo.TypeRef
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap

/** A serializer cache keyed by class (TaskHandler tag 29). */
interface SerializerCache {
    fun get(kClass: ClassRef): ValueSerializer?
}

/** A serializer cache keyed by class (AppHelper kind 1). */
interface SerializerLookup {
    fun getOrCreateService(type: ClassRef): ValueSerializer?
}

/** Holds a per-class value softly, so that it can be collected and built again. */
class SoftReferenceHolder {
    @Volatile
    @JvmField
    var reference: SoftReference<Any?> = SoftReference(null)
}

/** One SoftReferenceHolder per class, created on first use. */
class ReferenceClassValue {
    private val holders = ConcurrentHashMap<Class<*>, SoftReferenceHolder>()

    fun get(cls: Class<*>): Any = holders.getOrPut(cls) { SoftReferenceHolder() }
}

/** A cached serializer; null is cached too. */
class CacheEntry(@JvmField val serializer: ValueSerializer?)

/** Serializer results of one class, keyed by the list of its type arguments. */
class ParametrizedEntry {
    @JvmField
    val results = ConcurrentHashMap<Any, Any>()
}

/** A type argument as a map key. */
data class TypeKey(val type: TypeRef)

typealias SoftCacheByClass = ReferenceClassValue
typealias SoftEntry = SoftReferenceHolder
typealias CachedSerializer = CacheEntry
