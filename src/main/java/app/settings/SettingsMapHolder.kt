package app.settings

/**
 * The settings map holder taken out of the R8-merged app.ui.binding.ActionHandler (kind 12): it
 * only keeps the object its owner sets (SettingsStore puts a HashMap<String, String> there).
 */
class SettingsMapHolder(@JvmField val kind: Int) {
    var target: Any? = null
}
