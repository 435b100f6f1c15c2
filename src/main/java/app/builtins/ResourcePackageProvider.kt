/*
 * Supplies package fragments for the built-in packages by reading one serialized resource per
 * package name. Lookups go through a nullable memoized function from the storage manager, so
 * repeated queries can reuse an earlier result. Names outside the built-ins prefix, or names with
 * no resource, yield no fragment.
 */
package app.builtins

import builtins.BuiltInsPackageFragment
import builtins.BuiltInsProtocol
import builtins.ResourceLoader
import cachefiles.CacheFileHandler
import app.support.CommonUtils
import deserialization.DeserializationComponents
import descriptors.PackageFragmentProvider
import impl.ModuleImpl
import names.FqName
import standard.PointerEvent
import storage.StorageManager
import utils.CollectionUtils
import java.io.InputStream
import java.util.ArrayList

class ResourcePackageProvider (
    val storageManager: StorageManager,
    cacheFileHandler: CacheFileHandler,
    val classFinder: ModuleImpl) : PackageFragmentProvider {

    lateinit var moduleData: DeserializationComponents

    val packageCache = storageManager.createNullableMemoizedFunction(
        ::findPackageFragment
    )

    override fun isEmpty(fqName: FqName): Boolean {
        // Empty means no fragment was found. Depending on packageCache.d, the answer comes either
        // from the memoized function or from a direct lookup that bypasses the cache.
        return (if (packageCache.d(fqName)) packageCache.invoke(fqName) else findPackageFragment(
            fqName
        )) == null
    }

    override fun collectPackageFragments(fqName: FqName, packageFragments: ArrayList<Any?>) {
        // Adds the fragment only when one exists, so an empty package adds nothing to the list.
        CollectionUtils.addIfNotNull(packageFragments, packageCache.invoke(fqName))
    }

    fun findPackageFragment(fqName: FqName): BuiltInsPackageFragment? {
        // Only names under the built-ins package lead to a resource load. A found stream is then
        // handed to the loader together with the storage manager and the class finder.
        val stream: InputStream? =
            if (!fqName.path.startsWith(PointerEvent.BUILT_INS_PACKAGE_NAME)) null
            else ResourceLoader.load(BuiltInsProtocol.filePathFor(fqName))

        if (stream != null) {
            return CommonUtils.loadBuiltInsPackageFragment(
                fqName, storageManager, classFinder, stream
            )
        }
        return null
    }

    override fun getSubPackagesOf(
        fqName: FqName,
        function: Function1<*, *>
    ): Collection<*> {
        // No subpackages are reported for any name, and the filter function is not used.
        return setOf<FqName>()
    }
}
