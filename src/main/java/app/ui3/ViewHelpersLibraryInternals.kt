/*
 * Groups unrelated static helpers in a companion object next to abstract view-layout members and
 * an open update hook for subclasses; the companion keeps no state of its own. BackHandler is the
 * one helper tied to a protocol: it drives a Composer passed in by the caller, opening and closing
 * groups and reading remembered slots in a fixed order. The rest stand alone: a 33-bit value read
 * from a packet buffer, cue size-span removal and size resolution, corner-radius formatting,
 * ViewModel creation, list, file and future utilities, serializer lookups, reflection and
 * input-source checks.
 */
package app.ui3

import actions.CallbackInvoker
import actions.ShowPickerAction
import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.InputEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.recyclerview.widget.RecyclerView
import backdispatch.BackEventDispatchers
import app.backhandler.BackPressedOwnerFinder
import app.backhandler.BankDetailsContent
import app.backhandler.ContentLambda
import app.backhandler.PredictiveBackHandlerInfo
import app.core.BindingViewHolder
import builtins.BuiltIns
import callbacks.Callback
import callbacks.ItemCallback
import checks.Requirements
import clicks.BindingClickListener
import com.zenvonor.hr.R
import app.support.CommonUtils
import common.LazyJavaResolverContext
import composables.ComposableLambdas
import dateinput.DateContent
import dateinput.DateEvents
import datepicker.DatePickerCallbacks
import datepicker.PickerConfig
import dates.DateValidatorRange
import decoding.CompositeDecoder
import descriptors.CallableMemberDescriptor
import dividers.DividerFilter
import dividers.OptionalDividerDecoration
import documents.ItemRestarter
import effects.ComposeEffects
import encoding.Encoder
import fonts.FillWeight
import foundation.Foundation
import futures.ListenableFuture
import graphics.Colors
import graphics.SolidColor
import handlers.DateSelectedHandler
import headers.HeaderAction
import headers.HeaderContent
import headerui.SectionHeader
import java.io.Closeable
import java.io.File
import java.lang.reflect.Constructor
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.concurrent.ExecutionException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import app.layout.Arrangement
import app.layout.BoxLayout
import app.layout.ColumnLayout
import layout.Layouts
import app.layout.RowLayout
import layout.SizeModifiers
import app.layout.WeightModifier
import lazy.ListItemInfo
import lazy.ListLayoutInfo
import lazyjava.LazyJavaAnnotations
import material.ComposeGroups
import app.ui.IconBox
import material.Texts
import media.ParsableByteArray
import navevents.NavigationEventOwners
import navigation.ViewTreeSteps
import painters.Painters
import paths.PathBuilder
import pointer.PointerEvent
import pointer.PointerInputChange
import polymorphic.AbstractPolymorphicSerializer
import polymorphic.SubtypeErrors
import properties.BuiltinSpecialProperties
import reflection.BoundCallable
import restart.ComposableRestarter
import restarters.AttachmentsRestarter
import rules.DividerRule
import runtime.Applier
import app.payslip3.ComposeStateKt
import androidx.compose.runtime.Composer
import app.function.ComposerEmpty
import runtime.MutableState
import runtime.SlotWriter
import runtime.State
import selection.DaySelection
import selection.WithinSelection
import serial.SerialStrategy
import shapes.CornerSize
import shapes.RoundedShape
import shapes.Shapes
import strings.StringResources
import structure.JavaAnnotationOwner
import subtitles.CueBuilder
import app.animation.ActionRunnable
import app.animation.HashCombiner
import app.animation.SwitchingFunction1
import ui.text2.TextStyle3
import theme.AnalyticsTracker
import theme.TextStyles
import themecolors.ThemeColors
import units.Strings
import units.TextUnits
import vectors.ImageVector
import vectors.ImageVectorBuilder
import vectors.VectorPaths

abstract class ViewHelpersLibraryInternals {
	companion object {
		/**
		 * Looks up a navigation-event owner, falling back to an OnBackPressed owner, then
		 * remembers dispatchers, a coroutine scope and a handler built from them. A side effect, a
		 * launched effect keyed on enabled and a disposable effect over dispatchers and handler
		 * keep the handler in step with function and enabled. changed carries the caller's change
		 * bits per parameter, and the restart scope re-runs this call with the same arguments.
		 */
		fun BackHandler(enabled: Boolean, function: Function2<*, *, *>, composer: Composer, changed: Int) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(-642000585)
			var dirty = changed
			// Bits 1 to 3 describe enabled and bits 4 to 6 describe function; when the caller left
			// them unknown, the composer is asked, and 4 or 32 marks a change, 2 or 16 no change.
			if ((changed and 6) == 0) dirty = changed or (if (composerImpl.changed(enabled)) 4 else 2)
			if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInstance(function)) 32 else 16)
			// The body is skipped only when both parameters are known unchanged: 2 plus 16 gives
			// dirty 18, and 18 and 0x13 is 18; a changed enabled gives 4 plus 16 = 20, masked to
			// 16, so the body runs.
			if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
				var owner: Any? = NavigationEventOwners.current(composerImpl)
				if (owner == null) {
					composerImpl.startReplaceGroup(1512740606)
					owner = BackPressedOwnerFinder.current(composerImpl)
					composerImpl.end(false)
				} else {
					composerImpl.startReplaceGroup(1512737723)
					composerImpl.end(false)
				}
				if (owner == null) throw IllegalStateException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
				val ownerChanged = composerImpl.changed(owner)
				// Remembered slots are read in a fixed order (dispatchers, scope, handler, then
				// the effect objects); the composer matches them by position, so reordering these
				// reads would hand each one a neighbour's stored value.
				var dispatchersValue = composerImpl.rememberedValue()
				if (ownerChanged || dispatchersValue == ComposerEmpty.value) {
					val navigationDispatcher = (if (owner is NavigationEventDispatcherOwner) owner else null)?.navigationEventDispatcher
					val backDispatcher = (if (owner is OnBackPressedDispatcherOwner) owner else null)?.onBackPressedDispatcher
					dispatchersValue = BackEventDispatchers(navigationDispatcher, backDispatcher)
					composerImpl.updateRememberedValue(dispatchersValue)
				}
				val dispatchers = dispatchersValue as BackEventDispatchers
				var scopeValue = composerImpl.rememberedValue()
				if (scopeValue == ComposerEmpty.value) {
					scopeValue = ComposeStateKt.createCoroutineScope(EmptyCoroutineContext, composerImpl)
					composerImpl.updateRememberedValue(scopeValue)
				}
				val scope = scopeValue as CoroutineScope
				val keyHash = composerImpl.compoundKeyHash
				val infoChanged = composerImpl.changed(dispatchers) or composerImpl.changed(keyHash)
				var handlerValue = composerImpl.rememberedValue()
				// Rebuilt when the dispatchers or the compound key hash change, so a new owner or
				// a new position in the composition yields a fresh handler.
				if (infoChanged || handlerValue == ComposerEmpty.value) {
					val info = PredictiveBackHandlerInfo(keyHash, owner)
					handlerValue = androidx.activity.compose.a_2(scope, info)
					composerImpl.updateRememberedValue(handlerValue)
				}
				val handler = handlerValue as androidx.activity.compose.a_2
				composerImpl.startReplaceGroup(-348514256)
				val effectChanged = composerImpl.changedInstance(handler) or composerImpl.changedInstance(function)
				var effectValue = composerImpl.rememberedValue()
				if (effectChanged || effectValue == ComposerEmpty.value) {
					effectValue = ActionRunnable(12, handler, function)
					composerImpl.updateRememberedValue(effectValue)
				}
				ComposeStateKt.sideEffect(effectValue as Callback, composerImpl)
				val enabledKey = enabled
				val handlerChanged = composerImpl.changedInstance(handler)
				val enabledBits = dirty and 0xe
				// enabledBits equal to 4 means enabled is known to have changed, which forces a
				// new update lambda even for the same handler.
				val updateChanged = handlerChanged or (if (enabledBits != 4) false else true)
				var updateValue = composerImpl.rememberedValue()
				if (updateChanged || updateValue == ComposerEmpty.value) {
					updateValue = ContentLambda(handler, enabled, 1)
					composerImpl.updateRememberedValue(updateValue)
				}
				ComposeEffects.launchedEffect(enabledKey, handler, null, updateValue as Function1<*, *>, composerImpl, enabledBits)
				val disposeChanged = composerImpl.changedInstance(dispatchers) or composerImpl.changedInstance(handler)
				var disposeValue = composerImpl.rememberedValue()
				if (disposeChanged || disposeValue == ComposerEmpty.value) {
					disposeValue = SwitchingFunction1(17, dispatchers, handler)
					composerImpl.updateRememberedValue(disposeValue)
				}
				// Keyed on dispatchers and handler, so a new handler or owner disposes the
				// previous effect before the new one starts.
				ComposeStateKt.disposableEffect(dispatchers, handler, disposeValue as Function1<*, *>, composerImpl)
				composerImpl.end(false)
			} else composerImpl.skipToGroupEnd()
			val restartScope = composerImpl.endRestartGroup()
			if (restartScope != null) restartScope.block = BankDetailsContent(enabled, function, changed)
		}

		/**
		 * Closes groups in the slot writer until index lies inside the current parent group,
		 * keeping the applier in step by moving it up once for each closed group that is a node.
		 * It returns at once at the root with index 0. For example, with parent 4, currentGroupEnd
		 * 9 and index 12, group 4 is skipped to its end and ended, and the test repeats against
		 * the enclosing group.
		 */
		fun advanceUntil(slots: SlotWriter, applier: Applier, index: Int) {
			while (true) {
				val parent = slots.parent
				if (index <= parent || index >= slots.currentGroupEnd) {
					if (parent == 0 && index == 0) return
					slots.skipToGroupEnd()
					// isNode is checked before endGroup, while slots.parent still names the group
					// being closed.
					if (slots.isNode(slots.parent)) applier.up()
					slots.endGroup()
				} else return
			}
		}

		/**
		 * Reads a 4-byte header at position and, when it matches pid and carries the expected
		 * optional field, assembles a 33-bit value from the bytes that follow. Every other case
		 * returns -9223372036854775807 (Long.MIN_VALUE + 1). The reads move the buffer's position.
		 */
		fun readTimestamp(event: ParsableByteArray, position: Int, pid: Int): Long {
			event.setPosition(position)
			if (event.bytesLeft() < 5) return -9223372036854775807L
			val header = event.readInt()
			// Bit 23 set rejects the header, and bits 8 to 20 must equal pid: header 0x00010030
			// gives 0x010000 shr 8 = 256 and has bit 5 set.
			if ((0x800000 and header) != 0) return -9223372036854775807L
			if ((((0x1fff00 and header) shr 8)) != pid) return -9223372036854775807L
			// Bit 5 must be set, the next byte must be at least 7 with at least 7 bytes remaining,
			// and bit 4 of the byte after it selects the 6-byte read.
			if ((header and 0x20) != 0 && event.readUnsignedByte() >= 7 && event.bytesLeft() >= 7) {
				if ((event.readUnsignedByte() and 0x10) == 16) {
					val bytes = ByteArray(6)
					event.readBytes(0, 6, bytes)
					// Only five of the six bytes are used: 32 bits plus the top bit of the fifth,
					// e.g. bytes 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7) = 3.
					return ((bytes[0].toLong() and 0xFFL) shl 25) or ((bytes[1].toLong() and 0xFFL) shl 17) or ((bytes[2].toLong() and 0xFFL) shl 9) or ((bytes[3].toLong() and 0xFFL) shl 1) or ((bytes[4].toLong() and 0xFFL) shr 7)
				}
			}
			return -9223372036854775807L
		}

		/**
		 * Resets the cue's size fields to -3.4028235E38 (-Float.MAX_VALUE), the value resolveSize
		 * treats as no size, and Int.MIN_VALUE, then removes every AbsoluteSizeSpan and
		 * RelativeSizeSpan from its text. Text that is not Spanned is left as it is.
		 */
		fun clearSizeSpans(holder: CueBuilder) {
			holder.textSize = -3.4028235E38f
			holder.textSizeType = Int.MIN_VALUE
			val text = holder.text
			if (text !is Spanned) return
			// Spanned but read-only text is copied into a SpannableString, which replaces
			// holder.text, so its spans can be removed.
			if (text !is Spannable) holder.text = SpannableString.valueOf(text)

			val spannable = holder.text as Spannable
			for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
				if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) spannable.removeSpan(span)
			}
		}

		fun createAnnotationsResolver(context: LazyJavaResolverContext, annotationsOwner: JavaAnnotationOwner) = LazyJavaAnnotations(context, annotationsOwner, false)

		/**
		 * Converts a cue size by sizeType: 0 multiplies by paddedHeight, 1 by viewHeight, 2 keeps
		 * size as is; any other type, or a size equal to the -Float.MAX_VALUE marker, yields that
		 * marker. Size 0.05 with type 0 and paddedHeight 1000 gives 50.
		 */
		fun resolveSize(sizeType: Int, size: Float, viewHeight: Int, paddedHeight: Int): Float {
			if (size != -3.4028235E38f) {
				val multiplier: Float
				if (sizeType != 0) {
					if (sizeType != 1) {
						return if (sizeType != 2) -3.4028235E38f else size
					} else multiplier = viewHeight.toFloat()
				} else multiplier = paddedHeight.toFloat()
				return size * multiplier
			}
			return -3.4028235E38f
		}

		/**
		 * The high 32 bits hold the x radius as float bits and the low 32 bits the y radius; equal
		 * halves, e.g. both 0x40800000 (4.0), print as circular, others as elliptical.
		 */
		fun cornerRadiusToString(packed: Long): String {
			val xBits = (packed shr 32).toInt()
			val x = Float.fromBits(xBits)
			val yBits = (packed and 0xFFFF_FFFFL).toInt()
			return if (x == Float.fromBits(yBits)) "CornerRadius.circular(${CommonUtils.formatFloat(Float.fromBits(xBits))})"
			else "CornerRadius.elliptical(${CommonUtils.formatFloat(Float.fromBits(xBits))}, ${CommonUtils.formatFloat(Float.fromBits(yBits))})"
		}

		/**
		 * Provider precedence: an explicit factory, else the owner's default factory when it has
		 * one, else ViewModelProvider.create(owner); extras reach only the first two. With a key
		 * the model is stored under that key, so two keys give two instances of one class in the
		 * same store.
		 */
		fun createViewModel(modelClass: KClass<out ViewModel>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): ViewModel {
			val provider: ViewModelProvider
			if (factory != null) {
				val viewModelStore = owner.viewModelStore
				provider = ViewModelProvider(viewModelStore, factory, extras)
			} else if (owner is HasDefaultViewModelProviderFactory) {
				val viewModelStore = owner.viewModelStore
				val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
				provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras)
			} else provider = ViewModelProvider.create(owner)
			return if (key != null) provider.get(key, modelClass) else provider.get(modelClass)
		}

		/**
		 * Mean visible item size by integer division, plus one item spacing: sizes 100, 120 and
		 * 131 with spacing 8 give 351 / 3 = 117, then 125. No visible items gives 0, without the
		 * spacing.
		 */
		fun averageItemHeight(layoutInfo: ListLayoutInfo): Int {
			val items = layoutInfo.visibleItems
			if (items.isEmpty()) return 0
			var total = 0
			for (index in 0 until items.size) total += (items[index] as ListItemInfo).size
			return (total / items.size) + layoutInfo.itemSpacing
		}

		/**
		 * With no cause, a close failure propagates; with a cause, the close failure is attached
		 * to it as suppressed so the original exception is the one thrown. A null closeable is
		 * ignored.
		 */
		fun closeFinally(closeable: Closeable?, cause: Throwable?) {
			if (closeable != null) {
				if (cause == null) {
					closeable.close()
					return
				}
				try {
					closeable.close()
				} catch (closeException: Throwable) {
					cause.addSuppressed(closeException)
				}
			}
		}

		fun getDataStoreFile(context: Context, fileName: String): File {
			return File(context.getApplicationContext().getFilesDir(), "datastore/".plus(fileName))
		}

		fun areEqual(l: Long, l2: Long) = l == l2

		/**
		 * Needs a public no-argument constructor; a missing or non-public one, or an instantiation
		 * or access failure, becomes a RuntimeException naming the class, while exceptions thrown
		 * by the constructor itself are not caught here.
		 */
		fun createViewModelInstance(modelClass: Class<*>): ViewModel {
			val defaultConstructor: Constructor<*>
			try {
				defaultConstructor = modelClass.getDeclaredConstructor()
			} catch (e: NoSuchMethodException) {
				throw RuntimeException("Cannot create an instance of $modelClass", e)
			}
			if (!java.lang.reflect.Modifier.isPublic(defaultConstructor.modifiers)) throw RuntimeException("Cannot create an instance of $modelClass")

			try {
				return defaultConstructor.newInstance() as ViewModel
			} catch (e: InstantiationException) {
				throw RuntimeException("Cannot create an instance of $modelClass", e)
			} catch (e: IllegalAccessException) {
				throw RuntimeException("Cannot create an instance of $modelClass", e)
			}
		}

		/**
		 * Casts what the sequence helpers produce from view with ViewTreeSteps(5) and
		 * ViewTreeSteps(6) to NavController; a null result throws IllegalStateException naming the
		 * view.
		 */
		fun findNavController(view: View): NavController {
			return kotlin.sequences.a_2.Z(kotlin.sequences.a_2.h0(kotlin.sequences.a_2.e0(ViewTreeSteps(5), view), ViewTreeSteps(6))) as NavController? ?: throw IllegalStateException("View $view does not have a NavController set")
		}

		fun findSerializerOrFail(serializer: AbstractPolymorphicSerializer, decoder: CompositeDecoder?, name: String?): SerialStrategy {
			return serializer.findSerializerOrNull(decoder, name) ?: SubtypeErrors.throwSubtypeNotRegistered(name, serializer.baseClass())
		}

		/**
		 * The error names the value's class by simpleName, or by its toString when simpleName is
		 * null, as for anonymous classes.
		 */
		fun findPolymorphicSerializer(serializer: AbstractPolymorphicSerializer, encoder: Encoder?, value: Any): SerialStrategy {
			val found = serializer.findSerializerOrNull(encoder, value)
			if (found == null) {
				val subClass = value::class
				val baseClass = serializer.baseClass()
				val name = subClass.simpleName
				SubtypeErrors.throwSubtypeNotRegistered(name ?: subClass.toString(), baseClass)
			}
			return found
		}

		@Throws(ExecutionException::class)
		fun <V> getUninterruptibly(future: ListenableFuture): V {
			if (!future.isDone) throw IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future))
			var interrupted = false

			while (true) {
				val result: Any?
				try {
					result = future.get()
				} catch (e: InterruptedException) {
					interrupted = true
					continue
				} catch (e: Throwable) {
					if (interrupted) Thread.currentThread().interrupt()
					throw e
				}
				if (interrupted) Thread.currentThread().interrupt()
				@Suppress("UNCHECKED_CAST")
				return result as V
			}
		}

		/**
		 * True when the name is one of specialShortNames and either the value c gives for the
		 * descriptor is in specialFqNames with no value parameters, or the descriptor is a
		 * built-in overriding, at any depth through the recursion, a descriptor that qualifies.
		 */
		fun hasBuiltinOverride(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
			return if (BuiltinSpecialProperties.specialShortNames.contains(callableMemberDescriptor.name)) {
				((BuiltinSpecialProperties.specialFqNames as Iterable<*>).contains(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.c(callableMemberDescriptor)) && callableMemberDescriptor.valueParameters.isEmpty()) || (BuiltIns.isBuiltIn(callableMemberDescriptor) && callableMemberDescriptor.overriddenDescriptors.any { hasBuiltinOverride(it as CallableMemberDescriptor) })
			} else false
		}

		/**
		 * Compared by identity with NO_RECEIVER, so any other object, null included, counts as a
		 * receiver.
		 */
		fun hasReceiver(callable: BoundCallable): Boolean {
			return callable.boundReceiver() !== CallableReference.NO_RECEIVER
		}

		/**
		 * Every bit of source must be set, not just one: with source 0x0006 an event source of
		 * 0x0002 fails.
		 */
		fun isFromSource(event: MotionEvent, source: Int) = (event.source and source) == source

		/**
		 * Decided by the first change whose type is not 2: false unless the native event is from
		 * source 8194 or from source 1048584, a null native event counting as neither. With no
		 * changes, or only type 2 changes, the result is true.
		 */
		fun isPointerOnly(event: PointerEvent): Boolean {
			val changes = event.changes
			for (index in 0 until changes.size) {
				if ((changes[index] as PointerInputChange).type == 2) continue
				val inputEvent: InputEvent? = event.nativeEvent()
				if (inputEvent == null || !inputEvent.isFromSource(8194)) {
					val inputEvent2: InputEvent? = event.nativeEvent()
					if (inputEvent2 == null || !inputEvent2.isFromSource(1048584)) return false
				}
				break
			}
			return true
		}

	}

	open fun update(value: Int) {
		synchronized(this) {}
	}

	abstract fun getChildMargin(childView: View, margins: ViewGroup.MarginLayoutParams): Int

	abstract fun animateView(view: View, offset: Int): ViewPropertyAnimator

	abstract fun getLayoutCount(): Int

}
