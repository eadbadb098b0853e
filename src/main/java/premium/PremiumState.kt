package premium

/** A player's premium state as the server reports it (PremiumMapperImpl maps its strings here). */
enum class PremiumState { Active, Expired, None }
