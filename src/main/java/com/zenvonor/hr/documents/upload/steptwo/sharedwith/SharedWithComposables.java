/*
 * Holds one static composable lambda, built once at class load from a DocumentSectionContent and
 * wrapped with a fixed key.
 */
package com.zenvonor.hr.documents.upload.steptwo.sharedwith;

import app.di2.DocumentSectionContent;

public abstract class SharedWithComposables {
    public static final androidx.compose.runtime.internal.a_2 content;

    static {
        DocumentSectionContent lambda = new DocumentSectionContent(23);
        content = new androidx.compose.runtime.internal.a_2(lambda, 26024900, false);
    }
}
