/*
 * Contract for a Kotlin suspending fetch of the upgrade.
 */
package app.domain;

import kotlin.coroutines.Continuation;

public interface UpgradeSource {

    Object fetchUpgrade(Continuation $completion);
}
