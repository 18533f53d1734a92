/*
 * Builds a JSON request object whose id is the component's articleId.
 */
package uni.UNI520E556

import io.dcloud.uts.UTSJSONObject

public class ArticleDescRequest (props: GenPagesTrendsDetailComponentsArticleDesc): UTSJSONObject() {
    var id: Number = props.articleId
}
