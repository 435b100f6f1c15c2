/*
 * Holds fixed Compose UI blocks behind one callable, where the constructor id picks the block
 * drawn on each invoke: section titles with dividers, Back and Retry texts, spacers, dividers, an
 * info banner and a 150 dp image panel. Since id never changes, an instance always draws the same
 * block, and only p1, cast to Composer, is read.
 */
package app.emergencycontacts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.InfoBanner
import app.components.SectionTitle
import app.theme.appColors
import com.zenvonor.hr.R

class ContentLambdas(val id: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * A p1 that is not a Composer makes the cast throw ClassCastException before anything is
     * drawn.
     */
    override fun invoke(scope: Any?, p1: Any?, p2: Any?) = when (id) {
        0 -> {
            p1 as Composer
            // The 24 dp start inset sits on the Column, so the title, spacer and divider all share
            // it.
            Column(modifier = Modifier.padding(start = 24.dp)) {
                SectionTitle(title = stringResource(R.string.emergency_contacts))
                Spacer(modifier = Modifier.height(8.dp))
                Divider()
            }
            Unit
        }

        1 -> {
            p1 as Composer
            Text("Back")
            Unit
        }

        2 -> {
            p1 as Composer
            Text("Retry")
            Unit
        }

        3 ->  {
            p1 as Composer
            Spacer(modifier = Modifier.height(16.dp))
            Unit
        }

        4 -> {
            p1 as Composer
            Divider()
            Unit
        }

        // Same output as id 4; both ids draw a plain divider.
        5 -> {
            p1 as Composer
            Divider()
            Unit
        }

        6 ->  {
            p1 as Composer
            Box(modifier = Modifier.padding(top = 24.dp, end = 24.dp)) {
                InfoBanner(
                    text = stringResource(R.string.profile_edit_personal_details_banner),
                    color = appColors().infoBannerColor,
                    iconRes = R.drawable.ic_info_blue_24
                )
            }
            Unit
        }

        7 -> {
            p1 as Composer
            // The background is laid down before the 12 dp padding, so the colour fills the whole
            // 150 dp box, and the image's extra 12 dp bottom padding keeps it inside that
            // rectangle.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
                    .background(color = appColors().imageBackground, shape = RectangleShape)
                    .padding(12.dp),
                contentAlignment = a2.d_2.y
            ) {
                Image(
                    painter = painterResource(R.drawable.personal_information),
                    contentDescription = "",
                    modifier = Modifier.padding(bottom = 12.dp)
                )
            }
            Unit
        }

        // Unlike id 0, no Column wraps these three; the 24 dp start padding is set on the title
        // and the divider one by one.
        8 -> {
            p1 as Composer
            val title = stringResource(R.string.employee_additional_information)
            SectionTitle(modifier = Modifier.padding(start = 24.dp), title = title)
            Spacer(modifier = Modifier.height(8.dp))
            Divider(modifier = Modifier.padding(start = 24.dp))
            Unit
        }

       else -> {
           // Any id outside 0 to 8, negative ones included, falls here and draws an 8 dp spacer.
           p1 as Composer
           Spacer(modifier = Modifier.height(8.dp))
           Unit
       }
    }
}
