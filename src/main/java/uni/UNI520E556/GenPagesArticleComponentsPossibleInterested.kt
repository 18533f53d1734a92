/*
 * Renders a "possibly interested" block of related articles inside a list item. On mount it
 * requests items, passing excludeId, and stores the parsed result in a reactive list. The render
 * function reads that list on each pass: when it holds at least one item it shows an advert at
 * position 22, a title, one tappable row per item with dividers between rows, a spacer and an
 * advert at position 23; otherwise it renders only a v-if placeholder. Tapping a row's text or its
 * image navigates to the article page for that item, and the class styles come from styles0.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class GenPagesArticleComponentsPossibleInterested : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    /**
     * Read through the component props; when the parent passes nothing it takes the -1 default
     * declared in props below.
     */
    open var excludeId: Number by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(props: GenPagesArticleComponentsPossibleInterested):Any? {
            val ctx = getCurrentInstance()!!
            val __returned__ = ctx.proxy as GenPagesArticleComponentsPossibleInterested
            val __cache = ctx.renderCache
            // Starts empty, so the block stays hidden until a response with at least one item is
            // stored.
            val interestedList = ref(_uA<InterestedItem>());
            // The fetch runs once, when the list is mounted (after the article has loaded); later
            // changes to excludeId do not trigger a new request.
            onMounted(fun(){
                // excludeId is copied into the request object at mount time, under the same key
                // name.
                val params = object : UTSJSONObject() {
                    var excludeId = props.excludeId
                };
                (ArticleListGetInterestApi(params) as UTSPromise<UTSJSONObject>).then(fun(res: UTSJSONObject){
                    // A list that fails to parse leaves the current items in place
                    val list = JSON.parse<UTSArray<InterestedItem>>(JSON.stringify(res["list"]));
                    if (list != null) {
                        interestedList.value = list;
                    }
                }
                , fun(){
                }
                );
            }
            );
            // The id is written in base 10, so an id of 42 gives "/pages/article/index?id=42",
            // opened with a zoom-out animation.
            fun gen_toArticle_fn(id:Number){
                navigateTo(NavigateToOptions(
                    url = "/pages/article/index?id=" + id.toString(10),
                    animationType = "zoom-out"
                ))
            }
            // Both click handlers in each row call this one reference, so the text and the image
            // go to the same place.
            val toArticle = ::gen_toArticle_fn
            return fun(): Any? {
                val GLobalAdvertise = resolveEasyComponent("globalAdvertise", GenComponentsGlobalAdvertiseGlobalAdvertiseClass);
                val GlobalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass);
                // The outer list-item is always produced; only its single child switches between
                // the content view and the placeholder comment.
                return _cE("list-item", null, _uA(
                    if (unref(interestedList).length > 0) {
                        _cE("view", _uM("key" to 0), _uA(
                            _cV(GLobalAdvertise, _uM("position" to 22)),
                            _cE("view", _uM("class" to "possibleInterestedContent"), _uA(
                                _cE("text", _uM("class" to "possibleInterestedTitle"), "可能感兴趣"),
                                _cE(Fragment, null, RenderHelpers.renderList(unref(interestedList), fun(item: InterestedItem, index: Number, sourceIndex: Number, cached: Any?): Any? {
                                    return _cE(Fragment, _uM("key" to index), _uA(
                                        _cE("view", _uM("class" to "possibleInterestedItem", "onClick" to fun(){
                                            toArticle(item.articleId);
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to "possibleInterestedItemText"), _tD(item.title), 1),
                                            _cV(GlobalResource, _uM("width" to 110, "height" to 77, "url" to item.resource, "iconFontSize" to 44, "clickIsShow" to false, "onClick" to fun(){
                                                toArticle(item.articleId);
                                            }
                                            ), null, 8, _uA(
                                                "url",
                                                "onClick"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        )),
                                        if (!numberEquals(index, unref(interestedList).length - 1)) {
                                            _cE("view", _uM("key" to 0, "class" to "possibleInterestedFengexian"))
                                        }
                                         else /* v-if */ {
                                            _cC("v-if", true)
                                        }
                                        ), 64);
                                }
                                ), 128)
                            )),
                            _cE("view", _uM("class" to "possibleInterestedFenge")),
                            _cV(GLobalAdvertise, _uM("position" to 23))
                        ))
                    }
                     else /* v-if */ {
                        _cC("v-if", true)
                    }
                    ));
            }
            ;
        };
        /**
         * Built once on first access by normalising the single styles0 map.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The item text grows to fill whatever width the 110-wide image and its 10 margin
                // leave, and three lines at 25px line height (75) fit inside its 77 height before
                // the ellipsis applies.
                return _uM("possibleInterestedContent" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "possibleInterestedTitle" to _pS(_uM("height" to 55, "fontSize" to 18, "lineHeight" to "55px", "fontWeight" to "bold", "color" to "#000000")), "possibleInterestedItem" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")), "possibleInterestedItemText" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 77, "fontSize" to 14, "lineHeight" to "25px", "lines" to 3, "textOverflow" to "ellipsis", "color" to "#000000", "marginRight" to 10)), "possibleInterestedFengexian" to _pS(_uM("height" to "1rpx", "marginTop" to 12, "marginRight" to 0, "marginBottom" to 12, "marginLeft" to 0, "backgroundColor" to "#efefef")), "possibleInterestedFenge" to _pS(_uM("marginTop" to 10, "height" to 10, "backgroundColor" to "#f7f7f7")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * excludeId is declared as a Number with a default of -1, the value used whenever the
         * parent omits it.
         */
        var props = _nP(_uM("excludeId" to _uM("type" to "Number", "default" to -1)))
        var propsNeedCastKeys = _uA(
            "excludeId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
