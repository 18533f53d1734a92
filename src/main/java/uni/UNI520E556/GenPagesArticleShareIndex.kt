/*
 * Renders a bottom pop-up menu for one article and exposes a show function that a parent calls to
 * open it. Setup derives two computed flags from the article prop and the global user state. It
 * then defines handlers that call article APIs or navigate, and passes them to renderMenu, which
 * builds the menu inside the pop menu component's default slot. Each handler closes the menu
 * through popRef, so popRef must be bound to the mounted pop menu first. Successful display-type
 * and collect changes are written back onto the article prop object, which swaps the menu items
 * shown.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.Map
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesArticleShareIndex : VueComponent {
  constructor(__ins: ComponentInternalInstance) : super(__ins) {}
  /**
   * Reads and writes of article go straight through the props map, so a write here changes the
   * parent-supplied prop entry.
   */
  private val articleDelegate = `$props`
  open var article: ArticleDetail?
    get() {
      return articleDelegate.get("article") as ArticleDetail?
    }
    set(value) {
      articleDelegate.set("article", value)
    }
  /**
   * Resolves to showFn only after setup has run __expose, since the getter reads the exposed map.
   */
  open var show: () -> Unit
    get() {
      return unref(`$exposed`.get("show")) as (() -> Unit)
    }
    set(value) {
      setRefValue(`$exposed`, "show", value)
    }
  companion object {
    var setup: (GenPagesArticleShareIndex, SetupContext) -> Any = fun(__props: GenPagesArticleShareIndex, context: SetupContext): Any {
      val __expose = context.expose
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesArticleShareIndex
      val _cache = __ins.renderCache
      // True when an article exists and its images or videos string is non-empty; for example,
      // images "" with videos "a.mp4" gives true.
      val hasMedia = computed(fun(): Boolean {
        return if (__props.article == null) {
          false
        } else {
          if ((__props.article!!.images.length <= 0 && __props.article!!.videos.length <= 0)) {
            false
          } else {
            true
          }
        }
      }
      /* computed */
      )
      // True only for a logged-in user whose id numerically equals the article's userId; a
      // logged-out user always gets false.
      val isOwner = computed(fun(): Boolean {
        return if (user.state.isLogin) {
          if (numberEquals(user.state.userInfo.id, __props.article?.userId)) {
            true
          } else {
            false
          }
        } else {
          false
        }
      }
      /* computed */
      )
      // Bound through the "ref" prop in the render function, so it holds the pop menu instance
      // whose show and hide methods the handlers call.
      val popRef = ref(null as VueComponent?)
      // The cover is the first "|"-separated image, else the first video, else a default icon; for
      // example, images "a.jpg|b.jpg" gives cover "a.jpg". Type 0 maps to from=1 and any other
      // type maps to from=2.
      val shareWeixinFn = fun(type: Number){
        if (__props.article == null) {
          return
        }
        var cover = ""
        if (__props.article!!.images.length > 0) {
          cover = __props.article!!.images.split("|")[0]
        } else {
          if (__props.article!!.videos.length > 0) {
            cover = __props.article!!.videos.split("|")[0]
          } else {
            cover = "/global/defaultConfig/defaultShareIcon.png"
          }
        }
        val shareFrom = if (numberEquals(type, 0)) 1 else 2
        val url = "https://www.share-host.example/article?id=" + __props.article!!.id.toString(10) + "&userId=" + __props.article!!.userId.toString(10) + "&from=" + shareFrom
        // The cover is turned into a local file path before sharing; the menu is hidden 500 ms
        // after the share call is made.
        getImageLocalCache(cover).then(fun(path: String){
          loginThird.shareArticleToWechat(type, __props.article!!.title, __props.article!!.content, path, url)

          setTimeout(fun(){
            popRef.value?.`$callMethod`("hide")
          }
          , 500)
        }
        )
      }
      // Nothing is sent unless the modal is confirmed. On success the page navigates back before
      // the loading indicator is cleared and the toast is shown; on failure only the loading
      // indicator is cleared.
      val toDelFn = fun(){
        showModal(ShowModalOptions(title = "提示", content = "删除此条帖子?", success = fun(res: UniShowModalResult){
          if (res.confirm) {
            showLoading(ShowLoadingOptions(title = "正在删除", mask = true));
            ArticleDelApi(object : UTSJSONObject() {
              var articleId = __props.article?.id
            }
            ).then(fun(){
              navigateBack(null);
              hideLoading();
              showToast(ShowToastOptions(title = "删除成功"))
            }
            , fun(){
              hideLoading()
            }
            )
          }
        }
))
      }
      // Writing the new displayType onto the article makes renderMenu offer the opposite option
      // next time; the menu is hidden before the loading indicator is cleared.
      val changeDisplayTypeFn = fun(type: Number){
        showLoading(ShowLoadingOptions(title = "切换中", mask = true))
        ArticleChangeArticleShowTypeApi(_uO("articleId" to __props.article!!.id, "displayType" to type)).then(fun(){
          __props.article?.displayType = type
          popRef.value!!.`$callMethod`("hide")
          hideLoading()
        }
        , fun(){
          hideLoading()
        }
        )
      }
      val toReportFn = fun(){
        // The report page receives type=2 and the article id as referId, and the menu is hidden
        // 500 ms after navigation starts.
        navigateTo(NavigateToOptions(url = "/pages/other/report?type=2&referId=" + (__props.article?.id).toString(10)))

        setTimeout(fun(){
          popRef.value!!.`$callMethod`("hide")
        }
        , 500)
      }
      // On success the article's isCollect flag is flipped, so renderMenu switches between the
      // collected and not-collected items.
      val toCollectFn = fun(isCollect: Boolean){
        showLoading(ShowLoadingOptions(title = "正在请求", mask = true))
        ArticleChangeCollectApi(_uO("articleId" to __props.article?.id, "isCollect" to isCollect)).then(fun(){
          __props.article?.isCollect = isCollect
          showToast(ShowToastOptions(title = if (isCollect) "收藏成功" else "取消成功"))
          popRef.value!!.`$callMethod`("hide")
        }
        , fun(){
          hideLoading()
        }
        )
      }
      val showFn = fun(){
        popRef.value!!.`$callMethod`("show")
      }
      // Only show is exposed; hiding stays internal to the handlers.
      __expose(_uM("show" to showFn))
      return fun(): Any? {
        // The pop menu is given a height of 240 and renders renderMenu's nodes as its default slot
        // content.
        return _cV(unref(GenComponentsPopMenuPopMenuBottomToTopClass), _uM("ref_key" to "popMenuBottomToTopRef", "ref" to popRef, "height" to 240), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
          return renderMenu(isOwner, hasMedia, _ctx, toDelFn, toReportFn, shareWeixinFn, changeDisplayTypeFn, toCollectFn)
        }
        ), "_" to 1), 512)
      }
    }
;
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(styles0))
    }
    var inheritAttrs: Boolean = true
    var inject: Map<String, Map<String, Any>> = _uM()
    var emits: Map<String, Any> = _uM()
    /**
     * The single prop, article, is declared with type Object.
     */
    var props = _nP(_uM("article" to _uM("type" to "Object")))
    var propsNeedCastKeys: UTSArray<String> = _uA()
    var components: Map<String, CreateVueComponent> = _uM()
    /**
     * Lays out a title row, a row with two WeChat share items, and an action row whose items
     * depend on ownership, media, displayType and isCollect.
     */
    fun renderMenu(isOwner: ComputedRef<Boolean>, hasMedia: ComputedRef<Boolean>, _ctx: GenPagesArticleShareIndex, toDel: () -> Unit, toReport: () -> Unit, shareWeixin: (type: Number) -> Unit, changeDisplayType: (type: Number) -> Unit, toCollect: (isCollect: Boolean) -> Unit): UTSArray<Any> {
      return _uA(
        _cE("view", _uM("class" to "shareContain"), _uA(
          _cE("view", _uM("class" to "top"), _uA(
            _cE("text", _uM("class" to "shareTitle"), "分享到")
          )),
          _cE("view", _uM("class" to "shareItems underLine"), _uA(
            _cV(unref(GenPagesArticleShareComponentsShareItemClass), _uM("desc" to "微信友好", "iconColor" to "#fff", "icon" to "\ue619", "backGroundColor" to "#62cf73", "onClick" to fun(){
              // Type 0 is passed for the friend share item, giving from=1 in the share link.
              shareWeixin(0)
            }
            ), null, 8, _uA(
              "onClick"
            )),
            _cV(unref(GenPagesArticleShareComponentsShareItemClass), _uM("desc" to "朋友圈", "iconColor" to "#fff", "icon" to "\ue8b4", "backGroundColor" to "#62cf73", "onClick" to fun(){
              // Type 1 is passed for the moments item, giving from=2.
              shareWeixin(1)
            }
            ), null, 8, _uA(
              "onClick"
            ))
          )),
          _cE("view", _uM("class" to "shareItems"), _uA(
            if (unref(isOwner)) {
              // Owners get a fragment with a display-type switch, which needs media, plus a delete
              // item that has no media condition.
              _cE(
                Fragment,
                _uM("key" to 0),
                _uA(
                  if (unref(hasMedia) && numberEquals(_ctx.article?.displayType, 1)) {
                    // displayType 1 offers a switch to 2, and the next branch offers the reverse;
                    // any other value shows neither switch.
                    _cV(unref(GenPagesArticleShareComponentsShareItemClass), _uM("key" to 0, "desc" to "九宫格形式", "iconColor" to "#333", "icon" to "\ue6a3", "onClick" to fun(){
                      changeDisplayType(2)
                    }
                    ), null, 8, _uA(
                      "onClick"
                    ))
                  } else {
                    // A comment node fills the slot of a hidden item so the children keep fixed
                    // positions.
                    _cC("v-if", true)
                  },
                  if (unref(hasMedia) && numberEquals(_ctx.article?.displayType, 2)) {
                    _cV(unref(GenPagesArticleShareComponentsShareItemClass), _uM("key" to 1, "desc" to "大图形式", "iconColor" to "#333", "icon" to "\ue62d", "onClick" to fun(){
                      changeDisplayType(1)
                    }
                    ), null, 8, _uA(
                      "onClick"
                    ))
                  } else {
                    _cC("v-if", true)
                  },
                  _cV(unref(GenPagesArticleShareComponentsShareItemClass), _uM("desc" to "删除", "iconColor" to "#333", "icon" to "\ue67e", "onClick" to toDel))
                ),
                64
              )
            } else {
              _cC("v-if", true)
            },
            if (!unref(isOwner)) {
              // Non-owners, including logged-out users, get the report item in place of the owner
              // actions.
              _cV(unref(GenPagesArticleShareComponentsShareItemClass), _uM("key" to 1, "desc" to "举报", "iconColor" to "#333", "icon" to "\ue66b", "onClick" to toReport))
            } else {
              _cC("v-if", true)
            },
            if (_ctx.article?.isCollect == true) {
              _cV(unref(GenPagesArticleShareComponentsShareItemClass), _uM("key" to 2, "desc" to "已收藏", "iconColor" to "#333", "icon" to "\ue8c8", "onClick" to fun(){
                toCollect(false)
              }
              ), null, 8, _uA(
                "onClick"
              ))
            } else {
              _cV(unref(GenPagesArticleShareComponentsShareItemClass), _uM("key" to 3, "desc" to "收藏", "iconColor" to "#333", "icon" to "\ue666", "onClick" to fun(){
                toCollect(true)
              }
              ), null, 8, _uA(
                "onClick"
              ))
            }
          ))
        ))
      )
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // Container, title row and item row sizes are given as plain numbers; the title's line
        // height matches the 40-high top row.
        return _uM("shareContain" to _pS(_uM("height" to 250, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16)), "top" to _pS(_uM("height" to 40, "justifyContent" to "center", "alignItems" to "center")), "shareTitle" to _pS(_uM("fontSize" to 15, "lineHeight" to "40px", "color" to "#000000")), "shareItems" to _pS(_uM("height" to 100, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")))
      }
  }
}
