/*
 * Holds a single Clock, exposed to Java as a plain field.
 */
package app.workdb

import app.util3.Clock

class ClockHolder(@JvmField val clock: Clock)
