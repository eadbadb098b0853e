// Stand-in for Play Billing (hosted service): the parameter objects the client's calls take; the stand-in store reads only the purchase token.
package com.android.billingclient.api

class PendingPurchasesParams private constructor() {
    class Builder internal constructor() {
        fun enableOneTimeProducts() = this

        fun build() = PendingPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken = ""

        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }

        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor() {
    class Builder internal constructor() {
        fun setProductType(productType: String) = this

        fun build() = QueryPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor() {
    class Product private constructor() {
        class Builder internal constructor() {
            /**
             * The product ID and type are dropped; queryProductDetails lists every product a test
             * set, not just these.
             */
            fun setProductId(productId: String) = this

            fun setProductType(productType: String) = this

            fun build() = Product()
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        fun setProductList(productList: List<Product>) = this

        fun build() = QueryProductDetailsParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor() {
    class ProductDetailsParams private constructor() {
        class Builder internal constructor() {
            /**
             * The product and offer token are dropped; the flow ends with whatever purchase a test
             * set.
             */
            fun setProductDetails(productDetails: ProductDetails) = this

            fun setOfferToken(offerToken: String) = this

            fun build() = ProductDetailsParams()
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) = this

        fun build() = BillingFlowParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
