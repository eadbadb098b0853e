package premium

/** The mapped premium state with its expiry (epoch millis), from PremiumMapper.mapPremium. */
data class PremiumInfo(val state: PremiumState, val expiry: Long)
