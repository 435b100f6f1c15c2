/*
 * Top-level platform helpers that share no state and can be called in any order. They cover
 * several areas: audio offload capability and log session ids for `AudioTrack` and `MediaFormat`,
 * and a bridge between Android view translation and Compose semantics nodes. For that bridge,
 * `sendTranslationRequests` builds requests from a node's text and `applyTranslatedText` feeds the
 * responses back through a node action, both finding nodes by virtual id through the same handler.
 * The remaining helpers apply the system font weight adjustment to a `Typeface` or to a font
 * variation settings string.
 */
package app.timesheet

import accessibility.SemanticsAction
import accessibility.SemanticsNodeHolder
import analytics.LogSessions
import analytics.PlayerSession
import android.content.Context
import android.content.res.Configuration
import android.graphics.Path
import android.graphics.Typeface
import android.location.Location
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaFormat
import android.os.Build
import android.util.LongSparseArray
import android.view.DisplayCutout
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import app.ui.settings.NameFormatter
import app.ui.settings.UiUtils
import audio.OffloadSupport
import com.zenvonor.hr.R
import compat.FontWeightHelper
import display.DensityProvider
import fonts.VariationSettings
import numbers.FloatBounds
import platform.PlatformInfo
import playback.OffloadSupportBuilder
import textutil.joinToText
import ui.text2.TextFieldText
import java.text.DecimalFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.util.function.Consumer
import kotlin.math.max
import kotlin.math.min

// Timesheet formatting helpers and platform utilities

fun getOffloadSupport(format: AudioFormat, attributes: AudioAttributes, speedChangeSupported: Boolean): OffloadSupport {
    // `AudioManager` reports 0 when offload is not supported, 1 when it is supported, and 2 when
    // gapless offload is supported.
    val playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(format, attributes)
    if (playbackOffloadSupport == 0) {
        return OffloadSupport.UNSUPPORTED
    }
    val builder = OffloadSupportBuilder()
    // Gapless support needs both SDK 33 or higher and a result of 2. For example, SDK 32 with a
    // result of 2 gives `gaplessSupported = false`, and a result of 1 gives format support without
    // gapless.
    val gaplessSupported = PlatformInfo.sdkInt > 32 && playbackOffloadSupport == 2
    builder.formatSupported = true
    builder.gaplessSupported = gaplessSupported
    builder.speedChangeSupported = speedChangeSupported
    return builder.build()
}

fun setAudioTrackLogSession(track: AudioTrack, sessionContext: PlayerSession) {
    val logSessionId = sessionContext.logSessionId()
    // The id is applied only when the session has a real id, not the value from
    // `LogSessions.none()`.
    if (logSessionId != LogSessions.none()) {
        track.setLogSessionId(logSessionId)
    }
}

fun setMediaFormatLogSession(formatHolder: androidx.appcompat.widget.a0_2, sessionContext: PlayerSession) {
    val logSessionId = sessionContext.logSessionId()
    // The id is stored as a string under the `"log-session-id"` key of the `MediaFormat` held in
    // `formatHolder.b`.
    if (logSessionId != LogSessions.none()) {
        (formatHolder.b as MediaFormat).setString("log-session-id", logSessionId.stringId)
    }
}

fun applyTranslatedText(
    semanticsTranslationHandler: androidx.compose.ui.contentcapture.b_2,
    translatedTexts: LongSparseArray<*>
) {
    // Entries are walked by index, and `keyAt` yields the virtual id. Any missing response, text
    // value, node or action skips that entry without error.
    for (i in 0 until translatedTexts.size()) {
        val virtualId = translatedTexts.keyAt(i)
        val response = translatedTexts.get(virtualId) as ViewTranslationResponse?
        if (response != null) {
            val value = response.getValue("android:text")
            if (value != null) {
                val charSequence = value.text
                if (charSequence != null) {
                    val semanticsWrapper = semanticsTranslationHandler.e().b(virtualId.toInt()) as SemanticsNodeHolder?
                    if (semanticsWrapper != null) {
                        val semanticsNode = semanticsWrapper.node
                        if (semanticsNode != null) {
                            // This looks up the action stored under `a_2.l` in the node's
                            // configuration, then calls it with the translated text; the `Boolean`
                            // it returns is ignored.
                            val action = androidx.compose.ui.semantics.b_2.a(
                                semanticsNode.d,
                                androidx.compose.ui.semantics.a_2.l
                            ) as SemanticsAction<*>?
                            if (action != null) {
                                val function = action.action as ((TextFieldText) -> Boolean)?
                                if (function != null) {
                                    function.invoke(TextFieldText(charSequence.toString()))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

fun cutoutPath(cutout: DisplayCutout): Path? = cutout.cutoutPath

fun isMockLocation(location: Location): Boolean = location.isMock

fun adjustedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
    // Before SDK 31 no adjustment is read, and the function returns null.
    if (Build.VERSION.SDK_INT >= 31) {
        val weightAdjustment = FontWeightHelper.weightAdjustment(configuration)
        // `Int.MAX_VALUE` counts as "no adjustment defined" and 0 as "no change"; in both cases
        // the result is null, so the caller keeps its own typeface.
        if (weightAdjustment != Int.MAX_VALUE && weightAdjustment != 0 && typeface != null) {
            return Typeface.create(
                typeface,
                UiUtils.clamp(typeface.weight + FontWeightHelper.weightAdjustment(configuration), 1, 1000),
                typeface.isItalic
            )
        }
    }
    return null
}

fun sendTranslationRequests(
    semanticsTranslationHandler: androidx.compose.ui.contentcapture.b_2,
    virtualIds: LongArray,
    consumer: Consumer<ViewTranslationRequest>
) {
    // An id yields a request only when its node exists and has a text list; other ids produce
    // nothing for the consumer.
    for (virtualId in virtualIds) {
        val semanticsWrapper = semanticsTranslationHandler.e().b(virtualId.toInt()) as SemanticsNodeHolder?
        if (semanticsWrapper != null) {
            val semanticsNode = semanticsWrapper.node
            if (semanticsNode != null) {
                val autofillId = semanticsTranslationHandler.a.autofillId
                // Each request is keyed by the host view's autofill id together with a long taken
                // from the node.
                val builder = ViewTranslationRequest.Builder(autofillId, semanticsNode.g.toLong())
                val textList = androidx.compose.ui.semantics.b_2.a(
                    semanticsNode.d,
                    androidx.compose.ui.semantics.d_2.B
                ) as List<*>?
                if (textList != null) {
                    // The text entries are joined with newlines, so `["a", "b"]` becomes `"a\nb"`.
                    val textForTranslation = textList.joinToText(separator = "\n")
                    if (textForTranslation != null) {
                        builder.setValue("android:text", TranslationRequestValue.forText(TextFieldText(textForTranslation)))
                        consumer.accept(builder.build())
                    }
                }
            }
        }
    }
}

fun fontVariationSettingsString(variationSettings: VariationSettings, context: Context): String {
    val settings = variationSettings.settings
    val density = DensityProvider.from(context)
    // Before SDK 31, or when the adjustment is `Int.MAX_VALUE`, the adjustment is treated as 0.
    val weightAdjustment =
        if (Build.VERSION.SDK_INT >= 31 &&
            FontWeightHelper.weightAdjustment(context.resources.configuration) != Int.MAX_VALUE
        ) {
            FontWeightHelper.weightAdjustment(context.resources.configuration)
        } else {
            0
        }
    if (weightAdjustment == 0) {
        // With no adjustment, each setting's `toString()` is joined into the result unchanged.
        return settings.joinToText(transform = { it.toString() })
    }
    // A non-empty settings list ends in a ClassCastException here
    if (settings.size > 0) {
        settings[0]!!.javaClass
        throw ClassCastException()
    }
    // The weight is 400 plus the adjustment, clamped to 1..1000. For example, 300 gives 700.0, and
    // -500 gives -100, clamped to 1.0.
    val weight = FloatBounds.clamp(weightAdjustment + 400.0f, 1.0f, 1000.0f)
    // A leading comma is added only when the settings list is non-empty, so the result here is
    // `'wght' 700.0` for an adjustment of 300.
    return (if (!settings.isEmpty()) "," else "") + "'wght' " + weight
}
