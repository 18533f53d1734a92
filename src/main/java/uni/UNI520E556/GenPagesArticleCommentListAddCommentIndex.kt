/*
 * Renders a bottom comment composer that a parent page opens by calling the exposed preAddComment
 * with a comment type of 1, 2 or 3 and any reply targets. That call sets the placeholder and reply
 * ids, loads the resources already attached for this article, and shows the panel. The panel
 * slides between three status values through a translateY computed from the keyboard height.
 * Sending picks the API by comment type and emits an event so the parent can refresh. Uploads run
 * through the always-mounted globalSelResource child, and deletes run from the resource tiles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.offKeyboardHeightChange
import io.dcloud.uniapp.extapi.onKeyboardHeightChange
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniTextareaElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus
import uts.sdk.modules.DCloudUniKeyboard.OnKeyboardHeightChangeCallbackResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesArticleCommentListAddCommentIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Backed by the declared props. It defaults to -1 and is sent unchanged in every comment,
     * upload and list request.
     */
    open var articleId: Number by `$props`
    /**
     * Reads and writes the function published through expose in setup, so the parent can call it
     * on the component proxy only after setup has run.
     */
    open var preAddComment: (type: Number, userName: String, xRootId: Number, xReplyId: Number, xReplyUserId: Number) -> Unit
        get() {
            return unref(this.`$exposed`["preAddComment"]) as (type: Number, userName: String, xRootId: Number, xReplyId: Number, xReplyUserId: Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "preAddComment", value)
        }
    companion object {
        var setup: (GenPagesArticleCommentListAddCommentIndex, SetupContext) -> Any? = fun(`$props`: GenPagesArticleCommentListAddCommentIndex, __ctx: SetupContext): Any? {
            val `$expose` = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleCommentListAddCommentIndex
            val _cache = __ins.renderCache
            val props = `$props`
            // Filled by the render function's ref binding while the panel is shown. It is null
            // whenever isShow is false, so every use goes through a safe call.
            val textareaRef = ref<UniTextareaElement?>(null)
            // Zero means no keyboard height has been measured on this mount yet.
            val keyboardHeight = ref<Number>(0)
            // keyboard height, falling back to the stored value or 300
            val safeHeight = computed(fun(): Number {
                if (keyboardHeight.value > 0) {
                    return keyboardHeight.value
                }
                val storage = getStorageSync("keyboardHeight") as Any
                // A stored value that is not a number, including nothing stored yet, falls through
                // to the 300 default.
                if (UTSAndroid.`typeof`(storage) == "number") {
                    return storage as Number
                }
                return 300
            }
            )
            onMounted(fun() {
                onKeyboardHeightChange(fun(res: OnKeyboardHeightChangeCallbackResult){
                    // Only the first positive height on each mount is kept. Later changes are
                    // ignored once keyboardHeight is nonzero. Storing it lets the next mount size
                    // the panel before the keyboard has opened.
                    if (res.height > 0 && numberEquals(keyboardHeight.value, 0)) {
                        keyboardHeight.value = res.height
                        setStorageSync("keyboardHeight", res.height)
                    }
                }
                )
            }
            )
            onUnmounted(fun() {
                // Unregisters the keyboard listener so the callback added on mount does not
                // outlive the component.
                offKeyboardHeightChange(null)
            }
            )
            // Decides whether the panel subtree exists at all. status only decides where it sits.
            val isShow = ref(false)
            // Starts at 1, the hidden offset, so the first show animates upward from below.
            val status = ref<Number>(1)
            val containStyle = computed(fun(): UTSJSONObject {
                // offset per status: 1 pushed down out of view, 2 lifted above the keyboard, 3 resting at the bottom
                val list: UTSArray<Number> = _uA<Number>(0, safeHeight.value, -safeHeight.value, 0)
                // Index 0 of the list is never selected. With safeHeight 300, status 1 yields
                // translateY(300), status 2 yields translateY(-300) and status 3 yields
                // translateY(0).
                return object : UTSJSONObject() {
                    var transform = "translateY(" + list[status.value].toString(10) + ")"
                }
            }
            )
            // Mounts the panel first and waits 100 ms before focusing and raising it. By then
            // textareaRef is bound and the transform change animates from the status-1 offset.
            val show = fun(){
                isShow.value = true
                setTimeout(fun(){
                    textareaRef.value?.focus()
                    status.value = 2
                }
                , 100)
            }
            val dock = fun(){
                status.value = 3
            }
            // Slides the panel down first and unmounts it after 200 ms, the same length as the
            // content transform transition, so the exit animation is not cut off.
            val hide = fun(){
                status.value = 1
                setTimeout(fun(){
                    isShow.value = false
                }
                , 200)
            }
            // Declared var because the textarea's onInput handler reassigns it through
            // trySetRefValue.
            var commentContent = ref("")
            val placeholder = ref("")
            val resourceList = ref(UTSArray<String>())
            val commentType = ref<Number>(1)
            // -1 marks an unset target. Type 2 overwrites only rootId, and type 3 overwrites
            // rootId, replyId and replyUserId.
            val rootId = ref<Number>(-1)
            val replyId = ref<Number>(-1)
            val replyUserId = ref<Number>(-1)
            // The type values match sendMessage: 1 is a root comment, 2 is a sub comment under
            // rootId, and 3 is a reply to a specific comment and user within rootId.
            val preAddComment = fun(type: Number, userName: String, xRootId: Number, xReplyId: Number, xReplyUserId: Number){
                commentType.value = type
                if (numberEquals(type, 1)) {
                    placeholder.value = "发表评论"
                } else {
                    placeholder.value = "回复$userName"
                    rootId.value = xRootId
                    if (numberEquals(type, 3)) {
                        replyId.value = xReplyId
                        replyUserId.value = xReplyUserId
                    }
                }
                // Runs without being awaited, so the panel opens at once and the list fills in
                // later. On failure, resourceList keeps whatever it held before.
                CommentgetResourcesWhenAddCommentApi().then(
                    fun(res: UTSJSONObject){
                        resourceList.value = res.getArray("list") as UTSArray<String>
                    },
                    fun(){}
                )
                show()
            }
            // Makes preAddComment reachable through the instance's exposed map, which the class
            // getter reads.
            `$expose`(_uM("preAddComment" to preAddComment))
            // Runs only when the server returned a non-empty msg. It shows that msg, blurs the
            // textarea, slides the panel away and clears the draft.
            val sendMessageProcess = fun(msg: String){
                showToast(ShowToastOptions(title = msg, icon = "none"))
                hideLoading()
                textareaRef.value?.blur()
                hide()
                commentContent.value = ""
            }
            // Forwards to the instance emit. The two event names are declared in the companion's
            // emits map.
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val sendMessage = fun(){
                // Whitespace-only input trims to empty and is rejected before any request or
                // loading mask.
                val trimmedContent = commentContent.value.trim()
                if (trimmedContent.length == 0) {
                    showToast(ShowToastOptions(title = "请输入评论内容", icon = "none"))
                    return
                }
                // The mask blocks taps while the request is pending. It is cleared by
                // sendMessageProcess or by the failure callback.
                showLoading(ShowLoadingOptions(title = "发送中", mask = true))
                if (numberEquals(commentType.value, 1)) {
                    CommentAddRootCommentApi(
                        object : UTSJSONObject() {
                            var articleId = props.articleId
                            var content = trimmedContent
                        }
                    ).then(
                        fun(res: UTSJSONObject){
                            val msg = res["msg"] as String
                            if (msg.length > 0) {
                                sendMessageProcess(msg)
                            }
                            // Emitted on every resolved response, whether or not msg was empty.
                            emits("sendedRootMessage")
                        },
                        fun(){
                            hideLoading()
                        }
                    )
                    return
                }
                if (numberEquals(commentType.value, 2)) {
                    // Copies rootId before the async call so the request body holds the value at
                    // send time.
                    val currentRootId = rootId.value
                    CommentAddSubCommentApi(
                        object : UTSJSONObject() {
                            var articleId = props.articleId
                            var content = trimmedContent
                            var rootId = currentRootId
                        }
                    ).then(
                        fun(res: UTSJSONObject){
                            val msg = res["msg"] as String
                            if (msg.length > 0) {
                                sendMessageProcess(msg)
                            }
                            // The parent receives the root id so it can reload that thread's
                            // sub-comment list.
                            emits("subCommentListChange", rootId.value)
                        },
                        fun(){
                            hideLoading()
                        }
                    )
                    return
                }
                if (numberEquals(commentType.value, 3)) {
                    val currentRootId = rootId.value
                    val currentReplyId = replyId.value
                    val currentReplyUserId = replyUserId.value
                    CommentAddReplyCommentApi(
                        object : UTSJSONObject() {
                            var articleId = props.articleId
                            var content = trimmedContent
                            var rootId = currentRootId
                            var replyId = currentReplyId
                            var replyUserId = currentReplyUserId
                        }
                    ).then(
                        fun(res: UTSJSONObject){
                            val msg = res["msg"] as String
                            if (msg.length > 0) {
                                sendMessageProcess(msg)
                            }
                            emits("subCommentListChange", rootId.value)
                        },
                        fun(){
                            hideLoading()
                        }
                    )
                    return
                }
            }
            // Tapping the text lifts a docked panel back above the keyboard and refocuses the
            // input.
            val clickTextarea = fun(){
                status.value = 2
                textareaRef.value?.focus()
            }
            val globalSelResourceRef = ref<VueComponent?>(null)
            // Docks the panel at the bottom before opening the picker. The picker ref is non-null
            // because that child renders outside the isShow branch.
            val chooseResource = fun(){
                status.value = 3
                globalSelResourceRef.value!!.`$callMethod`("show")
            }
            // Called by the picker's click event with a token. The panel is hidden first, but the
            // upload continues because this component and the picker stay mounted.
            val selResource = fun(token: String){
                hide()
                showLoading(ShowLoadingOptions(title = "上传中", mask = true))
                CommentUploadResourceWhenAddCommentApi(
                    token,
                    object : UTSJSONObject() {
                        var articleId = props.articleId
                    }
                ).then(
                    fun(res: UTSJSONObject){
                        // The returned path is appended, so it renders as a new tile the next time
                        // the panel is shown.
                        resourceList.value.push(res["path"] as String)
                        // The 200 ms delay before hiding the loading mask runs on both success and
                        // failure.
                        setTimeout(fun(){
                            hideLoading()
                        }
                        , 200)
                    },
                    fun(){
                        setTimeout(fun(){
                            hideLoading()
                        }
                        , 200)
                    }
                )
            }
            // Removes the tile locally only after the server call resolves. indexOf matches the
            // first equal path, so when paths repeat, only the first copy is dropped.
            val delResource = fun(resourcePath: String){
                CommentDeleteResourceWhenAddCommentApi(
                    object : UTSJSONObject() {
                        var path = resourcePath
                    }
                ).then(fun(){
                    val index = resourceList.value.indexOf(resourcePath)
                    resourceList.value.splice(index, 1)
                }
                )
            }
            // Splits the width left after fixed deductions into six equal tiles, matching the
            // six-resource cap. For example, a screenWidth of 400 gives (400 - 120) / 6 ≈ 46.67.
            val resourceWidth = computed(fun(): Number {
                return (systemInfo.state.screenWidth - 10 - 50 - 60) / 6
            }
            )
            // Handles taps outside the content. A docked panel closes. A panel with unsent text
            // docks instead of closing, so the draft survives. An empty panel closes.
            val clickContain = fun(){
                console.log()
                if (numberEquals(status.value, 3)) {
                    hide()
                    return
                }
                if (commentContent.value.length > 0) {
                    status.value = 3
                    return
                }
                hide()
            }
            return fun(): Any? {
                // Resolves the two child components on each render.
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                val _component_globalSelResource = resolveEasyComponent("globalSelResource", GenComponentsGlobalSelResourceGlobalSelResourceClass)
                return _cE(
                    Fragment,
                    null,
                    _uA(
                        if (isTrue(unref(isShow))) {
                            // A full-screen transparent layer that catches outside taps. The stop
                            // modifier keeps those taps from reaching the page beneath.
                            _cE(
                                "view",
                                _uM("key" to 0, "class" to "contain", "onClick" to withModifiers(clickContain, _uA("stop"))),
                                _uA(
                                    _cE(
                                        "view",
                                        _uM("class" to "content", "style" to _nS(unref(containStyle)), "onClick" to withModifiers(dock, _uA("stop"))),
                                        _uA(
                                            _cE("view", _uM("class" to "top"), _uA(
                                                _cE("textarea", _uM("onClick" to withModifiers(clickTextarea, _uA("stop")), "modelValue" to unref(commentContent), "onInput" to fun(event: UniInputEvent){
                                                    // Writes the typed text into commentContent on each
                                                    // input so the model value and sendMessage see the
                                                    // current draft.
                                                    commentContent = trySetRefValue(commentContent, event.detail.value)
                                                }
                                                , "ref_key" to "textareaRef", "ref" to textareaRef, "placeholder" to unref(placeholder), "confirm-type" to "send", "class" to "textarea", "adjust-position" to false, "confirm-hold" to true, "onConfirm" to sendMessage, "auto-height" to true), null, 40, _uA(
                                                    "modelValue",
                                                    "placeholder"
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "bottom"), _uA(
                                                _cV(_component_globalResource, _uM("url" to unref(user).state.userInfo.faceUrl, "width" to 40, "height" to 40, "borderRadius" to 20, "marginRight" to 10), null, 8, _uA(
                                                    "url"
                                                )),
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(resourceList), fun(item: String, idx: Number, __index: Number, _cached: Any?): Any {
                                                    // Each uploaded resource becomes a round tile, with
                                                    // a radius of half its width, and a close icon whose
                                                    // del event is wired to delResource.
                                                    return _cV(_component_globalResource, _uM("key" to idx, "url" to item, "width" to unref(resourceWidth), "height" to unref(resourceWidth), "marginRight" to 10, "borderRadius" to unref(resourceWidth) / 2, "showCloseIcon" to true, "onDel" to delResource, "clickIsShow" to false), null, 8, _uA(
                                                        "url",
                                                        "width",
                                                        "height",
                                                        "borderRadius"
                                                    ))
                                                }
                                                ), 128),
                                                if (unref(resourceList).length < 6) {
                                                    _cE("view", _uM("key" to 0, "class" to "addResourceBtm", "style" to _nS(_uM("width" to unref(resourceWidth), "height" to unref(resourceWidth))), "onClick" to withModifiers(chooseResource, _uA("stop"))), _uA(
                                                        _cE("text", _uM("class" to "iconfont addResourceIcon"), "\ue600")
                                                    ), 4)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        ),
                                        4
                                    )
                                )
                            )
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(_component_globalSelResource, _uM("ref_key" to "globalSelResourceRef", "ref" to globalSelResourceRef, "onClick" to selResource), null, 512)
                    ),
                    64
                )
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only two events this component emits through emits.
         */
        var emits: Map<String, Any?> = _uM("sendedRootMessage" to null, "subCommentListChange" to null)
        /**
         * articleId is cast to Number and falls back to -1 when the parent does not pass it.
         */
        var props = _nP(_uM("articleId" to _uM("type" to "Number", "default" to -1)))
        var propsNeedCastKeys = _uA(
            "articleId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The 200 ms linear transform transition on content sets the timing that hide
                // waits for before unmounting. The contain layer is fully transparent, so it only
                // captures taps.
                return _uM("contain" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(255,255,255,0)")), "content" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "backgroundColor" to "#ffffff", "transitionProperty" to "transform", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear")), "top" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "textarea" to _pS(_uM("color" to "#000000", "width" to "100%", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "fontSize" to 16, "lineHeight" to "20px", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#efefef")), "bottom" to _pS(_uM("height" to 60, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start")), "addResourceBtm" to _pS(_uM("justifyContent" to "center", "alignItems" to "center")), "addResourceIcon" to _pS(_uM("fontSize" to 30, "lineHeight" to "30px", "color" to "#333333")), "@TRANSITION" to _uM("content" to _uM("property" to "transform", "duration" to "200ms", "timingFunction" to "linear")))
            }
    }
}
