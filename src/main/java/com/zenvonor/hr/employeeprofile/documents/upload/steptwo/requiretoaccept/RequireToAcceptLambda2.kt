/*
 * A composable singleton that shows requireToAcceptContent with fixed literal texts and
 * isMandatory set to true. Its toggle, read and accept callbacks are the empty singletons in this
 * package, so interacting with it changes no state.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.requiretoaccept

import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.text.StringText

object RequireToAcceptLambda2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip the group when nothing changed and the composer allows skipping
        if ((changed and 0xb) != 0x2 || !composer.skipping) {
            // isChecked takes a callback that receives a Boolean, not a checked value. So nothing
            // here feeds the checkbox state back in, and toggling it has no effect.
            RequireToAcceptComponents.requireToAcceptContent(
                content = SHRAcceptanceDependantContentContent(
                    title = StringText("Ttitle text"),
                    subtitle = StringText("Subtitle text"),
                    buttonText = StringText("Button texxt"),
                    checkToggleText = StringText("Extra text"),
                    extraText = StringText("Extra error text"),
                    isMandatory = true,
                    context = null
                ),
                isChecked = RequireToAcceptLambda2Toggle,
                onRead = RequireToAcceptLambda2Action1,
                onAccept = RequireToAcceptLambda2Action2,
                composer = composer,
                changed = 0xdb0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
