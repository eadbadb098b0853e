/*
 * A contract for server answers that convert themselves to the app's type T through toShared.
 */
package permission

/**
 * A server answer that turns into the app's own value (the DTOs of uk.co.welvolor.countdown.api.dto).
 */
interface SharedConvertible<T> {
    fun toShared(): T
}
