// Stand-in for AndroidX Activity's edge-to-edge helper (EdgeToEdge.enable in Java, enableEdgeToEdge() in
// Kotlin): the window draws behind the system bars, and each screen pads its root by their insets.
@file:JvmName("EdgeToEdge")

package androidx.activity

import android.app.Activity
import android.os.Build

@JvmName("enable")
fun Activity.enableEdgeToEdge() {
    // Unlike AndroidX, the bar colors are never set.
    if (Build.VERSION.SDK_INT >= 30) {
        window.setDecorFitsSystemWindows(false)
    }
}
