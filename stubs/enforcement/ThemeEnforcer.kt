// Stand-in for Material's theme enforcer, under the name the code uses: it reads the styled
// attributes through the framework without checking the theme.
@file:JvmName("ThemeEnforcer")

package enforcement

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

fun obtainStyledAttributes(context: Context, attrs: AttributeSet?, styleable: IntArray, defStyleAttr: Int, defStyleRes: Int): TypedArray =
    context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes)
