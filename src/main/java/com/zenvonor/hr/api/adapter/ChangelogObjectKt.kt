/*
 * Builds a Moshi factory for ChangelogObject that reads each JSON object's "type" value and hands
 * decoding to the matching subclass's adapter.
 */
@file:JvmName("ChangelogObjectKt")

package com.zenvonor.hr.api.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * No default value is registered, so a "type" label outside these four makes the adapter throw
 * JsonDataException.
 */
fun createChangelogObjectAdapterFactory(): JsonAdapter.Factory = PolymorphicJsonAdapterFactory
    .of(ChangelogObject::class.java, "type")
    .withSubtype(ChangelogObject.ClockInData::class.java, "clock_in")
    .withSubtype(ChangelogObject.ClockOutData::class.java, "clock_out")
    .withSubtype(ChangelogObject.ChangelogDataUpdate::class.java, "update")
    .withSubtype(ChangelogObject.ChangelogDataCreate::class.java, "create")
