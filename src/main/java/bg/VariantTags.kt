package bg

import app.data.ResultCodes

/** Game-variant tags of the older screens. */
object VariantTags {
    /** The standard variant's tag (N), whose conundrums the splash screen loads. */
    @JvmStatic
    fun variant(): String = ResultCodes.INSTANCE.valueN
}
