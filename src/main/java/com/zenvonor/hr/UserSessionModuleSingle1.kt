/*
 * Builds an AttachmentsRepository from an AttachmentsRemoteSource and an AttachmentStorage, both
 * resolved from the Koin scope in that order. A missing definition for either stops construction,
 * and the parameters holder is ignored.
 */
package com.zenvonor.hr

import attachmentstorage.AttachmentStorage
import org.koin.core.parameter.ParametersHolder
import com.zenvonor.hr.attachments.repository.AttachmentsRemoteSource
import com.zenvonor.hr.attachments.repository.AttachmentsRepository
import org.koin.core.scope.Scope

internal class UserSessionModuleSingle1 :
    Function2<Scope, ParametersHolder, AttachmentsRepository> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): AttachmentsRepository {
        val attachmentsRemoteSource: AttachmentsRemoteSource = p1.get()
        val attachmentStorage: AttachmentStorage = p1.get()
        return AttachmentsRepository(attachmentsRemoteSource, attachmentStorage)
    }
}
