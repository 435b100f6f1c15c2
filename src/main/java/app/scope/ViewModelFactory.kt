/*
 * Creates each requested ViewModel by converting its KClass to a Java class and instantiating
 * that, ignoring the creation extras.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.f1
import app.ui3.ViewHelpers
import ef.ViewUtils
import kotlin.reflect.KClass
import viewmodel.CreationExtras

object ViewModelFactory : f1 {
    override fun <VM : ViewModel> create(modelClass: KClass<VM>, extras: CreationExtras): ViewModel {
        return ViewHelpers.createViewModelInstance(ViewUtils.toJavaClass(modelClass))
    }
}
