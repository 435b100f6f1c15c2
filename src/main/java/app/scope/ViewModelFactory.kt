package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.f1
import app.ui3.ViewHelpers
import ef.ViewUtils
import reflect.ClassifierDescriptor
import viewmodel.CreationExtras

/**
 * Builds every view model from its Java class; the creation extras are not consulted.
 */
object ViewModelFactory : f1 {
    override fun <VM : ViewModel> create(modelClass: ClassifierDescriptor, extras: CreationExtras): ViewModel {
        return ViewHelpers.createViewModelInstance(ViewUtils.toJavaClass(modelClass))
    }
}
