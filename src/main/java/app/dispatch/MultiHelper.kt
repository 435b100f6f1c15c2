/*
 * Several unrelated roles share one instance, and each role keeps its state only in the two
 * untyped slots, first and second. The type-system role is mostly one-line forwards to
 * TypeSystemUtils, with this instance passed back in as the context. The other roles each read
 * their own slots: JSON persistence of an installation entry through dataFile, a bitmap cache
 * split between a bounded strong cache and a weak fallback, a codec adapter factory, a per-class
 * memoizer, an edit-command applier and a few accessors. Each role casts the slots to whatever its
 * constructor stored, so calling a method on an instance built for another role fails at that
 * cast. dataFile, immutableView and getOrCreate fill or read the slots lazily, and applyCommands
 * replaces first after every successful batch.
 */
package app.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.a0_2
import androidx.compose.runtime.internal.AtomicInt
import app.adapter.DispatchRunnable
import app.animation.SwitchLambda
import app.function.ActionLambda
import app.function.Cancellable
import app.function.ComposeStateHolder
import app.function.GroupWriter
import appcore.AppInstance
import bitmaps.BitmapSizes
import capture.LegacyCapturedType
import coil.memory.MemoryCache
import com.google.firebase.installations.local.PersistedInstallation
import common.ResourceUtils
import composition.SourcePathProvider
import crash.StackTraceTrimmer
import descriptors.Component
import devplatform.PlatformSource
import editing.EditBuffer
import errors.ErrorTypes
import factories.InstanceFactory
import gapbuffer.GapTextBuffer
import http.ExecutorRemoteCall
import http.RemoteCall
import http.ResponseAdapter
import inference.TypeVariableType
import inject.ValueProvider
import installations.InstallationEntry
import instances.InstanceProvider
import kotlin.reflect.jvm.internal.impl.types.checker.b_2
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import layout.MeasureStrategy
import media.AsyncCodecAdapter
import media.BufferEnqueuer
import media.CodecAdapterFactory
import media.CodecInfo
import media.HandlerThreadSupplier
import media.LoudnessController
import memory.BoundedCache
import memory.CacheEntry
import memory.CacheValue
import memory.StrongCache
import nullability.NullabilityLambda
import org.json.JSONException
import org.json.JSONObject
import platform.Platform
import playback.FlagCollection
import playback.PlaybackEvent
import reflection.ComponentSource
import service.ContextService
import serviceconfig.ServiceConfig
import sourcepaths.SourcePaths
import storage.LockBasedStorage
import text.StyledText
import text.TextSpan
import text.TextSpans
import textinput.EditOperation
import textinput.FieldValue
import trimming.DepthLimitedTrimmer
import typemodel.CapturedTypeConstructorMarker
import typemodel.CapturedTypeMarker
import typemodel.FlexibleTypeMarker
import typemodel.RigidTypeMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeArgumentListMarker
import typemodel.TypeArgumentMarker
import typemodel.TypeConstructorMarker
import typemodel.TypeMarker
import typemodel.TypeParameterMarker
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import types.TypeCheckerState
import types.TypeConstructor
import types.TypeSupport
import types.UnwrappedType
import typesystem.ClassicTypeContext
import typesystem.DefaultTypePreparator
import typesystem.DefaultTypeRefiner
import typesystem.EqualityAxioms
import typesystem.TypeSystemUtils
import vectors.ReferenceVector
import weakcache.WeakCache
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * Two-slot object shared by several unrelated roles; which role applies, and what [first] and
 * [second] hold, depends on the constructor that created it.
 */
class MultiHelper : ClassicTypeContext, StrongCache, StackTraceTrimmer, ComponentSource, ResponseAdapter<Any, Any>,
    Cancellable, SourcePathProvider, InstanceFactory<ContextService>, CodecAdapterFactory {

    /**
     * Primary slot. Besides the constructors, dataFile caches the resolved file here and
     * applyCommands stores each new field value here.
     */
    @JvmField
    var first: Any? = null

    /**
     * Companion slot. immutableView fills it lazily with a snapshot of the map in first.
     */
    @JvmField
    var second: Any? = null

    /**
     * Used by the roles that take both values directly. For example, store and lookup expect a
     * WeakCache in first and a BoundedCache in second, and createAdapter expects a HandlerThread
     * supplier in each slot.
     */
    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * Type-equality role: areEqualTypeConstructors reads the optional substitution map from first
     * and the axioms from second.
     */
    constructor(substitutions: HashMap<*, *>?, equalityAxioms: EqualityAxioms) {
        first = substitutions
        second = equalityAxioms
    }

    /**
     * Memoizer role for getOrCreate: the factory sits in first and the per-class results sit in a
     * concurrent map in second.
     */
    constructor(factory: (Class<*>) -> Any?) {
        first = factory
        second = ConcurrentHashMap<Class<*>, Any?>()
    }

    constructor(kind: Int) {
        // Kind 17 stores a map for immutableView. Kind 18 stores a 512-byte in-memory stream
        // together with a DataOutputStream that writes into it. Kind 21 leaves both slots null.
        // Any other kind gets a 16-slot reference vector and a reference queue.
        when (kind) {
            17 -> first = HashMap<Any?, Any?>()
            18 -> {
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            21 -> {}
            else -> {
                first = ReferenceVector(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
        }
    }

    constructor(view: View) {
        first = view
        // The lazy uses LazyThreadSafetyMode.NONE, so it is not guarded against concurrent first
        // reads through inputMethodManager. Its initializer lambda receives this instance.
        second = lazy(LazyThreadSafetyMode.NONE, SwitchLambda(this, 2))
    }

    /** Detects the development platform (Unity or Flutter) the app was built with. */
    constructor(source: PlatformSource) {
        // The source's context must be a Context, or the cast throws before any detection is done.
        val context = source.context as Context
        val resourceId = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string")
        // A nonzero id means the string resource exists, and its text becomes second.
        if (resourceId != 0) {
            first = "Unity"
            second = context.resources.getString(resourceId)
            Log.isLoggable("FirebaseCrashlytics", 2)
        } else if (context.assets != null) {
            var found = true
            try {
                // Only whether the asset opens matters, so the stream is closed at once. An
                // IOException means the asset is absent and leaves both slots null.
                val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                stream?.close()
            } catch (e: IOException) {
                first = null
                second = null
                found = false
            }
            if (found) {
                first = "Flutter"
                second = null
                Log.isLoggable("FirebaseCrashlytics", 2)
            }
        } else {
            // Without an asset manager neither check can run, so both slots stay null.
            first = null
            second = null
        }
    }

    constructor(states: Map<*, *>) {
        second = states
        // second is assigned before the memoized function is built, so the map is already in place
        // whenever the wrapped lambda, which captures this, reads the instance.
        first = LockBasedStorage("Java nullability annotation states").createMemoizedFunction(NullabilityLambda(this, 9))
    }

    /**
     * Leaves both slots null. Only methods that never read the slots, such as the plain
     * type-system forwards, work on such an instance.
     */
    constructor()

    /**
     * A flexible type yields its upper bound. Any other type must already be simple, or the !!
     * throws.
     */
    override fun upperBoundIfFlexible(type: TypeMarker): SimpleTypeMarker =
        TypeSystemUtils.asFlexibleType(type)?.let { TypeSystemUtils.upperBound(it) }
            ?: TypeSystemUtils.asSimpleType(type)!!

    /**
     * Synchronized so that the snapshot is built only once. Because the copy is taken only while
     * second is null, later changes to the map in first never show up in the returned view.
     */
    @Synchronized
    fun immutableView(): Map<*, *> {
        if (second == null) {
            second = Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>))
        }
        return second as Map<*, *>
    }

    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of at most 1024 frames are returned as they are, without touching the trimmers.
        if (elements.size <= 1024) {
            return elements
        }
        val trimmers = first as Array<StackTraceTrimmer>
        var trimmed = elements
        // each trimmer works on the original trace; the first one that gets under the limit wins
        for (index in 0 until 1) {
            val trimmer = trimmers[index]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = trimmer.trimStackTrace(elements)
        }
        // If the pass above still leaves more than 1024 frames, the depth-limited trimmer in
        // second cuts the already trimmed array.
        if (trimmed.size > 1024) {
            return (second as DepthLimitedTrimmer).trimStackTrace(trimmed)
        }
        return trimmed
    }

    /** Writes the entry to a temp file and renames it over the data file; failures are ignored. */
    fun writeEntry(entry: InstallationEntry) {
        // Status is stored by its ordinal, and readEntry maps it back through
        // RegistrationStatus.values(). Reordering that enum therefore changes the meaning of files
        // that already exist.
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            json.put("Status", entry.status.ordinal)
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = second as AppInstance
            app.checkNotDeleted()
            // The JSON is written completely to a separate temp file before the rename. A crash
            // during the write therefore leaves the previous data file whole.
            val file = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val stream = FileOutputStream(file)
            stream.use { it.write(json.toString().toByteArray(charset("UTF-8"))) }
            // Resolving dataFile here means the lazy path setup, and any move out of filesDir, can
            // happen on the first write.
            if (!file.renameTo(dataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * True when exactly one bound is marked nullable, for example a lower bound String with an
     * upper bound String?. A simple type is its own lower and upper bound, so it yields false.
     */
    override fun hasFlexibleNullability(type: UnwrappedType): Boolean =
        TypeSystemUtils.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeSystemUtils.isMarkedNullable(upperBoundIfFlexible(type))

    /**
     * Builds a checker state that uses this instance as the type context, together with the
     * default preparator and refiner.
     */
    fun newTypeCheckerState(): TypeCheckerState =
        TypeCheckerState(true, true, this, DefaultTypePreparator.INSTANCE, DefaultTypeRefiner.INSTANCE)

    override fun createFlexibleType(lowerBound: RigidTypeMarker, upperBound: RigidTypeMarker): UnwrappedType =
        TypeSystemUtils.createFlexibleType(this, lowerBound, upperBound)

    /**
     * Returns the original type behind a definitely-not-null wrapper when one is recorded. Any
     * other type comes back unchanged, cast to RigidTypeMarker.
     */
    fun originalIfDefinitelyNotNull(type: SimpleTypeMarker): RigidTypeMarker {
        val definitelyNotNull = TypeSystemUtils.asDefinitelyNotNullType(type)
        if (definitelyNotNull != null) {
            val original = definitelyNotNull.original
            if (original != null) {
                return original
            }
        }
        return type as RigidTypeMarker
    }

    override fun visitFlexibleType(type: TypeMarker) {
        TypeSystemUtils.asFlexibleType(type)
    }

    /** Reads the stored entry; a missing or unreadable file yields an empty entry. */
    fun readEntry(): InstallationEntry {
        // The whole file is collected in memory, in reads of up to 16384 bytes, before parsing, so
        // the JSON is parsed from one complete string.
        val stream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(dataFile()).use { input ->
                while (true) {
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    stream.write(buffer, 0, read)
                }
                JSONObject(stream.toString())
            }
        } catch (e: IOException) {
            // Both a missing or unreadable file and malformed JSON fall back to an empty object.
            // Every field below then takes its default: null strings, status 0 and zero times.
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val status = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // bit 1: expiresInSecs set, bit 2: tokenCreationEpochInSecs set
        val setFlags = 0 or 2 or 1
        // status is used directly as an index into the enum values. A stored number outside that
        // range throws ArrayIndexOutOfBoundsException, which this method does not catch.
        val registrationStatus: PersistedInstallation.RegistrationStatus? =
            PersistedInstallation.RegistrationStatus.values()[status]
        if (registrationStatus == null) {
            throw NullPointerException("Null registrationStatus")
        }
        val flags = setFlags or 2 or 1
        if (flags == 3) {
            return InstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
        }
        val missing = StringBuilder()
        if ((flags and 1) == 0) {
            missing.append(" expiresInSecs")
        }
        if ((flags and 2) == 0) {
            missing.append(" tokenCreationEpochInSecs")
        }
        throw IllegalStateException("Missing required properties:$missing")
    }

    /**
     * Mirror of upperBoundIfFlexible: a flexible type yields its lower bound, and any other type
     * must be simple or the !! throws.
     */
    override fun lowerBoundIfFlexible(type: TypeMarker): SimpleTypeMarker =
        TypeSystemUtils.asFlexibleType(type)?.let { TypeSystemUtils.lowerBound(it) }
            ?: TypeSystemUtils.asSimpleType(type)!!

    /**
     * The event is posted to the handler in first, so it is delivered on that handler's thread.
     * When first is null the event is dropped.
     */
    fun dispatch(event: PlaybackEvent) {
        val handler = first as Handler?
        if (handler != null) {
            handler.post(DispatchRunnable(9, this, event))
        }
    }

    override fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean =
        TypeSystemUtils.isClassTypeConstructor(constructor)

    override fun asTypeArgument(type: TypeMarker): TypeArgumentMarker =
        TypeSystemUtils.asTypeArgument(type)

    override fun lowerType(captured: CapturedTypeMarker): TypeMarker? =
        TypeSystemUtils.lowerType(captured)

    /**
     * An index outside 0 until argumentsCount yields null instead of throwing. For example, index
     * 2 on a type with two arguments returns null.
     */
    override fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeArgumentMarker? {
        if (index >= 0 && index < TypeSystemUtils.argumentsCount(type)) {
            return TypeSystemUtils.getArgument(type, index)
        }
        return null
    }

    override fun parametersCount(constructor: TypeConstructorMarker): Int =
        TypeSystemUtils.parametersCount(constructor)

    override fun prepareSimpleType(type: SimpleTypeMarker) {
        TypeSystemUtils.prepareSimpleType(type)
    }

    override fun isDefinitelyNotNull(type: SimpleTypeMarker): Boolean =
        TypeSystemUtils.asDefinitelyNotNullType(type) != null

    override fun asCapturedType(type: RigidTypeMarker): CapturedTypeMarker? =
        TypeSystemUtils.asCapturedType(this, type)

    override fun asFlexibleType(type: TypeMarker): FlexibleTypeMarker? =
        TypeSystemUtils.asFlexibleType(type)

    /**
     * A simple type serves as its own argument list. Only that and ArgumentList are accepted, and
     * anything else throws IllegalStateException.
     */
    override fun argumentListSize(list: TypeArgumentListMarker): Int {
        if (list is SimpleTypeMarker) {
            return TypeSystemUtils.argumentsCount(list as TypeMarker)
        }
        if (list !is ArgumentList) {
            throw IllegalStateException("unknown type argument list type: $list, ${list::class}")
        }
        return list.size
    }

    override fun captureType(type: SimpleTypeMarker): TypeSupport? =
        TypeSystemUtils.captureType(this, type)

    /**
     * Here any rigid type is read as an argument list, whereas argumentListSize checks
     * specifically for a simple type.
     */
    override fun getArgumentFromList(list: TypeArgumentListMarker, index: Int): TypeArgumentMarker {
        if (list is RigidTypeMarker) {
            return TypeSystemUtils.getArgument(list as TypeMarker, index)
        }
        if (list !is ArgumentList) {
            throw IllegalStateException("unknown type argument list type: $list, ${list::class}")
        }
        return list[index] as TypeArgumentMarker
    }

    override fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorMarker): Boolean =
        TypeSystemUtils.isIntegerLiteralTypeConstructor(constructor)

    override fun validateSimpleType(type: SimpleTypeMarker) {
        TypeSystemUtils.validateSimpleType(type)
    }

    /**
     * An empty list throws, and a single type is returned unchanged. Two or more types are
     * intersected through their bounds.
     */
    override fun intersectTypes(types: ArrayList<*>): TypeMarker {
        val size = types.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size != 1) {
            val lowerBounds = ArrayList<SimpleType>(types.size)
            var hasErrorType = false
            var hasFlexibleTypes = false
            for (item in types) {
                val type = item as UnwrappedType
                // The error check runs for every item, but the error result is returned only after
                // the whole list has been converted.
                hasErrorType = hasErrorType || TypeSupport.isError(type)
                // Each item must be a simple or flexible type. A flexible item contributes its
                // lower bound and marks the result as flexible, for example [A, flexible B..B?]
                // gives the lower list [A, B].
                val lower: SimpleType = when (type) {
                    is SimpleType -> type
                    is FlexibleType -> {
                        hasFlexibleTypes = true
                        type.lowerBound
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                lowerBounds.add(lower)
            }
            if (hasErrorType) {
                return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
            }
            val intersector = b_2.a
            if (!hasFlexibleTypes) {
                return intersector.b(lowerBounds)
            }
            // With at least one flexible input, the result is a flexible type. Its lower bound is
            // the intersection of all lower bounds, and its upper bound is the intersection of
            // upperIfFlexible applied to each item.
            val upperBounds = ArrayList<Any?>(types.size)
            for (item in types) {
                upperBounds.add(TypeSupport.upperIfFlexible(item as UnwrappedType))
            }
            return TypeSupport.flexibleType(intersector.b(lowerBounds), intersector.b(upperBounds))
        }
        return types.single() as UnwrappedType
    }

    override fun isDenotable(constructor: TypeConstructorMarker): Boolean =
        TypeSystemUtils.isDenotable(constructor)

    /**
     * The path from the provider in first goes at the end. When the writer's parent is negative
     * there is no enclosing group, so only the provider's path is returned.
     */
    override fun pathFor(index: Int?): List<*> {
        val path = (first as SourcePathProvider).pathFor(null)
        val writer = second as GroupWriter
        val parent = writer.parent
        if (parent < 0) {
            return path
        }
        return SourcePaths.build(writer, index, parent, writer.dataIndex(writer.groups, parent)) + path
    }

    /**
     * Only the bounded cache in second is searched. Bitmaps that store sent to the weak cache in
     * first are not found here.
     */
    override fun lookup(key: MemoryCache.Key): CacheValue? {
        val entry = (second as BoundedCache)[key] as CacheEntry?
        if (entry != null) {
            return CacheValue(entry.bitmap, entry.extras)
        }
        return null
    }

    override fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean =
        TypeSystemUtils.isAnyConstructor(constructor)

    override fun lowerBound(type: FlexibleTypeMarker): SimpleType =
        TypeSystemUtils.lowerBound(type)

    override fun asCapturedTypeUnwrapped(type: SimpleTypeMarker): CapturedTypeMarker? =
        TypeSystemUtils.asCapturedType(this, originalIfDefinitelyNotNull(type))

    /**
     * With no executor in second the call is returned unchanged. Otherwise it is wrapped together
     * with that executor.
     */
    override fun adapt(call: RemoteCall<Any>): Any {
        val executor = second as Executor?
        if (executor == null) {
            return call
        }
        return ExecutorRemoteCall(executor, call)
    }

    override fun upperBound(type: FlexibleTypeMarker): SimpleType =
        TypeSystemUtils.upperBound(type)

    /**
     * A type that is not simple, such as a flexible type, always gives false.
     */
    override fun isDefinitelyNotNullType(type: TypeMarker): Boolean =
        TypeSystemUtils.asSimpleType(type)?.let { TypeSystemUtils.asDefinitelyNotNullType(it) } != null

    override fun makeNullable(type: SimpleTypeMarker): SimpleType =
        TypeSystemUtils.withNullability(type, true)

    override fun parameterVariance(parameter: TypeParameterMarker): TypeVariance =
        TypeSystemUtils.parameterVariance(parameter)

    override fun cancel() {
        if (!(second as AtomicInt).compareAndSet(1, 1)) {
            (first as Function0<Any?>).invoke()
        }
    }

    override fun argumentVariance(argument: TypeArgumentMarker): TypeVariance =
        TypeSystemUtils.argumentVariance(argument)

    override fun isErrorType(type: TypeMarker): Boolean =
        TypeSystemUtils.isErrorType(type)

    override fun isIntegerLiteralType(type: SimpleTypeMarker): Boolean =
        TypeSystemUtils.isIntegerLiteralTypeConstructor(TypeSystemUtils.typeConstructor(type))

    /** Constructors are equal if equal outright, by the axioms, or through the substitution map. */
    override fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean {
        // Both arguments must be TypeConstructor instances, or require throws
        // IllegalArgumentException.
        require(c1 is TypeConstructor)
        require(c2 is TypeConstructor)
        if (!TypeSystemUtils.areEqualConstructors(c1, c2)) {
            // The substitution map may be null, in which case only direct equality and the axioms
            // can make the constructors equal.
            val substitutions = first as Map<*, *>?
            if (!(second as EqualityAxioms).areEqual(c1, c2)) {
                if (substitutions != null) {
                    // The map is checked in both directions. With {T→String}, the pairs (T,
                    // String) and (String, T) are both equal.
                    val image1 = substitutions[c1] as TypeConstructor?
                    val image2 = substitutions[c2] as TypeConstructor?
                    if (image1 != null && image1 == c2 || image2 != null && image2 == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    /**
     * This role provides no component, so every call throws.
     */
    override fun component(): Component {
        throw UnsupportedOperationException("Not supported")
    }

    /**
     * No-op: this context does nothing after a constructor has been checked.
     */
    override fun onTypeConstructorChecked(type: SimpleTypeMarker, constructor: TypeConstructorMarker) {}

    /**
     * A bitmap whose allocation size fits within the bounded cache's maximum goes there. For
     * example, with a 10 MB maximum a 12 MB bitmap is removed from the bounded cache, so a smaller
     * entry under the same key cannot be returned by lookup, and is handed to the weak cache
     * instead.
     */
    override fun store(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>) {
        val size = BitmapSizes.allocationByteCount(bitmap)
        val cache = second as BoundedCache
        if (size <= cache.maxSize()) {
            cache.put(key, CacheEntry(bitmap, extras, size))
            return
        }
        cache.remove(key)
        (first as WeakCache).store(key, bitmap, extras, size)
    }

    override fun makeDefinitelyNotNullOrNotNull(type: TypeMarker): TypeMarker =
        TypeSystemUtils.makeDefinitelyNotNullOrNotNull(type)

    /**
     * A new service is built on every call from the context in first and the config in second.
     * Nothing is cached.
     */
    override fun get(): ContextService {
        val context = (first as InstanceProvider).instance as Context
        val config = (second as ValueProvider).get()
        return ContextService(context, config as ServiceConfig)
    }

    override fun asSimpleKotlinType(type: KotlinType): SimpleType? =
        TypeSystemUtils.asSimpleType(type)

    override fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker =
        TypeSystemUtils.asArgumentList(type)

    /**
     * The constructor must be a class constructor and the type must not be a stub type.
     */
    override fun isPlainClassType(type: SimpleTypeMarker): Boolean =
        TypeSystemUtils.isClassTypeConstructor(typeConstructorOf(type)) && !TypeSystemUtils.isStubType(type)

    /**
     * Compares the constructors of the two bounds. A simple type is both of its own bounds, so it
     * gives false.
     */
    override fun isFlexibleWithDifferentTypeConstructors(type: TypeMarker): Boolean =
        TypeSystemUtils.typeConstructor(lowerBoundIfFlexible(type)) != TypeSystemUtils.typeConstructor(upperBoundIfFlexible(type))

    /**
     * A definitely-not-null wrapper is removed first, so a not-null wrapper around a captured type
     * still counts as captured.
     */
    override fun isCapturedType(type: TypeMarker): Boolean =
        TypeSystemUtils.asSimpleType(type)?.let { TypeSystemUtils.asCapturedType(this, originalIfDefinitelyNotNull(it)) } != null

    override fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean =
        TypeSystemUtils.isNothingConstructor(constructor)

    override fun possibleIntegerTypes(type: SimpleTypeMarker): Collection<*> =
        TypeSystemUtils.possibleIntegerTypes(this, type)

    override fun argumentsCount(type: TypeMarker): Int =
        TypeSystemUtils.argumentsCount(type)

    /**
     * Only the legacy captured type class counts as old. Any other captured marker gives false.
     */
    override fun isOldCapturedType(captured: CapturedTypeMarker): Boolean =
        captured is LegacyCapturedType

    override fun projection(constructor: CapturedTypeConstructorMarker): TypeArgumentMarker =
        TypeSystemUtils.projection(constructor)

    override fun refineType(type: TypeMarker): TypeMarker =
        TypeSystemUtils.refineType(this, type)

    /**
     * For example, level 50 evicts everything, and level 15 with 30 entries trims the cache to 15.
     * Levels from 20 to 39, and levels below 10, leave the cache untouched.
     */
    override fun trimMemory(level: Int) {
        val cache = second as BoundedCache
        if (level >= 40) {
            cache.evictAll()
            return
        }
        if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    override fun getArgument(type: TypeMarker, index: Int): TypeArgumentMarker =
        TypeSystemUtils.getArgument(type, index)

    override fun hasRecursiveBounds(parameter: TypeParameterMarker, constructor: TypeConstructorMarker?): Boolean =
        TypeSystemUtils.hasRecursiveBounds(parameter, constructor)

    override fun isMarkedNullable(type: TypeMarker): Boolean =
        TypeSystemUtils.isMarkedNullable(type)

    override fun typeOf(argument: TypeArgumentMarker): TypeMarker =
        TypeSystemUtils.typeOf(this, argument)

    override fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameterMarker =
        TypeSystemUtils.getParameter(constructor, index)

    override fun isTypeVariableType(type: TypeMarker): Boolean =
        type is TypeVariableType

    override fun capturedConstructor(captured: CapturedTypeMarker): CapturedTypeConstructorMarker =
        TypeSystemUtils.capturedConstructor(captured)

    override fun captureFromArguments(type: SimpleTypeMarker): SimpleTypeMarker? {
        val status = CaptureStatus.FOR_SUBTYPING
        return TypeSystemUtils.captureFromArguments(type)
    }

    override fun isStarProjection(argument: TypeArgumentMarker): Boolean =
        TypeSystemUtils.isStarProjection(argument)

    /**
     * A simple type gives its own constructor. Any other type gives the constructor of its lower
     * bound.
     */
    override fun typeConstructorOf(type: TypeMarker): TypeConstructorMarker {
        val simple: SimpleTypeMarker? = TypeSystemUtils.asSimpleType(type)
        return TypeSystemUtils.typeConstructor(simple ?: lowerBoundIfFlexible(type))
    }

    /**
     * Returns the Type stored in first. adapt reads the executor from second of the same instance.
     */
    override fun responseType(): Type = first as Type

    override fun typeConstructor(type: SimpleTypeMarker): TypeConstructorMarker =
        TypeSystemUtils.typeConstructor(type)

    override fun asSimpleType(type: TypeMarker): SimpleTypeMarker? =
        TypeSystemUtils.asSimpleType(type)

    override fun isProjectionNotNull(captured: CapturedTypeMarker): Boolean =
        TypeSystemUtils.isProjectionNotNull(captured)

    /**
     * Applies the commands to the editing buffer and returns the resulting value; if a command
     * fails, the error lists the whole batch with the failing command marked.
     */
    fun applyCommands(commands: List<*>): FieldValue {
        // current always holds the command being applied, so the failing command can be marked in
        // the error message.
        var current: EditOperation? = null
        var failed: Any? = null
        val error: Exception? = try {
            val size = commands.size
            var index = 0
            // Commands change the shared buffer in order. A failure stops the batch with the
            // earlier commands already applied, and first keeps the previous value.
            while (index < size) {
                current = commands[index] as EditOperation
                current.applyTo(second as EditBuffer)
                index++
            }
            null
        } catch (e: Exception) {
            failed = current
            e
        }
        if (error == null) {
            val buffer = second as EditBuffer
            val text = StyledText((buffer.text as GapTextBuffer).toString())
            val packed = TextSpans.pack(buffer.selectionStart, buffer.selectionEnd)
            val newSelection = TextSpan(packed)
            var keptSelection: TextSpan? = null
            // If the previous selection was reversed, the new selection is packed end-first so
            // that its direction is kept. For example, a previous selection of 5..2 with a buffer
            // selection of 2..5 gives 5..2.
            if (!TextSpan.isReversed((first as FieldValue).selection)) {
                keptSelection = newSelection
            }
            val selection = if (keptSelection != null) {
                keptSelection.packedValue
            } else {
                TextSpans.pack(TextSpan.endOf(packed), TextSpan.startOf(packed))
            }
            val value = FieldValue(text, selection, buffer.composition())
            // The new value replaces first, so the next batch checks the selection direction
            // against it.
            first = value
            return value
        }
        // The message records the buffer's length, composition and selection as they were when the
        // failure happened.
        val builder = StringBuilder()
        val buffer = second as EditBuffer
        val length = (buffer.text as GapTextBuffer).length()
        val composition = buffer.composition().toString()
        builder.append(
            "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                ", selection=" + TextSpan.describe(TextSpans.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
        )
        builder.append('\n')
        commands.joinTo(builder, "\n", transform = ActionLambda(21, failed, this))
        // The original exception is kept as the cause, and the message lists the whole batch.
        throw RuntimeException(builder.toString(), error)
    }

    override fun isIntersection(constructor: TypeConstructorMarker): Boolean =
        TypeSystemUtils.isIntersection(constructor)

    /**
     * Reads a single flag from the collection in first.
     */
    fun hasFlag(index: Int): Boolean = (first as FlagCollection).flags.get(index)

    override fun isCommonFinalClassConstructor(constructor: TypeConstructorMarker): Boolean =
        TypeSystemUtils.isCommonFinalClassConstructor(constructor)

    @Throws(IOException::class)
    override fun createAdapter(configuration: a0_2): AsyncCodecAdapter {
        // The codec is created by exact name from the configuration's codec info.
        val name = (configuration.a as CodecInfo).name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            // Each slot supplies its own HandlerThread: second's thread goes to the buffer
            // enqueuer and first's thread goes to the adapter.
            val enqueuer = BufferEnqueuer(codec, (second as HandlerThreadSupplier).get() as HandlerThread)
            adapter = AsyncCodecAdapter(
                codec,
                (first as HandlerThreadSupplier).get() as HandlerThread,
                enqueuer,
                configuration.f as LoudnessController?
            )
            Trace.endSection()
            val surface = configuration.d as Surface?
            // flag 8 configures the codec in detached-surface mode
            val flags = if (surface == null && (configuration.a as CodecInfo).detachedSurfaceSupported && Platform.sdkInt >= 35) 8 else 0
            // Configuration happens after the trace section has ended, so the section covers only
            // creating the codec and the adapter.
            AsyncCodecAdapter.initialize(adapter, configuration.b as MediaFormat?, surface, configuration.e as MediaCrypto?, flags)
            return adapter
        } catch (e: Exception) {
            // Before the adapter exists only the raw codec needs releasing. Once it exists, the
            // adapter is released instead. In both cases the exception is rethrown.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    override fun identicalArguments(type1: SimpleTypeMarker, type2: SimpleTypeMarker): Boolean =
        TypeSystemUtils.identicalArguments(type1, type2)

    /**
     * Returns the stored value when there is one. Otherwise it runs the factory in first for the
     * key.
     */
    fun getOrCreate(key: Class<*>): Any? {
        val cache = second as ConcurrentHashMap<Class<*>, Any?>
        val existing = cache[key]
        if (existing == null) {
            val created = (first as (Class<*>) -> Any?).invoke(key)
            // putIfAbsent settles races between threads. If another thread stored a value first,
            // that value is returned and this call's result is discarded.
            val previous = cache.putIfAbsent(key, created)
            if (previous == null) {
                return created
            }
            return previous
        }
        return existing
    }

    override fun captureStatus(captured: CapturedTypeMarker): CaptureStatus =
        TypeSystemUtils.captureStatus(captured)

    /** Resolves the data file, moving an existing copy out of the backed-up files directory. */
    fun dataFile(): File {
        // first is checked outside the lock and again inside it, so only one thread builds the
        // path. The name embeds the persistence key, so key k gives PersistedInstallation.k.json.
        if (first as File? == null) {
            synchronized(this) {
                if (first as File? == null) {
                    val name = "PersistedInstallation." + (second as AppInstance).persistenceKey() + ".json"
                    val app = second as AppInstance
                    app.checkNotDeleted()
                    val noBackupFilesDir = app.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    first = file
                    // A file that already exists in the no-backup directory is used as it is, and
                    // no move is attempted.
                    if (file.exists()) {
                        return first as File
                    }
                    val backedUpApp = second as AppInstance
                    backedUpApp.checkNotDeleted()
                    val filesDir = backedUpApp.context.filesDir
                    val backedUpFile = File(filesDir, name)
                    // If an older copy in filesDir cannot be renamed into place, that old file is
                    // returned for this call only. first still holds the no-backup path, so later
                    // calls get that path.
                    if (backedUpFile.exists() && !backedUpFile.renameTo(first as File)) {
                        IOException("Unable to move the file from back up to non back up directory")
                        return backedUpFile
                    }
                }
            }
        }
        return first as File
    }

    override fun isNothing(type: SimpleTypeMarker): Boolean =
        TypeSystemUtils.isNothingConstructor(TypeSystemUtils.typeConstructor(type))

    /**
     * The first call runs the lazy set up by the view constructor, and later calls reuse its
     * result.
     */
    fun inputMethodManager(): InputMethodManager = (second as Lazy<*>).value as InputMethodManager

    override fun supertypes(constructor: TypeConstructorMarker): Collection<*> =
        TypeSystemUtils.supertypes(constructor)

    /**
     * Reads the holder's current value from second on every call, so the result follows state
     * changes.
     */
    fun measureStrategy(): MeasureStrategy = (second as ComposeStateHolder).value as MeasureStrategy

    override fun makeNotNullable(type: SimpleTypeMarker): SimpleTypeMarker =
        TypeSystemUtils.withNullability(type, false)
}
