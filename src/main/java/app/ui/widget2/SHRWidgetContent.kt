package app.ui.widget2

import androidx.compose.runtime.internal.ComposableLambda
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText

/**
 * The title must be a ResourceText; buttonText accepts any IText.
 */
data class SHRWidgetContent(
    val title: ResourceText,
    val buttonText: IText,
    val WidgetContent: ComposableLambda
)
