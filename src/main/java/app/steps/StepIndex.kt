package app.steps

/** Which step of a multi-step flow a screen is (the booking form is step 2). */
data class StepIndex(val index: Int)
