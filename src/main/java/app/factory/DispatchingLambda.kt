/*
 * Packs several deferred computations into one Function0, and invoke picks one of them by an
 * integer selector. Each branch casts the two captured values to the types it needs. A caller
 * builds an instance with a selector and two arguments, and the chosen body runs each time invoke
 * is called. The bodies format annotation text, resolve or refine types, build the clone interface
 * descriptor, copy a module resolver context, and copy and substitute a property descriptor.
 * Branch 22 passes this same instance, with the number 4, to a ProviderFunction that backs a
 * LazyHolder.
 */
package app.factory

import org.koin.viewmodel.resolveViewModel
import app.animation.Annotated
import com.zenvonor.hr.accountswitching.AccountSwitchingViewModel
import app.goals.company.GoalsCompanyNavigationSource
import app.goals.company.GoalsCompanyFragment
import mivitor.navigation.DetailsViewModel
import app.builtins.BuiltInsSource
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import app.builtins.CloneFunctionSource
import app.coroutine.ValueHolder
import app.timesheet.reminders.ReminderViewModel
import app.typesystem.ClassInfo
import app.typesystem.ClassDescriptorImpl
import app.typesystem.ClassHolder
import app.typesystem.ConstructorDescriptor
import app.typesystem.PropertyDescriptor
import app.typesystem.PropertySource
import app.typesystem.ReceiverParameter
import app.typesystem.SourceHolder
import app.support.RepositoryState
import app.annotations.ProviderFunction
import app.components.ModuleHolder
import app.components.ModuleParts
import app.context.ModuleHolderWrapper
import app.descriptors.ClassDescriptor
import app.descriptors.ClassInfoHolder
import app.imageviewpager.ImageViewPagerViewModel
import app.iterables.IterableSizes
import app.javaclasses.ModuleSource
import app.lists.Act
import app.qualifiers.FlagQualifier
import app.resolve.FragmentHolder
import app.resolve.FunctionRef
import app.scopes.LazyHolder
import app.sets.CompactSet
import app.storage.LockProvider
import app.typechecker.ClassReference
import app.typechecker.ValueProvider
import app.types.ClassProvider
import app.types.DefaultHolder
import app.types.RefinableType
import app.types.ResolvedType
import app.types.ResultFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import java.util.ArrayList
import java.util.Collections

/**
 * Holds two captured values; [invoke] runs the body chosen by [selector].
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class DispatchingLambda : Function0<Any?> {
    /**
     * Picks the body that invoke runs; any value other than 0, 1, 5, 11, 12, 13, 14, 22 or 23
     * falls to the else branch, which expects a PropertySource and a ConstructorDescriptor.
     */
    @JvmField
    val selector: Int
    /**
     * The first and second fields have no fixed type and are cast only inside invoke, so a
     * mismatched pair throws ClassCastException when invoked, not when constructed.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(selector: Int, first: Any?, second: Any?) {
        // This constructor takes selector, first, second; the other constructor takes them in
        // reverse order.
        this.selector = selector
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val clazz = first as Class<*>
                val dataMap = second as Map<String, String?>
                // For a class whose canonical name is a.B and a map with entries x and y, the
                // result is "@a.B(" then both entries as SelectorFormatter.entry renders them,
                // joined by ", ", then ")". An empty map gives "@a.B()", and a class with no
                // canonical name gives "@null(...)".
                val prefix = "@${clazz.canonicalName}"
                return dataMap.entries.joinTo(
                    StringBuilder(),
                    ", ",
                    "$prefix(",
                    ")",
                    transform = SelectorFormatter.entry
                ).toString()
            }
            1 -> {
                val classInfo = first as ClassReference
                val typeDescriptorProvider = second as ClassProvider
                // Only the provider's stored computation is run; its result is cast to
                // ResolvedType, so any other result throws.
                return typeDescriptorProvider.computation.invoke() as ResolvedType
            }
            5 -> {
                val provider = first as ValueProvider
                val context = second as ClassReference
                val dataHolder = provider.values as ValueHolder
                // A null stored list is treated as empty, so this branch returns an empty
                // ArrayList, never null.
                var list = dataHolder.value as List<RefinableType>?
                if (list == null) list = emptyList()
                val capacity = IterableSizes.sizeOrDefault(list, 10)
                val result = ArrayList<Any?>(capacity)
                val iter = list.iterator()
                while (iter.hasNext()) {
                    val item = iter.next()
                    // Order is kept, so element i of the result is element i of the list refined
                    // against context.
                    result.add(item.refine(context))
                }
                return result
            }
            11 -> {
                val cloneFunctionSource = first as CloneFunctionSource
                val shortName = second as LockProvider
                val lambda = cloneFunctionSource.computeContainingDeclaration
                // The containing declaration is a function stored on the source, applied to the
                // source's own module; its result must be a ClassDescriptor.
                val value = lambda.invoke(cloneFunctionSource.module)
                // The descriptor is an abstract interface named CLONE_NAME, and its supertypes
                // come from the module's Any type passed through Act.useIncrement.
                return ClassDescriptorImpl(
                    value as ClassDescriptor,
                    CloneFunctionSource.CLONE_NAME,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    Act.useIncrement(cloneFunctionSource.module.builtIns.getAnyType()),
                    shortName
                ).also { klass ->
                    klass.initialize(CloneableClassScope(shortName, klass), emptySet(), null)
                }
            }
            12 -> {
                val builtInsSource = first as BuiltInsSource
                val shortName = second as LockProvider
                val module = kotlin.reflect.jvm.internal.impl.builtins.jvm.b_2.h
                val builtInsModule = builtInsSource.getBuiltInsModule()
                val fragmentProvider = FragmentHolder(builtInsSource, 25)
                return kotlin.reflect.jvm.internal.impl.builtins.jvm.b_2(builtInsModule, shortName, fragmentProvider)
            }
            13 -> {
                val builtInsProvider = first as kotlin.reflect.jvm.internal.impl.builtins.jvm.b_2
                val shortName = second as LockProvider
                val ownerModule = builtInsProvider.g().ownerModule
                val cloneableClassId = CloneFunctionSource.CLONEABLE_CLASS_ID
                val notFoundModule = builtInsProvider.g().ownerModule
                return kotlin.reflect.jvm.internal.impl.descriptors.a_2.c(
                    ownerModule,
                    cloneableClassId,
                    com.google.firebase.messaging.u(shortName, notFoundModule)
                ).getDefaultType()
            }
            14 -> {
                val moduleSource = first as ModuleSource
                val classInfoHolder = second as ClassInfoHolder
                // The resolver context is read as three parts, and only the parts object is
                // rebuilt; the holder and value holder are reused as they are.
                val moduleProvider = moduleSource.resolverContext
                val moduleParts = moduleProvider.parts as ModuleParts
                val moduleHolder = moduleProvider.holder as ModuleHolder
                val valueHolder = moduleProvider.valueHolder as ValueHolder
                // The new ModuleParts is built from every field of the old one in constructor
                // order, so a field added to ModuleParts must also be added here in the same
                // position.
                val newModuleProvider = ModuleHolderWrapper(
                    ModuleParts(
                        moduleParts.storageManager, moduleParts.finder, moduleParts.kotlinClassFinder,
                        moduleParts.deserializedDescriptorResolver, moduleParts.signaturePropagator, moduleParts.errorReporter,
                        moduleParts.javaPropertyInitializerEvaluator, moduleParts.samConversionResolver, moduleParts.sourceElementFactory,
                        moduleParts.moduleClassResolver, moduleParts.packagePartProvider, moduleParts.supertypeLoopChecker,
                        moduleParts.lookupTracker, moduleParts.module, moduleParts.reflectionTypes,
                        moduleParts.annotationTypeQualifierResolver, moduleParts.signatureEnhancement, moduleParts.javaClassesTracker,
                        moduleParts.settings, moduleParts.kotlinTypeChecker, moduleParts.javaTypeEnhancementState,
                        moduleParts.javaModuleResolver
                    ),
                    moduleHolder,
                    valueHolder
                )
                // The new ModuleSource keeps the old containing declaration and Java class but
                // takes the copied context and the given class info holder.
                val declaration = moduleSource.getContainingDeclaration()
                return ModuleSource(newModuleProvider, declaration, moduleSource.jClass, classInfoHolder)
            }
            22 -> {
                // This branch never reads first; only second, as a ClassInfo, supplies the type
                // constructor.
                val emptyTypeArgs = DefaultHolder.EMPTY
                val classInfoObj = second as ClassInfo
                val value = classInfoObj.getTypeConstructor()
                val singleList = Collections.EMPTY_LIST
                // This same instance is handed to ProviderFunction with the number 4, and the
                // LazyHolder gets it together with NO_LOCKS.
                val lambdaProvider = ProviderFunction(this, 4)
                val noLocks = LockProvider.NO_LOCKS
                val lazyHolder = LazyHolder(noLocks, lambdaProvider)
                // The type is built from an empty list, the lazy holder, the empty default, the
                // type constructor and false.
                return ResultFactory.createSimpleType(singleList, lazyHolder, emptyTypeArgs, value, false)
            }
            23 -> {
                val scope = second as PropertyDescriptor
                // Each overridden descriptor is substituted with first, and the results are
                // collected in a CompactSet.
                val supertypes = scope.overriddenDescriptors()
                val argList = CompactSet<Any?>()

                val iter = supertypes.iterator()
                while (iter.hasNext()) {
                    val descriptor = iter.next()
                    // first is cast inside the loop, so when there are no overridden descriptors a
                    // first of the wrong type passes unnoticed.
                    val cond = descriptor.substitute(first as kotlin.reflect.jvm.internal.impl.types.a_2)
                    argList.add(cond)
                }
                return argList
            }
            else -> {
                // Builds a copy of the constructor descriptor under the source's storage manager
                // and type alias descriptor, keeping its annotations and kind and taking the
                // alias's source element.
                val propertySource = first as PropertySource
                val propertyKtType = second as ConstructorDescriptor
                val memberPartHolder = propertySource.storageManager
                val declSource = propertySource.typeAliasDescriptor
                val annotations = (propertyKtType as Annotated).annotations
                val kotlinName = (propertyKtType as PropertyDescriptor).getKind()
                val newParent = (declSource as SourceHolder).getSource()
                val result = PropertySource(
                    memberPartHolder,
                    declSource,
                    propertyKtType,
                    propertySource,
                    annotations,
                    kotlinName,
                    newParent
                )

                val r4 = declSource as FunctionRef
                val r1 = r4.classDescriptor()
                val r14 = if (r1 == null) null else kotlin.reflect.jvm.internal.impl.types.a_2.d(r4.substitutionType())

                // When the alias has no class descriptor, or the substitution yields null, the
                // copy already built is dropped and null is returned.
                if (r14 == null) {
                    return null
                }

                val dispatchReceiverParam = (propertyKtType as PropertyDescriptor).dispatchReceiverParameter

                // The dispatch receiver is substituted only when present; otherwise null goes into
                // initialize's second argument.
                val extensionReceiverCopy = if (dispatchReceiverParam != null) {
                    dispatchReceiverParam.substitute(r14)
                } else null

                val contextParams = (propertyKtType as PropertyDescriptor).getContextReceiverParameters()
                val capacity = IterableSizes.sizeOrDefault(contextParams, 10)
                val ctxList = ArrayList<ReceiverParameter>(capacity)
                val paramIter = contextParams.iterator()
                // Context receivers are substituted one by one in their original order.
                while (paramIter.hasNext()) {
                    val param = paramIter.next()
                    ctxList.add(param.substitute(r14))
                }
                val ctxCollection = (declSource as ClassHolder).declaredTypeParameters()
                val ann = propertySource.getValueParameters()
                // The !! throws NullPointerException when the source has no return type, so the
                // source must already have one before this branch runs.
                val vp = propertySource.returnType!!

                // Modality is always FINAL here, and the visibility is taken from the alias, not
                // from the copied descriptor.
                result.initialize(
                    null,
                    extensionReceiverCopy,
                    ctxList,
                    ctxCollection,
                    ann,
                    vp,
                    Modality.FINAL,
                    (declSource as ClassHolder).visibility
                )

                return result
            }
        }
    }

    /**
     * Same fields with the arguments reversed and second typed as SourceHolder, so (s, x, 3)
     * builds the same instance as DispatchingLambda(3, x, s).
     */
    constructor(second: SourceHolder, first: Any?, selector: Int) {
        this.selector = selector
        this.second = second
        this.first = first
    }
}
