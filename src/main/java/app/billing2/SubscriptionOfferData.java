/*
 * Immutable value type for one subscription offer: a display price, a long price amount, a
 * duration, the product it belongs to and an offer token. Equality, hashing and toString cover all
 * five fields in declaration order.
 */
package app.billing2;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionOfferData {
    private final String priceString;
    /**
     * Kept as a raw long; equals compares it numerically rather than through the display string.
     */
    private final long priceMicros;
    private final String duration;
    private final SubscriptionProduct product;
    private final String offerToken;

    public SubscriptionOfferData(String priceString, long priceMicros, String duration, SubscriptionProduct product,
            String offerToken) {
        this.priceString = priceString;
        this.priceMicros = priceMicros;
        this.duration = duration;
        this.product = product;
        this.offerToken = offerToken;
    }

    public final String getDuration() {
        return duration;
    }

    public final String getOfferToken() {
        return offerToken;
    }

    public final long getPriceMicros() {
        return priceMicros;
    }

    public final String getPriceString() {
        return priceString;
    }

    public final SubscriptionProduct getProduct() {
        return product;
    }

    /**
     * Strings are compared with null-tolerant equality, while the enum product is compared by
     * identity, which is enough because each constant exists once.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof SubscriptionOfferData)) {
            return false;
        }
        SubscriptionOfferData other = (SubscriptionOfferData) o;
        if (!Intrinsics.areEqual(priceString, other.priceString)) {
            return false;
        }
        if (priceMicros != other.priceMicros) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, other.duration)) {
            return false;
        }
        if (product != other.product) {
            return false;
        }
        if (!Intrinsics.areEqual(offerToken, other.offerToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as (((a*31+b)*31+c)*31+d)*31+e in int arithmetic, wrapping silently on
        // overflow; it calls hashCode on every reference field directly, so it expects them all
        // non-null.
        return (((priceString.hashCode() * 31 + Long.hashCode(priceMicros)) * 31 + duration.hashCode()) * 31
                + product.hashCode()) * 31 + offerToken.hashCode();
    }

    @Override
    public String toString() {
        return "SubscriptionOfferData(priceString=" + priceString + ", priceMicros=" + priceMicros + ", duration="
                + duration + ", product=" + product + ", offerToken=" + offerToken + ")";
    }
}
