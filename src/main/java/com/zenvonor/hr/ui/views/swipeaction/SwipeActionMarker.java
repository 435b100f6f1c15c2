/*
 * Empty interface with no members; implementing it adds a type and nothing else.
 */
package com.zenvonor.hr.ui.views.swipeaction;

public interface SwipeActionMarker {
}
