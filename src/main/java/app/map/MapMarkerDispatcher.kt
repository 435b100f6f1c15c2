/*
 * Implements a two-argument function whose behaviour is fixed at construction by an integer
 * selector, so one class can serve many call sites. invoke casts both arguments to the types its
 * branch expects and returns Unit, a combined value or a value it reads. Branches 7 to 25 change
 * one property of the marker in a node's b field, or store a callback or content on that node.
 * Branches 0, 1 and 26 to 28 and the fallback handle composable content through a composer, while
 * 2 to 6 fold, combine, read a camera position or forward a composer. An argument of the wrong
 * type throws ClassCastException.
 */
package app.map

import androidx.compose.ui.graphics.Color
import app.navigation.NavigationIcons
import app.ui.BuilderUtils
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.NavigationIconVariant

/**
 * Shared two-argument lambda: composable contents, coroutine context folds,
 * the camera position saver and marker property updates, picked by [selector].
 */
class MapMarkerDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch invoke runs; values 0 to 28 have their own branch, and any other value,
     * negative ones included, falls to the last branch, which draws the arrow icon.
     */
    @JvmField
    val selector: Int

    // The argument is ignored; this constructor always uses selector 6.
    constructor(ignored: Int) {
        selector = 6
    }

    // The byte only tells this constructor apart from the one above.
    constructor(selector: Int, overload: Byte) {
        // Any integer is accepted as given; for example, selector 9 makes every call set a marker
        // position.
        this.selector = selector
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        val selector = this.selector
        // Read on every call, even by branches that never use it; only branches 0, 1 and 26 pass
        // it on to build a modifier.
        val modifierCompanion = a2.m_2.a
        when (selector) {
            0 -> {
                val composer = o as l1.m_2
                val changed = o1 as Int
                // Only the two low bits of changed decide this: changed 2 gives false, while 0, 1
                // or 3 give true. The lowest bit is passed on separately.
                val shouldRender = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as l1.q_2
                // The drawing call runs only when this check returns true; otherwise the
                // composer's U method is called and this branch draws nothing.
                if (com.zenvonor.hr.R(flags, shouldRender)) {
                    val modifier = i0.k2_2.l(modifierCompanion, 20)
                    c0.f_2.d(ef.a_2.v0(R.drawable.ic_calendar_today, composerImpl, 6), "", modifier, null, 0.0f, null, composerImpl, 432, 120)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            // Same steps as branch 0, so selectors 0 and 1 draw the same calendar drawable
            // resource.
            1 -> {
                val composer = o as l1.m_2
                val changed = o1 as Int
                val shouldRender = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(flags, shouldRender)) {
                    val modifier = i0.k2_2.l(modifierCompanion, 20)
                    c0.f_2.d(ef.a_2.v0(R.drawable.ic_calendar_today, composerImpl, 6), "", modifier, null, 0.0f, null, composerImpl, 432, 120)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            2 -> {
                // Returns the first argument unchanged; the second is cast only so that a value of
                // another type throws.
                val accumulated = o as Boolean
                o1 as us.e_2
                return accumulated
            }
            // Combines the two values with plus; branch 4 does exactly the same.
            3 -> return (o as us.g_2).plus(o1 as us.e_2)
            4 -> return (o as us.g_2).plus(o1 as us.e_2)
            5 -> {
                o as x1.k
                val cameraState = o1 as hh.b_2
                // The first argument is only type-checked; the position comes from the value held
                // in the state's c field, so a c of another type throws.
                return (cameraState.c as l1.b2_2).value as CameraPosition
            }
            6 -> {
                val composer = o as l1.m_2
                o1 as Int
                // The Int argument is only cast and then ignored; only the composer is passed on.
                com.google.maps.android.compose.c_2.c(composer, l1.j_2.D(1))
                return Unit
            }
            7 -> {
                val node = o as hh.l0_2
                val descriptor = o1 as BitmapDescriptor?
                node.b.setIcon(descriptor)
                return Unit
            }
            8 -> {
                val node = o as hh.l0_2
                val offset = o1 as g2.b_2
                // The Long packs two floats: the high 32 bits become the first anchor coordinate
                // and the low 32 bits the second, so the bits of 0.5f over the bits of 1.0f give
                // (0.5, 1.0).
                node.b.setInfoWindowAnchor(
                    Float.fromBits((offset.a shr 32).toInt()),
                    Float.fromBits((offset.a and 0xffffffffL).toInt()),
                )
                return Unit
            }
            9 -> {
                val node = o as hh.l0_2
                val position = o1 as LatLng
                node.b.setPosition(position)
                return Unit
            }
            10 -> {
                val node = o as hh.l0_2
                val rotation = o1 as Float
                node.b.setRotation(rotation)
                return Unit
            }
            11 -> {
                val node = o as hh.l0_2
                // A null snippet is passed to the marker as is, with no check.
                val snippet = o1 as String?
                val marker: Marker = node.b
                marker.setSnippet(snippet)
                // Refresh an open info window so it shows the new text.
                if (marker.isInfoWindowShown()) {
                    marker.showInfoWindow()
                }
                return Unit
            }
            12 -> {
                val node = o as hh.l0_2
                // Any object, null included, is stored as the marker's tag without a cast.
                node.b.setTag(o1)
                return Unit
            }
            13 -> {
                val node = o as hh.l0_2
                val title = o1 as String?
                val marker: Marker = node.b
                marker.setTitle(title)
                // Refresh an open info window so it shows the new text.
                if (marker.isInfoWindowShown()) {
                    marker.showInfoWindow()
                }
                return Unit
            }
            14 -> {
                val node = o as hh.l0_2
                val visible = o1 as Boolean
                node.b.setVisible(visible)
                return Unit
            }
            15 -> {
                val node = o as hh.l0_2
                val zIndex = o1 as Float
                node.b.setZIndex(zIndex)
                return Unit
            }
            16 -> {
                val node = o as hh.l0_2
                val callback = o1 as Function1<Marker, Boolean>
                // Stores the callback on the node, replacing any earlier one; it is not called
                // here. Branches 17 to 19 do the same for fields e, f and g.
                node.d = callback
                return Unit
            }
            17 -> {
                val node = o as hh.l0_2
                val callback = o1 as Function1<Marker, Unit>
                node.e = callback
                return Unit
            }
            18 -> {
                val node = o as hh.l0_2
                val callback = o1 as Function1<Marker, Unit>
                node.f = callback
                return Unit
            }
            19 -> {
                val node = o as hh.l0_2
                val callback = o1 as Function1<Marker, Unit>
                node.g = callback
                return Unit
            }
            20 -> {
                val node = o as hh.l0_2
                val content = o1 as et.m_2?
                node.i = content
                return Unit
            }
            21 -> {
                val node = o as hh.l0_2
                val content = o1 as et.m_2?
                node.h = content
                return Unit
            }
            22 -> {
                val node = o as hh.l0_2
                val alpha = o1 as Float
                node.b.setAlpha(alpha)
                return Unit
            }
            23 -> {
                val node = o as hh.l0_2
                val offset = o1 as g2.b_2
                // Uses the same packing as branch 8: the high 32 bits give the first anchor
                // coordinate and the low 32 bits the second.
                node.b.setAnchor(
                    Float.fromBits((offset.a shr 32).toInt()),
                    Float.fromBits((offset.a and 0xffffffffL).toInt()),
                )
                return Unit
            }
            24 -> {
                val node = o as hh.l0_2
                val draggable = o1 as Boolean
                node.b.setDraggable(draggable)
                return Unit
            }
            25 -> {
                val node = o as hh.l0_2
                val flat = o1 as Boolean
                node.b.setFlat(flat)
                return Unit
            }
            26 -> {
                val composer = o as l1.m_2
                val changed = o1 as Int
                val shouldRender = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as l1.q_2
                // Uses the same render check as branch 0, but draws an image built through
                // BuilderUtils instead of a drawable.
                if (com.zenvonor.hr.R(flags, shouldRender)) {
                    BuilderUtils.ImageBuilder(a1.m_2(i0.k2_2.c, i0.k2_2.l(modifierCompanion, 64)), composerImpl, 0)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            27 -> {
                val composer = o as l1.m_2
                val changed = o1 as Int
                val shouldRender = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(flags, shouldRender)) {
                    NavigationIcons.NavigationIcon(NavigationIconVariant.LeftArrow, 0L, composerImpl, 6)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            28 -> {
                val composer = o as l1.m_2
                val changed = o1 as Int
                val shouldRender = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as l1.q_2
                // Draws nothing in either case; its only effect is the U call when the check
                // fails.
                if (!com.zenvonor.hr.R(flags, shouldRender)) {
                    composerImpl.U()
                }
                return Unit
            }
            else -> {
                val composer = o as l1.m_2
                val changed = o1 as Int
                val shouldRender = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(flags, shouldRender)) {
                    // Builds the right arrow vector once and caches it.
                    var icon = jy.c_2.f
                    // Only a null cache triggers the build, so later calls from any instance skip
                    // the path nodes entirely.
                    if (icon == null) {
                        val builder = n2.d_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f,
                            0L, 0, true, 96)
                        val emptyPath = n2.c0_2.a
                        val fill = h2.u0_2(Color.b)
                        // Path nodes are added in drawing order, then attached to the builder with
                        // the fill before b() produces the icon.
                        val pathNodes = ArrayList<Any>(32)
                        pathNodes.add(n2.k(8.59f, 16.59f))
                        pathNodes.add(n2.j_2(13.17f, 12.0f))
                        pathNodes.add(n2.j_2(8.59f, 7.41f))
                        pathNodes.add(n2.j_2(10.0f, 6.0f))
                        pathNodes.add(n2.r(6.0f, 6.0f))
                        pathNodes.add(n2.r(-6.0f, 6.0f))
                        pathNodes.add(n2.r(-1.41f, -1.41f))
                        pathNodes.add(n2.g_2.c)
                        n2.d_2.a(builder, pathNodes, fill)
                        icon = builder.b()
                        jy.c_2.f = icon
                    }
                    // Drawn on every render that passes the check, whether the icon was just built
                    // or read from the cache.
                    i1.s3.b(icon, null, null, Color.b(jy.c_2.L(composerImpl).O, 0.55f), composerImpl, 48, 4)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
        }
    }
}
