/*
 * Builds a new CameraPositionState on every call and runs initializer on it before returning it,
 * so no two callers share a state.
 */
package com.zenvonor.hr.employeeprofile.workzones.ui

import com.google.maps.android.compose.CameraPositionState

class CameraPositionStateFactory(val initializer: (CameraPositionState) -> Unit) : () -> CameraPositionState {
    override fun invoke(): CameraPositionState {
        val cameraPositionState = CameraPositionState()
        initializer(cameraPositionState)
        return cameraPositionState
    }
}
