package uni.UNI520E556

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesHomeSelTagIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesHomeSelTagIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesHomeSelTagIndex
            val __renderCache = __ins.renderCache
            // selIds and selItems stay index-aligned because every push and splice below touches
            // both arrays at the same position.
            var selIds = ref<UTSArray<Number>>(utsArrayOf())
            var selItems = ref<UTSArray<GlobalEnumItem>>(utsArrayOf())
            //标签数量
            val selCount = computed<Number>(fun(): Number {
                return selIds.value.length
            })
            onLoad(fun(options: OnLoadOptions){
                // Copies the saved tags into both arrays without a duplicate check or the 15 cap.
                // A user who already has more than 15 tags can remove tags but cannot add any
                // until the count drops below 15.
                val userTagList = user.state.userInfo.userTagList
                run {
                    var i: Number = 0
                    while (i < userTagList.length) {
                        selIds.value.push((userTagList[i] as GlobalEnumItem).id);
                        selItems.value.push(userTagList[i] as GlobalEnumItem);
                        i++
                    }
                }
            })
            val click = fun(item: GlobalEnumItem){
                // indexOf decides the toggle. A result of -1 means the tag is unselected, so it is
                // added; any other index is where it is removed from both arrays.
                val indexOf = selIds.value.indexOf(item.id);
                  val flag: Number = 1;
                if(indexOf == -1){
                  //最多可选15个标签
                  if(selCount.value >= 15){
                    // Tapping a new tag while 15 are selected returns silently, leaving both
                    // arrays unchanged.
                    return;
                  }
                  selIds.value.push(item.id);
                  selItems.value.push(item);
                }else{
                  // A splice count of 1 removes exactly that tag at the same index in each array,
                  // which keeps them aligned.
                  selIds.value.splice(indexOf,flag);
                  selItems.value.splice(indexOf,flag);
                }
            }
            val toDone = fun(){
                // An empty selection is stopped here with a toast, so no request is sent.
                if(numberEquals(selCount.value, 0)){
                  showToast(ShowToastOptions( title = "请选择标签", icon = "none" ));
                  return;
                }
                showLoading(ShowLoadingOptions( title = "加载中", mask = true ));
                (UserHomeUpdateTagListApi(object : UTSJSONObject(){
                  // Ids are sent comma-joined. For example, [3, 7, 12] becomes "3,7,12".
                  var ids = selIds.value.join(",");
                }) as UTSPromise<*>).then(
                    fun(){
                      hideLoading();
                      user.updateHomeInfo("userTagList",selItems.value);
                      navigateBack(null);
                    },
                    fun(){
                      hideLoading();
                    
                    }            
                );
            }
            return fun(): Any? {
                return _cE("view", utsMapOf("style" to _nS(utsMapOf("flex" to "1"))), utsArrayOf(
                    _cV(unref(GenPagesHomeSelTagComponentsNavSelTagClass), utsMapOf("num" to unref(selCount), "onToDone" to toDone), null, 8, utsArrayOf("num")),
                    _cE("view", utsMapOf("class" to "tags"), utsArrayOf(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(enumConfig).state.userTagEnumList, fun(item: GlobalEnumItem, index: Number, __index: Number, _cached: Any?): Any {
                            // A tag gets the tagSel class when its id is in selIds. Because selIds
                            // is a ref, toggling it changes the styling on the next render.
                            return _cE("text", utsMapOf("class" to _nC(utsArrayOf(
                                "tag",
                                if (unref(selIds).indexOf(item.id) == -1) {
                                    ""
                                } else {
                                    "tagSel"
                                }
                            )), "key" to index, "onClick" to withModifiers(fun(){
                                // The stop modifier keeps the tap from reaching ancestor click
                                // handlers.
                                click(item)
                            }, utsArrayOf(
                                "stop"
                            ))), _tD(item.name), 11, utsArrayOf(
                                "onClick"
                            ))
                        }), 128)
                    ))
                ), 4)
            }
        }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = _nP(utsMapOf())
        var propsNeedCastKeys = utsArrayOf<String>()
        // Built once on first access by merging this page's styles0 with GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // tagSel sets only the background and text colour, so a selected tag keeps the tag
                // class's size, padding, radius and border.
                return _uM("selTagContain" to _pS(_uM("backgroundColor" to "#FFFFFF")), "tags" to _pS(_uM("paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 10, "marginTop" to 20, "flexDirection" to "row", "flexWrap" to "wrap")), "tag" to _pS(_uM("height" to 32, "lineHeight" to "32px", "fontSize" to 13, "color" to "#000000", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginTop" to 0, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "backgroundColor" to "#f1f1f3", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#efefef", "borderRightColor" to "#efefef", "borderBottomColor" to "#efefef", "borderLeftColor" to "#efefef")), "tagSel" to _pS(_uM("backgroundColor" to "#333333", "color" to "#ffffff")))
            }
    }
}
