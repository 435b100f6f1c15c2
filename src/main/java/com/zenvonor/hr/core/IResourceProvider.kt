package com.zenvonor.hr.core

import android.os.Parcelable

/**
 * Parcelable provider that maps a name to a resource id.
 */
interface IResourceProvider : Parcelable {
    /**
     * @param name: String name using as key to find a Resource id
     * @param nullable: flag passed by the caller
     * @return: resource id
     */
    fun getResourceId(name: String?, nullable: Boolean): Int
}
