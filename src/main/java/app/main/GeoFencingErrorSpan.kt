/*
 * Provides a clickable text span whose behaviour depends on which constructor built it. Built from
 * the main fragment, a click follows the view model's geo-fencing error navigation, and the text
 * is drawn underlined in the primary colour. Built from a j3.m_2 link, a click passes the link to
 * the a() of whatever the link's own a() returns, and drawing keeps the default span look.
 */
package app.main

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import colors.AppColors
import com.zenvonor.hr.R
import com.zenvonor.hr.main.MainFragment
import com.zenvonor.hr.main.MainViewModel.GeoFencingErrorNavigation
import common.inject
import extensions.navigateFromFragment
import settings.openAppSettings

class GeoFencingErrorSpan : ClickableSpan {
    // 0: geo-fencing error link of the main screen, 1: clickable link annotation
    private val kind: Int
    private val target: Any

    constructor(link: j3.m_2) : super() {
        kind = 1
        target = link
    }

    constructor(fragment: MainFragment) : super() {
        kind = 0
        target = fragment
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as MainFragment
                // The value is read at click time. A null value makes the click do nothing.
                when (fragment.viewModel.geoFencingErrorNavigation.value) {
                    null -> {}
                    GeoFencingErrorNavigation.WORK_ZONES -> fragment.navigateFromFragment(
                        ActionOnlyNavDirections(R.id.action_mainFragment_to_workZonesFragment),
                    )
                    GeoFencingErrorNavigation.APP_SETTINGS -> fragment.openAppSettings()
                }
            }
            else -> {
                val link = target as j3.m_2
                // If the link's a() returns null, the click does nothing.
                link.a()?.a(link)
            }
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        when (kind) {
            0 -> {
                val appColors: AppColors by inject(AppColors::class.java)
                val context = (target as MainFragment).requireContext()
                appColors.ensureLoaded()
                textPaint.color = context.getColor(R.color.primary)
                textPaint.isUnderlineText = true
            }
            else -> super.updateDrawState(textPaint)
        }
    }
}
