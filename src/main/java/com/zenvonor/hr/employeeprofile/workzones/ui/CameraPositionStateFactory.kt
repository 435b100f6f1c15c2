package com.zenvonor.hr.employeeprofile.workzones.ui

import Cc.a_2
import camera.CameraPositionInitializer
import com.google.maps.android.compose.CameraPositionState

class CameraPositionStateFactory(val initializer: CameraPositionInitializer) : a_2 {
    override fun invoke(): CameraPositionState {
        // Every call builds a new state, and initializer runs before it is returned.
        val cameraPositionState = CameraPositionState()
        initializer(cameraPositionState)
        return cameraPositionState
    }
}
