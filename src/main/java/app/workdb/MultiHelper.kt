/*
 * Implements several unrelated callback interfaces in one class, and a variant number chooses the
 * divider behaviour. Static helpers build straight-line paths, filter out class files, open GET
 * connections and resolve relative paths against a resource root. Instance methods trim long stack
 * traces, build framework SQLite open helpers from a configuration, report a fixed 0 to 1 progress
 * range and look up package signatures.
 */
package app.workdb

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import androidx.appcompat.widget.a0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import animation.Keyframe
import app.adapter.TextFieldState
import app.ui.decoration.DividerRule
import cachefiles.HttpConnectionWrapper
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.zenvonor.hr.ui.views.recyclerviews.itemdecoration.OptionalListDivider.Position
import components.ComponentFactory
import files.FilePath
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import keyframes.KeyframesWrapper
import motion.ProgressSource
import org.koin.core.logger.Level
import resources.ResourceFiles
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import strings.StringAffixes
import strings.StringOps
import trace.StackTraceTrimmer

/**
 * The variant only affects shouldDrawDivider here: 7 draws every divider, and any other value
 * skips the outer ones.
 */
open class MultiHelper (private val variant: Int): StackTraceTrimmer, ComponentFactory, DividerRule, ProgressSource, KeyframesWrapper, OpenHelperFactory {
    companion object {
        /**
         * This shared instance uses variant 3, so it skips the top divider of the first child and
         * the bottom divider of the last child.
         */
        @JvmField
        val fallback: MultiHelper = MultiHelper(3)
        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            val root: FilePath = ResourceFiles.ROOT
            // The match ignores case, so names ending in .CLASS also count as class files.
            return !StringOps.endsWith(path.getName(), ".class", true)
        }
        @JvmStatic
        @Throws(IOException::class)
        fun openConnection2(url: String): HttpConnectionWrapper {
            // connect() is called here, so the wrapper gets a connection that is already open; an
            // IOException from the URL or the network reaches the caller.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return HttpConnectionWrapper(connection, 0)
        }
        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float) = Path().apply {
            moveTo(startX, startY)
            lineTo(endX, endY)
        }
        @JvmStatic
        fun relativePath(first: FilePath, second: FilePath): FilePath {
            val one: String = first.bytes.utf8()
            val two: String = second.bytes.utf8()
            // Strips the second path's text from the front of the first, turns backslashes into
            // slashes and resolves the result under ResourceFiles.ROOT.
            return ResourceFiles.ROOT.resolve(StringOps.replace(StringAffixes.removePrefix(one, two), '\\', '/'))
        }
    }
    // Keeps the first and the last 512 frames of an overlong stack trace
    override fun trimStackTrace(stack_trace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // With 1500 frames the result holds 1024: indices 0 to 511, then 988 to 1499. With 1024 or
        // fewer frames the same array is returned without a copy.
        return if (stack_trace.size <= 1024) stack_trace else {
            stack_trace.copyOf(1024).also {
                System.arraycopy(stack_trace, 0, it, 0, 512)
                System.arraycopy(stack_trace, stack_trace.size - 512, it, 512, 512)
            }
        }
    }

    /**
     * The context is ignored; this constructor always picks variant 21.
     */
    constructor(context: Context) : this(21)

    /**
     * The configuration's fields are passed on by cast, so a callback that is not a TextFieldState
     * fails here with a ClassCastException.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper = FrameworkSQLiteOpenHelper(
        configuration.context as Context,
        configuration.name as String?,
        configuration.callback as TextFieldState,
        configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery)

    override fun createComponent(container: a0_2): Any = AnalyticsConnectorRegistrar.zza(container)
    override fun isCachedValueEnabled(progress: Float): Boolean = error("not implemented")
    override fun getCurrentKeyframe(): Keyframe = error("not implemented")
    override fun isValueChanged(progress: Float) = false
    override fun getEndProgress() = 1.0f
    override fun getStartProgress() = 0.0f
    /**
     * With 5 children, index 0 at TOP and index 4 at BOTTOM return false, and every other case
     * returns true.
     */
    override fun shouldDrawDivider(index: Int, p: RecyclerView, position: Position) =
        when (variant) {
            7 -> true
            else -> !(index == 0 && position == Position.TOP) &&
                    !(index == p.childCount - 1 && position == Position.BOTTOM)
        }
    override fun isEmpty() = true

    fun logDebug(msg: String) = logMessage(Level.DEBUG, msg)

    /**
     * Returns an empty string when no external files directory is available.
     */
    fun getExternalFilesPath(context: Context) = context.getExternalFilesDir(null)?.absolutePath ?: ""

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? =
        manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    fun logMessage(level: Level, msg: String) {
        // The comparison result is discarded; nothing is logged here
        Level.NONE.compareTo(level)
    }
}
