/*
 * No-op Function0 that CheckReactionBottomSheetLambda2 passes to ShowReactionsBottomSheet as its
 * dismiss callback.
 */
package com.zenvonor.hr.announcements.ui.reactions

val CheckReactionBottomSheetEmpty: Function0<Unit> = {}
