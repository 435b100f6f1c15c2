package com.zenvonor.hr.ui.theme

import themeconfig.AppDimens

/**
 * Returns AppSpacing.defaultDimens on every call and holds no state.
 */
internal object LocalAppDimens1 : () -> AppDimens {
    override fun invoke(): AppDimens = AppSpacing.defaultDimens
}
