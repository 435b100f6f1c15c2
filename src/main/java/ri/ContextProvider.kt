package ri

import android.content.Context

/** Built by DefinitionLambda 7 from the application context. */
class ContextProvider(val context: Context)
