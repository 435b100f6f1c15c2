package app.meetings

/** What the booking form (step two) asks its screen to do: go back (SharedLambda) or open the summary (CybeVelTarget). */
interface StepTwoEvent
