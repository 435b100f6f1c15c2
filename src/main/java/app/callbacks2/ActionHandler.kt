/*
 * Runs one of several callbacks, chosen by the kind number given at construction. invoke casts
 * target, and for some kinds also the argument, to the type that kind expects, then acts on it.
 * Kind 4 records the argument as a read of the observer's current scope while holding the
 * observer's lock. Kind 8 moves a map camera to target, or stores the position if no map is
 * attached yet. Any other kind throws IllegalArgumentException.
 */
package app.callbacks2

import adapters.SimpleBindingAdapter
import callbacks.DisposableCallback
import collection.ObjectIntTable
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import documentnav.ToCategoryDocuments
import documentnav.ToSignableCategoryDocuments
import graphicslayer.LayerTransformScope
import java.io.IOException
import keyresultcomment.CommentEvent
import kotlin.math.abs
import mapstate.MapCameraState
import navigation.navigateBack
import pagerstate.ContentPagerState
import snapshotobserver.StateReadObserver

class ActionHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?>
{
    override fun invoke(value: Any?): Any?
    {
        return when (kind)
        {
            3 ->
            {
                target as androidx.compose.foundation.text.contextmenu.provider.a_2
                // Wraps target in a DisposableCallback with code 13 and ignores the argument.
                DisposableCallback(target, 13)
            }

            4 ->
            {
                target as StateReadObserver
                synchronized(target.lock)
                {
                    // Both !! throw if no scope map or scope is current, so this kind only works
                    // while a scope is being observed.
                    val scopeMap = target.currentScopeMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var scopeReads = scopeMap.currentScopeReads
                    // The read table for the current scope is created on the first read and
                    // registered under the scope, so later reads in the same scope reuse it.
                    if (scopeReads == null)
                    {
                        scopeReads = ObjectIntTable()
                        scopeMap.currentScopeReads = scopeReads
                        scopeMap.scopeToValues.put(scope, scopeReads)
                    }
                    scopeMap.recordRead(value, token, scope, scopeReads)
                }
                Unit
            }

            5 ->
            {
                target as coil.disk.a_2
                value as IOException

                target.B = true

                Unit
            }

            8 ->
            {
                target as LatLng
                value as MapCameraState

                // The zoom is fixed at 12, so each call centres the camera on target at that zoom.
                val cameraPosition = CameraPosition.fromLatLngZoom(target, 12F)

                synchronized(value.lock)
                {
                    val mapState = value.map.value
                    // With no map yet, the position is kept in rawPosition instead of being
                    // applied as a camera move.
                    if (mapState != null)
                    {
                        mapState.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                    }
                    else
                    {
                        value.rawPosition.value = cameraPosition
                    }
                }

                Unit
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
