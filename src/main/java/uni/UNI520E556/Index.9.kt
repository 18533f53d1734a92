package uni.UNI520E556

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * Every property in this file is a lateinit top-level var with a private setter, so only code in
 * this file can assign it. Reading one before it has been assigned throws
 * UninitializedPropertyAccessException, so callers depend on the assignments having run first.
 */
lateinit var ArticleDeleteImageWhenAddArticleApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
/**
 * Upload APIs take a local file path as a String rather than a UTSJSONObject. The result still
 * arrives as a UTSPromise<UTSJSONObject> like every other API here.
 */
lateinit var ArticleUploadVideoWhenAddArticleApi: (path: String) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleDeleteVideoWhenAddArticleApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
/**
 * This one takes no arguments, unlike the delete-image and delete-video calls above, which need a
 * data object to say what to remove.
 */
lateinit var ArticleDeleteResourcesWhenAddArticleApi: () -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleAddApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleSaveApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleGetDetailApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleGetDescApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleGetArticleDataWhenUserLoginApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleChangeCollectApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleChangeSupportApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleChangeArticleShowTypeApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleDelApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
/**
 * Component classes are held as CreateVueComponent values. Like the API functions, they are
 * unusable until assigned.
 */
lateinit var GenComponentsUserUserLevelClass: CreateVueComponent
    private set
lateinit var GenComponentsContentArticleItemComponentsArticleUserClass: CreateVueComponent
    private set
lateinit var GenComponentsContentArticleItemComponentsArticleBtmClass: CreateVueComponent
    private set
lateinit var GenComponentsContentArticleItemIndexClass: CreateVueComponent
    private set
lateinit var ArticleListGetColumnApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleListGetSelfApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleListGetCollectApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleListGetSupportApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleListGetHomeArticleListByUserIdApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleListGetHomeCollectArticleListByUserIdApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
/**
 * The name keeps its irregular spelling. Any renaming must change every reference, because these
 * are public top-level declarations.
 */
lateinit var ArticleListGeFollowDefaulttApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleListGetFollowArticleListByUserIdApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleListGetSearchApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var ArticleListGetInterestApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var GenPagesTabIndexIndexListArticleListIndexClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexIndexListIndexClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexComponentsPopFullMenuClass: CreateVueComponent
    private set
lateinit var GenPagesTabIndexIndexClass: CreateVueComponent
    private set
lateinit var GenComponentsGlobalSimpleListViewGlobalSimpleListViewClass: CreateVueComponent
    private set
lateinit var GenPagesTabLocalComponentsTravelNavClass: CreateVueComponent
    private set
lateinit var GenPagesTabLocalComponentsLocalItemClass: CreateVueComponent
    private set
lateinit var GenPagesTabLocalIndexClass: CreateVueComponent
    private set
lateinit var GenComponentsGlobalNumGlobalNumClass: CreateVueComponent
    private set
lateinit var GenPagesTabMsgComponentsMsgNavClass: CreateVueComponent
    private set
lateinit var GenPagesTabMsgMessageComponentsFixedItemClass: CreateVueComponent
    private set
lateinit var GenPagesTabMsgMessageComponentsMessageItemClass: CreateVueComponent
    private set
lateinit var GenPagesTabMsgMessageIndexClass: CreateVueComponent
    private set
/**
 * This is a String property, not a component, placed among the component declarations. Its value
 * is set elsewhere in this file, so nothing here fixes its content.
 */
lateinit var default__6: String
    private set
lateinit var GenComponentsGlobalLoadingGlobalLoadingClass: CreateVueComponent
    private set
/**
 * Like default__6, this String has no declared relation to the neighbouring component beyond its
 * position in the file.
 */
lateinit var default__7: String
    private set
lateinit var GenComponentsGlobalNoDataGlobalNoDataClass: CreateVueComponent
    private set
/**
 * The integral detail and clock-in calls take no request data. Callers cannot pass parameters
 * through these two function types.
 */
lateinit var UserIntegralGetDetailApi: () -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserIntegralClockInApi: () -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserIntegralCompleteNewbieTaskApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserIntegralgetIntegralDetailApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserIntegralGoodsGetListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserIntegralGoodsGetDetailApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserIntegralGoodsExchangeApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserIntegralGoodsGetExchangeListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserTrackGetListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserTrackDelApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var getDraftListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var articleDraftGetDetailAndCacheResourceApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var articleDraftDeleteApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
/**
 * The draft upload functions name their parameter tempImagePath and tempVideoPath. The type is
 * still a plain String path, the same as the other upload functions.
 */
lateinit var articleDraftUploadImageAPI: (tempImagePath: String) -> UTSPromise<UTSJSONObject>
    private set
lateinit var articleDraftDeleteImageApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var articleDraftUploadVideoAPI: (tempVideoPath: String) -> UTSPromise<UTSJSONObject>
    private set
lateinit var articleDraftDeleteVideoApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
/**
 * Giving up a draft takes no arguments, so any state it acts on is not passed by the caller.
 */
lateinit var articleDraftGiveUpApi: () -> UTSPromise<UTSJSONObject>
    private set
lateinit var articleDraftSaveApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var articleDraftPostApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
/**
 * Fetching the feedback resource list takes no input. This matches the paired delete-all call
 * further down.
 */
lateinit var UserFeedbackGetResourceListApi: () -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserFeedbackUploadResourceApi: (path: String) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserFeedbackDelResourceApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
/**
 * This deletes feedback resources in bulk with no argument. UserFeedbackDelResourceApi above takes
 * data to target a single resource.
 */
lateinit var UserFeedbackDeleteResourcesApi: () -> UTSPromise<UTSJSONObject>
    private set
/**
 * The capitalisation "APi" is part of the public name and must be kept exactly in any reference.
 */
lateinit var UserFeedbackAddAPi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserFeedbackGetListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserFeedbackGetDetailApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var machineUserGetListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var machineUserSwitchApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserBlackChangeBlackUserApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserBlackGetListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserGrowUpGetListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserGrowUpGetInfoApi: () -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserNoticeGetListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserTrendsGetListAPi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserTrendsGetArticleSupportUserListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserTrendsGetCommentSupportUserListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserSetCommentIsReadAndReturnUnReadTrendCountApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
/**
 * Getting the comment resources takes no arguments, unlike the upload and delete variants below
 * it.
 */
lateinit var CommentgetResourcesWhenAddCommentApi: () -> UTSPromise<UTSJSONObject>
    private set
/**
 * This is the only upload function that takes both a file path and a data object. Callers must
 * supply both.
 */
lateinit var CommentUploadResourceWhenAddCommentApi: (path: String, data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var CommentDeleteResourceWhenAddCommentApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var CommentAddRootCommentApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var CommentAddSubCommentApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var CommentAddReplyCommentApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var CommentGetCommentListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var CommentGetSubCommentListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var CommentGetMyCommentsListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var CommentGetDescApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
/**
 * Support and oppose each toggle through a single call, so one function both sets and cancels the
 * state.
 */
lateinit var CommentSupportOrCancelCommentApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var CommentOpposeOrCancelCommentApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var CommentDelCommentApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserReportAddApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserReportGetListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserReportGetDetailApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserReportDeleteApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserHomeGetHomeUserInfoApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
/**
 * Uploading a home cover photo takes only a local path. The lowercase "upload" in the name is part
 * of the identifier.
 */
lateinit var UseruploadHomeCoverPhotoApi: (path: String) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserHomeUpdateTagListApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
lateinit var UserHomeFollowApi: (data: UTSJSONObject) -> UTSPromise<UTSJSONObject>
    private set
