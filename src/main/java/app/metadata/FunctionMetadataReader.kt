package app.metadata

import app.jvmproto.readFunctionData
import app.metadatabase.ClassMetadata
import app.prototypes.ProtoTypeTable
import app.readcontext.MetadataReadContext
import app.readers.readFunction
import app.requirements.RequirementTable

import kotlin.Metadata

/** Decodes the function stored in the data of a [Metadata] annotation; the decoded result is not kept. */
class FunctionMetadataReader : ClassMetadata {
    constructor(metadata: Metadata) : super() {
        // An empty data1 counts as absent, and then nothing is decoded.
        val data1 = metadata.data1.takeIf { it.isNotEmpty() }
        if (data1 != null) {
            val pair = readFunctionData(data1, metadata.data2)
            val strings = pair.first
            val functionProto = pair.second
            // True when the metadata version is older than 1.4.0.
            val beforeVersion14 =
                MetadataVersion(metadata.metadataVersion).compareTo(MetadataVersion(1, 4, 0)) < 0
            // Types are resolved against the function proto's own type table.
            val typeTable = ProtoTypeTable(functionProto.typeTable)
            readFunction(
                functionProto,
                MetadataReadContext(strings, typeTable, RequirementTable.EMPTY, beforeVersion14),
            )
        }
        MetadataVersion(metadata.metadataVersion)
        metadata.extraInt
    }

    constructor() : super()
}
