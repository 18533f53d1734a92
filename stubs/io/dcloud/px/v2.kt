// Stand-in for the uni-app x runtime's (obfuscated) style source kinds: io.dcloud.px.CustomVarResolver marks the
// styles it sets with v2.c.ResolvedCustomVar (values resolved from var(), not written by the page).
package io.dcloud.px

class v2 {
    enum class c {
        ResolvedCustomVar
    }
}
