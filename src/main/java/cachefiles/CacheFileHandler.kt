/*
 * Wraps one untyped data object and a type code, and implements many unrelated callback and
 * provider interfaces by casting data to whatever each method needs. An instance only works for
 * the methods that match the object it was built with; the other methods fail on the cast. The
 * secondary constructors pick the type code and build data themselves, for instance an array of
 * per-dimension specs, an insets controller or a u instance. The primary constructor takes both
 * values from the caller. The companion builds the file names used by the Lottie network cache
 * helpers.
 */
package cachefiles

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.b4_2
import androidx.appcompat.widget.r1_2
import androidx.compose.foundation.gestures.snapping.b_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import animation.AnimationStates
import animation.AnimationVector
import animation.AnimationsProvider
import animation.DecaySpec
import animation.DimensionSpec
import animation.FloatSpec
import animation.VectorizedSpec
import appbar.ToolbarActionBar
import bitmaps.BitmapSizes
import coil.memory.MemoryCache
import com.airbnb.lottie.network.FileExtension
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.messaging.u
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.team.GoalsTeamFragment
import common.PagerAccessibility
import common.ScaleProvider
import app.shared.CompositeFactory
import firebaseapp.AppHandle
import fonts.FontCallback
import app.goals.GoalsPersonalFragment
import goals.ItemClickListener
import app.payslip3.PayslipUtils
import inject.Provider
import insets.InsetsControllerApi30
import insets.InsetsControllerLegacy
import insets.InsetsListener
import insets.WindowInsetsData
import kotlinclass.ReflectClassFactory
import lazyvalue.LazyValue
import listeners.StateListener
import lookup.LookupResult
import memcache.CacheValue
import memcache.StrongCache
import metadata.MetadataVersion
import names.ClassId
import navigation.NavigationUtils
import recycler.BoundsCallback
import recycler.LayoutManagerBase
import recycler.LayoutParamsBase
import reflection.ClassLoading
import scrolling.ScrollScope
import sessions.SessionRegistry
import snap.AnimationResult
import snap.ApproachAnimation
import snap.SnapProvider
import app.workdb.NoBackupSqliteOpenHelperFactory
import support.ComponentHolder
import support.ViewCommand
import text.StringUtils
import textstyle.TextAppearanceHolder
import vectors.VectorCache
import weakcache.ViewBindingBase
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.sign

/**
 * data is mutable so the secondary constructors can fill it after delegating with null. type picks
 * a branch only in onItemClick and the integer constructor, and is otherwise just recorded.
 */
open class CacheFileHandler(
    var data: Any?,
    val type: Int
) : AnimationsProvider, VectorizedSpec, FontCallback, StateListener, ItemClickListener, ViewCommand,
    StrongCache, SnapProvider, Provider, ApproachAnimation, r1_2, b4_2, InsetsListener, BoundsCallback {

    /**
     * Type 2. When lambda is given, it becomes a type-1 handler holding one spec per dimension;
     * otherwise a MeetingDetailsStyles is built from d and e. Either one is wrapped in u, which
     * the animation overrides below cast data to.
     */
    constructor(d: Float,
        e: Float,
        lambda: AnimationVector?) : this(null, 2) {

        val animations: AnimationsProvider = if (lambda != null) {
            CacheFileHandler(lambda, d, e)
        } else {
            MeetingDetailsStyles(d, e)
        }
        data = u(animations)
    }

    /**
     * false
     */
    override fun isInfinite(): Boolean {
        (data as u).apply {
            // The cast on data runs before this fixed answer, so an instance not built around u
            // throws instead of returning false.
            return false
        }
    }

    override fun getDurationNanos(minWidth: AnimationVector?, targetWidth: AnimationVector?, defaultMinSize: AnimationVector?): Long {
        (data as u).apply {
            return b( minWidth, targetWidth, defaultMinSize)
        }
    }

    /**
     * Type 1. Builds one DimensionSpec per dimension of m, each sharing d and e and taking m's
     * value at that index. For example, a three-dimensional m yields three specs, which get(i)
     * reads back.
     */
    constructor(m: AnimationVector,
        d:Float,
        e:Float) : this(null, 1) {

        val size = m.size()
        val list = arrayOfNulls<DimensionSpec>(size)
        for (i in 0 until size) {
            list[i] = DimensionSpec(d, e, m.get(i))
        }
        data = list
    }

    /**
     * Only codes 7, 12 and 20 build data here. Any other code leaves data null, so methods that
     * cast it fail until data is assigned.
     */
    constructor(type: Int) : this(null, type) {
        when (type) {
            7 -> {
                val spec = u()
                spec.a = VectorCache()
                spec.b = VectorCache()
                spec.d = CompositeFactory()
                data = spec
            }
            12 -> {
                data = CopyOnWriteArrayList<Any>()
            }
            20 -> {
                data = PayslipUtils.createAsync(Looper.getMainLooper())
            }
        }
    }

    /**
     * Type 5. Picks the controller by SDK level: the API 30 class on Android 11 and newer, and the
     * legacy class below that.
     */
    constructor(view: View) : this(null, 5) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(view)
            controller.view = view
            data = controller
        } else {
            data = InsetsControllerLegacy(view)
        }
    }

    override fun onStateChanged(i: Int) {
    }

    /**
     * Returns the child's left edge including its decoration and margin. For example, left 100
     * with a decor inset of 8 and a margin of 12 gives 80.
     */
    override fun getChildStart(view: View): Int {
        return view.left - (view.layoutParams as LayoutParamsBase).decorInsets.left - (view.layoutParams as LayoutParamsBase).leftMargin
    }

    /**
     * Reads the current item from the passed view but acts on the pager held by data. The index is
     * one before the current item, for example 4 when currentItem is 5. True is returned whether
     * or not that pager is updated.
     */
    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val accessibility = data as PagerAccessibility
        val item = pager.currentItem - 1
        val target = accessibility.pager as ViewPager2
        if (target.I) {
            target.b(item)
        }
        return true
    }

    /**
     * The child at position is passed to r and has its animation cleared only when such a child
     * exists, while removeViewAt runs in every case.
     */
    open fun removeChildAt(position: Int) {
        val recyclerView = (data as RecyclerView)
        val findViewByPosition = recyclerView.getChildAt(position)

        if (findViewByPosition != null) {
            recyclerView.r(findViewByPosition)

            findViewByPosition.clearAnimation()
        }

        recyclerView.removeViewAt(position)
    }

    /**
     * Forwards the click to the action bar's window callback with feature id 0.
     */
    override fun onMenuItemClick(position: MenuItem): Boolean {
        return (data as ToolbarActionBar).windowCallback.onMenuItemSelected(0, position)
    }

    /**
     * Type 10 logs a goalsList_goal_tap event with the personal goal type before navigating. Every
     * other type navigates from a GoalsTeamFragment without logging. Both build the destination
     * from itemId alone.
     */
    override fun onItemClick(itemId: String) {
        when (type) {
            10 -> {
                val vm = (data as GoalsPersonalFragment)
                ((vm.tracker as LazyValue<*>).value as AnalyticsTracker).logEvent(Bundle().apply {
                    putString("goal_type", vm.resources.getString(R.string.personal_string))
                }, "goalsList_goal_tap")
                NavigationUtils.navigate(vm, NavigationUtils.goalDirections(itemId))
            }
            else -> {
                NavigationUtils.navigate((data as GoalsTeamFragment), NavigationUtils.goalDirections(itemId))
            }
        }

    }

    override fun scale(f: Float): Float {
        return (data as ScaleProvider).scale(f)
    }

    override fun calculateApproachOffset(f: Float, f2: Float): Float {
        return 0f
    }

    /**
     * Mirrors getChildStart on the right side. For example, right 900 with a decor inset of 8 and
     * a margin of 12 gives 920.
     */
    override fun getChildEnd(view: View): Int {
        return view.right + (view.layoutParams as LayoutParamsBase).decorInsets.right + (view.layoutParams as LayoutParamsBase).rightMargin
    }

    /**
     * Nothing is ever found here. Together with set, a type-14 instance, which CacheProvider
     * builds when its computed size is not positive, forwards writes to the weak cache in data and
     * answers every lookup with null.
     */
    override fun lookup(key: MemoryCache.Key): CacheValue? {
        return null
    }

    /**
     * Looks for a finished cache file for s, trying JSON, then ZIP, then GZIP, and returns the
     * first one that exists. Names made by writeTempFile carry a .temp prefix on the extension, so
     * they are never matched here.
     */
    open fun getCachedFile(s:String):File?{
        var file = File(cacheDirectory(), cacheFileName(s, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }

        file = File(cacheDirectory(), cacheFileName(s, FileExtension.ZIP, false));
        if (file.exists()) {
            return file;
        }

        file = File(cacheDirectory(), cacheFileName(s, FileExtension.GZIP, false));
        if (file.exists()) {
            return file;
        }

        return null;
    }

    /**
     * data must be a NoBackupSqliteOpenHelperFactory. A plain file sitting at lottie_network_cache
     * is deleted so the directory can be created in its place; this check runs on every lookup and
     * write.
     */
    open fun cacheDirectory(): File {
        val context = (data as NoBackupSqliteOpenHelperFactory).context
        val cacheRoot = File(context.cacheDir, "lottie_network_cache");
        if (cacheRoot.isFile) {
            cacheRoot.delete();
        }
        if (!cacheRoot.exists()) {
            cacheRoot.mkdirs();
        }
        return cacheRoot;
    }

    /**
     * Copies the whole stream into a temp-named file under cacheDirectory. use closes both streams
     * even when the copy throws, and an existing file with that name is overwritten.
     */
    @Throws(IOException::class)
    open fun writeTempFile(url:String, inputStream:InputStream, extension: FileExtension):File{
        val file = File(cacheDirectory(), cacheFileName(url, extension, true))
        inputStream.use { input ->
            file.outputStream().use { fileOut ->
                input.copyTo(fileOut)
            }
        }
        return file
    }
    companion object{
        @JvmStatic
        fun cacheFileName(url:String, extension: FileExtension, isTemp:Boolean):String{
            var extension: String = extension.extension
            if (isTemp) {
                extension = ".temp$extension"
            }
            var filename: String = url.replace("\\W+".toRegex(), "")
            // For a five-character extension marked as temp, the extension is ten characters long
            // with .temp, so the limit is 232.
            val maxLength = 255 - 13 - extension.length
            if (filename.length > maxLength) {
                try {
                    val messageDigest =
                        MessageDigest.getInstance("MD5")
                    // An over-long name is replaced by the 32-character hex MD5 of the stripped
                    // name. If MD5 is unavailable, the name is cut to maxLength instead.
                    val hash = messageDigest.digest(filename.toByteArray())
                    val sb = java.lang.StringBuilder()
                    for (b in hash) {
                        sb.append(java.lang.String.format("%02x", b))
                    }
                    filename = sb.toString()
                }catch ( e: NoSuchAlgorithmException) {
                    filename = filename.substring(0, maxLength)
                }

            }
            return "lottie_cache_$filename$extension"
        }
    }

    /**
     * Subtracts the right padding from the width; for example, width 1080 with padding 16 gives
     * 1064.
     */
    override fun getParentEnd(): Int {
        val manager = data as LayoutManagerBase
        return manager.width - manager.getRightPadding()
    }

    override fun getChildAt(s: Int): View {
        return (data as LayoutManagerBase).childAt(s)
    }

    override fun getParentStart(): Int {
        return (data as LayoutManagerBase).getLeftPadding()
    }

    override fun get(): Any {
        val firebaseApp = (data as ComponentHolder).value as AppHandle
        return SessionRegistry.forApp(firebaseApp)
    }

    /**
     * Returns the spec stored by the type-1 constructor; an index at or past the vector's size
     * throws.
     */
    override fun get(i: Int): FloatSpec {
        return (data as Array<DimensionSpec>)[i]
    }

    override suspend fun approach(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onRemainingDistanceUpdated: Function1<*, *>
    ): AnimationResult {
        // The animation starts at 0 with the fling velocity. The target takes its sign from
        // velocity and its size from offset, so offset -50 with velocity 300 gives 50. data must
        // be a DecaySpec.
        val state = AnimationStates.create(0f, velocity)
        return b_2.b(
            scope, sign(velocity) * abs(offset), offset, state, data as DecaySpec, onRemainingDistanceUpdated
        ) as AnimationResult
    }

    override fun onFontRetrieved(typeface: Typeface) {
        val holder = data as TextAppearanceHolder
        // The text appearance is refreshed only when applyTypeface returns true.
        if (holder.applyTypeface(typeface)) {
            holder.refresh(false)
        }
    }

    /**
     * Turns the relative class name into a binary name by replacing dots with $, then loads it
     * through the ClassLoader in data. For example, package a.b with Outer.Inner gives
     * a.b.Outer$Inner, or just Outer$Inner in the root package. Null is returned when loading or
     * ReflectClassFactory yields null.
     */
    open fun findKotlinClass(classId: ClassId, metadataVersion: MetadataVersion): LookupResult? {
        val s = StringUtils.replace(classId.relativeClassName.path.text, '.', '$')
        val packageName = classId.packageFqName
        val klass = ClassLoading.tryLoadClass(
            if (!packageName.path.isRoot()) "$packageName.$s" else s, data as ClassLoader
        )
        if (klass != null) {
            val kotlinClass = ReflectClassFactory.create(klass)
            if (kotlinClass != null) {
                return LookupResult(kotlinClass, 5)
            }
        }
        return null
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {
        return (data as LayoutInflater.Factory2).onCreateView(parent, name, context, attrs)
    }

    /**
     * This method and the two velocity methods forward their arguments unchanged to the u held in
     * data.
     */
    override fun getValueFromNanos(j: Long, f7: AnimationVector?, f5: AnimationVector?, f6: AnimationVector?): AnimationVector {
        return (data as u).n( j,  f7,  f5,  f6)
    }

    override fun getEndVelocity(f6: AnimationVector?, f5: AnimationVector?, f7: AnimationVector?): AnimationVector {
        return (data as u).m( f6,  f5,  f7)
    }

    override fun getVelocityFromNanos(j: Long, f7: AnimationVector?, f5: AnimationVector?, f6: AnimationVector?): AnimationVector {
        return (data as u).f( j,  f7,  f5,  f6)
    }

    /**
     * Stores the bitmap in the weak cache together with its allocation size.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, map: Map<*, *>) {
        (data as ViewBindingBase).put( key,  bitmap,  map, BitmapSizes.allocationSize(bitmap))
    }

    /**
     * Keeps the insets only when the toolbar layout fits system windows, and uses null otherwise.
     * A layout pass is requested only when that choice differs from the value the layout already
     * holds. The system window insets are consumed in every case.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val element = (data as CollapsingToolbarLayout)
        val topInset = if (element.fitsSystemWindows) insets else null
        if (element.V != topInset) {
            element.V = topInset
            element.requestLayout()
        }
        return insets.impl.consumeSystemWindowInsets()
    }
}
