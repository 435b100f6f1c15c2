/*
 * Runs one deferred computation chosen by an integer case index, so a single Function0 class can
 * stand in for many different lambdas. invoke reads caseIndex, casts target and argument to the
 * types that branch expects, and returns the branch's result as Any?. If the pairing is wrong, the
 * cast throws ClassCastException. Most branches get a view model from a view model store, pull an
 * object from a Koin scope with parameters, or forward an item to a callback. The rest do type,
 * annotation, package and member lookups for reflection, and any index outside 0 to 28 falls to
 * the final supertype branch. The three constructor values are the only state, and every call
 * recomputes its result.
 */
package app.dispatch2

import app.biometrics.protection.EnableProtectionLambda
import app.biometrics.protection.LockFragmentAction
import app.biometrics.protection.ProtectionState
import app.biometrics.protection.ProtectionViewModel
import app.approval.EmployeeViewModel
import app.milebex.MileBexViewModel
import app.goals.GoalsFragmentProvider
import app.goals.GoalsPersonalFragment
import app.goals.PersonalGoalsViewModel
import app.main.MainActivityProvider
import app.meetings.navigation.MeetingsListFragmentProvider
import app.meetings.navigation.MeetingsListViewModel
import app.routing.RoutingFragmentProvider
import app.signature.model.SignatureListItem
import app.obvavel.SellaDorViewModel
import app.obvavel.ObvaVelArgumentsProvider
import app.signsharedwith.DocumentsSignSharedWithViewModel
import app.tracking.TrackingViewModel
import app.utils.ComposeUtils
import annotations.Annotations
import com.zenvonor.hr.biometrics.EnableProtectionFragment
import com.zenvonor.hr.biometrics.LockFragment
import com.zenvonor.hr.documents.details.sharewith.ShareWithFragment
import com.zenvonor.hr.documents.sign.details.preview.SellaDorPreviewFragment
import com.zenvonor.hr.documents.sign.sharedwith.DocumentsSignSharedWithFragment
import com.zenvonor.hr.expenses.history.ExpenseHistoryListFragment
import com.zenvonor.hr.expenses.history.ExpensesHistoryViewModel
import com.zenvonor.hr.login.routing.RoutingFragment
import com.zenvonor.hr.login.routing.RoutingViewModel
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.meetings.feature.list.MeetingsListFragment
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.PoliciesItemModel
import com.zenvonor.hr.privacy.tracking.TrackingFragment
import com.zenvonor.hr.privacy.useragreement.UserAgreementFragment
import com.zenvonor.hr.privacy.useragreement.UserAgreementViewModel
import com.zenvonor.hr.swipeconfiguration.SwipeConfigurationFragment
import com.zenvonor.hr.timeoff.list.TimeOffListFragment
import com.zenvonor.hr.timeoff.list.TimeOffListViewModel
import com.zenvonor.hr.timeoff.policieslist.PoliciesListFragment
import com.zenvonor.hr.timeoff.policieslist.PoliciesListViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import components.ContextHolder
import components.ResolverComponents
import descriptors.Annotated
import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.FunctionDescriptor
import deserializer.DeserializationComponents
import inlineclasses.InlineClasses
import java.lang.reflect.Type
import javamodel.JavaClassElement
import javarefs.JavaClassRef
import jvmnames.JvmDescriptors
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import lazyjava.JavaPackageScope
import lazyjava.LazyJavaDescriptor
import names.Name
import nametable.NameTable
import projectionfactory.TypeProjectionFactory
import projections.TypeProjection
import qualifiers.QualifierDefaults
import qualifiers.TypeQualifierDefaults
import reflection.ArgumentJavaTypeLambda
import reflection.MemberLambdas
import reflection.ReflectFunction
import reflection.ReflectionUtils
import reflection.SignatureMapper
import reflecttypes.JavaTypeLambda
import reflecttypes.RuntimeType
import resolve.ResolverContext
import typesystem.TypeArgument
import typesystem.TypeDescription

/**
 * Runs one of several deferred lookups, chosen by [caseIndex], on [target] and [argument].
 */
class CaseDispatcher(val caseIndex: Int, val target: Any?, val argument: Any?) :
    Function0<Any?> {
    /**
     * Nothing is cached: calling invoke twice repeats the lookup, cast checks included. The caller
     * must cast the Any? result to whatever the chosen branch produces.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Creation extras and the Koin scope come from target, while the view model store
                // comes from the owner that OwnerProducer yields. That owner must itself be a
                // ShareWithFragment, or the second cast fails.
                val fragment = target as ShareWithFragment
                return ComposeUtils.getViewModel(
                    ShareWithViewModel::class,
                    ((argument as OwnerProducer).value as ShareWithFragment).viewModelStore,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    ComposeUtils.getKoinScope(fragment),
                    null
                )
            }
            1 -> {
                // Same pattern as case 0, but it builds an EmployeeViewModel. The producer's value
                // has to be a SwipeConfigurationFragment.
                val fragment = target as SwipeConfigurationFragment
                return ComposeUtils.getViewModel(
                    EmployeeViewModel::class,
                    ((argument as OwnerProducer).value as SwipeConfigurationFragment).viewModelStore,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    ComposeUtils.getKoinScope(fragment),
                    null
                )
            }
            2 -> {
                // Turns each type argument of runtimeType.type into a TypeProjection and returns
                // the list in argument order. A type with no arguments gives an empty list without
                // touching javaTypeProvider.
                val runtimeType = target as RuntimeType
                // Only whether the provider is null matters here; it is never invoked in this
                // branch. A non-null provider just enables the lazy per-argument Java type built
                // below.
                val javaTypeProvider = argument as Function0<Any?>?
                val arguments = runtimeType.type.getArguments()
                return if (arguments.isEmpty()) emptyList<Any?>() else arguments.mapIndexed { index, item ->
                    val projection = item as TypeArgument
                    val argumentJavaType =
                        if (javaTypeProvider == null) null else ArgumentJavaTypeLambda(JavaTypeLambda(runtimeType, 1), index, 0)
                    // Star projections carry no type, so the shared STAR constant is returned and
                    // no RuntimeType is made. Example: for arguments (String, *), index 0 yields
                    // invariant(RuntimeType(String, lambda for index 0)) and index 1 yields STAR.
                    if (projection.isStarProjection()) {
                        TypeProjection.STAR
                    } else {
                        val argumentType = RuntimeType(projection.type, argumentJavaType)
                        // projection kind ordinals: 0 invariant, 1 in, 2 out
                        when (projection.getProjectionKind().ordinal) {
                            0 -> TypeProjectionFactory.invariant(argumentType)
                            1 -> TypeProjection(KVariance.IN, argumentType)
                            2 -> TypeProjection(KVariance.OUT, argumentType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            3 -> {
                // Unlike case 0, the store comes straight from GoalsFragmentProvider's value, with
                // no cast to a fragment type.
                val fragment = target as GoalsPersonalFragment
                return ComposeUtils.getViewModel(
                    PersonalGoalsViewModel::class,
                    (argument as GoalsFragmentProvider).value.viewModelStore,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    ComposeUtils.getKoinScope(fragment),
                    null
                )
            }
            4 -> {
                (target as (DocumentsItemModel) -> Unit).invoke(argument as DocumentsItemModel)
                return Unit
            }
            5 -> {
                // Same store-from-owner pattern as case 0, giving an ExpensesHistoryViewModel. The
                // owner must be an ExpenseHistoryListFragment.
                val fragment = target as ExpenseHistoryListFragment
                return ComposeUtils.getViewModel(
                    ExpensesHistoryViewModel::class,
                    ((argument as OwnerProducer).value as ExpenseHistoryListFragment).viewModelStore,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    ComposeUtils.getKoinScope(fragment),
                    null
                )
            }
            6 -> {
                // The store comes from the provider's value, while the extras and scope come from
                // the target fragment.
                val fragment = target as MeetingsListFragment
                return ComposeUtils.getViewModel(
                    MeetingsListViewModel::class,
                    (argument as MeetingsListFragmentProvider).value.viewModelStore,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    ComposeUtils.getKoinScope(fragment),
                    null
                )
            }
            7 -> {
                // Uses the same provider-backed store as case 6, here for a SellaDorViewModel.
                val fragment = target as SellaDorPreviewFragment
                return ComposeUtils.getViewModel(
                    SellaDorViewModel::class,
                    (argument as ObvaVelArgumentsProvider).value.viewModelStore,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    ComposeUtils.getKoinScope(fragment),
                    null
                )
            }
            8 -> {
                // Uses the owner-producer pattern, so the owner must be a TimeOffListFragment.
                val fragment = target as TimeOffListFragment
                return ComposeUtils.getViewModel(
                    TimeOffListViewModel::class,
                    ((argument as OwnerProducer).value as TimeOffListFragment).viewModelStore,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    ComposeUtils.getKoinScope(fragment),
                    null
                )
            }
            9 -> {
                // Uses the owner-producer pattern, so the owner must be a
                // DocumentsSignSharedWithFragment.
                val fragment = target as DocumentsSignSharedWithFragment
                return ComposeUtils.getViewModel(
                    DocumentsSignSharedWithViewModel::class,
                    ((argument as OwnerProducer).value as DocumentsSignSharedWithFragment).viewModelStore,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    ComposeUtils.getKoinScope(fragment),
                    null
                )
            }
            10 -> {
                // Uses the owner-producer pattern, so the owner must be a PoliciesListFragment.
                val fragment = target as PoliciesListFragment
                return ComposeUtils.getViewModel(
                    PoliciesListViewModel::class,
                    ((argument as OwnerProducer).value as PoliciesListFragment).viewModelStore,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    ComposeUtils.getKoinScope(fragment),
                    null
                )
            }
            11 -> {
                (target as (String?) -> Unit).invoke((argument as PoliciesItemModel).id)
                return Unit
            }
            12 -> {
                // Finds the class with the reference's classId through the module's class lookup
                // and returns that class's defaultType.
                val context = target as ResolverContext
                val classRef = argument as JavaClassRef
                return (context.components as ResolverComponents).module.classLookup().findClass(classRef.classId).defaultType
            }
            13 -> {
                (target as (String) -> Unit).invoke((argument as SignatureListItem).text ?: "")
                return Unit
            }
            14 -> {
                val context = target as ResolverContext
                // Unlike case 15, the annotations are read from an Annotated element rather than
                // passed in directly.
                val annotations = (argument as Annotated).annotations
                return QualifierDefaults.combine(
                    (context.components as ResolverComponents).qualifierResolver,
                    (context.qualifierDefaults as Lazy<*>).value as TypeQualifierDefaults,
                    annotations
                )
            }
            15 -> {
                val context = target as ResolverContext
                // Combines the same resolver and lazy defaults as case 14, but with an Annotations
                // object given directly.
                val extraAnnotations = argument as Annotations
                return QualifierDefaults.combine(
                    (context.components as ResolverComponents).qualifierResolver,
                    (context.qualifierDefaults as Lazy<*>).value as TypeQualifierDefaults,
                    extraAnnotations
                )
            }
            16 -> {
                val holder = target as ContextHolder
                val javaClass = argument as JavaClassElement
                // Each call builds a new LazyJavaDescriptor for the Java class, using the holder's
                // context. Two calls never share an instance.
                return LazyJavaDescriptor(holder.context, javaClass)
            }
            17 -> {
                val deserializer = target as kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2
                val type = argument as ProtoBuf.Type
                // The name table passed to the loader is the one held by this scope, so indexes in
                // the protobuf type are read against that table.
                val scope = deserializer.a
                return (scope.components as DeserializationComponents).loader.loadForType(type, scope.nameTable as NameTable)
            }
            18 -> {
                val fragment = target as RoutingFragment
                // The store comes from RoutingFragmentProvider's value rather than from the target
                // fragment.
                return ComposeUtils.getViewModel(
                    RoutingViewModel::class,
                    (argument as RoutingFragmentProvider).value.viewModelStore,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    ComposeUtils.getKoinScope(fragment),
                    null
                )
            }
            19 -> {
                val fragment = target as TrackingFragment
                // Uses the owner-producer pattern, so the owner must be a TrackingFragment.
                return ComposeUtils.getViewModel(
                    TrackingViewModel::class,
                    ((argument as OwnerProducer).value as TrackingFragment).viewModelStore,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    ComposeUtils.getKoinScope(fragment),
                    null
                )
            }
            20 -> {
                val context = target as ResolverContext
                val packageScope = argument as JavaPackageScope
                // Looks the package up by the fully qualified name of the scope's Java package,
                // and returns whatever findPackage gives.
                val packageLookup = (context.components as ResolverComponents).packageLookup
                val packageFqName = packageScope.javaPackage.fqName
                return packageLookup.findPackage(packageFqName)
            }
            21 -> {
                val fragment = target as EnableProtectionFragment
                // Gets the view model from the fragment's Koin scope with no qualifier, passing
                // the lambda as the parameter source.
                return ComposeUtils.getKoinScope(fragment).get(
                    ProtectionViewModel::class,
                    null,
                    argument as EnableProtectionLambda
                )
            }
            22 -> {
                val fragment = target as EnableProtectionFragment
                // Same scope and argument type as case 21, but the object requested is a
                // ProtectionState.
                return ComposeUtils.getKoinScope(fragment).get(
                    ProtectionState::class,
                    null,
                    argument as EnableProtectionLambda
                )
            }
            23 -> {
                val fragment = target as LockFragment
                // Also requests a ProtectionState, but from LockFragment's scope, with
                // LockFragmentAction as the parameter source.
                return ComposeUtils.getKoinScope(fragment).get(
                    ProtectionState::class,
                    null,
                    argument as LockFragmentAction
                )
            }
            24 -> {
                val fragment = target as UserAgreementFragment
                // Uses the owner-producer pattern, so the owner must be a UserAgreementFragment.
                return ComposeUtils.getViewModel(
                    UserAgreementViewModel::class,
                    ((argument as OwnerProducer).value as UserAgreementFragment).viewModelStore,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    ComposeUtils.getKoinScope(fragment),
                    null
                )
            }
            25 -> {
                val classDescriptor = target as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b_2
                val entry = argument as ProtoBuf.EnumEntry
                // Copies the loader's result for this enum entry into a List before returning it.
                return (classDescriptor.C.components as DeserializationComponents).loader
                    .loadForEnumEntry(classDescriptor.L, entry).toList()
            }
            26 -> {
                val activity = target as MainActivity
                // Gets a ViewStateHelper from the activity's scope, with the provider as the
                // parameter source.
                return ComposeUtils.getKoinScope(activity).get(
                    ViewStateHelper::class,
                    null,
                    argument as MainActivityProvider
                )
            }
            27 -> {
                val activity = target as MainActivity
                val parameters = argument as MainActivityProvider
                // Unlike the fragment branches, the store and extras both come from the activity
                // itself, and the provider goes in the last slot instead of null.
                return ComposeUtils.getViewModel(
                    MileBexViewModel::class,
                    activity.viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    null,
                    ComposeUtils.getKoinScope(activity),
                    parameters
                )
            }
            28 -> {
                // Finds the one descriptor whose mapped JVM signature equals function.signature.
                // The special name "<init>" searches constructors; any other name searches the
                // container's functions with that identifier.
                val function = target as ReflectFunction
                val name = argument as String
                val container = function.container
                val signature = function.signature
                val members: Iterable<*>
                val matching = ArrayList<Any?>()
                if (name == "<init>") {
                    // The constructors are copied into a list, so the error message below can walk
                    // them a second time.
                    members = (container.A() as Iterable<*>).toList()
                    for (member in members) {
                        val constructor = member as ConstructorDescriptor
                        val memberSignature: String
                        // Only a primary constructor of an inline class gets its signature
                        // rewritten. Secondary constructors and constructors of ordinary classes
                        // are compared as mapped.
                        if (constructor.isPrimary()) {
                            val owner = constructor.containingDeclaration
                            if (InlineClasses.isInlineClass(owner)) {
                                val mapped = SignatureMapper.mapSignature(constructor).asString()
                                // This guard keeps the suffix rewrite below meaningful, because it
                                // replaces exactly one trailing V.
                                if (!mapped.startsWith("constructor-impl") || !mapped.endsWith(")V")) {
                                    throw IllegalArgumentException("Invalid signature of $constructor: $mapped")
                                }
                                // inline class constructors return the boxed class instead of void
                                val classId = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.f(constructor.containingDeclaration)!!
                                // Example: a mapped "constructor-impl(I)V" becomes
                                // "constructor-impl(I)" followed by the descriptor JvmDescriptors
                                // builds from the owner's class id. That rewritten string is what
                                // gets compared with signature.
                                memberSignature = mapped.removeSuffix("V") + JvmDescriptors.classDescriptor(classId.asString())
                            } else {
                                memberSignature = SignatureMapper.mapSignature(constructor).asString()
                            }
                        } else {
                            memberSignature = SignatureMapper.mapSignature(constructor).asString()
                        }
                        if (memberSignature == signature) {
                            matching.add(member)
                        }
                    }
                } else {
                    members = container.B(Name.identifier(name)) as Iterable<*>
                    for (member in members) {
                        // Functions with the same name but a different mapped signature are
                        // skipped, so overloads are told apart only by JVM signature.
                        if (SignatureMapper.mapSignature(member as FunctionDescriptor).asString() == signature) {
                            matching.add(member)
                        }
                    }
                }
                // No match and several matches both fail here. The message lists every candidate,
                // one per line through DESCRIBE_MEMBER, or says "no members found" when there are
                // none.
                if (matching.size != 1) {
                    val allMembers = members.joinToString("\n", transform = MemberLambdas.DESCRIBE_MEMBER)
                    throw KotlinReflectionInternalError(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            if (allMembers.length == 0) " no members found" else "\n" + allMembers
                    )
                }
                // After the size check, single() cannot fail; the cast gives callers a
                // FunctionDescriptor even for constructors.
                return matching.single() as FunctionDescriptor
            }
            else -> {
                // Finds the java.lang.reflect.Type that owner's Java class uses for this Kotlin
                // supertype, so its type arguments can be read.
                val supertype = target as TypeDescription
                val owner = argument as kotlin.reflect.jvm.internal.c_2
                val classifier = supertype.typeConstructor().declarationDescriptor()
                // Only class supertypes can be mapped to a Java class. Any other classifier ends
                // in KotlinReflectionInternalError.
                if (classifier !is ClassDescriptor) {
                    throw KotlinReflectionInternalError("Supertype not a class: $classifier")
                }
                val superClass = ReflectionUtils.toJavaClass(classifier)
                    ?: throw KotlinReflectionInternalError("Unsupported superclass of $owner: $classifier")
                val jClass = owner.b
                val genericSuperclass: Type
                // A direct superclass match uses the generic superclass. Any other supertype is
                // looked for among the implemented interfaces.
                if (jClass.superclass == superClass) {
                    genericSuperclass = jClass.genericSuperclass!!
                } else {
                    val interfaces = jClass.interfaces
                    // getInterfaces and getGenericInterfaces list the same interfaces in
                    // declaration order, so the index found here picks the matching generic form.
                    val index = interfaces.indexOf(superClass)
                    if (index < 0) {
                        throw KotlinReflectionInternalError("No superclass of $owner in Java reflection for $classifier")
                    }
                    genericSuperclass = jClass.genericInterfaces[index]!!
                }
                return genericSuperclass
            }
        }
    }
}
