/*
 * Bundles many unrelated no-argument actions into one Function0 that captures a single value.
 * invoke casts that value to the type the selected branch expects, then either performs a side
 * effect and returns UnitValue.instance or true, or builds and returns an object. Branches cover
 * input-method setup, navigation, injection parameters, layout-node cache invalidation, paging
 * event lookup, forced logout, image loader parts and drawer state. A value of the wrong type only
 * fails, with a ClassCastException, once invoke runs.
 */
package app.animation

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.paging.LoadType
import app.account.AccountUtils
import app.back.BackCallback
import app.back.BackDispatcher
import app.coroutine.UnitValue
import app.dispatch.MultiHelper
import app.dispatch.TextInputHost
import app.drawer.DrawerElements
import app.ui.DrawerStateHolder
import events.Event
import app.goals.PersonalGoalsFragment
import app.goals.PersonalGoalsViewModel
import app.goalsargs.GoalsArgsMapper
import app.valtelor.handlers.ValteLorHandlers
import app.ids.IdSource
import app.image.LoaderConfig
import app.indication.IndicationColors
import app.indication.IndicationLocals
import app.indication.IndicationNode
import app.injection.InjectionUtils
import app.navigation.NavigationUtils
import app.node.MeasureCacheNode
import app.node.PlacementCacheNode
import app.nodeutils.NodeUtils
import app.paging.PagingDataHolder
import app.paging.PagingEvent
import app.payslips.TerminatedAccessViewModel
import app.scope.CoroutineScope
import app.ui.actions.DocumentStatusViewModel
import app.ui.size.Dimensions
import app.viewmodels.GoalImagePreviewArgs
import coil3.ImageLoader
import coil3.decode.BitmapFactoryDecoder
import coil3.network.NetworkFetcher
import coil3.network.okhttp.OkHttpNetworkFetcher
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.documents.details.sharewith.ShareWithFragment
import com.zenvonor.hr.goals.details.preview.GoalImagePreviewFragment
import com.zenvonor.hr.goals.filter.ValteLorFragment
import com.zenvonor.hr.swipeconfiguration.SwipeConfigurationFragment
import com.zenvonor.hr.ui.views.AccountAwareView
import java.util.UUID
import okhttp3.Call

// One class for many small lambdas; switchField selects the body to run.
public class SwitchLambda(
    val continuingAnimationSwitcher: Any?,
    val switchField: Int,
) : Function0<Any?> {
    /**
     * Selectors 0 to 27 pick numbered branches; any other value runs the drawer branch at the end.
     */
    override fun invoke(): Any? {
        when (switchField) {
            0 -> return androidx.compose.animation.core.f_2.h(
                (continuingAnimationSwitcher as CoroutineScope).coroutineContext
            )
            1 -> {
                val receiver = continuingAnimationSwitcher as androidx.compose.animation.core.e_2
                val animation = receiver.f
                // A present animation's value is truncated to Long, e.g. 250.7 becomes 250; with
                // no animation the field is reset to 0.
                receiver.x = if (animation != null) (animation.valueState.value as Number).toLong() else 0L
                return UnitValue.instance
            }
            // The literal is the standard input-method service name, so the returned service is
            // the view context's InputMethodManager.
            2 -> return ((continuingAnimationSwitcher as MultiHelper).first as
                View).context.getSystemService("input_method") as InputMethodManager
            // The connection wraps the host's view with fullEditor set to false.
            3 -> return BaseInputConnection((continuingAnimationSwitcher as TextInputHost).view, false)
            4 -> {
                NavigationUtils.findNavController(continuingAnimationSwitcher as ShareWithFragment).g()
                return UnitValue.instance
            }
            5 -> {
                // Exposes the fragment's resolved preview args as injection parameters; branches
                // 12 and 19 do the same for the filter handlers and the mapped goals args.
                return InjectionUtils.parametersOf(
                    (continuingAnimationSwitcher as GoalImagePreviewFragment).args.value as GoalImagePreviewArgs
                )
            }
            6 -> {
                return androidx.lifecycle.k.h(continuingAnimationSwitcher as androidx.lifecycle.j1_2)
            }
            7 -> {
                NavigationUtils.findNavController(continuingAnimationSwitcher as SwipeConfigurationFragment).g()
                return UnitValue.instance
            }
            8 -> {
                val node = continuingAnimationSwitcher as MeasureCacheNode
                // The cached value is dropped before measurement, layout and draw are all
                // invalidated on the node's layout node, and the branch reports true. Branch 9
                // does the same for a PlacementCacheNode.
                node.cachedValue = null
                NodeUtils.requireLayoutNode(node).invalidateMeasurement()
                NodeUtils.requireLayoutNode(node).invalidateLayout()
                NodeUtils.invalidateDraw(node)
                return true
            }
            9 -> {
                val node = continuingAnimationSwitcher as PlacementCacheNode
                node.cachedValue = null
                NodeUtils.requireLayoutNode(node).invalidateMeasurement()
                NodeUtils.requireLayoutNode(node).invalidateLayout()
                NodeUtils.invalidateDraw(node)
                return true
            }
            10 -> {
                val event = kotlin.collections.a_2.I0(
                    (continuingAnimationSwitcher as PagingDataHolder)
                        .presenter.pageStore.events.snapshot()
                ) as PagingEvent?
                // Only a mediator state for a refresh load is returned
                if (event != null && event is androidx.paging.g_2) {
                    if (event.a == LoadType.REFRESH) {
                        return event
                    }
                }
                // No event, or any event other than a refresh mediator state, yields null.
                return null
            }
            11 -> {
                val updates = (continuingAnimationSwitcher as androidx.paging.l_2).l
                updates.d(UnitValue.instance)
                return UnitValue.instance
            }
            12 -> {
                val filter = (continuingAnimationSwitcher as ValteLorFragment).handlers.value as ValteLorHandlers
                return InjectionUtils.parametersOf(filter)
            }
            13 -> {
                // Reselects the latest account, then posts a logout Event of type
                // PREFERENCES_INCONSISTENCY_LOGOUT; branches 18 and 20 repeat this for other view
                // models.
                val view: AccountAwareView = continuingAnimationSwitcher as TerminatedAccessViewModel
                AccountUtils.reselectLatest(view.accountManager)
                view.logout.k(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
                return UnitValue.instance
            }
            // A new BackCallback is built on each invoke.
            14 -> return BackCallback(continuingAnimationSwitcher as BackDispatcher)
            15 -> {
                val node = continuingAnimationSwitcher as androidx.compose.foundation.d_2
                // The optional callback P runs only when it is set, but the branch returns true
                // either way.
                node.P?.invoke()
                return true
            }
            16 -> {
                val node = continuingAnimationSwitcher as IndicationNode
                // Colors are read from the composition local at this node. When none are provided,
                // both colors and indicationStyle become null; otherwise the style is built from
                // the colors' first through fourth values, in order.
                val colors = NodeUtils.currentValueOf(
                    node,
                    IndicationLocals.localColors
                ) as IndicationColors?
                node.colors = colors
                node.indicationStyle = colors?.let {
                    androidx.compose.foundation.c_2(it.first, it.second, it.third, it.fourth)
                }
                return UnitValue.instance
            }
            17 -> {
                continuingAnimationSwitcher as IdSource
                // Each call returns a fresh random UUID string; the captured value is only
                // type-checked.
                return UUID.randomUUID().toString()
            }
            18 -> {
                val view: AccountAwareView = continuingAnimationSwitcher as DocumentStatusViewModel
                AccountUtils.reselectLatest(view.accountManager)
                view.logout.k(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
                return UnitValue.instance
            }
            19 -> {
                return InjectionUtils.parametersOf(
                    GoalsArgsMapper.fromFragment(continuingAnimationSwitcher as PersonalGoalsFragment)
                )
            }
            20 -> {
                val view: AccountAwareView = continuingAnimationSwitcher as PersonalGoalsViewModel
                AccountUtils.reselectLatest(view.accountManager)
                view.logout.k(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
                return UnitValue.instance
            }

            21 -> {
                // Branches 21 to 25 hand the captured value to static image-loading helpers and
                // return their results unchanged.
                return ImageLoader.Builder.f(continuingAnimationSwitcher as ImageLoader.Builder)
            }
            22 -> {
                return ImageLoader.Builder.b(continuingAnimationSwitcher as LoaderConfig)
            }
            23 -> {
                return BitmapFactoryDecoder.a(continuingAnimationSwitcher as BitmapFactoryDecoder)
            }
            24 -> {
                return NetworkFetcher.Factory.a(continuingAnimationSwitcher as ImageLoader)
            }
            25 -> {
                return OkHttpNetworkFetcher.i(continuingAnimationSwitcher as Call.Factory)
            }

            26 -> {
                val constraints = continuingAnimationSwitcher as Dimensions
                // The width is converted before dividing so odd widths keep the half, e.g. width
                // 375 gives 187.5f.
                return constraints.width.toFloat() / 2
            }
            27 -> {
                // Returns the captured value itself, without casting it.
                return continuingAnimationSwitcher
            }
            else -> {
                // Combines the holder's current drawer state with DrawerElements.base and returns
                // the result.
                return (continuingAnimationSwitcher as DrawerStateHolder).current()
                    .combine(DrawerElements.base)
            }
        }
    }
}
