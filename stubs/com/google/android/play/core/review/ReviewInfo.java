// Stand-in for Play In-App Review (hosted service): the opaque token of a review flow.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
