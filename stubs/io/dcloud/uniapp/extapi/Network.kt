// Stand-in for the uni-app x runtime's network APIs (io.dcloud.uniapp.extapi): request, uploadFile, downloadFile,
// real HTTP on a worker thread with the results posted to the main Looper (see DCloudUniNetwork).
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.UniNetwork
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions

fun <T> request(options: RequestOptions<T>) {
    @Suppress("UNCHECKED_CAST")
    UniNetwork.request(options as RequestOptions<Any?>, null)
}

fun uploadFile(options: UploadFileOptions) = UniNetwork.uploadFile(options)

fun downloadFile(options: DownloadFileOptions) = UniNetwork.downloadFile(options)
