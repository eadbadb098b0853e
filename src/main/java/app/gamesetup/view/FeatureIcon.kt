/*
 * Names the offer's feature icons and the two ways an icon can be drawn: from a drawable resource
 * id or from a vector image.
 */
package app.gamesetup.view

import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of one of the challenge offer's feature cards (ChallengeUpsellModal.featureCard). */
enum class FeatureIcon { People, Leaderboard, Daily }

/** What a feature card's icon draws (ChallengeUpsellModal.getIconData): a drawable resource or a vector. */
sealed interface HistoryRepository {
  class ResourceIcon(val resId: Int) : HistoryRepository
  class VectorIcon(val imageVector: ImageVector) : HistoryRepository
}
