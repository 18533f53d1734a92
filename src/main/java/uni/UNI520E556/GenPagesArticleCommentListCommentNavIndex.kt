/*
 * Renders a comment-list header bar: a tappable sort selector on the left, showing an icon and
 * label for the current sort type, and the comment count on the right. It is paired with a
 * sort-type pop menu. Tapping the selector opens the menu through a component ref. When the menu
 * reports a choice, the new type is stored in the shared `currentType` ref and a
 * `changeCommentType` event goes to the parent. `currentType` is the single piece of reactive
 * state: the icon, the label and the value passed to the menu are all derived from it. A parent
 * can also call the exposed `sendRootCommentFunc` to set that state to "LAST" directly.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Vue component class for the header bar; its behaviour lives in the companion `setup` function,
 * and the instance members only bridge to props and exposed values.
 */
open class GenPagesArticleCommentListCommentNavIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read-only view of the `commentCount` prop. It falls back to 0 when the parent passes
     * nothing, per the `props` declaration below, and is rendered in the right-hand text.
     */
    open var commentCount: Number by `$props`
    /**
     * Property-style access to the function that `setup` publishes through `expose`. Parents that
     * hold this component get the same function object that `setup` registered.
     */
    open var sendRootCommentFunc: () -> Unit
        get() {
            // Looks the function up in the exposed map and unwraps it with `unref`. This relies on
            // `setup` having already called `expose`, because the cast to `() -> Unit` expects a
            // value under that key.
            return unref(`$exposed`["sendRootCommentFunc"]) as () -> Unit
        }
        set(value) {
            // Writes a replacement into the exposed map under the same key the getter reads, so
            // the next `get` returns the new value.
            setRefValue(`$exposed`, "sendRootCommentFunc", value)
        }
    /**
     * Holds `setup`, styles and component options shared by every instance of this component.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesArticleCommentListCommentNavIndex, SetupContext) -> Any? = fun(__props, ctx): Any? {
            val expose = ctx.expose
            // Valid only while `setup` is running. Outside that, `getCurrentInstance` yields null
            // and the `!!` throws.
            val __ins = getCurrentInstance()!!
            // The instance proxy, used by the render function to read `commentCount` reactively.
            val _ctx = __ins.proxy as GenPagesArticleCommentListCommentNavIndex
            __ins.renderCache
            // Forwards an event to the parent component.
            fun emits(event: String, vararg args: Any?) {
                // Spreads the vararg array so each argument reaches listeners separately, for
                // example `changeCommentType` receives `type` and `false` as two values.
                __ins.emit(event, *args)
            }
            // The sort type that drives the whole bar. It starts as "HOTTEST", and the code
            // compares it against "HOTTEST", "LAST" and "FLOOR".
            var currentType = ref("HOTTEST")
            // Recomputed whenever `currentType` changes. "HOTTEST" and "LAST" each get their own
            // label, and every other value, including "FLOOR", falls through to the third label.
            var sortTypeText = computed<String>(fun(): String {
                if (currentType.value == "HOTTEST") {
                    return "默认排序"
                } else if (currentType.value == "LAST") {
                    return "最新排序"
                } else {
                    return "最早排序"
                }
            }
            )
            // Inline PNG data URI shown while the type is "HOTTEST". These image values are plain
            // strings, not refs, so `unref` in the render returns them unchanged.
            var hottestImage = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAMgAAADICAYAAACtWK6eAAAQAElEQVR4AeydTZbsOBGFnTWs9w6wAH4WwAGmcOhDV896C2ymM4sdMGchzF6zFuaMut+wjK7KqlK6/CPZUigk3T4ZaadtyaErfY6Q7Xr9MPA/KkAFVhUgIKvScAcVGAYCwlFABTYUICAb4nAXFSAgHANUYEOBjIBsnJW7ghUYP39+Gj99+hJcgAcmVYCAJJUzbWXj4+NteHn5MozjE0BJWztrC1GAgISoJHwMYJiixlX41DzdTAECMhOk9E8LxhQ1SvvC8/M2r5oxgHTK2Ih0So1TdKTS5yCNdZwB42aatJ1Ovbw8mWP4EVaAKZaw4P7pONfw1dC5TkAK9YuNGjFzjcvl20Kudn1aAlKg+y0cw7CdUhXwi6f8qAAB+ahJti1MqbJJm61iAjKTNtdPwOEe+h06h3lYeKgcC51SgICcki+s8BscYYfzKEUKEJDMnWHnG5iMJziPBS1BPawiXAECEq5V9JEWDk7Go3XTVICAZOqNLHDwYWGm3lqvloCsa3N4zwoch+tjwXIKEJDE2meFgw8LE/fWfnUEZF+j4COywhHsBQ9MqQABSaSmCBx8FpKot8KrISDhWq0eKQLH6tm5I6cCBOSkutJwLD8LOdkIFl9VgICsSrO/YxqsfOlwX6pqjyAgB7vOwpHoCXmUC3wWEiXX2YMJyFEFS8ABX3mrFyqIGQE5ILX9hxUOlGOR+hQgIJF9ZiflJW+3Sp87Up/WDicgET1q4VDw8qGd/0T4zUOPK0BAArWbBiXvWAXq1cphBCS0J8dRDxyafAnVr9LjCEhAx9nUirl/gFLtHUJAdvrUwqFg3nHnZiOw3rVJ6Q8CstExKuGY/J3mRNMvLnIpQEC2ldUz79j2k3szKUBAVoSdosfKXgWbOVEX6QQCsiDzBAejx4I2vW0iIMs9rh8OTtSXe+51a7JvAjKTcooes606f3Kinr9fCIin8QSH/ujhfOar706JbEsCci9tPXDAb776DhWyGgGZ5J2ix/SrkgXnIdk7ioAYiSc46ooexm98OA+BCvnsIyD5zsWacyjA5yE5VH2rs3tAao4eb73IlWwKdA+IUbbK1Mr4/fox8xCmWa9S5PjuGpApeuTQlXU2okDXgJg+rDt6mAbYD+chVoYcX6KA5GjA0Tqbih5Ms44Og91yXQIywdFG9NjtYh5wRoEuARlafAKtJM0anx9vZwaktrLdAWKjh0lJtHXEaX9Mm7TczRr/8enL6fYoqaA7QIzuTK2MCFk/gPX2+SnrOYQqbwWQILls9Ag6stKDNKRZLn19UPTPJJ3ozq4AaXLu4Xc+rtyflVy54UsDUaQbQGz0MJ3mj6cm10tHEV/jy0v1c5FuAGkShqVG+QN0ab/wttrvanUBiI0e2v7xt4wDVcvdrKmJ17HiVKsLQKaOOriosFihNGsVhIon7M0D0lv0sDibNKtIFLm8LN/ahT+VPkBsHhA7YHr8KhRFNqSuMtXqAZA+Hwziqi19y9c9A1mjpMJUq2lApvRqrbva3y4dRQyUm6Ka/bXd1WoaENNZuqOHcTDrBwNSOorsN6iqVKtZQLqPHm6gCkWR1TtYzg9/WdEDxGYBaf61En/Aba0jijwKvIK+dgdrxbda3vhtEhAbPczAWOmbHjdfi9z23VLa9E8N85EigIzfC1zRtjqnx335U60j8z3185EigGB8jt9nfev0SGfBrWbsQ0NwxdY3YR8G5bd+SwFiBnCevxew6dWH0cENVoGXPG/XnkqVAK7ip+ylADH9NS6/lmD2nPwY+E7W0HDx8ZPKP4dVm2qJA+LPP1KnWeomohpBwxU79V2tvSfoITooTbXEAbnXKnGaxf+hzL2867/S3tUy0K2fKnCPqeNUqhZ4mtjDCgBy+fbdyeRpFtOrd3G3147PR+7qTTyo1fVfAUDuoUiVZjG9uhu3QT80zke0PUAUBcSff7z3YKI0i+nVu6Sha0hrzs9H0l714ZOiv0AUBWS538anRFEkbUctO9vi1qu6W+OKJuzSgKwM4pW/RAscjkyvAoVaP+wQJInnH+/eKYoiYoDsRIkVcN4121xjerUpT+DOQ5AE1h14mHeYkigiBsgwbEeJ5fmJJ9j26nV7N/cGKnCNnLjn011JFBEEZNgTc2//Yh8zvVqU5fhGDMzHx3FP12zple+5gigiAshOevUmyaEowvTqTb+kK+Y5SfHJO2AtfEdLBJBhJ73yOvYaCtNbmRSvObxVxpWZAtcNSK6zY/P8LBxFhADZTa88cSOfi5irjFeYq+kVACSjD4pIeuXaYfo36s95Xbn58uDv7IDEp03hz0X8TjvYfhYLVwCg3Ozh0lG7YBTJDogVNPorMopE188CBxUAJONgruoHyx8rJn0+z0sJQA7kqqN5uh70Z7kH6vZaz9V4Bb6JL5KiRKk0Kysg8enVnZTxE/a74vyRRYG/Zql1v9JCaVZWQPZbvXfEeqrF+ceedhn2F4oetiWF0qwQQKx/B79OpkBItVT+iehBOSovVip6TLKVSLOyAXIyvZokwQKQLM5HTsKHumnBCpSMHs7JAmlWNkBcmxItOR9JJGTV1RRIs3ICkvgK//LFPWXfe0+o6kGg0XlEj8LplZNFOs3KAogbyK5R6ZbTpJ3vX6WTtLaaIv8N4LPNywLIEPzuVaz7mI+YSbv0k9xYN1s6XlH0sLIK930mQGxTMn2NT8MfjWWqndUqV0B4HpILkGtWmX9pav+TMX7yKqAtekytlZyH5AJkakrGBSHJKO5UtZKJ+eRNkUVyQPJN0Bf0ISQLoiTahOiRqKrk1QhO1JMDMmSboK/IDEj+Zvb9ypj/4fo5BTRHD8GJegZAzvXL4dJ/NCV/Z4yf8wpojh7nWxdVQwZA/H97N8qX8wcDENj5mvqtAXBojh7oGcE7WRkAKXwLFoDAICQtXgHtcMS36FSJDICc8idNYQDCeUm8loge8aWKlJC61ZsUENE7WCHdkmleEnLq6o4BHIweH7otKSDid7A+NGdhA6IJHiryLteCON4mwuGJ8b6aGJD3ilWt4VYwo8l6lyB6rO/VuUfoWUgfgLguRjTB3ARLt633JeBg9FgdBYkBKXiLd7WJCzsACGxhV1ebCMdudycGZPd8eg4AIPqiiZw+vzWnYuQwImx/EgNS+BnIdluX9/YKCuFYHg+zrYkBmdVe08+eQEFqhQhSU//MfRV6H4uAzIVvHRTAwegx7/XV38kAUfeQcLXJgTt8ULAeWEz1YYQjunuSARJ95loKAA5Y7RP6b4zgjBxGhLgPAYnRywcF6zFlSx7bYuQYx/9ISEpAjqgMOGAuqmD9SD0SZVqEQ0K36RwEZBLi8AJwwDTCQjgOd6srmAyQy79/+tFV2u0SoMAAC16QxDqshCCEI4nqyQBJ4k1LleAFScABkwQGzzf+boSUnJCb07X6ISBSPTsHBtAAHliqV/EdHFhKtavx8xCQkh0MOGB4FR/AwPzUDODAQnxESoXIEXJsC8eMDyIp/UNarS4iTqf1WVltfqQBODCAA/PhAVgwAAQ4mFJl6cjEgGTxkZU6BXx4AMcfzA5EjQ7huNxkbgolBkTm4Y0ZFvz8xkjwe2O/MNbwp3TTEgPywBQrd48CCIDx69wnUlz/RS6Vf1AsA12bK8Co8aqI0GsmOFlSQPiwEJJmMESNv5h6e44apvklPkkBKdGAps8JMJBOwZpuaGTjhG7xwqsMgMjlh2hAk+aDgfUmG1m8UUEOZAAk6Lw8aEkBwIBoAcP60jHcNkjd4oXU6QH58+V5wGQStdPCFAAMgAKG9bBSvR71LNnw9IDAe0wmMalEhxMWKPLRAAL0cTrh98ejuKWwAskBseHP3adGpxOW9y6GHjCAAcP6+16uhSggOEGHO8kBQaWLhsEwhwXbFg9uaCPaCAMQzvC7oSZKNsVegAVPeAyQPQdfzDxk6xgMEMCCAYMUA2kYDNu3ytWyD+1A23zDtlr81+un6PwDMmQBJJpywALDgAIwWAIYGLzUbBj4MPgMc/5jG0yz7/RtV4EsgNizunmI/RH5hYEFYGAYcDAMPgADw35YZLWnDsf5nMEXmPML627fqZOw8JYCl+vX29b+HPvyAbKXZsW2BgMQwMAwIGEYoDCswwCPbygTY35Z1OfMPwe2uTpj28Djzyggnl7B2WyARKdZ8OaouQELeHzDYI4xv6yrE8ujfrFc9QpkA8QqcyDNsuX4RQVmCpRIr+BCXkBSp1nwmNajAkXSKwidFRDRNAutoVGBxApkBcT6yjTLysCv4wqUSq/gcX5AmGZBZ9pxBYqlV3A5OyA2zdIRRdBeWmUKlIwekCo7IDjJwChiZeBXtAJFowe8FQGEUQRS02IVKB094K8IIDgRo4hVgV/hChSPHnBVDBBGEchNC1VAQ/SAr2KA4GTtRhHbOn6lU0BF9EBzRAFhFIHktD0FtEQP+CkKCE7IKGJV4Ne6AmqiB1wUB8RGkWFQJQKEoOlQQFP0gCLigOCk2kSATzQVCqi7cBYBZOoKdWJMfula9OPNs8YLZzFArBh8BaWf4b/TUjsedo4psbsYILaxLzv/+ok9iF8dKKA2mygKiJ2wjw/fdTAA2MR1BZ61Rg+4XBQQOGAhYaoFKbo0zXCgQ4oDAicuP/zMKAIhhE3B6dSmVk4bFYBYZ5hqWRk6+lKdWrl+UAOITbX4ANH1S+vLKuBAJ6gBBM5M+aj6sAtfaccVmPr5eAWCJVUBgnZb8ThphxRtWmWptDpAMCrspJ2QQIpabdlvA8eUSi/vV7hVJSBWpxc+RLQ6tPP1XBsckF4tIFZMc8WBk7TqFXi2qXOFzVALCLQkJFCheqsWDiivGhA4SEigQrVWNRxQXT0gcJKQQIXqLBMcsjpUAQgkeYOEd7cgh3ZrAg6IXA0gcBaQ8BYwlFBs5sZKrRPyJVWrAsQ1wELC11KcHHqWgOP20496HDrvSZWAoNnTVYqvpUCM0oa0t0E4IGu1gMB5QgIVitszIjrS3+KenHVgoXzVgKA9gMTYZcBVDBtocgogaly/3uROKH+m6gFxkuEqZtaZchkRsn9wMQIcjc03lnRrBhA0zkQSXM0ICcTIZ02nVHPZmgIEjQMkxi5mnaAYEZJ9XNRoPKWa69UcIK6BBpLbYNIAzk2cIqeWXUUNX6lUgPh1qlnHnRXOTU50h4ka5kJzMYbU9URF9RZtGhDXLehgY0y7nCB7SwMGou90cdk7uun9XQDietBAcjNGUJwg86UHBqLvfHePv7sCxHWwgYSgODGwJBhQYdG6BMQp0T0oBMMNhdVlBYCs+p5sxwyUtm8PT1C4OQZTqe1hREA8fSZQ3tMvDCZvf7WraAfM3PbGxBtQwKptj6DjBGRFbAvLDz9/Z5avk/r/Xep6jRtAwBwUaEsHr4asdOfhzQQkQDoDye3yTw8W/C0KBl9AWbFD4A/MAPGWPhGK0/ITkEgJLSzXrzebqly/Xob/DpizOIus7eDhAAEGUBeAgPnV9gAAAINJREFUaPp0UNeFYn0DsiBI7KbLvwwsAObV8NTZGq7ipi4HzvOAAe2b2fnh4+/3130QDJQWTkQHnNOkTQTig5LJNhCQZFLeV4RB+xZtMJAxoH3DQJ+bv99fR3mCcC+w0C8CIiQ0T1OnAgSkzn6j10IKEBAhoXmaOhUgIJn6jdW2ocD/AQAA//+c083uAAAABklEQVQDAFMwFs2y/CVoAAAAAElFTkSuQmCC"
            // Inline PNG data URI shown while the type is "LAST".
            var lastImage = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAMgAAADICAYAAACtWK6eAAAQAElEQVR4AexdC3rbOA+kc7Ftu3uvJPf6t+1erPkJSrJlim8CoCiPv8iyJBIYDjB8xU3fDF5gAAxEGYBAotTgARgwBgJBFoCBBAMQSIIcPAIDEAhyAAwkGBAUSMIrHoGBSRiAQCYJFGCOYQACGcM7vE7CAAQySaAAcwwDEMgY3uF1EgbmFMgk5ALm/AxAIPPHEC0QZAACESQXpudnAAKZP4ZogSADEIgguTA9PwMQiBdDXIKBPQMQyJ4NfAYDHgMQiEcILsHAngEIZM8GPoMBjwEIxCMEl2BgzwAEsmdD9jOsT8gABDJh0ABZjwEIRI9reJqQAQhkwqABsh4DEIge1/A0IQMQyIRBO0LGHSkGIBApZmH3EgxAIJcIIxohxQAEIsUs7F6CAQjkEmFEI6QYgECkmL2K3RdvBwTy4gmA5qcZgEDS/ODpizMAgbx4AqD5aQYgkDQ/ePriDEAgL54AI5s/g28IZIYoAeMwBiCQYdTD8QwMQCAzRAkYhzEAgQyjHo5nYAACmSFKwFjLAFt5CISNShi6IgMQyBWjijaxMQCBsFEJQ1dkAAK5YlTRJjYGIBA2KmHoigwcBTKglV8/zIfk0dskSWxkuxcf6ssx8CZnuszymiDvtrTMcTN/WdvNP+L4mpGhogYDwwViOhNYnCRpfG/mt8HrtAyMF8iX+WbO/BLGd/ufgUDMeV9DBbJOX2TZ6UhwBXyfso2H9V4GVAXSCxb1wYA2A6MFQgtz7TbX+BPFd/tpPgxep2ZgtEBOTY4ouJvB2sOc/zVMIArz+zv7X/+Y6o0AcXxf5j+D1+kZGCaQ0zMjDRDbu9IMs9gfKRDO+T0LGZ4RUXzY3vXYPunlEIG0THk0+VPAh+1dzYB2+BoiEPPHVK8JTM+r1l9t+R5sqHtqBsYIRPrrG72US+PD+qM3Qmr1xwik47fbKswI48P6QyWKLE7UBSK+fdpJyxFfp8Fjdaw/jpyc9o66QIYwIT1lGtIoONVgYIRARLdPGUgTxYevlzBESNGEqkAUtk+7qBPHh6+XdMVnRGVVgahv79YyKr29i6+X1EZkeHldgQxv7mAA/vbuYDhwn2dAWyCi8/toc8u3bUXxYXs3GqHTPlATiPj8vpNiBXzY3u2M0YjqagJ5+fXHiOjCZzcDegI5++8ihPFhe7c7V4cY0BNI+TpAhIjsFGowPu5Gwx4PAyoCUfj6RhcbCviw/uiK0LjKKgIZ1zx4BgN9DGgJRHT7tI8CV1sUH9YfjuMp38QFkp37a9EW+S25OD58vUQrwiJ+xAXy8tu71/t6iUgintWovECEt0+7iZXAR6PGm/lup1Y3e+CPw3UHaZwBeYGcffuUE98mjH+tOPBHqcdlNaNnUYEobJ+WUxEYKdjwQRjlcZispKhAJuOiFe7nrWPEoE0Cd/wwy/+y9bf59bUdP8yXFfHjeNxfyjb8xcjWRr5qvTfhhr8L2+81347Pjhp2fdG0xnCCWJPdbmL8cocxhOXd0JRvO4z3etxfyv4xv1YBfZBNr/SEl+eDLC2Q87WYB5EbNWpMUQJvI4MTxCPZa8zEyr6TTSsWbAgY3peYQM4erA58n3bkqEpEEgYl8H104I3h3tq7bRdNyarw7Q3g8zMDYgJ5dnOCK+qx+2FUicONGnYd4YTR77vGAgkFIqlhLFJWUiA0T464PcXtWnzF4nDCsGsMN2qMa+q7G7nG+b+EZxGBUIKcmZ0GfOXi+GE+nDB4RizT9bIY7JQrO5IQH71HCU5pH0n7dsev5Lnfjjf/Bst15HtPLLY5jNThqxPHshvFgZLLxjslRsyYe2Z3w5yoW89fJjsaO6G22t/qxRqx3ae4bmUbzw7nZs+eZQQS+KWc9TX8xyUDoajBV/iXSFZis4lC7tWPVAJTUvUCKvu+WR83dls9BXONbZ8P68DfgJERiB3ara/z/pTj+yz5SySnFgdFwbZ3TSC6Uj9Wfvr85kTIIXRjDv+wjV0gLGT0UZmsXYPP701ChtfE6+65QrZZ76VGEVZHAWM1I3ageuGt7hiE4s0ukMLGzFDs0JsEQdNcN/jgZDftKBJExJG8iWmo60BivoOAIjdTPn6Y7EaEyb+C8X7L1zO1RbqVXOuwuPwyDBfhC/Umvp+a0civG71e5tqfZjlHi7U8cMnqV2RI3uQ0dOHc91p9nfQhuDEiIZDqxp+wwmcO0yqOIrHlbLnnJAj6NyT0xcef5oO+ACkhEqP/4uMogH2NQ+BJ3a1Yh8gqEC6wdU2rKl0UrBhZVZ5qC9tF6KGXtPdqzdSUD44oNQaoLAmbzoGDLR8SPmwn8lfAde2taIfIKpBaVCctHyVrw7sGvkhsW53ceYgoc6BKnqdEzLG+IQwRHy4OHFNEO2KTm9DBLRDWpAkBFr+XWAwK+g6LkivBYsCZ1gch8250YkjekG3me2HuVydsAnGErEbLT+creZjmeBDXdvJ2BDFRzpBgMeyC4tuFhDcOO8PbRzaBGB1CNtxS52Rv4pwKtDMnSudX4o1hhEpg50vegAjd9IqBk9zUlk8gDGQztLfPRCAQAYN8gV+MB0XJlQCLi+X9kMxCIxQ39gPupTkccQhyv5hf3vkEIkT2AlPnPRKIu3PuwN8Nz/ohtrvE2VkGfHDFITd6UFhYBMIFmAANPLK9iQS2aJA4k4yAe4m2rqXoSfsR2F1ydjk7y4CPdsBPNYvizSKQJ7dnuZDBwTGsP5B5Sft4YD9xJpk1Z+QSjaw/DoE12sP4/RNvHO5mjx+4BKIG+NgEnjvRnnw1LzJKRpJWxNfajvtJLpFFc4GLm1y8N566BeKG1M3arOdUTz5rm3zcZRsQfq30tWeTK3mfnHo+7DMOARZNr6wv0y0Q8e1djeSN9ORE0O7gCMzOnDGJXozfl/+nUBnWOIdNDQabxnvtfXAJMMG7590wCORgkvlGWfL2OT32Un32Smpb4VPAQ0dJ9aoy1tehPPcahxxw2/Rx8wiwePSgJvWPIMaw93YE7H4oJO++l7r73X2gJN5dGpbPSzIRd6GDxcXdiEQn4yWvEEf/bW1wU/mFs+2WyrlLICKkPDe7Su3PVYuvNHwUg9Eo6JKt19FRdCT0Xqvx+kybCjXTKwLTJRAy8CKHbPCFSaxNilo4Ch0lQeKIQXVn2CcQnjkhNT54SAeWnOZ8sPS25GjU4U2FHAyO3lhh6mtXyL8JL5cAc7EmX/7RJxDJOeEa2Nz6wG8Q+zVHMrGDqjB4nApVVI4X9eLC0bsfnHk+Ds8rb1SPHmS/WSBcqiYQwUMosJ6vJtI8G5yXOrYYR37xPFgYERHgYjr93iyQtNlLPR0WHA4WW6YVWb/r6L6Wk+Fn9cElwFYeegQiQ8zKemuD1upFp5yPS64/iJneqfE6unMlL0E6HKsPe58jz5pnCk0CEU+ctfew5Mj9lPjA+kOO/wLLXHmW6whTUJoEIv71kkfvkcLe96zEB+NcvQ9sY+3AThNX0q2IOHr31ZR3Iuw8HVTz6EGI2gQinThEDqGTPEp89E5FJPEX2H7eBVorcCSd5U50emWhrtjlBGh9lPy0CUQ4cVZySvA3l8n5YO5pN5yfdri/aR2bU+7zyp1o8nIJ0HLd9WdJqwXCBTwRtOOQWLJeSBgMPDr68Atx9LS+zTNcM4z+4jnAF+98nDMxqRZIxt51HjMkkk9Gb2/m2xty3ZK8tXWW9WH3CMXBd4tAuoGnAsvRqJR998zOod059SY8jUy5Fn3W266W5F3q1DSLI8e6Rw8C3CIQqidz1PY0jSjWOXS0ttAUIhkw8sl2/GO+GbnXMXlzvko6pL0NpTzYu4x9rhIIBTBmiOV+fU/T4jaZqC0Ge+usvFLi8RyR9ZPQxkOu+Z/VvxboHeUsIq6ZSJVArF/Zn9qeRgrN7OuPGI8R4UjR6OzGsLiHYm9snWCtQKiHE2tVburD4bioZ2HowSqxsvKqwWNR++xUaQgWRlEWC0RheGZTfVHwIoXW6U7kafNtzbbFfQmMjElGtimzpl9mURYLpHoemWSu8uFGdGW1QPF48gQKa9wSEqQG9KyP+2jdMSJnnfgF+HLFWS4XiHQvwDgsupa1vgm0854orZgq6iV9aSaqMUM6o2T7K3jcipYLRJhclblqiQi522mH/I3syJl1/RHxoX57S1SFqfm+beyiLBKIwjSAvWF71rbPORGKBDMx5Av4i/Io4GujNXR+4NDcOSvpAENoE/eKBJKoP8+jfE9u1NdZ3MmTShBuX2eLvI1vrgNsgVwqkPcW46V1tuG4tHxTuURP3mSvsJJK21YsEgmymq46abb5Dqw+vveqqQ9ZgYgPzVb5KYCqz7gX6Pm2cXY8j2mNKmkHZ887uDk9uFtuSIkyKxDxaYeQ8hfaKt+5F+iJtims654bPypRuTl9btV29SzK7S7DOS8QBidJE6l581axpMxWNnbmsBGzfYL72R508kRNUiwY2xKBcE4DDu08y7xZYiqZSVpOXsV60EPAKm5IcHpwb6exkjmUFIhCA08Z2EMQmG9wT68yQjQKcXQMHXBo7JwlprEOVOdbUiDR9UenU1Rn/S8j8p2MRqJe5Dfnfm6mBSK8sDv0OD66C15//W1+cTbrLBwOwpHvHDrJTgtEZ2HX2YTC6pleVGIeS2Kg6RRNcdyZxMHLqXiCFLIbxiHcwW5//b0QY1OxqEAooE0WyyuFSS2vX1dSOlghNIsY3u1UlUaNd7NcG6YX/Qmhsj9pI9z26OjB295n2oQX55uzqEC2Apc522BRT55sjyU9+fwsDy3OaFKGMNq2h24z3dPt6DbQwovzzU1KIJzbkJu/+zkW4HuB3Qe26U9mmmVuZkywd23NfiRx/Gu+Z8sNLpDtjDrx1eRPj6ugQKQbZ2yQe0A3181MNdiE2AwwX/FWKQ7pWGolqseMWkcWFIidM3/zAPFeKg2PB9B2qpFdW40S7wFs4MabqR85cqNmwE3FrXiiyvqtgNhXNCyQTE/b59LWFvxqgLWe+3lP9aquhz6bSCwe21PfzjbCWUxlmwS5iFQ+1/QbFojtaSsxVxUfHug/5ldKJOZm4j1jVUtZCn860bKYYjWS5kiuk037ZW2isTvJnsHsFMQr33Cp2sAdvuePXya6CeEE3DKdefbAcVW+lRvzJpSomr34vmnafsMjyB7RVT/bUdJ2Bl/2CE4TnEiMHUns9EadAvJpBcqSDLadAvjzndwov8yNDQkk2rNy+GYJOgeQh413K5KgUAjrOr3JJ8TDXvunTRh2p2oVaLuttaZtg8T/RxLsVFaX7jTKr3PO+BYSCKN5zxQlgHer+LKnbpkTEkow8DbYH/a4WTOfhhsH2aODRgxGYVis+GFg4EkgticNJgiDn8XEqO3dxXv3uxXJB40o9ryIhaZgLVZXQdgV4HdnD8JoYVGlzpNAbOA/KGiCx+/mVtHOku1lBbF9t7aL8RFX63G7/TRuGmPrk43gYcu6Mu68CoJrGtXMKSpmGXgSCJWmf7+OfQAAAaFJREFUaEme5KPlkMS0t92Cbauzt+N/3srgPBcDB4HMBR9owYAsAxCILL+wPjkDEMjkAQR8WQYgEFl++63DwlAGIJCh9MP52RmAQM4eIeAbygAEMpR+OD87AxDI2SMEfEMZgECG0j/WObznGYBA8hyhxAszAIG8cPDR9DwDEEieI5R4YQYgkBcOPpqeZwACyXOEEvUMXKYGBHKZUKIhEgxAIBKswuZlGIBALhNKNESCAQhEglXYvAwDEMhlQvkqDdFtJwSiyze8TcYABDJZwABXlwEIRJdveJuMAQhksoABri4DEIgu3/B2ZgYC2CCQACm4BQY2BiCQjQmcwUCAAQgkQApugYGNAQhkYwJnMBBgAAIJkIJbYGBjgEsgmz2cwcClGIBALhVONIabAQiEm1HYuxQDEMilwonGcDMAgXAzCnuXYmACgVyKbzRmMgYgkMkCBri6DEAgunzD22QMQCCTBQxwdRmAQHT5hrfJGHhtgUwWLMDVZwAC0eccHidiAAKZKFiAqs8ABKLPOTxOxAAEMlGwAFWfAQhEiHOYvQYD/wcAAP//9dkWBwAAAAZJREFUAwBK1Wrc2f45PgAAAABJRU5ErkJggg=="
            // Inline PNG data URI shown while the type is "FLOOR".
            var floorImage = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAMgAAADICAYAAACtWK6eAAAQAElEQVR4AexdCXYiuw412dhP93v7ItlXvx421nzJ2KGgJg+yLNniYKooPEhXvpLsIuTN2SMZgdu/7t3ZYyoEjCCZ5r59dzcoH5nNrLpSBIwgGYa7/HC/nXOfUK5AEiMKADH60wiSaeHLT/fhLg6J4uCBRPmAoz0HRcAIUmLYi8MoElsiSSyaRDQGOzYkyGBILdTxqdYjisRPkCgWTSIagxyNIKWGfI4isRckiUWTiMYARyNIoRF3okjsDYli0SSiofhoBKkx3nYUiT1eb/+4X/GNHXUiYASpsNtJFHHu5t5tO7gCYAFNdRJEAHBfIhxHkVjtCkSxlCuioehoBKk01mkUefR/tZTrAYaWMyMIhaXSooizlIsCbN4+jCAEeGdEkTja1VKuCIXsoxGEyj6pUeQxnpHkgYXYMyPIi2lK3/ookt/4iusS+xp9PnBcLYwglEivv35y3jtsBbu/7pelXOdQ9ahhBKFEPT/NWo5+NZIs4ZBxbgQhtINPs0qiyEMGI8kDCxFnRhBqM9RFEZTGSIIoCClGEGJD+Ciy3WfO1Ssu3nMaWN02CBhBWuBal2bdJYLFu5HkDkXPVyNIC/Tr06y7VEgS/JEI+zWVOx4dXo0gDUD3aRZFFImy4TawkSSiwXo0grSCmyqKRPmMJBEJ1qMRhBXuysF2SVLZrzXfRcAIsgtN3QfkaVYUx0gSkWA5GkFawkydZkVZjSQRieZHI0hDiH0UadW/kaQVsk/9GkGe4GjwhnI361U8I8krIuTvjSDkkL502CrNisPc3DWeNjlO3qkRRPsEwJuJ9vNCzaxoBGkG7b1jvw5pmWbhMEiS785+NcXRP97ou7QeOyFwtb8noUfeCEKP6brH1uuQx4hGkgcWJGdGEBIYjzvxadZxFcpPr1r+xp1S6VZ9GUFaIfvab+t1yHI82P5dvrXzcgSMIOXY5bW8uT95Depq29+S1OEXWxtBIhKtj2/ut+N82M4WCdpGEBIYzzthXodEgWw9EpEoPBpBCoErasa5DokCzrkeidpXH40g1RDK78DWI+U2MoKUY5ffku9+yLNsuB6xP9l9xiTxnREkESj11W72pcYSG05LkB430zot1O/zAqPId2ff13J5j7e86gPVBo/agySux0L9YTbb1XpgkXS2JkhSswEqgUd1QJIBNMlTYUad8xB6qj0vQRAGIAn7N2CZ76ijmk8FdbYF+xMkR2+mJMgLKXjTDu476lvWtyiyhcrmtSkJskJitgljUWQ1BfYuzEmQi/vfEyCME6brTtZS6dmcwlL3jHNWgmTI1bYqEGI1wGwTBjDosou3Al72hekIsjspOCdM363ex4yczSk8NE8+m44g7q97d3uP2SYMp1PYw1z49fkI8rr+WBpoxgkzm1NY2jvhfD6CAAkOceGYML3vhSwBOMNjWXfC81EIkmS63fXHsjVMmKR6yzbKz2fTN8dcUxHkcP2xRI0jiizH630+m74ZeM9FkFRgIIqkVi2qJ+Fu+lJw0NeiyBKQx/lsBEn+oWebMI9JMvPZNATJnvCzpR2z6ZvI+mkIkrz+iMB9pR3xwuDH2fRNNOc8BDm6/7EH1tFNxb02dn0oBOYhCHjIbMuVkCp7EEENLM1aGWMKgrz8/ccKhN0LQKrstctuZwo+AH0VSMkq4hQEYUVU+WBTOYQEW81CkOTt3RVmLdKOuLZZDSbgQgt9BahVKsLwBClOryKilnZEJKY8Dk8QCqtOlXaYQ3iaMjMQpDy9ilBNlnZM5RCijXeOQxOkOr3aAa36svTt48kcwpE9hybIkeJZnylMO7L0s8q7CIxOkPr0KkBHmnZIJ5x0+YJNOA7DEoQ8vZK8NdtgppA6hAbycXU5LEHIASRaN6iZeJM5hL35MjJByNKrPfCKrmuZeEQOoQgjQY2GJAh5eoUGs7wcUcAyVRmSIGDBJtGDKD1qIhvoTPsEh0CkL61czL0NR5Am0YPZKDacHASGIwhA285DV64f1JG3Ul+whfrnUARRNwGlTx9bqLthCBLI0S564GSunzBt5UMZVRd5wg9DEIDWJh+AQPqEhTppfwo7G4Igt3/cLxbsKyZMiHAsYlIOMvtOlnqC+IlXMXEpJ9NhX/Xp2WH39mEbBFQTxJPDOdbUqsSj+jYaSLw1xybfyVJLkB7k2Jo/Sdc0T7JRIl+SodaVVBJEFTnumLNGufuQ9kqBgDqCaCNHkJfCVtZHBwRUEcTn8sxrjpVNctMl7SkK09op2HYFd+8Lqgji/jqe7Vwiq/jowTTBiETe7IZl8oLjYRlnU8P9i2oIwnavYx8r+6Q1AgIdYApBWsNy2r8nhzJP7KNH73TwFFlBFUIqGnATI5h4gnjAlJFDjHWpBIH0h6qrhH5E7fiJJognhzQvHDzdkaFFyn0ksLDPAn4ipBJLkACSKG+SYTGtcm+rmOAUthtmXH3OEsTgJ5IgYTdDDEgZZnaB2DlNrO4GAlJw7EyQDWTwksDdDBTLl5v7448bL5qJvaEO26WA2/N4HFHrecTNd+IIIsVzbKJ1dnHU37R9Tn/OUMj/fGsTAMbcJE5+71UtRBEkkENvagVGrbKGNX5GQIDDEUMQ1eT41707abttIJCa5146BQ6ndxQRQxAwpsrIAXI7bV+B8TJnvjSdqECEXXE6RxERBAnRYxejog9aNXpzv93ioUr2hdxSTk+JB+Q5rdNQme4ECRPs2lBH0q4vP9wXQbTJ7iQ+thbor3Km1HltQ/S+O0FADzXkAFm/nkaOLyjqTvbWH8teU+os6xOedyVImGSE6jTu6uJ89AhyqyS2k/aAFOpUJKjTK83qRpCgsK5JBjcJjRyn0zm5QsAyrf7NdZkr3QgCOz+4NZoGjpRa91B/lSIOqxwt1gF3PNPUgCiSVpG2VheCBM/RxSNUwdfJSFUyS26ciWfIOlg16kIQVg1tMJEIBCeZJ1uHNIudIMEL6Iseeaa02ucI5M+BzIhzLsJ5DXaCqFx7nONoNTIQKIoeof/gYMO79gd+gth3lo6sOstn+dEjIsOcZrESpMZzRHzsqBsBbXOAlSBg2nLPAY3tOQQCdXMA1iGcaRY3QYawsClRhoC26IFashFEIzgIkBUaBIL966JHFIVxHcJGkKibHXsh0H1cGnIwq8FJEJUAMdtjyOFC9KDTDdYhdJ0d98RCEM5F1bG69ik3AoEc5M6Ra06xEMRuDnJPSxnjhUlMTg5O7XgIwqmRjSUHgZa/b9bi28UbyBlBNkCxSxsIvPwt/lONjTf+F/k3rpNdyvmqfMWgPARhUqYCB2tKiIAnB+NCmlD0VVc8BFkNaxdGRWAkcqCNjCCIghUSBFjJwRSheAjCpAyJla2TTQSWP3f0WgF3q1jJ8SpAw/c8BGmogHXdFwEkB2zj/3KNnGBf7ZwzgvS2gOLxv8ihWIcz0Y0gZwjZ55sI+DvkLe9zbI7Kf5GHIOEH1/jVsxFJEHixn19vTPKXoTwEIbGSddIbAUypPDkkrDdeSNsKGyNIK2RH6jf+oiSmVBLIQYNtUi9GkCSYpq+EXzjEMh0QRpDpTG4K5yDAQxAI0TlCWV1D4BQBpjnFQ5DMb4KegmMVDAEmBHgIwqSMDWMIUCNQRpBMKY6+x5PZlVU3BO4IMGUlLAS5a2SvxQgw7fkXy9ehIZfT5SOIGTlvGiFeb+7b5ae7XP5z3/IaW20qBPgIQiXxyP28kCJ6Sf+9p5H1ztUNccptU1ifjyAX91ko4/jN0OAYLSBSRFKMr3SFhkxbvCghH0FwtIQyVZV0Ykx5F1vCXGAjiHnGlbk/cW1huKxwOb/AtIOFgrARBAdz6DH9ycQviAGmUz/dh0t42PpjDRKnU+EmyNzrECCHRY31hM+8wjqHeAmSicRg1X1Kla2T/aZYNmSUDVgJ4kMjeFFKBTL66ln1E+5nJKVUKyEn+/uLlf4vF4pxfOkn9S0rQVKFGqxeOTkGA6JanQ7OlZ8gc90PqSIH/olr9aQaqQPG+x8RNnaC+DQrjj72sYocY0NTqB3j9m6UkJ0gfuAOodKPy/dCQw6mn/jng6VupB7OtRdBWLfq6syS0vqpDg05nrq0N4BAlznThSDeE4wYRUAn7l0WmDhTPHvh2oUg3qIDLtbxJqDXzV6oEegSPVCJfgTB0ccq9Ea0m4TdZ0g3ggyWZtm6o+FU7pVeoUrdCIKDu0HSrKYG9EBN/UIfmTPg7EqQQaJIVwNm2Fpl1d7OpytBvMV0RxFLrbwRm710dz7dCaI6inS4s9tsKgrsuHf0QEi6EwSFULoW+fTk9grYSwMEukcP1EkEQfxEg5tsKJCWIsG71WIlub0UfEUQxBtK11qEx7t1+Paqt0X/Fx58E/QUQxBNUYTNu026xmHDVxNBUFYlX9UQ490QswGLKHzFRJCFoUUBtJDLn0rybl6gsV7EbZuLI4ifgHIX7Kzk9WmnTgKUSS0wpRRHEI+srgW7F7nZi1xnQa2yyG1zkQQJnpPVW6dY20e3lIpWJxcBcalVVEAkQVA4Pxllec8+hJ1gq9fbGo0usIgliMdKUqrVKz/uNa43AMtLH8eTqJpogvhU6819S9SlaTUvS9MRtjvvNe62NORXC1IrchkOOxRNEJQ8TJDeXqbv+LJSTTRLfQGdJKdWUUHxBEFBPZAAKJ53Kb3TnIvrS9AGoCu5KexUEATt4wHtRJIQxVAMKxQICEmbU1RRQxCvTA9P2omUXt/w4gkqQI4gTu1B5P2OPaVUEcRPFEXeZw/0ous9nEORoIeNZC/KN0RXRRCUn50kQu5DeL0RAL1FHTkQanUEQaH9ZJkzkmhdrKskB841lQRBwWckid/NQ+V1FbXkQJjVEgSF9yRx422Bom67RddiXTU50AaqCYIKeK/aMt2S9vOfehbr6smB84uKINhXt+IjCZJEl3ctwsvrKj1qgi284yrSUFajIQiCkOLE6XkzEWXgKn7ySXUGSI4f7rcb5DEMQaI9PEkoPazU/zIrLdUCwgJxL+iooi1GOA5HEDQKGAr/5TLZlqjEf6YZJiKZjohbRfkMjqmiC5lNhyQIQu1JAuEez6vLzV2r+2jQgdcRPHeDrtO7BIy9HOktVNVUQJByPNHLgvEu0IMUTwuiED97pVpITCTHQOuNLcsMTZCoMJCkLuWCdYjENAv1QycAR24H4FOqMDYMP+5zCoKg+ZAkUMqjyV/37oQ+QK8Phx69tXw4BkaNn+7DTfKYhiDRnn4yOZfvcaXdMIwKhaNfJOMEDu/JD0iM/9y3GaLGErvpCILKI0mg5EUTwWkW6uRLm/UI3hEfbvvW45XwMiVBIi4XSBWyiCJ0N+tLn/uCOT86xg6ej3diAEbPl+d6NzVBoqmBJB9QziOKgigCeuD6oJwkmKZhOjU5MeLcMIJEJOCIkwvKMVGERxFQw4EOJSS5R4wJ1xmI2V4xgmwggxMMSiTKszdWEEVQJZD/w2E0wDd7BT+/R4uLr79Xb+LrRpAD4+OkjVlg2gAAAEZJREFUCSWS5V5bQRRBQTd3tpAUWJAYFi0QpsNiBDmE5/HhF1FgYrmb+3P77j7cwUPMR7izhYTAArIjaXy5L+jFiClVkP8DAAD//0CTUO4AAAAGSURBVAMAa+6Wy9KU0GIAAAAASUVORK5CYII="
            // Holds the pop menu instance. The render fills it through its `ref` binding, so it
            // stays null until the menu is mounted.
            var selectSortTypePopMenuRef = ref<VueComponent?>(null)
            // Opens the pop menu. The null check makes a tap before the menu is mounted do nothing
            // instead of throwing.
            fun gen_changeType_fn() {
                if (selectSortTypePopMenuRef.value != null) {
                    // Calls the menu's `show` method by name and passes the current type as its
                    // argument. The menu's own code handles what it does with that value.
                    selectSortTypePopMenuRef.value!!.`$callMethod`("show", currentType.value)
                }
            }
            // Used as the click handler of the left area, wrapped with the "stop" modifier so the
            // tap does not propagate to enclosing elements.
            val changeType = ::gen_changeType_fn
            // Receives the menu's `selType` event. It updates the local state first, so the icon
            // and label change, and then notifies the parent.
            fun gen_onChangeCommentListType_fn(type: String) {
                currentType.value = type
                // Emits the event declared in `emits` below, with the chosen type and the literal
                // `false` as its two arguments.
                emits("changeCommentType", type, false)
            }
            val onChangeCommentListType = ::gen_onChangeCommentListType_fn
            // Exposed to the parent: switches the list to newest first.
            fun gen_sendRootCommentFunc_fn() {
                // Changes only the local state, which re-renders the icon and label; no event is
                // emitted from here.
                currentType.value = "LAST"
            }
            val sendRootCommentFunc = ::gen_sendRootCommentFunc_fn
            // Publishes the function under the key that the class's `sendRootCommentFunc` property
            // reads back from `$exposed`.
            expose(_uM("sendRootCommentFunc" to sendRootCommentFunc))
            // Render function. It re-runs whenever `currentType` or `commentCount` changes,
            // because it reads both.
            return fun(): Any? {
                // Fragment with two siblings: the visible bar and the pop menu component, which is
                // mounted alongside the bar so the ref can be resolved.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "contain"), _uA(
                        _cE("view", _uM("class" to "left", "onClick" to withModifiers(changeType, _uA(
                            "stop"
                        ))), _uA(
                            if (unref(currentType) == "HOTTEST") {
                                // Each branch uses a distinct key (0, 1, 2), so a type change
                                // replaces the image element rather than patching one in place.
                                _cE("image", _uM("key" to 0, "src" to unref(hottestImage), "class" to "leftImage"), null, 8, _uA(
                                    "src"
                                ))
                            } else if (unref(currentType) == "LAST") {
                                // Reached when the type is "LAST"; it shows `lastImage` next to
                                // the "LAST" label from `sortTypeText`.
                                _cE("image", _uM("key" to 1, "src" to unref(lastImage), "class" to "leftImage"), null, 8, _uA(
                                    "src"
                                ))
                            } else if (unref(currentType) == "FLOOR") {
                                // Reached for "FLOOR", which pairs `floorImage` with the third,
                                // fall-through label from `sortTypeText`.
                                _cE("image", _uM("key" to 2, "src" to unref(floorImage), "class" to "leftImage"), null, 8, _uA(
                                    "src"
                                ))
                            } else {
                                // Any other type value renders a comment placeholder and no image,
                                // while the label still shows the fall-through text.
                                _cC("v-if", true)
                            }
                            ,
                            _cE("text", _uM("class" to "leftText"), _tD(unref(sortTypeText)), 1),
                            _cE("text", _uM("class" to "iconfont leftIcon"), "\ue64d")
                        )),
                        _cE("text", _uM("class" to "rightText"), "留言(" + _tD(_ctx.commentCount) + ")", 1)
                    )),
                    _cV(unref(GenPagesArticleCommentListCommentNavComponentsSelectSortTypePopMenuClass), _uM("ref_key" to "selectSortTypePopMenuRef", "ref" to selectSortTypePopMenuRef, "onSelType" to onChangeCommentListType), null, 512)
                ), 64)
            }
        }
        /**
         * Normalized once, on first access, from `styles0`; later reads reuse the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on each access. Within this code it is read only by the lazy `styles`
         * initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The keys match the class names used in the render: `contain`, `left`,
                // `leftImage`, `leftText`, `leftIcon` and `rightText`. Both the outer bar and the
                // left area are 45 high, so the tappable area spans the full bar height, and the
                // `leftIcon` glyph is rotated 90 degrees.
                return _uM(
                    "contain" to _pS(_uM("height" to 45, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "backgroundColor" to "#FFFFFF")),
                    "left" to _pS(_uM("height" to 45, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "paddingRight" to 10)),
                    "leftImage" to _pS(_uM("width" to 20, "height" to 20)),
                    "leftText" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "#000000", "marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4)),
                    "leftIcon" to _pS(_uM("fontSize" to 12, "lineHeight" to "20px", "color" to "#000000", "transform" to "rotate(90deg)")),
                    "rightText" to _pS(_uM("fontSize" to 12, "color" to "#999999"))
                )
            }
        /**
         * Attributes not declared as props fall through to the component's root.
         */
        var inheritAttrs = true
        /**
         * No injected values.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only event that `emits` sends, `changeCommentType`.
         */
        var emits: Map<String, Any?> = _uM("changeCommentType" to null)
        /**
         * Declares `commentCount` as a Number prop with default 0, which the class's delegated
         * `commentCount` property reads.
         */
        var props = _nP(_uM("commentCount" to _uM("type" to "Number", "default" to 0)))
        /**
         * Lists `commentCount` as the prop whose value needs casting, matching the single entry in
         * `props`.
         */
        var propsNeedCastKeys = _uA(
            "commentCount"
        )
        /**
         * No locally registered components; the pop menu is referenced by its class directly in
         * the render.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
