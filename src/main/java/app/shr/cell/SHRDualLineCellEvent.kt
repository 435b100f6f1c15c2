package app.shr.cell


/**
 * onClick is nullable, so a cell event may carry no Function0<Any?>.
 */
data class SHRDualLineCellEvent(
    val onClick: Function0<Any?>?
)
