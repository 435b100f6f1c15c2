package com.zenvonor.hr.api

import com.zenvonor.hr.api.extensions.getBooleanRequestTextpart
import com.zenvonor.hr.api.extensions.getStringRequestTextPart
import com.zenvonor.hr.api.extensions.toMultipart
import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.requests.DocumentRequest
import com.zenvonor.hr.api.requests.FeedbackRequest
import com.zenvonor.hr.api.requests.GoalCommentRequest
import com.zenvonor.hr.api.requests.KeyResultCommentRequest
import com.zenvonor.hr.api.requests.PostCommentRequest
import com.zenvonor.hr.api.requests.PostReactionRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.api.service.SageHRApi
import com.zenvonor.hr.milebex.ProductFeedbackRequestConfiguration
import com.zenvonor.hr.model.DocumentUploadModel
import com.zenvonor.hr.model.EmptyModel
import com.zenvonor.hr.model.FeedbackDataModel
import com.zenvonor.hr.model.ResponseDataModel
import com.zenvonor.hr.model.SingleMiviTorDataModel
import com.zenvonor.hr.mivitor.MiviTorRequestConfiguration
import crash.CrashManager
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.RequestBody

/**
 * Routes every backend call through safeApiCall with the same dispatcher and crashManager, so each
 * method returns a RequestResult instead of the raw API response.
 */
internal class ApiHelper(
    private val dispatcher: CoroutineDispatcher,
    private val crashManager: CrashManager
) : BackendManager.OnBackendManagerChangeListener {


    /**
     * Each request reads api when its block runs, so a replacement here applies to every call that
     * has not yet reached that point.
     */
    override fun onApiUpdated(api: SageHRApi) {
        this.api = api
    }

    override fun onPublicApiUpdated(publicApi: PublicApiService) {
        this.publicApi = publicApi
    }

    /**
     * Must be set through onApiUpdated before any request method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: SageHRApi
    private lateinit var publicApi: PublicApiService

    suspend fun postCommentAnnouncement(
        postId: Int,
        postCommentRequest: PostCommentRequest
    ): RequestResult<EmptyModel> {

        return safeApiCall(dispatcher, crashManager) {
            api.postCommentsAnnouncement(postId, postCommentRequest)
        }
    }


    suspend fun postDocument(request: DocumentRequest): RequestResult<DocumentUploadModel?> {
        return safeApiCall(dispatcher, crashManager) {
            api.postDocument(
                request.partMapRequest,
                request.sharedWith,
                request.multiPartAttachment
            )
        }
    }

    suspend fun postGoalComment(goalId: String, request: GoalCommentRequest): RequestResult<EmptyModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.postGoalComment(goalId,request.partMapRequest, request.multipartAttachment)
        }
    }

    suspend fun postKeyResultComment(
        goalId: String,
        keyResultId: String,
        keyResultIdCommentRequest: KeyResultCommentRequest
    ): RequestResult<EmptyModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.postKeyResyltComment(
                goalId,
                keyResultId,
                keyResultIdCommentRequest
            )
        }
    }

    suspend fun postProductFeedback(
        request: ProductFeedbackRequestConfiguration
    ): RequestResult<ResponseDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.postProductFeedback(request)
        }
    }

    suspend fun postMiviTor(request: MiviTorRequestConfiguration): RequestResult<SingleMiviTorDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.postMiviTor(
                mutableMapOf<String, RequestBody>().apply {
                    put("badge_id", request.badgeId.getStringRequestTextPart())
                    // The `!!` fields must all be non-null by this point, or building the part map
                    // throws NullPointerException. badgeId is the only field here sent without
                    // that check.
                    put("comment", request.comment!!.getStringRequestTextPart())
                    put("reviewee_id", request.revieweeId!!.getStringRequestTextPart())
                    put("wrapped", request.wrapped!!.getBooleanRequestTextpart())
                    // The enum-like feedbackFrom is sent as its value string, not its name.
                    put(
                        "feedback_from", request.feedbackFrom!!.value.getStringRequestTextPart()
                    )
                    put("on_behalf_of", request.onBehalfOf!!.getStringRequestTextPart())
                },
                request.attachment?.toMultipart("attachment")
            )
        }
    }


    suspend fun postReactionAnnouncement(
        postId: Int,
        reactionRequest: PostReactionRequest
    ): RequestResult<EmptyModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.postReactionAnnouncement(postId, reactionRequest)
        }
    }


    /**
     * Uses the same three parts as postDocument; documentId selects the document to replace.
     */
    suspend fun putDocument(
        documentId: String,
        request: DocumentRequest,
    ): RequestResult<DocumentUploadModel?> {
        return safeApiCall(dispatcher, crashManager) {
            api.putDocument(
                documentId,
                request.partMapRequest,
                request.sharedWith,
                request.multiPartAttachment
            )
        }
    }

    suspend fun putFeedback(
        feedbackId: String, feedback: FeedbackRequest
    ): RequestResult<FeedbackDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.putFeedback(feedbackId, feedback)
        }
    }


}
