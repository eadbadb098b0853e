/*
 * Draws a full-width strip with a faint white band that sweeps diagonally across it on repeat. A
 * remembered animatable runs from 0 to 1 in a launched effect. Composition reads its value to
 * place the gradient's color stops around it.
 */
@file:JvmName("ShimmerGradientKt")
package shimmer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay

@Composable
fun ShimmerGradient(
	modifier: Modifier = Modifier,
	durationMillis: Int = 2500,
) {
	remember { mutableStateOf(false) }
	val position = remember { Animatable(0f) }

	LaunchedEffect(position) {
		// An Int divided by a Long gives a Long, so the default 2500 waits 357 ms before the first
		// sweep.
		delay(durationMillis / 7.toLong())
		// Restart jumps back to 0 after each durationMillis run, so this call suspends until the
		// effect is cancelled.
		position.animateTo(
			targetValue = 1f,
			animationSpec = infiniteRepeatable(
				animation = tween(durationMillis = durationMillis, easing = LinearEasing),
				repeatMode = RepeatMode.Restart,
			),
		)
	}
	
	// The stops stay in order because the clamped edges never pass position. At 0.1 they are 0, 0,
	// 0.1, 0.25, 1 with alpha 0.036, and at 0.5 the alpha peaks at 0.1.
	Spacer(
		modifier = modifier
			.fillMaxWidth()
			.background(
				brush = Brush.linearGradient(
					// Transparent everywhere except a white highlight band around the current position.
					colorStops = arrayOf(
						0f to Color.Transparent,
						// Stays at 0 while position < 0.15, then increases linearly.
						max(position.value - 0.15f, 0f) to Color.Transparent,
						// The highlight is strongest when position is 0.5.
						position.value to Color.White.copy(alpha = position.value * ((1f - position.value) * 0.4f)),
						// Increases linearly until position reaches 0.85, then stays at 1.
						min(position.value + 0.15f, 1f) to Color.Transparent,
						1f to Color.Transparent,
					),
					start = Offset(0f, 0f),
					end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
				)
			)
	)
}
