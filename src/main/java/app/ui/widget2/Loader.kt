package app.ui.widget2

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The modifiers of a [Loader]: the box it is centred in and the spinner itself. */
data class LoaderModifiers(
    val boxModifier: Modifier = Modifier,
    val circularProgressModifier: Modifier = Modifier,
)

/** A progress spinner centred in its box (a widget's body while it loads). */
@Composable
fun Loader(modifiers: LoaderModifiers) {
    Box(modifier = modifiers.boxModifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = modifiers.circularProgressModifier)
    }
}
