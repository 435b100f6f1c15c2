package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.theme.AppTheme

internal object ComposableSingletonsToolBarKtLambda8 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 11 != 2 || !(p1 as Composer).G()) {
            // Passes 56f, the theme's toolBarBackground read through p1, true twice, three empty
            // callbacks and four AnnouncementsDetailsComposables slots to ToolBar.
            ComposeComponents.ToolBar(
                AnnouncementsDetailsComposables.titleContent, 56f,
                AppTheme.colors(p1).toolBarBackground, null, true, true, ComposableSingletonsToolBarKtLambda8_1_1, ComposableSingletonsToolBarKtLambda8_1_2, ComposableSingletonsToolBarKtLambda8_1_3, AnnouncementsDetailsComposables.editContent, AnnouncementsDetailsComposables.actionsContent, AnnouncementsDetailsComposables.trailingContent, p1, 920346678, 54, 8
            )
        } else {
            p1.U()
        }
    }
}
