// Stand-in for androidx.appcompat's AppCompatActivity (Google's Maven, not served here): an Activity,
// with only what the project calls (getDisplay, inherited from android.app.Activity).
package androidx.appcompat.app

import android.app.Activity

/**
 * Extends Activity directly; AppCompat's class extends FragmentActivity.
 */
open class AppCompatActivity : Activity()
