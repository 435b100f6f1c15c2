/*
 * A single class implements many callback interfaces, and `kind` picks the behavior in the methods
 * that branch on it. `createSteps` returns a one-element step array for each kind. `onApplyInsets`
 * applies the system-bar insets as vertical padding, or for kind 10 as margins on all four sides.
 * `invoke` fails or releases a `Publisher`, and otherwise only casts its argument. `then` turns
 * token info into `TokenTimes`, with the lifetime in milliseconds, while the remaining overrides
 * ignore `kind`.
 */
package app.dispatch4

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import app.attachments2.TaggedHandler
import app.auth.Timestamp
import app.auth.TokenGate
import app.auth.TokenHolder
import app.auth.TokenInfo
import app.auth.TokenSink
import app.auth.TokenSource
import app.auth.TokenTimes
import app.auth.TokenWrapper
import app.dispatch2.Step
import app.dispatch2.StepProvider
import app.dispatch3.DefaultStep
import app.events.Callback
import events.Event
import app.events.EventSource
import app.playback.PlaybackComponent
import app.resources.StringResources
import app.stream.Observer
import app.stream.ObserverAdapter
import app.stream.Publisher
import app.textinput.Subscriber
import app.timesheet.InsetsListener
import app.timesheet.InsetsResult
import app.transport.TransportHolder
import app.zone.ZoneResolver
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.collect.ImmutableList
import com.zenvonor.hr.main.MainActivity
import io.intercom.android.sdk.utilities.commons.TimeProvider

/**
 * `kind` is fixed at construction and is read only by `createSteps`, `onApplyInsets` and `invoke`.
 */
class MultiCallback(val kind: Int) : StepProvider, InsetsListener, TimeProvider, Callback, Subscriber,
    SuccessContinuation<Any?, TokenTimes>,
    ZoneResolver,
    TokenGate,
    TokenSink,
    EventSource {
    /**
     * The component argument is ignored. Kind 20 falls through to every `else` branch: a
     * `DefaultStep`, padding from insets, and a `TokenHolder` cast.
     */
    constructor(component: PlaybackComponent) : this(20)

    /**
     * Each call builds fresh step instances. Any kind outside 0 to 3 gets a `DefaultStep`.
     */
    override fun createSteps(): Array<Step> =
        when (kind) {
            0 -> arrayOf(StepOne())
            1 -> arrayOf(StepTwo())
            2 -> arrayOf(StepThree())
            3 ->
                arrayOf(
                    TimedStep(
                        1,
                        TransportHolder.DEFAULT,
                        Timestamp(0),
                        TaggedHandler(ImmutableList.n(), 11),
                    )
                )
            else -> arrayOf(DefaultStep())
        }

    override fun currentTimeMillis() = System.currentTimeMillis()

    override fun onApplyInsets(
        view: View,
        insets: InsetsResult,
    ) = when (kind) {
        // Only top and bottom padding come from the insets, and left and right padding are reset
        // to 0. The insets are returned unconsumed so that child views still receive them.
        4 -> {
            val systemBars = insets.impl.getInsets(519)
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        5 -> {
            val systemBars = insets.impl.getInsets(519)
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        6 -> {
            val systemBars = insets.impl.getInsets(519)
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        // Kind 10 puts all four sides into margins instead of padding and returns CONSUMED, so the
        // insets stop here. `updateLayoutParams` throws if the view's layout params are not
        // `MarginLayoutParams`.
        10 -> {
            val insetsSnapshot = MainActivity.DEFAULT_FLAGS
            val systemBarsInsets = insets.impl.getInsets(519)
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBarsInsets.top
                bottomMargin = systemBarsInsets.bottom
                leftMargin = systemBarsInsets.left
                rightMargin = systemBarsInsets.right
            }
            InsetsResult.CONSUMED
        }
        15 -> {
            val systemBars = insets.impl.getInsets(519)
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        16 -> {
            val systemBars = insets.impl.getInsets(519)
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        17 -> {
            val systemBars = insets.impl.getInsets(519)
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        else -> {
            val systemBars = insets.impl.getInsets(519)
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
    }

    /**
     * Throws ClassCastException when `result` is not a `TokenSource`.
     */
    override fun apply(result: Any?) =
        TokenWrapper(result as TokenSource)

    override fun onEvent(
        name: Event
    ) {

    }

    override fun invoke(holder: Any?) {
        when (kind) {
            // Kind 19 fails the publisher with a timeout playback error that wraps a
            // release-timeout exception.
            19 -> {
                (holder as Publisher).fail(
                    ExoPlaybackException.createForUnexpected(
                        ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE),
                        PlaybackException.ERROR_CODE_TIMEOUT,
                    )
                )
            }
            21 -> {
                (holder as Publisher).release()
            }
            24 -> {
                holder as TokenHolder
            }
            25 -> {
                holder as TokenHolder
            }
            26 -> {
                holder as TokenHolder
            }
            27 -> {
                holder as TokenHolder
            }
            28 -> {
                holder as TokenHolder
            }
            else -> {
                // The cast throws when `holder` is null or is not a `TokenHolder`, and otherwise
                // has no effect.
                holder as TokenHolder
            }
        }
    }

    /**
     * The subscriber must be a `Publisher`, and the `Observer` is wrapped in an `ObserverAdapter`
     * before being passed to it.
     */
    override fun subscribe(subscriber: Any?, callback: Observer) {
        (subscriber as Publisher).subscribe(ObserverAdapter(callback))
    }

    override fun then(result: Any?): Task<TokenTimes> {
        val tokenInfo = result as TokenInfo
        Preconditions.checkNotNull(tokenInfo)
        // For example, an `expiresIn` of "3600s" has every 's' stripped, giving 3600.0 × 1000 =
        // 3,600,000 ms.
        val expireMillis =
            try {
                (tokenInfo.expiresIn.replace("s", "").toDouble() * 1000).toLong()
            } catch (nfe: NumberFormatException) {
                // If `expiresIn` does not parse, the lifetime is taken from the token's claims
                // instead. For example, iat 1000 and exp 4600 give 3,600,000 ms.
                val firebaseToken = StringResources.parseClaims(tokenInfo.token)
                val issuedAtTime = TokenTimes.claimSeconds("iat", firebaseToken)
                val expirationTime = TokenTimes.claimSeconds("exp", firebaseToken)
                (expirationTime - issuedAtTime) * 1000
            }

        // The Task is already complete, and the current time is recorded at the moment the
        // lifetime is computed.
        return Tasks.forResult(
            TokenTimes(
                tokenInfo.token,
                expireMillis,
                System.currentTimeMillis(),
            )
        )
    }
}
