package dev.zacsweers.moshix.sealed.annotations

/**
 * Stand-in for moshi-sealed's TypeLabel (the library is not served here): marks a sealed subtype
 * with the value of its type field. The app reads these subtypes through moshi-adapters'
 * PolymorphicJsonAdapterFactory (ChangelogObjectKt), which repeats the same labels.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TypeLabel(val label: String, val alternateLabels: Array<String> = [])
