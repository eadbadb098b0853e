// Stand-in for the Compose UI layer (a renderer): a text field's keyboard options and actions; the actions run when the host presses the field's IME action (ComposeNodes.pressImeAction).
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * Unlike Compose's KeyboardOptions, this one keeps no capitalization, platform options, hint
 * locales or show-on-focus flag, so the Java callers' form drops those arguments.
 */
class KeyboardOptions(
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType.Unspecified,
    val imeAction: ImeAction = ImeAction.Unspecified,
) {
    /** The older form, with autoCorrect. */
    constructor(autoCorrect: Boolean = true, keyboardType: KeyboardType = KeyboardType.Unspecified, imeAction: ImeAction = ImeAction.Unspecified) :
        this(autoCorrect as Boolean?, keyboardType, imeAction)

    /** The Java callers' form: (capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions, showKeyboardOnFocus, hintLocales, mask, marker). */
    constructor(capitalization: Int, autoCorrect: Boolean, keyboardType: Int, imeAction: Int, platformImeOptions: Any?, showKeyboardOnFocus: Boolean?, hintLocales: Any?, mask: Int, marker: Any?) :
        this(
            if (mask and 2 != 0) null else autoCorrect,
            if (mask and 4 != 0) KeyboardType.Unspecified else KeyboardType(keyboardType),
            if (mask and 8 != 0) ImeAction.Unspecified else ImeAction(imeAction),
        )

    companion object {
        val Default = KeyboardOptions(autoCorrectEnabled = null)
    }
}

/** The receiver of a keyboard action. */
interface KeyboardActionScope

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    /** The Java callers' form: the six actions, the defaults mask and a marker. */
    constructor(
        onDone: (KeyboardActionScope.() -> Unit)?, onGo: (KeyboardActionScope.() -> Unit)?, onNext: (KeyboardActionScope.() -> Unit)?,
        onPrevious: (KeyboardActionScope.() -> Unit)?, onSearch: (KeyboardActionScope.() -> Unit)?, onSend: (KeyboardActionScope.() -> Unit)?,
        mask: Int, marker: Any?,
    ) : this(onDone, onGo, onNext, onPrevious, onSearch, onSend)

    /** Runs the action for [imeAction] as the platform reports it: a single-line field's default action is Done. */
    fun run(imeAction: ImeAction) {
        val action = when (imeAction) {
            ImeAction.Go -> onGo
            ImeAction.Next -> onNext
            ImeAction.Previous -> onPrevious
            ImeAction.Search -> onSearch
            ImeAction.Send -> onSend
            else -> onDone
        }
        // The scope passed here has no defaultKeyboardAction, unlike Compose's
        // KeyboardActionScope, so an action cannot fall back to the platform's default.
        action?.invoke(object : KeyboardActionScope {})
    }

    companion object {
        val Default = KeyboardActions()
    }
}
