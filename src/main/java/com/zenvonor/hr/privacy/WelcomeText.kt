/*
 * Draws the welcome text in white at 17sp, weight 700, using the roboto_bold font resource, with
 * 24dp padding on every side.
 */
package com.zenvonor.hr.privacy

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R

internal class WelcomeText(private val text: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The draw is skipped when bit 0 is clear, the flags masked by 11 equal 2 and the composer
        // can skip.
        if ((changedFlags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier.padding(24.dp)
        val fontSize = 17.sp
        val fontFamily = FontFamily(Font(R.font.roboto_bold))
        val fontWeight = FontWeight(700)
        val color = Color(0xFFFFFFFF)
        val style = TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
        // Flags keep the text's slot (bits 1–3) from the captured value and add 48, which sets the
        // modifier's slot, bits 4–6, to 3, the static marker.
        Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, (changed and 14) or 48, 0, 65532)
    }
}
