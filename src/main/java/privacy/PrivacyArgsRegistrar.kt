package privacy

import androidx.annotation.Keep
import app.integrity.IntegrityTokenProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import java.util.concurrent.Executors

/**
 * Registers the App Check state ([PrivacyArgs]) and the Play Integrity token provider with the
 * Firebase component registry, as the App Check library's registrar does (that library is not
 * served here). FirebaseApp finds this class through the ComponentDiscoveryService entry of the
 * manifest.
 */
@Keep
class PrivacyArgsRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(PrivacyArgs::class.java)
            .add(Dependency.required(FirebaseApp::class.java))
            .factory { container -> PrivacyArgs(container.get(FirebaseApp::class.java)) }
            .build(),
        Component.builder(IntegrityTokenProvider::class.java)
            .add(Dependency.required(FirebaseApp::class.java))
            .factory { container ->
                IntegrityTokenProvider(
                    container.get(FirebaseApp::class.java),
                    Executors.newSingleThreadExecutor(),
                    Executors.newSingleThreadExecutor(),
                )
            }
            .build(),
    )
}
