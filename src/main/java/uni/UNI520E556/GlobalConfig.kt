/*
 * Holds the app-wide configuration as a plain UTSObject: index and search settings plus lists of
 * menu items, enum items, locations and adverts.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GlobalConfig (
    @JsonNotNull
    open var indexConfig:IndexConfig,
    @JsonNotNull
    open var homeMenuList:UTSArray<HomeMenuItem>,
    @JsonNotNull
    open var searchInfo:SearchInfo,
    @JsonNotNull
    open var userTagEnumList:UTSArray<GlobalEnumItem>,
    @JsonNotNull
    open var userReportEnumList:UTSArray<GlobalEnumItem>,
    @JsonNotNull
    open var travelList:UTSArray<LocationItem>,
    @JsonNotNull
    open var delicacyList:UTSArray<LocationItem>,
    @JsonNotNull
    open var advertiseList:UTSArray<AdvertiseItem>,
    open var userLatestInfo:UserLatestInfo?=null,
    open var chatIndexUnReadyMessageInfo:ChatIndexUnReadyMessageInfo?=null
):UTSObject(){
}
