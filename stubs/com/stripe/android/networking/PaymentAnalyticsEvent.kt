// Stand-in for the Stripe SDK's analytics events that the app sends.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent { CardMetadataPublishableKeyAvailable, CardMetadataPublishableKeyUnavailable }
