// Stand-in for the uni-app x built-in module DCloudUniKeyboard: the result onKeyboardHeightChange callbacks get.
package uts.sdk.modules.DCloudUniKeyboard

open class OnKeyboardHeightChangeCallbackResult(
    open var height: Number
)
