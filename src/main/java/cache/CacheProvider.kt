/*
 * Produces one of two image caches on demand as a Function0. Key 0 builds a new in-memory cache
 * sized from the app's heap class. Any other key returns a disk cache that is created once and
 * then shared through DiskCacheHolder. The memory path places one weak cache under a strong cache
 * and passes both to MemoryCacheImpl. The disk path sizes itself from the total size of the volume
 * holding the cache directory.
 */
package cache

import android.app.ActivityManager
import android.os.StatFs
import cachefiles.CacheFileHandler
import disk.DiskCacheImpl
import diskcache.DiskCacheHolder
import dispatchers.IoScheduler
import files.FileSystem
import fileutils.FileExtensions
import memcache.MemoryCacheImpl
import memcache.SizedCache
import memcache.StrongCache
import app.transport.util.SchedulingHelper
import ranges.ComposeUtils
import app.dispatch.MultiHelper
import weakcache.ViewBindingBase

class CacheProvider(val context: ImageLoaderSetup, val key: Int) : Function0<Any> {
    override fun invoke(): Any {

        when (key) {
            0 -> {
                val context = context.context
                // The share of the heap is 20%, or 15% on a low-RAM device; if the check throws,
                // 20% is kept.
                var percent = 0.2
                try {
                    if (context.getSystemService(ActivityManager::class.java).isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // One weak cache instance is shared by the strong cache and by MemoryCacheImpl.
                val weakCache = ViewBindingBase(1)

                val maxSize: Int
                if (percent > 0.0) {
                    // 256 MB is used when the heap class cannot be read.
                    var memoryClass = 256
                    try {
                        val manager = context.getSystemService(ActivityManager::class.java)
                        // 0x100000: the app asked for a large heap
                        memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) manager.largeMemoryClass
                        else manager.memoryClass
                    } catch (e: Exception) {
                    }
                    val bytesPerUnit = 1024.0
                    // Converts megabytes to bytes. For example, 0.2 × 256 MB gives 53687091 bytes,
                    // and 0.15 × 128 MB gives 20132659 bytes.
                    maxSize = (percent * memoryClass * bytesPerUnit * bytesPerUnit).toInt()
                } else {
                    maxSize = 0
                }
                val strongCache: StrongCache
                // A positive size gets a SizedCache bounded by maxSize, wired to the same weak
                // cache. Otherwise a type-14 CacheFileHandler is used, which passes writes to the
                // weak cache and finds nothing on lookup.
                if (maxSize > 0) {
                    val helper = MultiHelper()
                    strongCache = helper
                    helper.weakCache = weakCache
                    helper.lruCache = SizedCache(maxSize, helper)
                } else {
                    strongCache = CacheFileHandler(weakCache, 14)
                }
                val obj = MemoryCacheImpl(strongCache, weakCache)

                return obj
            }
            else -> {
                val appContext = context.context
                // Locking on the holder means concurrent first calls create a single
                // DiskCacheImpl. Later calls return the stored instance and skip the sizing work.
                return synchronized(DiskCacheHolder.INSTANCE) {
                    var diskCache = DiskCacheHolder.diskCache
                    if (diskCache == null) {
                        val fileSystem = FileSystem.SYSTEM
                        val scheduler = IoScheduler.INSTANCE
                        // A null cache directory stops creation with an exception and leaves the
                        // holder empty.
                        val cacheDir = appContext.cacheDir ?: throw IllegalStateException("cacheDir == null")
                        cacheDir.mkdirs()
                        val path = SchedulingHelper.toPath(FileExtensions.childCacheDir(cacheDir))
                        // The 10 MB default applies when the directory or StatFs fails. For
                        // example, a 1 GiB volume gives 21474836 bytes, while a 64 GiB volume is
                        // capped at 250 MB.
                        var maxSize = 10485760L
                        try {
                            val dir = path.toFile()
                            dir.mkdir()
                            val fs = StatFs(dir.absolutePath)
                            // 2% of the volume, kept between 10 MB and 250 MB
                            maxSize = ComposeUtils.coerceIn(
                                (0.02 * fs.blockCountLong * fs.blockSizeLong).toLong(), 10485760L, 262144000L
                            )
                        } catch (e: Exception) {
                        }
                        diskCache = DiskCacheImpl(maxSize, scheduler, fileSystem, path)
                        DiskCacheHolder.diskCache = diskCache
                    }
                    diskCache
                }
            }
        }
    }
}
