/*
 * Ignores the clicked string and reports images[0]; throws if images is empty.
 */
package com.zenvonor.hr.announcements.ui.images

private class MultipleImageFirstClick(
    val onImageClick: (Any) -> Unit,
    val images: List<Any>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onImageClick(images[0])
    }

}
