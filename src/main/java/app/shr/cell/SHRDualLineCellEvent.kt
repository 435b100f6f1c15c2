package app.shr.cell

import app.action.Action

/**
 * onClick is nullable, so a cell event may carry no Action.
 */
data class SHRDualLineCellEvent(
    val onClick: Action?
)
