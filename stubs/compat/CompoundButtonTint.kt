// Stand-in for AndroidX Core's compound button helper, under the names the code uses: the button's
// tint through the framework.
@file:JvmName("CompoundButtonTint")

package compat

import android.content.res.ColorStateList
import android.widget.CompoundButton

fun setTintList(button: CompoundButton, tint: ColorStateList?) {
    button.buttonTintList = tint
}

fun getTintList(button: CompoundButton): ColorStateList? = button.buttonTintList
