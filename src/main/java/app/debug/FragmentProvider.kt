package app.debug

import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextWithFileFragment
import org.koin.android.ext.android.getKoin
import com.zenvonor.hr.ui.theme.ThemeSettings

class FragmentProvider(
    val fragment: EditTextWithFileFragment,
    val type: Int
) : () -> Any? {

    /**
     * Type 0 resolves the theme (ThemeSettings) from the fragment's Koin. Any other type returns the
     * fragment itself.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val scope = fragment.getKoin()
                scope.get(
                    ThemeSettings::class,
                    null,
                    null
                )
            }

            else -> fragment
        }
    }
}
