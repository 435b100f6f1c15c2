/*
 * Gathers static helpers in a companion object plus an instance base for font selection and UTF-8
 * coding whose abstract members subclasses provide. The helpers form independent groups:
 * range-checked binary search and list or map copying; text-field selection slicing with overflow
 * guards; a ListenableFuture bridge for a Deferred; a shadow bitmap cached in SharedUtils and
 * reused across calls; reflection that maps a property accessor to a method or field caller, where
 * computeAccessorCaller hands field cases to computeFieldCaller and both use getBoundReceiver and
 * isNotNullProperty; and composables for list styles, button rows, selection handles, map markers,
 * a date picker, an empty state and an image grid.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util3

import accessors.AccessorChecks
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import buttons.AppButton
import callers.BoundFieldGetter
import callers.BoundFieldSetter
import callers.BoundInstanceMethodCaller
import callers.BoundJvmStaticFieldGetter
import callers.BoundJvmStaticFieldSetter
import callers.BoundStaticMethodCaller
import callers.BoundUnboxMethodCaller
import callers.Caller
import callers.FieldCaller
import callers.FieldGetter
import callers.FieldSetter
import callers.JvmStaticMethodCaller
import callers.MethodCaller
import callers.NoOpCaller
import callers.UnboxMethodCaller
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.common.util.concurrent.ListenableFuture
import com.zenvonor.hr.R
import com.zenvonor.hr.model.AnnouncementAttachmentModel
import datepicker.CallbackSelectableDates
import datepicker.ConfirmDateButton
import datepicker.DatePickerCallbacks
import datepicker.DatePickerContent
import datepicker.DatePickerLabels
import datepicker.DatePickerStyle
import datepicker.DismissDateButton
import declarations.DeclarationVisibilities
import descriptors.DescriptorChecks
import descriptors.InlineClasses
import deserialized.DeserializedProperty
import emptystate.EmptyStateContent
import fontprovider.FontDescriptor
import fontresources.FontFamilyEntry
import kotlin.jvm.internal.PropertyReference
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.b_2
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import layoutinfo.MeasuredLayout
import liststyle.ListItemStyle
import mapmarkers.MapMarkerNode
import mapmarkers.MarkerMapApplier
import mapmarkers.MarkerPositionState
import mapmarkers.createMarkerNode
import metadata.ProtoChecks
import navigation.ScreenActions
import reflecthelpers.ReflectHelpers
import reflectimpl.JavaFieldPropertySignature
import reflectimpl.JavaMethodPropertySignature
import reflectimpl.KotlinPropertySignature
import reflectimpl.MappedPropertySignature
import reflectimpl.PropertyAccessor
import reflectimpl.PropertyImpl
import reflectimpl.PropertySignatureMapper
import reflectimpl.ReflectionUtils
import reflecttypes.ReflectTypeImpl
import registry.InstanceProvider
import registry.InstanceRegistry
import scopes.ChainedTypeScope
import scopes.EmptyTypeScope
import scopes.IntersectionTypeScope
import scopes.TypeScope
import scopeutil.ScopeLists
import selection.HandleOffsetProvider
import selection.HandlePositionProvider
import selection.HandleSizes
import selection.SelectionHandleContent
import selection.drawSelectionHandle
import selection.selectionHandleInfo
import shared.SharedUtils
import theme.appTypography
import types.ReflectKotlinType
import types.TypeChecks
import viewmodels.SharedStateViewModel
import viewmodels.ViewModelFactories
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier as JModifier
import java.lang.reflect.Type
import java.time.format.TextStyle as JavaTextStyle
import java.util.Collections
import app.util3.UiUtils.Companion.listOf
import app.util3.UiUtils.Companion.singletonListOf

/**
 * Members R8 merged into [UiUtils] that no app code calls: kotlin-reflect, stdlib and Compose
 * internals (text selection, selection handles, lazy layout, shadows, autofill content types),
 * maps-compose markers, concurrent-futures, the font/UTF-8 base class, and some app composables
 * (listItemStyle, ActionButtonsRow, DatePickerDialogView, EmptyState, AnnouncementImageGrid) that
 * nothing calls and that do not compile without their missing UI classes.
 */
abstract class UiUtilsLibraryInternals {

    companion object {

        @Volatile
        @JvmField
        var instanceRegistry: InstanceRegistry? = null

        @Volatile
        @JvmField
        var instanceProvider: InstanceProvider? = null

        /** Returns the Android autofill hints of this content type. */
        @JvmStatic
        fun ContentType.toAutofillTypeArray(): Array<String> =
            (this as AndroidContentType).b.toTypedArray()

        /** Wraps this autofill hint in an Android content type. */
        @JvmStatic
        fun String.toContentType(): AndroidContentType =
            AndroidContentType(setOf(this))

        /**
         * Checks the range 0 until toIndex against size: a negative toIndex throws
         * IllegalArgumentException, one above size IndexOutOfBoundsException, and toIndex equal to
         * size is allowed, so size 3 accepts 0 to 3.
         */
        @JvmStatic
        fun checkRange(size: Int, toIndex: Int) {
            if (toIndex < 0) {
                throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Searches the first toIndex items, which must be ordered so comparison is negative before
         * the target, zero on it and positive after. It returns a match's index or -(insertion
         * point + 1): for [1, 3, 5] with compareValues(it, 4), mid 1 gives -1 so left becomes 2,
         * mid 2 gives 1 so right becomes 1, and the result is -3, insertion at 2. Among equal
         * items any one may be returned.
         */
        @JvmStatic
        fun <T> binarySearchBy(
            list: List<T>,
            toIndex: Int,
            comparison: (T) -> Int
        ): Int {
            checkRange(list.size, toIndex)

            var left = 0
            var right = toIndex - 1

            while (left <= right) {
                // ushr keeps the midpoint correct when left + right passes Int.MAX_VALUE, where
                // dividing by 2 would give a negative index.
                val mid = (left + right).ushr(1)
                val cmp = comparison(list[mid])

                when {
                    cmp < 0 -> left = mid + 1
                    cmp > 0 -> right = mid - 1
                    else -> return mid
                }
            }

            return -(left + 1)
        }

        /**
         * Same search over the whole list by natural order; compareValues puts null before any
         * value, so the list must be sorted with nulls first, and null can itself be searched for.
         */
        @JvmStatic
        fun <T : Comparable<T>> binarySearch(list: ArrayList<T?>, element: T?): Int {
            val size = list.size
            checkRange(list.size, size)

            var left = 0
            var right = size - 1

            while (left <= right) {
                val mid = (left + right).ushr(1)
                val cmp = compareValues(list[mid], element)

                when {
                    cmp < 0 -> left = mid + 1
                    cmp > 0 -> right = mid - 1
                    else -> return mid
                }
            }

            return -(left + 1)
        }

        /**
         * The sum is taken as a Long and must survive conversion to Int: Int.MAX_VALUE + 1 gives
         * 2147483648, whose Int form is -2147483648, so it throws; 2 + 3 returns 5.
         */
        @JvmStatic
        fun checkedAdd(a: Int, b: Int): Int {
            val result = a.toLong() + b
            if (result != result.toInt().toLong()) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result.toInt()
        }

        @JvmStatic
        fun throwCountOverflow(): Nothing {
            throw ArithmeticException("Count overflow has happened.")
        }

        @JvmStatic
        fun <T : Any> listOfNullable(element: T?): List<T> =
            if (element != null) singletonListOf(element) else emptyList()

        /**
         * Sizes 0 and 1 are replaced by what listOf() and singletonListOf give; a longer list
         * comes back as the same instance, not a copy.
         */
        @JvmStatic
        fun <T> simplifyList(list: List<T>): List<T>? {

            return when (list.size) {
                0 -> listOf()
                1 -> singletonListOf(list[0])
                else -> list
            }
        }

        /**
         * An empty collection gives 0..-1, an empty range, so loops over it do nothing.
         */
        @JvmStatic
        fun Collection<*>.indicesOf(): IntRange = 0..size - 1

        /**
         * Returns the index of the last item in the list or -1 if it's empty.
         */
        @JvmStatic
        fun <T> List<T>.lastIndex(): Int = size - 1

        /**
         * Null for text that is not an unsigned number in radix or exceeds UInt.MAX_VALUE: "ff" in
         * radix 16 gives 255u, "-1" gives null.
         */
        @JvmStatic
        fun String.parseUnsignedInt(radix: Int): UInt? {
            return toUIntOrNull(radix)
        }

        /**
         * Parses the string as an unsigned decimal number, or returns null if it is not one.
         */
        @JvmStatic
        fun String.parseUnsignedLong(): ULong? {
            return toULongOrNull()
        }

        /**
         * Sizes 0 and 1 give an empty or singleton list; larger lists are first copied into a new
         * ArrayList, so later changes to the source do not show through the wrapper.
         */
        @JvmStatic
        fun <T> List<T>.unmodifiableCopy(): List<T> {
            return when (size) {
                0 -> emptyList()
                1 -> Collections.singletonList(first())
                else -> Collections.unmodifiableList(ArrayList(this))
            }
        }

        /**
         * Same shape for maps; the copy is a LinkedHashMap, so iteration keeps the source's order.
         */
        @JvmStatic
        fun <K, V> Map<K, V>.unmodifiableCopy(): Map<K, V> {
            return when (size) {
                0 -> emptyMap()
                1 -> entries.first().let { Collections.singletonMap(it.key, it.value) }
                else -> Collections.unmodifiableMap(LinkedHashMap(this))
            }
        }

        /**
         * min and max make a reversed selection give the same text: selection 5..2 slices
         * characters 2 until 5.
         */
        @JvmStatic
        fun getSelectedText(value: TextFieldValue): AnnotatedString {
            return value.annotatedString.subSequence(value.selection.min, value.selection.max)
        }

        /**
         * Takes up to after characters past the selection end, clipped to the text: start 4 and
         * after 3 on five characters give 4 until min(7, 5) = 5. The sign test is negative only
         * when end differs in sign from both start and after, which is how the sum overflows, e.g.
         * after Int.MAX_VALUE.
         */
        @JvmStatic
        fun textAfterSelection(value: TextFieldValue, after: Int): AnnotatedString {
            val text = value.annotatedString
            val start = value.selection.max
            val end = start + after
            // An overflowing sum falls back to the end of the text.
            val limit = if (((after xor end) and (start xor end)) < 0) text.text.length else end
            return text.subSequence(start, minOf(limit, text.text.length))
        }

        /**
         * Takes up to before characters ahead of the selection start, clamped at 0: end 5, before
         * 2 gives 3 until 5; before 10 gives -5, clamped to 0. The test is negative only when
         * start differs in sign from end and before differs from end, the overflow case of end -
         * before.
         */
        @JvmStatic
        fun textBeforeSelection(value: TextFieldValue, before: Int): AnnotatedString {
            val text = value.annotatedString
            val end = value.selection.min
            val start = end - before
            // An overflowing difference falls back to the start of the text.
            val limit = if (((end xor start) and (before xor end)) < 0) 0 else start
            return text.subSequence(maxOf(0, limit), end)
        }

        /** Returns the viewport size along the layout's main axis. */
        @JvmStatic
        fun getMainAxisViewportSize(layout: MeasuredLayout): Int {
            return if (layout.orientation == Orientation.Vertical) {
                layout.viewportSize.height
            } else {
                layout.viewportSize.width
            }
        }

        /**
         * ViewModelProvider returns the instance already held in the store for the class, so
         * repeated calls on one store share a single SharedStateViewModel.
         */
        @JvmStatic
        fun getViewModel(viewModelStore: ViewModelStore): SharedStateViewModel {
            return ViewModelProvider.create(
                viewModelStore,
                ViewModelFactories.DEFAULT,
                CreationExtras.Empty
            )[SharedStateViewModel::class]
        }

        @JvmStatic
        fun createFontResolver(context: Context): FontFamily.Resolver {
            return createFontFamilyResolver(context)
        }

        /**
         * On completion the future receives the deferred's value, is cancelled when the cause is a
         * CancellationException, or fails with any other cause; a null cause only occurs on normal
         * completion, so getCompleted is safe to call there.
         */
        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        fun <T> asListenableFuture(deferred: Deferred<T>): ListenableFuture<T> {
            return CallbackToFutureAdapter.getFuture { completer ->
                deferred.invokeOnCompletion { cause ->
                    when (cause) {
                        null -> completer.set(deferred.getCompleted())
                        is CancellationException -> completer.setCancelled()
                        else -> completer.setException(cause)
                    }
                }
                // The object returned from the attach block serves as the future's description in
                // its toString.
                deferred
            }
        }

        /** Draws a filled quarter-square with a circle into the shared shadow bitmap. */
        @JvmStatic
        fun obtainShadowBitmap(scope: CacheDrawScope, radius: Float): ImageBitmap {
            val bitmapSize = ceil(radius).toInt() * 2
            var bitmap = SharedUtils.shadowBitmap
            var canvas = SharedUtils.shadowCanvas
            var drawScope = SharedUtils.shadowDrawScope
            if (bitmap == null || canvas == null || bitmapSize > bitmap.width || bitmapSize > bitmap.height) {
                bitmap = ImageBitmap(bitmapSize, bitmapSize, ImageBitmapConfig.Alpha8)
                SharedUtils.shadowBitmap = bitmap
                canvas = Canvas(bitmap)
                SharedUtils.shadowCanvas = canvas
            }
            if (drawScope == null) {
                drawScope = CanvasDrawScope()
                SharedUtils.shadowDrawScope = drawScope
            }
            drawScope.draw(
                scope,
                scope.layoutDirection,
                canvas,
                Size(bitmap.width.toFloat(), bitmap.height.toFloat())
            ) {
                // The whole bitmap is cleared first, so shapes drawn for an earlier, larger radius
                // do not remain.
                drawRect(color = Color.Transparent, size = size, blendMode = BlendMode.Clear)
                drawRect(color = Color(0xFF000000), size = Size(radius, radius))
                drawCircle(color = Color(0xFF000000), radius = radius, center = Offset(radius, radius))
            }
            return bitmap
        }

        /**
         * Bound callers receive this value, adapted to the receiver type the descriptor expects,
         * rather than the raw boundReceiver.
         */
        @JvmStatic
        fun getBoundReceiver(accessor: PropertyAccessor): Any? {
            val property = accessor.property
            return ReflectHelpers.coerceToExpectedReceiverType(property.boundReceiver, property.descriptor)
        }

        /**
         * Accepts a PropertyImpl directly or a PropertyReference resolved with compute(); any
         * other KProperty, or a reference that does not resolve to a PropertyImpl, gives null.
         */
        @JvmStatic
        fun javaField(property: KProperty<*>): Field? {
            val impl = when (property) {
                is PropertyImpl -> property
                is PropertyReference -> property.compute() as? PropertyImpl
                else -> null
            }
            return impl?.javaFieldLazy?.value
        }

        /**
         * Null when function is not a callable implementation, has no caller, or its caller's
         * member is not a Method, as for a constructor.
         */
        @JvmStatic
        fun javaMethod(function: KFunction<*>): Method? {
            return ReflectionUtils.asCallableImpl(function)?.caller?.member as? Method
        }

        /**
         * A type with its own javaTypeProvider returns that Java type; otherwise, or when the
         * provider yields null, the b_2.b conversion is used.
         */
        @JvmStatic
        fun javaType(type: KType): Type {
            if (type is ReflectTypeImpl) {
                val javaType = type.javaTypeProvider?.invoke() as Type?
                if (javaType != null) {
                    return javaType
                }
            }
            return b_2.b(type, false)
        }

        /**
         * computeFieldCaller passes this to every setter it builds, so setters know whether the
         * declared type is non-null.
         */
        @JvmStatic
        fun isNotNullProperty(accessor: PropertyAccessor): Boolean {
            return !TypeChecks.isNullableType(accessor.property.descriptor.type)
        }

        /**
         * Chooses how the getter (isGetter true) or setter is invoked, by the kind of signature
         * the descriptor maps to: a Kotlin property prefers the accessor method named in its
         * metadata and falls back to an inline class's unbox method or the backing field; a Java
         * field uses a field caller; a Java method or mapped property uses its getter or setter
         * method. Bound accessors get callers carrying getBoundReceiver's value; callers from the
         * Kotlin, Java field and Java method paths are wrapped by createValueClassAwareCaller at
         * the end.
         */
        @JvmStatic
        fun computeAccessorCaller(accessor: PropertyAccessor, isGetter: Boolean): Caller {
            // Local delegated properties have no accessors to call.
            if (d_2.a.e(accessor.property.signature)) {
                return NoOpCaller.INSTANCE
            }
            val signature = PropertySignatureMapper.mapPropertySignature(accessor.property.descriptor)
            val caller: Caller = when (signature) {
                is KotlinPropertySignature -> {
                    val nameResolver = signature.nameResolver
                    val proto = signature.proto
                    // The getter signature is proto.e when proto.i() holds; a setter signature is
                    // proto.f only when the 8 bit is set in proto.b; otherwise there is no
                    // signature and the fallbacks below apply.
                    val accessorSignature: JvmProtoBuf.JvmMethodSignature? = if (isGetter) {
                        if (proto.i()) proto.e else null
                    } else if ((proto.b and 8) == 8) {
                        proto.f
                    } else {
                        null
                    }
                    // Name and descriptor are resolved through nameResolver and looked up on the
                    // container with z; a null from that lookup also sends the accessor to the
                    // fallbacks.
                    val method = if (accessorSignature != null) {
                        accessor.property.container.z(
                            nameResolver.getString(accessorSignature.c),
                            nameResolver.getString(accessorSignature.d)
                        )
                    } else {
                        null
                    }
                    if (method == null) {
                        // The unbox path needs a public underlying property of an inline class;
                        // any other property uses its backing field, and having no field either is
                        // an internal reflection error.
                        if (InlineClasses.isUnderlyingProperty(accessor.property.descriptor) &&
                            accessor.property.descriptor.visibility == DeclarationVisibilities.PUBLIC
                        ) {
                            val inlineClass = ReflectHelpers.toInlineClass(accessor.property.descriptor.containingDeclaration)
                                ?: throw KotlinReflectionInternalError(
                                    "Underlying property of inline class ${accessor.property} should have a field"
                                )
                            val unboxMethod = ReflectHelpers.getUnboxMethod(inlineClass, accessor.property.descriptor)
                            if (AccessorChecks.isBound(accessor)) {
                                BoundUnboxMethodCaller(unboxMethod, getBoundReceiver(accessor))
                            } else {
                                UnboxMethodCaller(unboxMethod, singletonListOf(unboxMethod.declaringClass))
                            }
                        } else {
                            val field = accessor.property.javaFieldLazy.value
                                ?: throw KotlinReflectionInternalError(
                                    "No accessors or field is found for property ${accessor.property}"
                                )
                            computeFieldCaller(accessor, isGetter, field)
                        }
                    } else if (!JModifier.isStatic(method.modifiers)) {
                        if (AccessorChecks.isBound(accessor)) {
                            BoundInstanceMethodCaller(method, getBoundReceiver(accessor))
                        } else {
                            MethodCaller(method)
                        }
                    } else if (accessor.property.descriptor.annotations.hasAnnotation(ReflectionUtils.JVM_STATIC_NAME)) {
                        if (AccessorChecks.isBound(accessor)) {
                            JvmStaticMethodCaller(method, false, 4)
                        } else {
                            MethodCaller(4, 1, method, true)
                        }
                    } else {
                        if (AccessorChecks.isBound(accessor)) {
                            BoundStaticMethodCaller(method, false, getBoundReceiver(accessor))
                        } else {
                            MethodCaller(6, 2, method, false)
                        }
                    }
                }
                is JavaFieldPropertySignature -> computeFieldCaller(accessor, isGetter, signature.field)
                is JavaMethodPropertySignature -> {
                    // A getter always exists for a Java method property; asking for a missing
                    // setter is an internal reflection error.
                    val method = if (isGetter) {
                        signature.getterMethod
                    } else {
                        signature.setterMethod
                            ?: throw KotlinReflectionInternalError(
                                "No source found for setter of Java method property: ${signature.getterMethod}"
                            )
                    }
                    if (AccessorChecks.isBound(accessor)) {
                        BoundInstanceMethodCaller(method, getBoundReceiver(accessor))
                    } else {
                        MethodCaller(method)
                    }
                }
                is MappedPropertySignature -> {
                    // The setter may be absent, and the chosen method must be found on the
                    // container by name and descriptor, or the lookup is an internal reflection
                    // error.
                    val functionSignature = if (isGetter) {
                        signature.getterSignature
                    } else {
                        signature.setterSignature
                            ?: throw KotlinReflectionInternalError("No setter found for property ${accessor.property}")
                    }
                    val container = accessor.property.container
                    val memberSignature = functionSignature.signature
                    val method = container.z(memberSignature.name, memberSignature.desc)
                        ?: throw KotlinReflectionInternalError("No accessor found for property ${accessor.property}")
                    JModifier.isStatic(method.modifiers)
                    return if (AccessorChecks.isBound(accessor)) {
                        BoundInstanceMethodCaller(method, getBoundReceiver(accessor))
                    } else {
                        MethodCaller(method)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return ReflectHelpers.createValueClassAwareCaller(caller, accessor.descriptor, false)
        }

        @JvmStatic
        fun computeFieldCaller(accessor: PropertyAccessor, isGetter: Boolean, field: Field): FieldCaller {
            val descriptor = accessor.property.descriptor
            val container = descriptor.containingDeclaration
            // A companion field that the compiler keeps as an instance field of the companion.
            val isCompanionInstanceField = DescriptorChecks.isCompanionObject(container) && run {
                val outer = container.containingDeclaration
                !DescriptorChecks.isKind(outer, ClassKind.INTERFACE) &&
                    !DescriptorChecks.isKind(outer, ClassKind.ANNOTATION_CLASS) ||
                    descriptor is DeserializedProperty && ProtoChecks.isMovedFromInterfaceCompanion(descriptor.proto)
            }
            if (!isCompanionInstanceField && JModifier.isStatic(field.modifiers)) {
                if (accessor.property.descriptor.annotations.hasAnnotation(ReflectionUtils.JVM_STATIC_NAME)) {
                    if (isGetter) {
                        return if (AccessorChecks.isBound(accessor)) {
                            BoundJvmStaticFieldGetter(field, false)
                        } else {
                            FieldGetter(field, true, 1)
                        }
                    }
                    return if (AccessorChecks.isBound(accessor)) {
                        BoundJvmStaticFieldSetter(field, isNotNullProperty(accessor), false)
                    } else {
                        FieldSetter(field, isNotNullProperty(accessor), true, 1)
                    }
                }
                // A static field without @JvmStatic has no bound variant; the same getter and
                // setter serve bound and unbound accessors.
                if (isGetter) {
                    return FieldGetter(field, false, 2)
                }
                return FieldSetter(field, isNotNullProperty(accessor), false, 2)
            }
            if (isGetter) {
                return if (AccessorChecks.isBound(accessor)) {
                    BoundFieldGetter(field, getBoundReceiver(accessor))
                } else {
                    FieldGetter(field, true, 0)
                }
            }
            return if (AccessorChecks.isBound(accessor)) {
                BoundFieldSetter(field, isNotNullProperty(accessor), getBoundReceiver(accessor))
            } else {
                FieldSetter(field, isNotNullProperty(accessor), true, 0)
            }
        }

        /**
         * Member scopes of types are compacted first; none gives EmptyTypeScope, one is returned
         * as it is, and several are chained under message and wrapped, so scopes A and B give
         * IntersectionTypeScope(ChainedTypeScope(message, [A, B])).
         */
        @JvmStatic
        fun createIntersectionScope(message: String, types: Collection<ReflectKotlinType>): TypeScope {
            val scopes = ScopeLists.toCompactList(types.map { it.memberScope })
            val scope = when (scopes.size) {
                0 -> EmptyTypeScope.INSTANCE
                1 -> scopes[0]
                else -> ChainedTypeScope(message, scopes.toTypedArray())
            }
            if (scopes.size <= 1) {
                return scope
            }
            return IntersectionTypeScope(scope)
        }

        /**
         * Missing title and subtitle styles both become the local text style at 13 sp, normal
         * weight, in the secondary text colour; missing colours become the primary colour and
         * missing max-line counts 1. The background always comes from the app colours, not from a
         * parameter.
         */
        @JvmStatic
        @Composable
        fun listItemStyle(
            selected: Boolean = false,
            expanded: Boolean = false,
            textStyle: TextStyle,
            titleStyle: TextStyle? = null,
            subtitleStyle: TextStyle? = null,
            titleColor: Color? = null,
            subtitleColor: Color? = null,
            titleMaxLines: Int? = null,
            subtitleMaxLines: Int? = null,
            iconRotation: Float = 0f,
            iconModifier: Modifier = Modifier.padding(end = 16.dp).size(24.dp)
        ): ListItemStyle {
            val resolvedTitleStyle = titleStyle ?: LocalTextStyle.current.copy(
                color = SharedUtils.appColors().secondaryText,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            val resolvedSubtitleStyle = subtitleStyle ?: LocalTextStyle.current.copy(
                color = SharedUtils.appColors().secondaryText,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            val backgroundColor = SharedUtils.appColors().background
            val resolvedTitleColor = titleColor ?: SharedUtils.appColors().primary
            val resolvedSubtitleColor = subtitleColor ?: SharedUtils.appColors().primary
            return ListItemStyle(
                selected,
                expanded,
                textStyle,
                resolvedTitleStyle,
                resolvedSubtitleStyle,
                backgroundColor,
                resolvedTitleColor,
                resolvedSubtitleColor,
                titleMaxLines ?: 1,
                subtitleMaxLines ?: 1,
                1,
                iconRotation,
                iconModifier
            )
        }

        /** Row with an outlined button on the left and a plain button on the right; -1 hides a button. */
        @JvmStatic
        @Composable
        fun ActionButtonsRow(
            positiveTextRes: Int,
            negativeTextRes: Int,
            onPositiveClick: () -> Unit,
            onNegativeClick: () -> Unit
        ) {
            // Both buttons take weight 1, so two share the row equally and a single visible one
            // fills it; the negative one is bordered in the primary colour on the surface colour.
            Row(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
                if (negativeTextRes != -1) {
                    AppButton(
                        modifier = Modifier
                            .weight(1f)
                            .border(1.dp, SharedUtils.appColors().primary, RoundedCornerShape(8.dp)),
                        textRes = negativeTextRes,
                        textStyle = MaterialTheme.typography.body2.copy(
                            color = SharedUtils.appColors().primary,
                            fontWeight = FontWeight.SemiBold
                        ),
                        onClick = { onNegativeClick() },
                        containerColor = SharedUtils.appColors().surface
                    )
                }
                // The spacer appears only between two visible buttons.
                if (positiveTextRes != -1 && negativeTextRes != -1) {
                    Spacer(Modifier.padding(horizontal = 6.dp))
                }
                if (positiveTextRes != -1) {
                    AppButton(
                        modifier = Modifier.weight(1f),
                        textRes = positiveTextRes,
                        onClick = { onPositiveClick() }
                    )
                }
            }
        }

        /**
         * The position provider is remembered, so it is rebuilt only when referencePoint or
         * offsetProvider changes. The popup is not focusable, so showing it takes no focus,
         * clipping is off so it may extend past the window edges, and the secure flag follows the
         * parent window.
         */
        @JvmStatic
        @Composable
        fun HandlePopup(
            offsetProvider: HandleOffsetProvider,
            referencePoint: Alignment,
            content: @Composable () -> Unit
        ) {
            val positionProvider = remember(referencePoint, offsetProvider) {
                HandlePositionProvider(referencePoint, offsetProvider)
            }
            Popup(
                popupPositionProvider = positionProvider,
                properties = PopupProperties(
                    focusable = false,
                    securePolicy = SecureFlagPolicy.Inherit,
                    clippingEnabled = false
                ),
                content = content
            )
        }

        /**
         * pointsLeft is true for left-to-right text with handles in order, or right-to-left text
         * with crossed handles; the start handle takes that value and the end handle its opposite.
         * In left-to-right text the uncrossed start handle is left (reference TopRight) and the
         * end handle right (TopLeft); crossing swaps them. The semantics record the provider,
         * which handle it is and its side.
         */
        @JvmStatic
        @Composable
        fun SelectionHandle(
            offsetProvider: HandleOffsetProvider,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            minTouchTargetSize: DpSize = DpSize.Unspecified,
            lineHeight: Float,
            modifier: Modifier
        ) {
            val pointsLeft = direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                direction == ResolvedTextDirection.Rtl && handlesCrossed
            val isLeft = if (isStartHandle) pointsLeft else !pointsLeft
            val referencePoint = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
            val semanticsModifier = modifier.semantics {
                selectionHandleInfo(offsetProvider, isStartHandle, isLeft)
            }
            // Read during composition and passed into the popup content.
            val viewConfiguration = LocalViewConfiguration.current
            HandlePopup(offsetProvider, referencePoint) {
                SelectionHandleContent(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, offsetProvider)
            }
        }

        /**
         * A spacer of fixed handle width and height whose drawing comes from drawSelectionHandle
         * with iconVisible and isLeft.
         */
        @JvmStatic
        @Composable
        fun SelectionHandleIcon(modifier: Modifier, iconVisible: () -> Boolean, isLeft: Boolean) {
            Spacer(
                modifier
                    .size(HandleSizes.WIDTH, HandleSizes.HEIGHT)
                    .composed { drawSelectionHandle(iconVisible, isLeft) }
            )
        }

        /**
         * Defaults anchor the marker at the bottom centre of its image (0.5, 1.0) and the info
         * window at the top centre (0.5, 0.0), fully opaque and visible; onClick returns false by
         * default and the other handlers do nothing.
         */
        @JvmStatic
        @Composable
        fun MapMarker(
            state: MarkerPositionState,
            contentDescription: String? = "",
            alpha: Float = 1.0f,
            anchor: Offset = Offset(0.5f, 1.0f),
            infoWindowAnchor: Offset = Offset(0.5f, 0.0f),
            title: String?,
            visible: Boolean = true,
            onClick: (Marker) -> Boolean = { false },
            onInfoWindowClick: (Marker) -> Unit = {},
            onInfoWindowClose: (Marker) -> Unit = {},
            onInfoWindowLongClick: (Marker) -> Unit = {}
        ) {
            MapMarkerImpl(
                state,
                contentDescription,
                alpha,
                anchor,
                infoWindowAnchor,
                title,
                visible,
                onClick,
                onInfoWindowClick,
                onInfoWindowClose,
                onInfoWindowLongClick
            )
        }

        /**
         * The current applier is passed on only when it is a MarkerMapApplier, null otherwise,
         * together with a remembered composition context.
         */
        @JvmStatic
        @Composable
        fun MapMarkerImpl(
            state: MarkerPositionState,
            contentDescription: String?,
            alpha: Float,
            anchor: Offset,
            infoWindowAnchor: Offset,
            title: String?,
            visible: Boolean,
            onClick: (Marker) -> Boolean,
            onInfoWindowClick: (Marker) -> Unit,
            onInfoWindowClose: (Marker) -> Unit,
            onInfoWindowLongClick: (Marker) -> Unit
        ) {
            val mapApplier = currentComposer.applier as? MarkerMapApplier
            val compositionContext = rememberCompositionContext()
            // The factory creates one MapMarkerNode when the call first composes. Each set runs
            // its block at creation and again only when its value differs from the last one
            // passed, so the fixed values (no info content or window, not draggable, not flat,
            // default icon, rotation 0, no snippet or tag, z-index 0) apply once, and later calls
            // push only changed callbacks, alpha, anchors, position, title and visibility.
            ComposeNode<MapMarkerNode, MarkerMapApplier>(
                factory = {
                    createMarkerNode(
                        mapApplier,
                        compositionContext,
                        state,
                        onClick,
                        onInfoWindowClick,
                        onInfoWindowClose,
                        onInfoWindowLongClick,
                        contentDescription,
                        alpha,
                        anchor,
                        infoWindowAnchor,
                        title,
                        visible
                    )
                },
                update = {
                    set(onClick) { this.onMarkerClick = it }
                    set(onInfoWindowClick) { this.onInfoWindowClick = it }
                    set(onInfoWindowClose) { this.onInfoWindowClose = it }
                    set(onInfoWindowLongClick) { this.onInfoWindowLongClick = it }
                    set(null as (@Composable (Marker) -> Unit)?) { this.infoContent = it }
                    set(null as (@Composable (Marker) -> Unit)?) { this.infoWindow = it }
                    set(alpha) { this.marker.alpha = it }
                    set(anchor) { this.marker.setAnchor(it.x, it.y) }
                    set(false) { this.marker.isDraggable = it }
                    set(false) { this.marker.isFlat = it }
                    set(null as BitmapDescriptor?) { this.marker.setIcon(it) }
                    set(infoWindowAnchor) { this.marker.setInfoWindowAnchor(it.x, it.y) }
                    set(state.position) { this.marker.position = it }
                    set(0f) { this.marker.rotation = it }
                    set(null as String?) { this.marker.snippet = it }
                    set(null as Any?) { this.marker.tag = it }
                    set(title) { this.marker.title = it }
                    set(visible) { this.marker.isVisible = it }
                    set(0f) { this.marker.zIndex = it }
                }
            )
        }

        /**
         * Selectable dates come from callbacks; a dismiss request calls callbacks.onDismiss, the
         * confirm button and the content share the remembered picker state, and the container uses
         * the surface colour.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun DatePickerDialogView(
            labels: DatePickerLabels,
            style: DatePickerStyle,
            callbacks: DatePickerCallbacks
        ) {
            val datePickerState = rememberDatePickerState(selectableDates = CallbackSelectableDates(callbacks))
            DatePickerDialog(
                onDismissRequest = { callbacks.onDismiss() },
                confirmButton = { ConfirmDateButton(callbacks, datePickerState, labels, style) },
                dismissButton = { DismissDateButton(callbacks, labels, style) },
                colors = DatePickerDefaults.colors(containerColor = SharedUtils.appColors().surface)
            ) {
                DatePickerContent(labels, datePickerState, style)
            }
        }

        @JvmStatic
        @Composable
        fun EmptyState(content: EmptyStateContent, actions: ScreenActions) {
            // Fills the available space and centres an illustration, a 16 sp semi-bold title and a
            // 13 sp message, both texts taken from content's string resources.
            Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.no_docs_illustration),
                        contentDescription = "",
                        modifier = Modifier.height(200.dp).padding(bottom = 24.dp)
                    )
                    Text(
                        text = stringResource(content.titleRes),
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = appTypography().body.copy(
                            color = SharedUtils.appColors().primaryText,
                            fontWeight = FontWeight.SemiBold
                        ).copy(fontSize = 16.sp)
                    )
                    Text(
                        text = stringResource(content.messageRes),
                        modifier = Modifier,
                        style = appTypography().body.copy(
                            color = SharedUtils.appColors().primaryText,
                            fontWeight = FontWeight.Normal
                        ).copy(fontSize = 13.sp)
                    )
                }
            }
        }

        /** Shows the first three images; further images are counted on the last one. */
        @JvmStatic
        @Composable
        fun AnnouncementImageGrid(
            imageUrls: List<AnnouncementAttachmentModel>,
            modifier: Modifier,
            onImageClick: (AnnouncementAttachmentModel) -> Unit
        ) {
            // Indexes 0, 1 and 2 are read unconditionally, so fewer than three items throw
            // IndexOutOfBoundsException. In a 300 dp column the first image fills the top half and
            // the second and third share the bottom half; a missing square URL is passed on as an
            // empty string, and the caller's modifier is applied to each image.
            Column(modifier = Modifier.fillMaxWidth().height(300.dp)) {
                val firstImage = imageUrls[0].square ?: ""
                SharedUtils.NetworkImage(
                    firstImage,
                    ContentScale.Crop,
                    modifier.fillMaxWidth().weight(0.5f),
                    { onImageClick(imageUrls[0]) }
                )
                Spacer(Modifier.padding(vertical = 6.dp))
                Row(modifier = Modifier.fillMaxWidth().weight(0.5f)) {
                    val secondImage = imageUrls[1].square ?: ""
                    SharedUtils.NetworkImage(
                        secondImage,
                        ContentScale.Crop,
                        modifier.fillMaxHeight().weight(0.5f),
                        { onImageClick(imageUrls[1]) }
                    )
                    Spacer(Modifier.padding(horizontal = 6.dp))
                    Box(modifier = modifier.weight(0.5f)) {
                        val thirdImage = imageUrls[2].square ?: ""
                        SharedUtils.NetworkImage(
                            thirdImage,
                            ContentScale.Crop,
                            modifier.fillMaxHeight(),
                            { onImageClick(imageUrls[2]) }
                        )
                        // Items past the third are counted on an 80% primary overlay over the
                        // third image: five items show "+2". The second copy of the style sets the
                        // surface colour, which replaces the background colour set by the first.
                        if (imageUrls.size > 3) {
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(SharedUtils.appColors().primary.copy(alpha = 0.8f), RectangleShape),
                                contentAlignment = Alignment.Center
                            ) {
                                Material3Text(
                                    text = "+${imageUrls.size - 3}",
                                    style = appTypography().body.copy(
                                        color = SharedUtils.appColors().background,
                                        fontWeight = FontWeight.SemiBold
                                    ).copy(
                                        color = SharedUtils.appColors().surface,
                                        fontSize = 28.sp,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /** Picks the font closest to the requested weight and slant. */
    open fun findBestInfo(fonts: Array<FontDescriptor>, style: Int): FontDescriptor? {
        // Bit 1 of style asks for bold (weight 700, else 400) and bit 2 for italic. Each font
        // scores twice its weight distance plus 1 for a wrong slant; the lowest wins, the first on
        // a tie. For style 3 a 700 upright font scores 1 and a 600 italic one 200, so the upright
        // one wins. An empty array gives null.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val targetItalic = (style and 2) != 0
        var best: FontDescriptor? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            val score = abs(font.weight - targetWeight) * 2 + if (font.isItalic == targetItalic) 0 else 1
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    open fun createFromFontInfoWithFallback(
        context: Context, style: Int, fonts: List<*>
    ): Typeface? {
        // This base version always throws; only a subclass override can serve the call.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Copies raw resource id into the temporary font file from SharedUtils and loads a Typeface
     * from its path. No file, a failed copy or a RuntimeException while loading gives null, and
     * the finally block deletes the file whatever the outcome.
     */
    open fun createFromResourcesFontFile(
        context: Context, resources: Resources, id: Int, path: String, style: Int
    ): Typeface? {
        val file = SharedUtils.getFontFile(context) ?: return null
        return try {
            if (SharedUtils.copyRawResourceToFile(file, resources, id)) {
                Typeface.createFromFile(file.path)
            } else null
        } catch (e: RuntimeException) {
            null
        } finally {
            file.delete()
        }
    }

    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(index: Int, size: Int, bytes: ByteArray): String

    abstract fun encodeUtf8(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    abstract fun createFromFontFamily(context: Context, entry: FontFamilyEntry, resources: Resources, style: Int): Typeface

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontDescriptor>, style: Int): Typeface

}
