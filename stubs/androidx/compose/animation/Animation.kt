// Stand-ins for Compose's animation composables and transitions; nothing is drawn here.
package androidx.compose.animation

import androidx.compose.ui.Modifier

class EnterTransition

class ExitTransition

fun fadeIn() = EnterTransition()

fun fadeOut() = ExitTransition()

fun Modifier.animateContentSize(): Modifier = this

fun AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: EnterTransition = fadeIn(), exit: ExitTransition = fadeOut(), content: () -> Unit) {}

fun <S> AnimatedContent(targetState: S, label: String = "AnimatedContent", content: (S) -> Unit) {}
