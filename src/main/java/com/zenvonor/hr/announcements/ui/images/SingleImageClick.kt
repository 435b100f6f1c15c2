/*
 * Binds url, so onClick, which accepts null, always receives it non-null.
 */
package com.zenvonor.hr.announcements.ui.images

private class SingleImageClick(val onClick: (String?) -> Unit, val url: String) : Function0<Unit> {

override fun invoke(): Unit = onClick(url) }
