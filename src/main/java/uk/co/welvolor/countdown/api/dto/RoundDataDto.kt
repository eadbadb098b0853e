/*
 * Holds one round's scored result as a kotlinx-serializable record.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

/**
 * When decoding, the first five fields are required; every later field may be absent and then
 * defaults to null.
 */
@Serializable
data class RoundDataDto(
    val formatIdentifier: String,
    val ptsScored: Int,
    val maxPts: Int,
    val timestamp: Long,
    val declaration: String,
    val selectionString: String? = null,

    val maxesList: List<String>? = null,
    val buzzTime: Long? = null,

    val selectionList: List<Int>? = null,

    val selectionTarget: Int? = null,
    val maxString: String? = null,

    val variantId: String? = null
)
