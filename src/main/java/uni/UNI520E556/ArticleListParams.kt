/*
 * Paging query for article list requests: type, page from 1, size 10.
 */
package uni.UNI520E556

import io.dcloud.uts.UTSJSONObject

class ArticleListParams : UTSJSONObject {
    var type: Number = 0;
    var pageNum: Number = 1;
    var pageSize: Number = 10;
    constructor() : super() {}
}
