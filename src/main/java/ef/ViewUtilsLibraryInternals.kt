/*
 * Holds two unrelated kinds of code: an abstract base whose subclasses supply findNext,
 * findPrevious and decodeBuffer, and a companion of static helpers that share no state. The base
 * adapts the two finders to the four one-letter members of l3.d_2 and checks a buffer's layout
 * before handing it to decodeBuffer. Several helpers build on each other. The duration code packs
 * values through durationOfNanos and durationOfMillis, and parseIsoDuration depends on
 * saturatingAdd and longToDuration. Focus search uses beamsOverlap and majorAxisDistance,
 * vectorResource parses through getBackground, and the theme readers go through resolveThemeAttr.
 * The others stand alone: span setters, reflection-based view setters, multi-factor mapping and
 * paging hint ordering.
 */
package ef

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.text.Spannable
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.paging.LoadType
import app.paging.prefetch.b1_2
import cg.t1_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzahy
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import com.zenvonor.hr.R
import e0.y_2
import ui.text.k
import h2.p0_2
import h2.p_2
import h2.q_2
import h2.u0_2
import app.util3.u
import app.documents2.g_2
import app.layout.z1_2
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.regex.Pattern
import app.transport.util.j_2
import kotlin.time.DurationUnit
import kotlin.uuid.Uuid
import app.function.l_2
import app.function.m_2
import n2.b0_2
import n2.c0_2
import n2.e0_2
import n3.r
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import rs.o_2
import z.a0_2

// Members R8 merged into ViewUtils that no app code calls in this form: a text BreakIterator-style
// offset finder and a media decoder base (the class part), kotlin-reflect class mapping, Material
// theme attributes, shape elevation and corner treatments, vector drawable inflation, focus search
// geometry, text spans, kotlin.time Duration packing, Firebase Auth multi-factor mapping, paging,
// saved-state owner lookup and Compose internals (staggered grid, pager, line height).
abstract class ViewUtilsLibraryInternals : l3.d_2 {
    /**
     * c and d pass the offset straight to findNext and findPrevious. Both keep the subclass's -1
     * for "no neighbour".
     */
    override fun c(offset: Int): Int{
        return findNext(offset)
    }
    override fun d(offset:Int): Int{
        return findPrevious(offset)
    }
    override fun b(offset:Int): Int{
        // b returns the next offset only when yet another offset follows it. With offsets 3 and 8
        // after the start and none after 8, b(0) gives 3, while b(3) gives -1 because findNext(8)
        // is -1.
        val next = findNext(offset)
        return if(next == -1 || findNext(next) == -1) -1 else next
    }
    override fun a(offset:Int): Int{
        // a mirrors b backwards. A previous offset counts only when findPrevious finds one more
        // before it; otherwise the result is -1.
        val previous = findPrevious(offset)
        return if(previous == -1 || findPrevious(previous) == -1) -1 else previous
    }

    /**
     * Subclasses return the neighbouring offset, or -1 when there is none. The four overrides
     * above test for exactly that -1.
     */
    abstract fun findPrevious(id: Int):Int
    abstract fun findNext(id: Int):Int
    /**
     * decode calls this with the header and the header's own buffer e, after the layout check.
     */
    abstract fun decodeBuffer(header: q7.a_2, buffer: ByteBuffer) : m6.b0_2

    fun decode(inputBuffer: q7.a_2): m6.b0_2{
        // The !! throws NullPointerException when the header carries no buffer, before anything is
        // decoded.
        val data = inputBuffer.e!!
        // p6.a_2.c receives whether the buffer starts at position 0 and is backed by an array with
        // zero array offset. Buffers that are sliced or direct make that condition false.
        p6.a_2.c(data.position()==0 && data.hasArray() &&data.arrayOffset() == 0)
        return decodeBuffer(inputBuffer, data)
    }

    companion object {
        @JvmStatic
        fun intToDuration(value: Int, unit: DurationUnit): Long {
            // DurationUnit is ordered from the smallest unit to the largest, so this branch takes
            // nanoseconds through seconds. These go through b_2.l with NANOSECONDS as the target
            // and are packed by durationOfNanos. Minutes, hours and days go through
            // longToDuration.
            if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
                return durationOfNanos(b_2.l(value.toLong(), unit, DurationUnit.NANOSECONDS))
            }
            return longToDuration(value.toLong(), unit)
        }
        @JvmStatic
        fun resolveThemeAttr(context: Context, attrRes: Int): TypedValue? {
            val typedValue = TypedValue()
            // resolveAttribute with resolveRefs true follows references, so the returned value is
            // the final one. An attribute the theme lacks gives null, not an empty TypedValue.
            return if (context.theme.resolveAttribute(attrRes, typedValue, true)) {
                typedValue
            } else null
        }

        @JvmStatic
        fun resolveThemeBoolean(context: Context, attrRes: Int, defaultValue: Boolean): Boolean {
            val typedValue: TypedValue? = resolveThemeAttr(context, attrRes)
            // Only a boolean-typed value is read, and any nonzero data counts as true. A missing
            // attribute, or one of any other type, returns defaultValue.
            return if ((typedValue != null) && (typedValue.type == TypedValue.TYPE_INT_BOOLEAN)) typedValue.data != 0 else defaultValue
        }

        @JvmStatic
        fun getJavaClass(kClass: mt.d_2): Class<*> {
            // The cast throws ClassCastException for an mt.d_2 that is not a
            // kotlin.jvm.internal.a_2. The same cast is repeated in the two type mappers below.
            return (kClass as kotlin.jvm.internal.a_2).w()
        }

        @JvmStatic
        fun getJavaObjectType(kClass: mt.d_2): Class<*> {
            val act = kClass as kotlin.jvm.internal.a_2
            val java = act.w()
            // Primitive classes are matched by their Java name and swapped for their wrappers. A
            // class whose w() is int yields java.lang.Integer, and void yields java.lang.Void.
            if (!java.isPrimitive) {
                // Nothing to do for classes (including Void).
                return java
            } else when (java.name) {
                "boolean" -> return java.lang.Boolean::class.java
                "char" -> return java.lang.Character::class.java
                "byte" -> return java.lang.Byte::class.java
                "short" -> return java.lang.Short::class.java
                "int" -> return java.lang.Integer::class.java
                "float" -> return java.lang.Float::class.java
                "long" -> return java.lang.Long::class.java
                "double" -> return java.lang.Double::class.java
                "void" -> return java.lang.Void::class.java
                else -> return java
            }
        }

        @JvmStatic
        fun getJavaPrimitiveType(kClass: mt.d_2): Class<*>? {
            val act = kClass as kotlin.jvm.internal.a_2
            val java = act.w()
            // This is the reverse of getJavaObjectType. Primitive classes come back unchanged, and
            // wrapper classes become primitives: java.lang.Long gives long, and java.lang.Void
            // gives Void.TYPE. Any other class, such as String, gives null.
            return if (java.isPrimitive) java else when (java.name) {
                "java.lang.Boolean" -> Boolean::class.java
                "java.lang.Character" -> Char::class.java
                "java.lang.Byte" -> Byte::class.java
                "java.lang.Short" -> Short::class.java
                "java.lang.Integer" -> Int::class.java
                "java.lang.Float" -> Float::class.java
                "java.lang.Long" -> Long::class.java
                "java.lang.Double" -> Double::class.java
                "java.lang.Void" -> Void.TYPE
                else -> null
            }
        }

        @JvmStatic
        fun getKotlinClass(c: Class<*>): mt.d_2 {
            // getAnnotationClass and findAnnotation reach Kotlin classes through this single entry
            // point.
            return kotlin.jvm.internal.h_2.a.b(c)
        }

        @JvmStatic
        fun getSize(m: qt.f_2): Int {
            return m.a().size
        }

        @JvmStatic
        fun wrapAnnotations(array: Array<Annotation>): ArrayList<bu.d_2> {
            // The list is presized to the array length and keeps the array's order, with one
            // bu.d_2 per annotation. An empty array gives an empty list.
            val arrayList = ArrayList<bu.d_2>(array.size)
            for (annotation in array) {
                val element: bu.d_2 = bu.d_2(annotation)
                arrayList.add(element)
            }
            return arrayList
        }

        @JvmStatic
        fun getAnnotationClass(annotation: Annotation): mt.d_2 {
            // Casting to java.lang.annotation.Annotation gives access to annotationType(), the
            // annotation interface itself rather than its runtime proxy class. That interface is
            // then mapped to a Kotlin class.
            val java = (annotation as java.lang.annotation.Annotation).annotationType()
            return getKotlinClass(java)
        }

        @JvmStatic
        fun findAnnotation(array: Array<Annotation>, fqName: zu.c_2): bu.d_2? {
            // This is a linear scan, and the first annotation whose name from bu.c_2 equals fqName
            // wins. With duplicates, the earlier one is wrapped. No match, including an empty
            // array, gives null.
            for (annotation in array) {
                val java = bu.c_2.a(getJavaClass(getAnnotationClass(annotation))).a()
                if (java == fqName) {
                    return bu.d_2(annotation)
                }
            }
            return null
        }

        @JvmStatic
        fun requireThemeAttr(context: Context, attrRes: Int, caller: String): TypedValue {
            // Unlike resolveThemeAttr, a missing attribute is an error here. The exception message
            // names the caller and the attribute's resource name.
            val value: TypedValue = resolveThemeAttr(context, attrRes)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        caller,
                        context.getResources().getResourceName(attrRes)
                    )
                )
            return value
        }

        @JvmStatic
        fun getMinTouchTargetSize(context: Context): Int {
            // A dimension-typed theme value is converted with the display metrics. Any other type,
            // or a missing attribute, falls back to the mtrl_min_touch_target_size dimension. Both
            // results are truncated to Int.
            val minTouchTargetSize: TypedValue? = resolveThemeAttr(context, R.attr.minTouchTargetSize)
            return if (((minTouchTargetSize != null) && (minTouchTargetSize.type == TypedValue.TYPE_DIMENSION))) minTouchTargetSize.getDimension(context.getResources().getDisplayMetrics()).toInt() else context.getResources().getDimension(R.dimen.mtrl_min_touch_target_size).toInt()
        }

        @JvmStatic
        fun resolveThemeInt(context: Context, attrRes: Int, defaultValue: Int): Int {
            val typedValue: TypedValue? = resolveThemeAttr(context, attrRes)
            // Only TYPE_INT_DEC is read. A value typed TYPE_INT_HEX, or of any other type, returns
            // defaultValue just as a missing attribute does.
            return if (((typedValue != null) && (typedValue.type == TypedValue.TYPE_INT_DEC))) typedValue.data else defaultValue
        }

        @JvmStatic
        fun applyElevation(group: ViewGroup) {
            // Only a j_2 background takes part. Any other background, or none, leaves the group
            // untouched.
            val background = group.background
            if (background is j_2) {
                updateElevation(group, background)
            }
        }

        @JvmStatic
        fun updateElevation(view: View, drawable: j_2) {
            val overlayProvider = drawable.b.c
            // Nothing happens unless drawable.b.c exists and its a flag is set.
            if (overlayProvider != null && overlayProvider.a) {
                var viewParent = view.parent
                var cumulativeElevation = 0f
                // This sums the elevation of every View ancestor, stopping at the first parent
                // that is not a View. The view's own elevation is not included, so parents at 2
                // and 4 give 6.
                while (viewParent is View) {
                    cumulativeElevation += viewParent.elevation
                    viewParent = viewParent.parent
                }
                val shapeData = drawable.b
                // The sum is stored in drawable.b.m, and drawable.z() is called, only when it
                // differs. A second call over unchanged ancestors therefore does nothing.
                if (shapeData.m != cumulativeElevation) {
                    shapeData.m = cumulativeElevation
                    drawable.z()
                }
            }
        }

        @JvmStatic
        fun setCardElevation(viewGroup: ViewGroup, elevation: Float) {
            val background: Drawable? = viewGroup.getBackground()
            if (background is j_2) {
                // A background that is not a j_2 ignores the elevation, so the call is a no-op for
                // such a group.
                background.p(elevation)
            }
        }

        @JvmStatic
        fun isFunctionCall(expression: String, functionName: String): Boolean {
            // Only the prefix "name(" and a final ")" are checked. "path(M0,0)" matches "path",
            // while a bare "path" or "pathx(1)" does not.
            return expression.startsWith("$functionName(") && expression.endsWith(")")
        }

        /**
         * Reads a vector drawable's XML starting from its root start tag, where the parser must
         * already stand, as vectorResource arranges. Root attributes configure the builder n2.d_2.
         * Group, path and clip-path tags then fill a stack of n2.c_2 groups, which is unwound on
         * group end tags. The result pairs builder.b() with the caller's configurations and those
         * collected while parsing.
         */
        @JvmStatic
        fun getBackground(theme: Resources.Theme?, resources: Resources, parser: XmlResourceParser, changingConfigurations: Int): f3.a_2 {
            val atts = Xml.asAttributeSet(parser)
            // After each typed-array read, parseErrorCollector is handed the array's changing
            // configurations through b. Its a(attrs, name, index, default) reads the named
            // attributes, and its c is the path parser used for pathData.
            val parseErrorCollector = o2.a_2(parser)

            val vectorAttrs = q4.b_2.g(
                resources,
                theme,
                atts,
                o2.b_2.a
            )

            parseErrorCollector.b(vectorAttrs.changingConfigurations)

            // autoMirrored is read from index 5 only when the tag carries that attribute;
            // otherwise it is false.
            val requestedAutoMirrored =
                if (q4.b_2.d(
                        parser,
                        "autoMirrored"
                    )
                ) vectorAttrs
                    .getBoolean(5, false) else false
            parseErrorCollector.b(vectorAttrs.changingConfigurations)

            val viewportWidth =
                parseErrorCollector.a(
                    vectorAttrs,
                    "viewportWidth",
                    7,
                    0.0f
                )
            val viewportHeight =
                parseErrorCollector.a(
                    vectorAttrs,
                    "viewportHeight",
                    8,
                    0.0f
                )
            // A zero or negative viewport stops parsing with XmlPullParserException. Width is
            // checked first, so a tag missing both reports the width.
            if (viewportWidth <= 0) {
                throw XmlPullParserException(
                    vectorAttrs.getPositionDescription() +
                            "<VectorGraphic> tag requires viewportWidth > 0"
                )
            } else if (viewportHeight <= 0) {
                throw XmlPullParserException(
                    vectorAttrs.getPositionDescription() +
                            "<VectorGraphic> tag requires viewportHeight > 0"
                )
            }
            // Default width and height come in pixels and are divided by density further down. For
            // example, 48 pixels at density 2.0 becomes 24 dp.
            val requestedDefaultWidth = vectorAttrs.getDimension(
                3,
                0.0f
            )
            parseErrorCollector.b(vectorAttrs.changingConfigurations)

            val requestedDefaultHeight = vectorAttrs.getDimension(
                2,
                0.0f
            )
            parseErrorCollector.b(vectorAttrs.changingConfigurations)

            // A tint given as a theme attribute is not parsed as a color. It falls back to
            // Color.k_2, just like a missing tint attribute or an unresolvable color state list.
            // When a ColorStateList does resolve, only its defaultColor is used.
            val requestedTintColor: Long =
                if (vectorAttrs.hasValue(1)) {
                    val value = TypedValue()
                    vectorAttrs.getValue(1, value)
                    if (value.type == TypedValue.TYPE_ATTRIBUTE) {
                        Color.k_2
                    } else {
                        val colorStateList =
                            q4.b_2.b(
                                vectorAttrs,
                                parser,
                                theme
                            )
                        parseErrorCollector.b(vectorAttrs.changingConfigurations)

                        if ((colorStateList != null)) {
                            p0_2.c(
                                colorStateList.defaultColor,
                            )
                        } else {
                            Color.k_2
                        }
                    }
                } else {
                    Color.k_2
                }
            val mode = vectorAttrs.getInt(
                6,
                -1
            )
            parseErrorCollector.b(vectorAttrs.changingConfigurations)

            // Maps the tint mode attribute to the blend mode of the image
            val requestedBlendMode: Int = when (mode) {
                // Five tint mode values have their own mapping. Every other value, including the
                // -1 default when the attribute is absent, becomes 5.
                3 -> 3
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            val defaultWidthDp: Float = requestedDefaultWidth / resources.displayMetrics.density
            val defaultHeightDp: Float = requestedDefaultHeight / resources.displayMetrics.density
            // The root typed array is recycled only after its last read. All later reads come from
            // the group, path and clip-path arrays.
            vectorAttrs.recycle()
            val builder = n2.d_2(
                null,
                defaultWidthDp,
                defaultHeightDp,
                viewportWidth,
                viewportHeight,
                requestedTintColor,
                requestedBlendMode,
                requestedAutoMirrored,
                1
            )
            // Counts the clip-path groups pushed since the last group end tag. Because each
            // clip-path becomes the top of the stack, the paths that follow it land inside its
            // group.
            var pendingGroups = 0

            // The loop runs until the document ends or an end tag appears at depth 0.
            // parser.next() at the bottom advances one event per pass, so the root tag's
            // attributes are never read twice.
            while ((parser.eventType != XmlPullParser.END_DOCUMENT)
                && ((parser.getDepth() >= 1) || (parser.eventType != XmlPullParser.END_TAG))
            ) {
                val xmlParser = parseErrorCollector.a
                val tagType = xmlParser.eventType
                val groupStack = builder.i
                // Tag names other than group, path and clip-path fall through the when and are
                // skipped, along with text and other events.
                if (tagType == XmlPullParser.START_TAG) {
                    val pathParser = parseErrorCollector.c
                    when (xmlParser.name) {
                        "group" -> {
                            val groupAttrs = q4.b_2.g(
                                resources,
                                theme,
                                atts,
                                o2.b_2.b
                            )
                            parseErrorCollector.b(groupAttrs.changingConfigurations)
                            // Unset scales default to 1 and the other transform values to 0, so a
                            // bare group leaves its children's coordinates as they are.
                            val rotation =
                                parseErrorCollector.a(
                                    groupAttrs,
                                    "rotation",
                                    5,
                                    0.0f
                                )
                            val pivotX = groupAttrs.getFloat(
                                1,
                                0.0f
                            )
                            parseErrorCollector.b(groupAttrs.changingConfigurations)
                            val pivotY = groupAttrs.getFloat(
                                2,
                                0.0f
                            )
                            parseErrorCollector.b(groupAttrs.changingConfigurations)

                            val scaleX =
                                parseErrorCollector.a(
                                    groupAttrs,
                                    "scaleX",
                                    3,
                                    1.0f
                                )
                            val scaleY =
                                parseErrorCollector.a(
                                    groupAttrs,
                                    "scaleY",
                                    4,
                                    1.0f
                                )
                            val translationX =
                                parseErrorCollector.a(
                                    groupAttrs,
                                    "translateX",
                                    6,
                                    0.0f
                                )
                            val translationY =
                                parseErrorCollector.a(
                                    groupAttrs,
                                    "translateY",
                                    7,
                                    0.0f
                                )

                            val groupName =
                                groupAttrs.getString(
                                    0
                                ).orEmpty()
                            parseErrorCollector.b(groupAttrs.changingConfigurations)
                            groupAttrs.recycle()

                            // A new group starts with c0_2.a as its clip nodes, the same value a
                            // path without pathData gets.
                            val pathSegments = c0_2.a

                            // When builder.k is set, x2.a_2.b is called with the single-use
                            // message before anything is pushed. The same test guards each later
                            // builder change.
                            if (builder.k) {
                                x2.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                            }

                            // Once pushed, this group receives the following paths until its end
                            // tag pops it.
                            groupStack.add(
                                n2.c_2(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, pathSegments, 512)
                            )
                        }
                        "path" -> {
                            val pathAttrs = q4.b_2.g(
                                resources,
                                theme,
                                atts,
                                o2.b_2.c
                            )
                            parseErrorCollector.b(pathAttrs.changingConfigurations)

                            // The raw android pathData attribute must be present, otherwise
                            // parsing stops with IllegalArgumentException.
                            if (xmlParser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "pathData"
                                ) == null) throw IllegalArgumentException("No path data available")
                            val contourName =
                                pathAttrs.getString(
                                    0
                                ).orEmpty()
                            parseErrorCollector.b(pathAttrs.changingConfigurations)

                            val pathData = pathAttrs.getString(2)
                            parseErrorCollector.b(pathAttrs.changingConfigurations)

                            val pathNodes = if (pathData == null) {
                                c0_2.a
                            } else {
                                // The pathData string is parsed into nodes by k9.b_2.y using the
                                // collector's path parser c.
                                k9.b_2.y(pathParser, pathData)
                            }

                            val fillResult = q4.b_2.c(
                                pathAttrs,
                                xmlParser,
                                theme,
                                "fillColor",
                                1
                            )
                            parseErrorCollector.b(pathAttrs.changingConfigurations)

                            val fillAlpha =
                                parseErrorCollector.a(
                                    pathAttrs,
                                    "fillAlpha",
                                    12,
                                    1.0f
                                )

                            val capTypeInt: Int =
                                if (q4.b_2.d(xmlParser,"strokeLineCap")) pathAttrs.getInt(8, -1) else -1
                            parseErrorCollector.b(pathAttrs.changingConfigurations)

                            // Cap values other than 1 and 2, including the -1 used when
                            // strokeLineCap is absent, become 0. Join values are handled the same
                            // way below.
                            val strokeLineCap: Int = when (capTypeInt) {
                                1 -> 1
                                2 -> 2
                                else -> 0
                            }

                            val joinTypeInt: Int =
                                if (q4.b_2.d(
                                        xmlParser,
                                        "strokeLineJoin"
                                    )
                                )
                                    pathAttrs.getInt(9, -1) else -1
                            parseErrorCollector.b(pathAttrs.changingConfigurations)

                            val strokeLineJoin: Int = when (joinTypeInt) {
                                1 -> 1
                                2 -> 2
                                else -> 0
                            }

                            // The stroke defaults are a miter limit of 4 and an alpha and width of
                            // 1. Trimming defaults to start 0, end 1 and offset 0, which keeps the
                            // whole path.
                            val strokeLineMiter =
                                parseErrorCollector.a(
                                    pathAttrs,
                                    "strokeMiterLimit",
                                    10,
                                    4.0f
                                )

                            val strokeResult =
                                q4.b_2.c(
                                    pathAttrs,
                                    xmlParser,
                                    theme,
                                    "strokeColor",
                                    3
                                )
                            parseErrorCollector.b(pathAttrs.changingConfigurations)

                            val strokeAlpha =
                                parseErrorCollector.a(
                                    pathAttrs,
                                    "strokeAlpha",
                                    11,
                                    1.0f
                                )
                            val strokeWidth =
                                parseErrorCollector.a(
                                    pathAttrs,
                                    "strokeWidth",
                                    4,
                                    1.0f
                                )
                            val trimPathEnd =
                                parseErrorCollector.a(
                                    pathAttrs,
                                    "trimPathEnd",
                                    6,
                                    1.0f
                                )
                            val trimPathOffset =
                                parseErrorCollector.a(
                                    pathAttrs,
                                    "trimPathOffset",
                                    7,
                                    0.0f
                                )
                            val trimPathStart =
                                parseErrorCollector.a(
                                    pathAttrs,
                                    "trimPathStart",
                                    5,
                                    0.0f
                                )

                            val fillRuleInt =
                                if (q4.b_2.d(xmlParser,"fillType")) pathAttrs.getInt(13, 0) else 0
                            parseErrorCollector.b(pathAttrs.changingConfigurations)

                            pathAttrs.recycle()

                            // A brush exists only when the result has a shader or a nonzero color,
                            // and a shader takes precedence over the color. Color 0 with no shader
                            // leaves the fill with no brush, and the stroke below follows the same
                            // rule.
                            val fillShader = fillResult.c as Shader?
                            val fillBrush: p_2? = if (fillShader != null || fillResult.b != 0) {
                                if (fillShader != null) q_2(fillShader) else u0_2(
                                    p0_2.c(
                                        fillResult.b
                                    ))
                            } else {
                                null
                            }

                            val strokeShader = strokeResult.c as Shader?
                            val strokeBrush: p_2? = if (strokeShader != null || strokeResult.b != 0) {
                                if (strokeShader != null) q_2(strokeShader) else u0_2(
                                    p0_2.c(
                                        strokeResult.b
                                    ))
                            } else {
                                null
                            }

                            // Any nonzero fillType attribute value becomes 1, so only two fill
                            // rules reach the path.
                            val fillType = if (fillRuleInt == 0) 0 else 1

                            if (builder.k) {
                                x2.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                            }

                            (io.ably.lib.http.a_2.j(1, groupStack) as n2.c_2).j.add(
                                e0_2(
                                    contourName,
                                    pathNodes,
                                    fillType,
                                    fillBrush,
                                    fillAlpha,
                                    strokeBrush,
                                    strokeAlpha,
                                    strokeWidth,
                                    strokeLineCap,
                                    strokeLineJoin,
                                    strokeLineMiter,
                                    trimPathStart,
                                    trimPathEnd,
                                    trimPathOffset
                                )
                            )
                        }
                        "clip-path" -> {
                            val clipAttrs = q4.b_2.g(resources, theme, atts,
                                o2.b_2.d
                            )
                            parseErrorCollector.b(clipAttrs.changingConfigurations)
                            val contourName =
                                clipAttrs.getString(
                                    0
                                ).orEmpty()
                            parseErrorCollector.b(clipAttrs.changingConfigurations)

                            val clipPathData = clipAttrs.getString(1)
                            parseErrorCollector.b(clipAttrs.changingConfigurations)

                            val clipPathNodes = if (clipPathData == null) {
                                c0_2.a
                            } else {
                                k9.b_2.y(pathParser, clipPathData)
                            }

                            clipAttrs.recycle()

                            if (builder.k) {
                                x2.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                            }

                            // A clip-path becomes a group with an identity transform that carries
                            // the clip nodes. Counting it in pendingGroups makes the next group
                            // end tag pop it as well.
                            groupStack.add(
                                n2.c_2(
                                    contourName,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    1.0f,
                                    1.0f,
                                    0.0f,
                                    0.0f,
                                    clipPathNodes,
                                    512
                                )
                            )
                            pendingGroups++
                        }
                    }
                } else if (tagType == XmlPullParser.END_TAG) {
                    // Only group end tags unwind the stack. Path and clip-path end tags leave it
                    // alone, because a path pushes nothing.
                    if ("group" == xmlParser.name) {
                        // The group itself accounts for one pop, plus one per pending clip-path. A
                        // group holding one clip-path pops twice, first the clip group and then
                        // the group. Each popped group is added as a b0_2 to the group obtained
                        // from io.ably.lib.http.a_2.j(1, groupStack).
                        pendingGroups++
                        repeat(pendingGroups) {
                            if (builder.k) {
                                x2.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                            }
                            val details =
                                groupStack.removeAt(groupStack.size - 1) as n2.c_2
                            val curGroup = io.ably.lib.http.a_2.j(1, groupStack) as n2.c_2
                            curGroup.j.add(
                                b0_2(
                                    details.a,
                                    details.b,
                                    details.c,
                                    details.d,
                                    details.e,
                                    details.f,
                                    details.g,
                                    details.h,
                                    details.i,
                                    details.j
                                )
                            )
                        }
                        // Resetting the count keeps this group's clip-paths from being popped
                        // again at its parent's end tag.
                        pendingGroups = 0
                    }
                }
                parser.next()
            }
            // The returned configuration mask is the caller's changingConfigurations OR'ed with
            // everything the collector gathered.
            return f3.a_2(
                builder.b(),
                changingConfigurations or parseErrorCollector.b,
            )
        }

        @JvmStatic
        fun randomUuidString(): String {
            // The 128 bits come from 16 random bytes drawn through fw.a_2.a.
            val bytes = ByteArray(16)
            fw.a_2.a.nextBytes(bytes)
            // Marks the bytes as a version 4, IETF variant UUID
            bytes[6] = (bytes[6].toInt() and 0xf or 0x40).toByte()
            bytes[8] = (bytes[8].toInt() and 0x3f or 0x80).toByte()
            // po.d_2.u reads the two halves at offsets 0 and 8. Those halves become the most and
            // least significant longs of the Uuid.
            val mostSignificantBits = po.d_2.u(0, bytes)
            val leastSignificantBits = po.d_2.u(8, bytes)
            // When both halves are zero, the code returns Uuid.c instead of building a new Uuid.
            return (if (mostSignificantBits == 0L && leastSignificantBits == 0L) Uuid.c
            else Uuid(mostSignificantBits, leastSignificantBits)).toString()
        }

        @JvmStatic
        fun findSavedStateRegistryOwner(view: View): o9.f_2? {
            var current: View? = view
            // Walks up from the view itself, starting with its own tag. It returns the nearest
            // owner stored under view_tree_saved_state_registry_owner, the tag
            // setSavedStateRegistryOwner writes. A parent from b_2.E that is not a View ends the
            // walk with null.
            while (current != null) {
                val owner = current.getTag(R.id.view_tree_saved_state_registry_owner) as? o9.f_2
                if (owner != null) {
                    return owner
                }
                val parent = b_2.E(current)
                current = if (parent is View) parent else null
            }
            return null
        }

        @JvmStatic
        fun getControlPoint(index: Int, values: Array<String>): Float {
            // Text that is not a number throws NumberFormatException from toFloat. The bounds are
            // inclusive, so "0" and "1" pass while "1.2" and "-0.1" throw.
            val value = values[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $value")
            }
            return value
        }

        @JvmStatic
        fun isCandidate(direction: Int, source: Rect, dest: Rect): Boolean {
            // A destination counts only if it lies further in the direction and does not just
            // overlap from behind. For FOCUS_LEFT with source spanning x 100 to 200, a dest
            // spanning 50 to 150 qualifies (200 > 150 and 100 > 50), while a dest spanning 120 to
            // 250 does not.
            return when (direction) {
                View.FOCUS_LEFT -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
                View.FOCUS_UP -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
                View.FOCUS_RIGHT -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
                View.FOCUS_DOWN -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        fun isHandleInVisibleBounds(manager: androidx.compose.foundation.text.selection.f_2, isStartHandle: Boolean): Boolean {
            // A missing selection state or missing layout coordinates count as not visible.
            val state = manager.d ?: return false
            val coordinates = state.c() ?: return false
            val bounds = a.a_2.N(coordinates)
            val position = manager.o(isStartHandle)
            // The handle position packs x as float bits in the high 32 bits and y in the low 32.
            // Both axes are tested inclusively against the bounds.
            val x = Float.fromBits((position shr 32).toInt())
            if (bounds.a <= x && x <= bounds.c) {
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (bounds.b <= y && y <= bounds.d) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun majorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
            val distance = when (direction) {
                // This is the gap between facing edges in the direction of travel. For FOCUS_RIGHT
                // with source.right at 100 and dest.left at 130 the distance is 30, and
                // overlapping rectangles give a negative gap that Math.max turns into 0.
                View.FOCUS_LEFT -> source.left - dest.right
                View.FOCUS_UP -> source.top - dest.bottom
                View.FOCUS_RIGHT -> dest.left - source.right
                View.FOCUS_DOWN -> dest.top - source.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            return Math.max(0, distance)
        }

        @JvmStatic
        fun minorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
            return when (direction) {
                // This is the offset between centres on the cross axis, using integer halves.
                // Sources spanning y 0 to 100 and dests spanning 40 to 80 have centres 50 and 60,
                // so the distance is 10.
                View.FOCUS_LEFT, View.FOCUS_RIGHT ->
                    Math.abs(source.height() / 2 + source.top - (dest.height() / 2 + dest.top))
                View.FOCUS_UP, View.FOCUS_DOWN ->
                    Math.abs(source.width() / 2 + source.left - (dest.width() / 2 + dest.left))
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        fun notSetUpMessage(name: String): String {
            // The name is placed between backticks ahead of the fixed setup() hint.
            return io.ably.lib.http.a_2.q("`", name, "` is not set. Have you called `setup()`?")
        }

        @JvmStatic
        fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                // Only walks up the parent chain; no hint is taken from the parents
                var parent = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Parses an ISO-8601 style duration into the packed Long form. The text may start with a
         * sign, then must contain 'P', optional date components, and after 'T' time components
         * with units D, H, M and S. Any syntax error throws IllegalArgumentException, most often
         * with an empty message.
         */
        @JvmStatic
        fun parseIsoDuration(value: String): Long {
            if (value.length == 0) {
                throw IllegalArgumentException("The string is empty")
            }
            val start: Int
            val isNegative: Boolean
            when (value[0]) {
                '+' -> {
                    start = 1
                    isNegative = false
                }
                '-' -> {
                    start = 1
                    isNegative = true
                }
                else -> {
                    start = 0
                    isNegative = false
                }
            }
            // A lone "+" or "-" has no characters left after the sign and fails as "No
            // components".
            if (value.length <= start) {
                throw IllegalArgumentException("No components")
            }
            // 'P' must follow the sign immediately, and "P" with nothing after it also fails.
            if (value[start] != 'P') {
                throw IllegalArgumentException("")
            }
            var index = start + 1
            if (index == value.length) {
                throw IllegalArgumentException("")
            }
            var isTimeComponent = false
            var previousUnit: DurationUnit? = null
            var totalMillis = 0L
            var fractionNanos = 0L
            while (index < value.length) {
                val componentStart = value[index]
                // 'T' is accepted once and must be followed by more text. A second 'T', or a
                // string ending in 'T' such as "PT", throws.
                if (componentStart == 'T') {
                    if (!isTimeComponent) {
                        index++
                        if (index != value.length) {
                            isTimeComponent = true
                            continue
                        }
                    }
                    throw IllegalArgumentException("")
                }
                val format = ew.c_2.e
                var position: Int
                val sign: Int
                // When format.b is set, each component may carry its own sign, as in "PT-5M".
                // Otherwise a sign inside a component is not consumed, and parsing fails at it.
                if (format.b) {
                    when (value[index]) {
                        '+' -> {
                            position = index + 1
                            sign = 1
                        }
                        '-' -> {
                            position = index + 1
                            sign = -1
                        }
                        else -> {
                            position = index
                            sign = 1
                        }
                    }
                } else {
                    position = index
                    sign = 1
                }
                // Leading zeros are skipped before digits are counted, so "PT007S" reads 7. The
                // digit limit below then applies only to significant digits.
                while (position < value.length && value[position] == '0') {
                    position++
                }
                // signLength comes from the component's first character, so a signed component
                // must still have digits after its sign.
                val signLength = if (componentStart != '+' && componentStart != '-') 0 else 1
                var number = 0L
                while (true) {
                    if (position < value.length) {
                        val c = value[position]
                        if (c in '0'..'9') {
                            val digit = c - '0'
                            // Another digit is accepted only while number is below format.c, or
                            // equal to it with the digit at most format.d. This keeps number times
                            // 10 plus the digit from leaving the allowed range.
                            if (number <= format.c && (number != format.c || digit <= format.d)) {
                                number = number * 10 + digit
                                position++
                                continue
                            }
                            // Too many digits: skip the rest and use the overflow value
                            while (position < value.length && value[position] in '0'..'9') {
                                position++
                            }
                            // After an overflow, the remaining digits are skipped. A unit must
                            // still follow, and number is then replaced by format.a.
                            if (position == value.length || position == index + signLength) {
                                throw IllegalArgumentException("")
                            }
                            number = format.a
                            break
                        }
                    }
                    // These checks cover no digits and no unit. "PTS" throws because position has
                    // not moved past the component start, and "PT5" throws because it runs out of
                    // text before a unit.
                    if (position == value.length || position == index + signLength) {
                        throw IllegalArgumentException("")
                    }
                    break
                }
                // A fraction reads up to 6 digits as micros and the next 9 as nanos; any digits
                // beyond that are dropped. For "PT0.5S", micros is 5 scaled to 500000, nanos stays
                // 0, and the fraction is 5e14 before the factor below.
                if (value[position] == '.') {
                    val fractionStart = position + 1
                    position += 7
                    val microsEnd = Math.min(position, value.length)
                    var microsPosition = fractionStart
                    var micros = 0
                    while (microsPosition < microsEnd) {
                        val c = value[microsPosition]
                        if (c !in '0'..'9') {
                            break
                        }
                        micros = (c - '0') + micros * 10
                        microsPosition++
                    }
                    // Short fractions are padded on the right, so ".5" and ".500000" give the same
                    // micros.
                    repeat(6 - (microsPosition - fractionStart)) {
                        micros *= 10
                    }
                    val nanosEnd = Math.min(microsPosition + 9, value.length)
                    position = microsPosition
                    var nanos = 0
                    while (position < nanosEnd) {
                        val c = value[position]
                        if (c !in '0'..'9') {
                            break
                        }
                        nanos = (c - '0') + nanos * 10
                        position++
                    }
                    repeat(9 - (position - microsPosition)) {
                        nanos *= 10
                    }
                    while (position < value.length && value[position] in '0'..'9') {
                        position++
                    }
                    // A fraction needs at least one digit after the point and must be followed by
                    // 'S'. "PT1.5M" and "PT1.S" both throw.
                    if (position == fractionStart || position == value.length || value[position] != 'S') {
                        throw IllegalArgumentException("")
                    }
                    val fractionUnit = DurationUnit.SECONDS
                    val fraction = (micros.toLong() * 1000000000 + nanos).toDouble()
                    // fractionUnit is SECONDS, whose DurationUnit ordinal is 3, so the factor is
                    // 1e-06. For "PT0.5S", 5e14 times 1e-06 gives 5e8, which goes to gt.a_2.M and
                    // is then signed.
                    val factor = when (fractionUnit.ordinal) {
                        0 -> 1e-15
                        1 -> 1e-12
                        2 -> 1e-09
                        3 -> 1e-06
                        4 -> 6e-05
                        5 -> 0.0036
                        6 -> 0.0864
                        else -> throw IllegalStateException("Unknown unit: $fractionUnit")
                    }
                    fractionNanos = gt.a_2.M(fraction * factor) * sign.toLong()
                }
                val unit = when (value[position]) {
                    'D' -> DurationUnit.DAYS
                    'H' -> DurationUnit.HOURS
                    'M' -> DurationUnit.MINUTES
                    'S' -> DurationUnit.SECONDS
                    else -> null
                }
                if (unit == null) {
                    throw IllegalArgumentException("Unknown duration unit short name: " + value[position])
                }
                // Units must strictly shrink from one component to the next. "PT1H30M" passes,
                // while "PT1M2H" and "PT1H1H" throw.
                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                // Days are allowed only before 'T', and hours, minutes and seconds only after it.
                // "P1H" and "PT1D" both throw.
                if (unit == DurationUnit.DAYS) {
                    if (isTimeComponent) {
                        throw IllegalArgumentException("")
                    }
                    totalMillis = b_2.m(number, unit) * sign
                } else {
                    if (!isTimeComponent) {
                        throw IllegalArgumentException("")
                    }
                    // Time components accumulate through saturatingAdd. For "PT1H30M", the results
                    // of b_2.m for 1 hour and 30 minutes are added.
                    totalMillis = saturatingAdd(totalMillis, b_2.m(number, unit) * sign)
                    // This rejects the value saturatingAdd returns when opposite-sign bounds meet.
                    if (totalMillis == 9223372036854759646L) {
                        throw IllegalArgumentException("")
                    }
                }
                index = position + 1
                previousUnit = unit
            }
            // The whole-unit total and the fractional nanoseconds are each packed by
            // longToDuration and then combined by ew.a_2.g.
            var duration = ew.a_2.g(
                longToDuration(totalMillis, DurationUnit.MILLISECONDS),
                longToDuration(fractionNanos, DurationUnit.NANOSECONDS)
            )
            // A leading '-' is applied through ew.a_2.j, except when the duration equals ew.a_2.e,
            // which is returned unchanged.
            if (isNegative) {
                if (duration == ew.a_2.e) {
                    return duration
                }
                duration = ew.a_2.j(duration)
            }
            return duration
        }

        /**
         * lineHeight's type is compared with two constants. The first type scales by the ratio to
         * fontSize when density.N() exceeds 1.05, and otherwise converts through density.p0. The
         * second type is a plain multiplier of fontSize. Any other type gives NaN.
         */
        @JvmStatic
        fun resolveLineHeightInPx(lineHeight: Long, fontSize: Float, density: w3.c_2): Float {
            val type = w3.n_2.b(lineHeight)
            val scale: Float
            if (w3.o_2.a(type, 4294967296L)) {
                if (!(density.N() > 1.05)) {
                    return density.p0(lineHeight)
                }
                val fontSizeUnit = density.C(fontSize)
                scale = w3.n_2.c(lineHeight) / w3.n_2.c(fontSizeUnit)
            } else {
                if (!w3.o_2.a(type, 8589934592L)) {
                    return Float.NaN
                }
                scale = w3.n_2.c(lineHeight)
            }
            return scale * fontSize
        }

        @JvmStatic
        fun resolveThemeInterpolator(context: Context, attrRes: Int, defaultInterpolator: TimeInterpolator): TimeInterpolator {
            val value = TypedValue()
            // If the theme lacks the attribute, defaultInterpolator is returned without error.
            if (!context.theme.resolveAttribute(attrRes, value, true)) {
                return defaultInterpolator
            }
            // Any value that does not resolve to a string throws, including a plain number.
            if (value.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val easing = (value.string as CharSequence?).toString()
            // Strings that are neither cubic-bezier(...) nor path(...) are treated as an
            // interpolator resource and loaded by value.resourceId.
            if (!isFunctionCall(easing, "cubic-bezier") && !isFunctionCall(easing, "path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            if (isFunctionCall(easing, "cubic-bezier")) {
                // The substring drops the 13 characters of "cubic-bezier(" and the final ")".
                // "cubic-bezier(0.4,0,0.2,1)" splits into four points, and a three-point list
                // throws.
                val controlPoints = Pattern.compile(",").split(easing.substring(13, easing.length - 1))
                if (controlPoints.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                                + controlPoints.size
                    )
                }
                val x1 = getControlPoint(0, controlPoints)
                val y1 = getControlPoint(1, controlPoints)
                val x2 = getControlPoint(2, controlPoints)
                val y2 = getControlPoint(3, controlPoints)
                return PathInterpolator(x1, y1, x2, y2)
            }
            if (!isFunctionCall(easing, "path")) {
                throw IllegalArgumentException("Invalid motion easing type: " + easing)
            }
            // The substring drops the 5 characters of "path(" and the final ")", leaving the path
            // data for gt.a_2.k.
            val pathData = easing.substring(5, easing.length - 1)
            val path = Path()
            val nodes = gt.a_2.k(pathData)
            try {
                r4.d_2.b(nodes, path)
            } catch (e: RuntimeException) {
                // Parse failures are rethrown as RuntimeException, with the path data text in the
                // message and the original failure as the cause.
                throw RuntimeException("Error in parsing " + pathData, e)
            }
            return PathInterpolator(path)
        }

        @JvmStatic
        fun setSavedStateRegistryOwner(view: View, owner: o9.f_2?) {
            // Writes the tag that findSavedStateRegistryOwner reads. Passing null clears the owner
            // for this view.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // 16 is the packed value of an unspecified color
            if (color != 16L) {
                // The packed color is unpacked by p0_2.z, and the span covers start until end.
                spannable.setSpan(ForegroundColorSpan(p0_2.z(color)), start, end, 33)
            }
        }

        /**
         * Composes a staggered grid. Restart group -578931208 is opened, and change bits for
         * columns, modifier and content are computed from the composer. When the call cannot be
         * skipped, the default state, fling behavior and overscroll are resolved as needed. The
         * column slots are remembered, and the result goes to the staggeredgrid a_2.a. Either way,
         * a restart lambda with the original arguments is registered.
         */
        @JvmStatic
        fun LazyVerticalStaggeredGrid(
            columns: n0.r,
            modifier: androidx.compose.ui.Modifier,
            state: androidx.compose.foundation.lazy.staggeredgrid.d_2,
            contentPadding: z1_2,
            verticalItemSpacing: Float,
            horizontalArrangement: androidx.compose.ui.Modifier,
            flingBehavior: y_2,
            userScrollEnabled: Boolean,
            overscrollEffect: androidx.compose.foundation.c_2,
            content: Function1<Any?, Unit>,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(-578931208)
            val dirty = changed or (if (composerImpl.f(columns)) 4 else 2) or (if (composerImpl.f(modifier)) 32 else 16) or 0x16406080
            val dirty1 = if (composerImpl.h(content)) 4 else 2
            val gridState: androidx.compose.foundation.lazy.staggeredgrid.d_2
            val gridOverscrollEffect: androidx.compose.foundation.c_2
            val gridFlingBehavior: y_2
            var scrollEnabled = userScrollEnabled
            // When this test fails, the call is skipped and the parameters are kept as given.
            if (com.zenvonor.hr.R(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
                composerImpl.W()
                val empty = l_2.a
                val resolvedDirty: Int
                // When defaults were already applied and the composer is not inserting, the given
                // state, fling and overscroll are used unchanged.
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.U()
                    resolvedDirty = dirty and 0x8e3ffc7f.toInt()
                    gridState = state
                    gridFlingBehavior = flingBehavior
                    gridOverscrollEffect = overscrollEffect
                } else {
                    // On the defaults path, the grid state is restored or created through the
                    // saver with init, and init is remembered in the composer slot.
                    val inputs = arrayOf<Any?>()
                    val saver = androidx.compose.foundation.lazy.staggeredgrid.d_2.x
                    val invalid = composerImpl.d(0) or composerImpl.d(0)
                    var init = composerImpl.O()
                    if (invalid || init == empty) {
                        init = ln.l_2(2)
                        composerImpl.l0(init)
                    }
                    gridState = x1.j_2.d(inputs, saver, init as Function0, composerImpl, 0) as androidx.compose.foundation.lazy.staggeredgrid.d_2
                    val decay = a0_2.a(composerImpl)
                    val decayChanged = composerImpl.f(decay)
                    var fling = composerImpl.O()
                    // The fling behavior is remembered, and rebuilt only when the decay spec from
                    // a0_2.a changes.
                    if (decayChanged || fling == empty) {
                        fling = androidx.compose.foundation.gestures.g_2(decay)
                        composerImpl.l0(fling)
                    }
                    gridFlingBehavior = fling as androidx.compose.foundation.gestures.g_2
                    gridOverscrollEffect = c0.z0_2.a(composerImpl)
                    resolvedDirty = dirty and 0x8e3ffc7f.toInt()
                    // On the defaults path, scrolling is always enabled, whatever
                    // userScrollEnabled says.
                    scrollEnabled = true
                }
                composerImpl.q()
                val crossAxisSpacing = horizontalArrangement.getSpacing_D9Ej5fM()
                val slotsDirty = resolvedDirty and 0xe or 0x1b0
                // The slot calculation is remembered and rebuilt when columns change. Padding and
                // arrangement are captured when it is built.
                val slotsInvalid = (((slotsDirty and 0xe) xor 6) > 4 && composerImpl.f(columns)) || (slotsDirty and 6) == 4
                var slots = composerImpl.O()
                if (slotsInvalid || slots == empty) {
                    slots = n0.q_2(hh.h_2(contentPadding, columns, horizontalArrangement))
                    composerImpl.l0(slots)
                }
                androidx.compose.foundation.lazy.staggeredgrid.a_2.a(gridState, slots as n0.q_2, modifier, contentPadding,
                    gridFlingBehavior, scrollEnabled, gridOverscrollEffect, verticalItemSpacing, crossAxisSpacing, content,
                    composerImpl, resolvedDirty shl 6 and 0x1c00 or 0x30c36030, dirty1 shl 3 and 0x70)
            } else {
                composerImpl.U()
                gridState = state
                gridFlingBehavior = flingBehavior
                gridOverscrollEffect = overscrollEffect
            }
            // The restart scope re-runs this function with the same arguments and changed flags
            // when its inputs change.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = n0.b_2(columns, modifier, gridState, contentPadding, verticalItemSpacing, horizontalArrangement,
                    gridFlingBehavior, scrollEnabled, gridOverscrollEffect, content, changed)
            }
        }

        /**
         * The first font-size type becomes an absolute pixel size via density.p0, and the second a
         * relative size. Any other type adds no span.
         */
        @JvmStatic
        fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: w3.c_2, start: Int, end: Int) {
            val type = w3.n_2.b(fontSize)
            if (w3.o_2.a(type, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(gt.a_2.L(density.p0(fontSize)), false), start, end, 33)
                return
            }
            if (w3.o_2.a(type, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(w3.n_2.c(fontSize)), start, end, 33)
            }
        }

        @JvmStatic
        fun setInterpolatedValue(attribute: j4.a_2, view: View, values: FloatArray) {
            val viewClass = view.javaClass
            // The setter is found by reflection as "set" plus attribute.b, on the view's runtime
            // class.
            val methodName = "set" + attribute.b
            try {
                when (attribute.c.ordinal) {
                    0 -> viewClass.getMethod(methodName, Int::class.java).invoke(view, values[0].toInt())
                    1 -> viewClass.getMethod(methodName, Float::class.java).invoke(view, values[0])
                    // Colors take linear red, green and blue in values 0 to 2 and alpha in values
                    // 3; only the color channels get the 1/2.2 power. A red of 0.5 becomes
                    // 0.5^0.4545, about 0.73, which is 186 after scaling and clamping. The
                    // channels are packed as ARGB.
                    2 -> {
                        val method = viewClass.getMethod(methodName, Int::class.java)
                        // Converts the linear color components back to gamma space
                        val red = clampColorComponent((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val green = clampColorComponent((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val blue = clampColorComponent((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val color = (clampColorComponent((values[3] * 255.0f).toInt()) shl 24) or (red shl 16) or
                                (green shl 8) or blue
                        method.invoke(view, color)
                    }
                    3 -> {
                        val method = viewClass.getMethod(methodName, Drawable::class.java)
                        val red = clampColorComponent((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val green = clampColorComponent((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val blue = clampColorComponent((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val color = (clampColorComponent((values[3] * 255.0f).toInt()) shl 24) or (red shl 16) or
                                (green shl 8) or blue
                        val drawable = ColorDrawable()
                        drawable.setColor(color)
                        method.invoke(view, drawable)
                    }
                    // String attributes throw RuntimeException, which is not among the exceptions
                    // caught below, so it reaches the caller.
                    4 -> throw RuntimeException("unable to interpolate strings " + attribute.b)
                    // Booleans are true above 0.5, so 0.5 itself gives false.
                    5 -> viewClass.getMethod(methodName, Boolean::class.java).invoke(view, values[0] > 0.5f)
                    6 -> viewClass.getMethod(methodName, Float::class.java).invoke(view, values[0])
                    else -> return
                }
            } catch (e: NoSuchMethodException) {
                // A missing setter, or a failure during invocation, is handed to po.d_2.w with the
                // view and not rethrown.
                po.d_2.w(view)
            } catch (e: IllegalAccessException) {
                po.d_2.w(view)
            } catch (e: InvocationTargetException) {
                po.d_2.w(view)
            }
        }

        @JvmStatic
        fun setLocaleListSpan(spannable: Spannable, localeList: q3.b_2?, start: Int, end: Int) {
            // A null locale list adds no span. Otherwise each entry's Locale is copied in order
            // into one LocaleSpan.
            if (localeList != null) {
                val locales = ArrayList<Locale>(o_2.o0(localeList, 10))
                for (locale in localeList.a as List<q3.a_2>) {
                    locales.add(locale.a)
                }
                spannable.setSpan(LocaleSpan(LocaleList(*locales.toTypedArray())), start, end, 33)
            }
        }

        /**
         * Adds two values where ±4611686018427387903 act as absorbing bounds. Two ordinary values
         * are summed and passed with the bounds to n6.c_2.v, so 5 and 7 give n6.c_2.v(12, ...). A
         * bound plus an ordinary value returns the bound. Two bounds of the same sign return that
         * bound, and opposite bounds return 9223372036854759646, which parseIsoDuration rejects.
         */
        @JvmStatic
        fun saturatingAdd(value: Long, other: Long): Long {
            if (value != 4611686018427387903L && value != -4611686018427387903L) {
                if (other != 4611686018427387903L && other != -4611686018427387903L) {
                    return n6.c_2.v(value + other, -4611686018427387903L, 4611686018427387903L)
                }
                return other
            }
            if (-4611686018427387903L < other && other < 4611686018427387903L) {
                return value
            }
            if ((other xor value) >= 0L) {
                return value
            }
            return 9223372036854759646L
        }

        @JvmStatic
        fun beamBeats(direction: Int, source: Rect, first: Rect, second: Rect): Boolean {
            // first must lie in the source's beam and second must not. Otherwise first does not
            // beat second.
            val firstInBeam = beamsOverlap(direction, source, first)
            if (beamsOverlap(direction, source, second) || !firstInBeam) {
                return false
            }
            val secondAhead = when (direction) {
                View.FOCUS_LEFT -> source.left >= second.right
                View.FOCUS_UP -> source.top >= second.bottom
                View.FOCUS_RIGHT -> source.right <= second.left
                View.FOCUS_DOWN -> source.bottom <= second.top
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // A second rectangle that is not fully ahead of the source loses to first at once.
            if (!secondAhead) {
                return true
            }
            // For FOCUS_UP and FOCUS_DOWN, first still loses when its gap is at least second's
            // far-edge distance, which is at least 1. For left and right, first always wins here.
            if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                val distance = majorAxisDistance(direction, source, first)
                val farEdgeDistance = when (direction) {
                    View.FOCUS_LEFT -> source.left - second.left
                    View.FOCUS_UP -> source.top - second.top
                    View.FOCUS_RIGHT -> second.right - source.right
                    View.FOCUS_DOWN -> second.bottom - source.bottom
                    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
                if (distance >= Math.max(1, farEdgeDistance)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun shouldPrioritizeOver(hint: b1_2, previous: b1_2?, loadType: LoadType): Boolean {
            // With no previous hint, the new hint always wins. One b9 hint type outranks the other
            // in both orders.
            if (previous != null) {
                if (previous is b9.a1_2 && hint is b9.z0_2) {
                    return true
                }
                if (hint is b9.a1_2 && previous is b9.z0_2) {
                    return false
                }
                // Between hints with equal c and d, the new one wins only if its a(loadType) is
                // smaller than the previous one's.
                if (hint.c == previous.c && hint.d == previous.d && previous.a(loadType) <= hint.a(loadType)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun beamsOverlap(direction: Int, source: Rect, dest: Rect): Boolean {
            // The test is inclusive, so rectangles that merely share an edge on the cross axis are
            // in the beam.
            return when (direction) {
                View.FOCUS_LEFT, View.FOCUS_RIGHT -> dest.bottom >= source.top && dest.top <= source.bottom
                View.FOCUS_UP, View.FOCUS_DOWN -> dest.right >= source.left && dest.left <= source.right
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        fun parsePercentage(value: String): Float {
            // Text before the first '%' is divided by 100, so "50%" gives 0.5. Text without '%'
            // makes substring throw StringIndexOutOfBoundsException.
            val number = value.substring(0, value.indexOf('%'))
            return number.toFloat() / 100.0f
        }

        // Branch-free clamp of a color component to 0..255
        @JvmStatic
        fun clampColorComponent(component: Int): Int {
            // Negative input is masked to 0 first. The sign of value minus 255 then selects
            // between the number and 255. Traces: -5 gives 0, 100 gives 100, and 300 gives 255.
            val value = (component and (component shr 31).inv()) - 255
            return (value and (value shr 31)) + 255
        }

        @JvmStatic
        fun toDescriptorVisibility(visibility: vt.b1_2): ju.n_2 {
            // Visibilities found in ju.o_2.d use the mapped value. Others go through vt.n_2.f.
            val mapped = ju.o_2.d.get(visibility) as ju.n_2?
            if (mapped == null) {
                return vt.n_2.f(visibility)
            }
            return mapped
        }

        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): t1_2 {
            // Family 1 gives ke.e_2, and every other value, including unknown ones, gives ke.m_2.
            return when (cornerFamily) {
                0 -> ke.m_2()
                1 -> ke.e_2()
                else -> ke.m_2()
            }
        }

        /**
         * Values within the range set by b_2.l of 4611686018426999999 nanoseconds in this unit are
         * stored as nanoseconds. Larger values in milliseconds or bigger units are stored as
         * milliseconds with their sign kept, and Long.MIN_VALUE is replaced before Math.abs.
         * Smaller units go through b_2.k and n6.c_2.v.
         */
        @JvmStatic
        fun longToDuration(value: Long, unit: DurationUnit): Long {
            val nanos = DurationUnit.NANOSECONDS
            val maxInUnit = b_2.l(4611686018426999999L, nanos, unit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                return durationOfNanos(b_2.l(value, unit, nanos))
            }
            val millis = DurationUnit.MILLISECONDS
            if (unit.compareTo(millis) >= 0) {
                val sign = java.lang.Long.signum(value).toLong()
                return durationOfMillis(b_2.m(Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value), unit) * sign)
            }
            return durationOfMillis(n6.c_2.v(b_2.k(value, unit, millis), -4611686018427387903L, 4611686018427387903L))
        }

        @JvmStatic
        fun currentScrollOffset(state: androidx.compose.foundation.pager.e_2): Long {
            // The offset is state.d.a() times state.o(), plus the rounded product of state.d.b()
            // and state.o(), added as a Long.
            val pageOffset = state.d.a().toLong() * state.o()
            return gt.a_2.M(state.d.b() * state.o()) + pageOffset
        }

        /**
         * Remembers the vector parsed from resId. It is re-parsed when resId changes according to
         * the changed bits, or when the resources, theme or configuration objects differ.
         * Otherwise the stored vector is returned.
         */
        @JvmStatic
        fun vectorResource(resId: Int, composer: m_2, changed: Int): n2.e_2 {
            val localContext = AndroidCompositionLocals_androidKt.b
            val composerImpl = composer as l1.q_2
            val context = composerImpl.j(localContext) as Context
            val resources = composerImpl.j(AndroidCompositionLocals_androidKt.c) as Resources
            val theme = context.theme
            val configuration = resources.configuration
            val invalid = ((((changed and 0x70) xor 0x30) > 32 && composerImpl.d(resId)) || (changed and 0x30) == 32) or
                    composerImpl.f(resources) or composerImpl.f(theme) or composerImpl.f(configuration)
            var vector = composerImpl.O()
            if (invalid || vector == l_2.a) {
                val value = TypedValue()
                resources.getValue(resId, value, true)
                val xml = resources.getXml(resId)
                try {
                    var next = xml.next()
                    // Skips to the first start tag. A file without one throws
                    // XmlPullParserException, and the parser is closed in every case.
                    while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                        next = xml.next()
                    }
                    if (next != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("No start tag found")
                    }
                    vector = getBackground(theme, resources, xml, value.changingConfigurations).a
                } finally {
                    xml.close()
                }
                composerImpl.l0(vector)
            }
            return vector as n2.e_2
        }

        @JvmStatic
        fun toMultiFactorInfo(info: zzahy?): MultiFactorInfo? {
            if (info == null) {
                return null
            }
            // A non-empty phone number gives a phone factor. Otherwise TOTP details give a TOTP
            // factor, and an entry with neither, like null input, gives null.
            if (!TextUtils.isEmpty(info.zze())) {
                return PhoneMultiFactorInfo(info.zzd(), info.zzc(), info.zza(), Preconditions.checkNotEmpty(info.zze()))
            }
            if (info.zzb() != null) {
                return TotpMultiFactorInfo(info.zzd(), info.zzc(), info.zza(),
                    Preconditions.checkNotNull(info.zzb(), "totpInfo cannot be null."))
            }
            return null
        }

        // Encodes a millisecond value into the packed duration format
        @JvmStatic
        fun durationOfMillis(value: Long): Long {
            // The low bit marks milliseconds: 5 milliseconds packs to 11.
            return (value shl 1) + 1L
        }

        @JvmStatic
        fun toMultiFactorInfoList(list: List<zzahy>?): ArrayList<MultiFactorInfo> {
            // Null or empty input gives a new empty list. Entries that map to null are dropped, so
            // the result can be shorter than the input.
            if (list != null && !list.isEmpty()) {
                val infos = ArrayList<MultiFactorInfo>()
                for (entry in list) {
                    val info = toMultiFactorInfo(entry)
                    if (info != null) {
                        infos.add(info)
                    }
                }
                return infos
            }
            return ArrayList()
        }

        @JvmStatic
        fun millisToDuration(value: Long): Long {
            // Milliseconds in this range are multiplied by 1,000,000 and stored as nanoseconds.
            // Values outside it go to n6.c_2.v with the ±4611686018427387903 bounds and are stored
            // as milliseconds.
            if (-4611686018426L <= value && value < 4611686018427L) {
                return durationOfNanos(value * 1000000)
            }
            return durationOfMillis(n6.c_2.v(value, -4611686018427387903L, 4611686018427387903L))
        }

        // Encodes a nanosecond value into the packed duration format
        @JvmStatic
        fun durationOfNanos(value: Long): Long {
            // The low bit stays 0 for nanoseconds: 5 nanoseconds packs to 10.
            return value shl 1
        }
    }
}
