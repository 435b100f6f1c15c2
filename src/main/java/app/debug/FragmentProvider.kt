package app.debug

import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextWithFileFragment
import app.utils.ComposeUtils
import kq.ThemeProvider

class FragmentProvider(
    val fragment: EditTextWithFileFragment,
    val type: Int
) : () -> Any? {

    /**
     * Type 0 resolves a ThemeProvider from the fragment's Koin scope. Any other type returns the
     * fragment itself.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val scope = ComposeUtils.getKoinScope(fragment)
                scope.get(
                    ThemeProvider::class,
                    null,
                    null
                )
            }

            else -> fragment
        }
    }
}
