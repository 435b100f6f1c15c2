package app.callbacks2

import adapters.SimpleBindingAdapter
import callbacks.DisposableCallback
import collection.ObjectIntTable
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.zenvonor.hr.documents.categories.DocumentsCategoriesFragment
import com.zenvonor.hr.goals.details.keyresults.comment.KeyResultCommentFragment
import com.zenvonor.hr.model.DocumentsCategoryModel
import com.zenvonor.hr.model.DocumentsSignableCategoryModel
import com.zenvonor.hr.model.IDocumentCategory
import com.zenvonor.hr.shift.ShiftFragment
import com.zenvonor.hr.shift.alsoworkinglist.QuaviVexListFragment
import com.zenvonor.hr.splash.SplashFragment
import app.splash.ActionSplashFragmentToWelcomeFragment
import app.splash.AuthState
import app.splash.Authenticated
import app.splash.SplashDirections
import app.splash.SplashToRoutingAction
import com.zenvonor.hr.ui.text.IText
import documentnav.ToCategoryDocuments
import documentnav.ToSignableCategoryDocuments
import events.Event
import graphicslayer.LayerTransformScope
import java.io.IOException
import keyresultcomment.CommentEvent
import kotlin.math.abs
import mapstate.MapCameraState
import navigation.navigateBack
import app.utils.ComposeUtils.Companion.navigateTo
import pagerstate.ContentPagerState
import snapshotobserver.StateReadObserver

/**
 * Dispatches on kind. Each branch casts target and value to the types it expects, so a kind paired
 * with the wrong target or value throws ClassCastException.
 */
class ActionHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?>
{
    override fun invoke(value: Any?): Any?
    {
        return when (kind)
        {
            0 ->
            {
                target as ContentPagerState
                value as LayerTransformScope

                val scrollPosition = target.d
                val pageOffset = scrollPosition.pageOffsetFraction()
                // Whole page plus fraction: page 2 with fraction -0.3 gives 1.7.
                val totalOffset = scrollPosition.page() + pageOffset

                // The Float in the high 32 bits of size, plus an 8dp gap, times the combined
                // position. For example, 1000 px, 8dp as 16 px and a position of 0.5 give 508 px.
                value.setTranslationX((Float.fromBits((value.size shr 32).toInt()) + value.dpToPx(8)) * totalOffset)

                // shrinks the page towards 0.8 as it moves away from the centre
                val scale = if (abs(pageOffset) < 0.5) abs(pageOffset) * 2 * -0.19999999f + 1.0f
                else (1 - abs(pageOffset) * 2) * -0.19999999f + 0.8f

                // Offsets 0, 0.25, 0.5, 0.75 and 1 give scales 1.0, 0.9, 0.8, 0.9 and 1.0. The two
                // branches meet at 0.8 when |offset| is 0.5.
                value.setScaleX(scale)
                value.setScaleY(scale)

                Unit
            }

            1 ->
            {
                // A null value passes this cast and is handed to itemAt as is.
                value as Int?
                (target as SimpleBindingAdapter).itemAt(value)
            }

            2 ->
            {
                target as ShiftFragment
                value as Int
                target.setProgressBarVisibility(value)
                Unit
            }

            3 ->
            {
                target as androidx.compose.foundation.text.contextmenu.provider.a_2
                DisposableCallback(target, 13)
            }

            4 ->
            {
                target as StateReadObserver
                // Reads are recorded under target.lock. The !! throw if no scope map or current
                // scope is set when a read arrives.
                synchronized(target.lock)
                {
                    val scopeMap = target.currentScopeMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var scopeReads = scopeMap.currentScopeReads
                    // The read table for the current scope is created on its first read and
                    // registered in scopeToValues, so later reads in the same scope reuse it.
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

                // Only the flag is kept. The exception is not used further.
                target.B = true

                Unit
            }

            6 ->
            {
                target as DocumentsCategoriesFragment
                value as IDocumentCategory

                // A category of neither model type triggers no navigation. Both routes carry owner
                // id and name from the category args.
                if (value is DocumentsCategoryModel)
                    target.navigateTo(
                        ToCategoryDocuments(value.id,
                            target.getCategoryArgs().ownerId,
                            target.getCategoryArgs().ownerName)
                    )
                else if (value is DocumentsSignableCategoryModel)
                    target.navigateTo(ToSignableCategoryDocuments(value.id, target.getCategoryArgs().ownerId, target.getCategoryArgs().ownerName))

                Unit
            }

            7 ->
            {
                target as QuaviVexListFragment
                value as IText

                target.onErrorSnackBar(value)

                Unit
            }

            8 ->
            {
                target as LatLng
                value as MapCameraState

                val cameraPosition = CameraPosition.fromLatLngZoom(target, 12F)

                // If a map is attached, the camera moves now. Otherwise the position is only
                // stored in rawPosition.
                synchronized(value.lock)
                {
                    val mapState = value.map.value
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

            9 ->
            {
                target as KeyResultCommentFragment
                value as CommentEvent

                // Any comment event closes the screen; its contents are not read.
                target.navigateBack()

                Unit
            }

            else ->
            {
                target as SplashFragment

                // A null result from getContentIfNotHandled skips navigation.
                val event = (value as Event<*>).getContentIfNotHandled() as AuthState?
                if (event != null)
                {
                    when (event)
                    {
                        // An Authenticated with a null subdomain navigates with an empty one.
                        SplashDirections.instance -> target.navigateTo(
                            ActionSplashFragmentToWelcomeFragment(target.viewModel.splashFragmentArgs.subdomain)
                        )

                        is Authenticated -> target.navigateTo(
                            SplashToRoutingAction(event.subDomain ?: "", event.tkn)
                        )
                    }
                }

                Unit
            }
        }
    }
}
