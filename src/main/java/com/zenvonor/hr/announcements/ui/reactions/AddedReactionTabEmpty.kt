/*
 * No-op Function0 that AddedReactionTabLambda2 passes to AddedReactionTabView as onDismiss.
 */
package com.zenvonor.hr.announcements.ui.reactions

val AddedReactionTabEmpty: Function0<Unit> = {}
