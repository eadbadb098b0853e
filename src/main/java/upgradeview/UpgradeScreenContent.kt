/*
 * Renders the upgrade screen for a non-subscriber in Jetpack Compose: a gradient background
 * holding a two-column row, with a scrollable title and upsell list on the left, and billing
 * choices, upgrade and dismiss buttons and legal text on the right. drawNonSubscriberContent is
 * the public entry point. It passes the PaywallState.NonSubscriber data and every callback down to
 * drawLandscapeContent, which hands them to the private item, option, unavailable and terms
 * composables. The only state is remembered Compose state: a scroll state shared by the list and
 * its arrow hint, and a flag that throttles refresh taps. Every user action leaves through a
 * callback, and nothing here changes viewData.
 */
package upgradeview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.button.CdButton
import app.billing2.SubscriptionOfferData
import app.paywall.BillingOptionViewData
import app.paywall.BillingOptions
import app.paywall.PaywallState
import app.paywall.LegalTerms
import app.paywall.UpsellIcon
import app.paywall.UpsellItemViewData
import app.premium.R
import app.ui.header.UpgradeHeader
import app.ui.text.CDBody as BodyText
import app.ui.text.CDHeading
import app.ui.text.CDSubheading
import app.ui.text.OverlineText
import app.ui.text.SmallBodyText
import compose.theme.CDPalette as CDColors
import compose.theme.cdClickable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds the legal line from text.full, bolding the terms and privacy substrings and tagging their
 * character ranges, so a tap inside either range calls the matching callback.
 */
@Composable
private fun drawTermsText(text: LegalTerms, onTermsClick: () -> Unit, onPrivacyClick: () -> Unit,
                         modifier: Modifier = Modifier) {
    // Styling and tags are applied only when the terms substring starts before the privacy one. In
    // every other case the full text is appended unstyled with no annotations, so taps on it do
    // nothing.
    val annotatedState = buildAnnotatedString {
        val termsStart = text.full.indexOf(text.terms)
        val privacyStart = text.full.indexOf(text.privacy)
        val termsEnd = termsStart + text.terms.length
        val privacyEnd = privacyStart + text.privacy.length
        if (termsStart < privacyStart) {
            append(text.full.take(termsStart))
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append(text.terms)
            pop()
            // This copies the gap between the two links. For full "See Terms and Privacy", terms
            // starts at 4 and ends at 9, privacy starts at 14, so the range 9..13 gives " and ".
            append(text.full.substring(termsEnd..privacyStart - 1))
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append(text.privacy)
            pop()
            // This appends whatever follows the privacy link. In the example, the length 21 minus
            // (7 + 14) gives takeLast(0), an empty tail.
            append(text.full.takeLast(text.full.length - (text.privacy.length + privacyStart)))
            // The tags use offsets into text.full. They line up with the built string only because
            // the appends above reproduce full character for character.
            addStringAnnotation(tag = "TermsClickable",annotation = text.terms,start = termsStart, end = termsEnd)
            addStringAnnotation(tag = "PrivacyClickable",annotation = text.privacy,start = privacyStart, end = privacyEnd)
        } else {
            append(text.full)
        }
    }
    ClickableText(
        text = annotatedState,
        modifier = modifier,
        style = TextStyle(color = CDColors.secondary, fontSize = 10.sp),
        onClick = { offset ->
            val annotations = annotatedState.getStringAnnotations(offset, offset)
            if (annotations.isNotEmpty()) {
                // The two tagged ranges never overlap, so at most one annotation matches an
                // offset; any other tag is ignored.
                when (annotations.first().tag) {
                    "TermsClickable" -> onTermsClick()
                    "PrivacyClickable" -> onPrivacyClick()
                }
            }
        },
    )
}

/**
 * Public entry point: draws the gradient background and places the two-column paywall layout on
 * it, forwarding every callback unchanged.
 */
@Composable
fun drawNonSubscriberContent(viewData: PaywallState.NonSubscriber, onOfferClick: (SubscriptionOfferData) -> Unit,
                             onSubscribeClick: () -> Unit, onBackClick: () -> Unit,
                             onTermsClick: () -> Unit, onPrivacyClick:
() -> Unit, onRefreshClick: () -> Unit) {
    // The three colours are spaced evenly, so the dark shade fades into primary by mid-height and
    // the lower half stays flat primary.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(CDColors.primaryDark,CDColors.primary, CDColors.primary)
                )
            ),
    ) {
        // This row layout is the only one used here, whatever state or screen shape is passed in.
        drawLandscapeContent(viewData,onOfferClick,onSubscribeClick,onBackClick,
            onTermsClick, onPrivacyClick, onRefreshClick)
    }
}

/**
 * Lays out the screen with weights 5 and 3.8, so the pitch column takes about 57% of the width (5
 * / 8.8) and the purchase column the rest.
 */
@Composable
private fun drawLandscapeContent(
    viewData: PaywallState.NonSubscriber,
    onOfferClick: (SubscriptionOfferData) -> Unit,
    onSubscribeClick: () -> Unit,
    onBackClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onRefreshClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The scroll state is created once here so that both the arrow hint and the scrolling
        // column below read and move the same position.
        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()
        Box(
            modifier = Modifier
                .weight(5f)
                .fillMaxHeight(),
        ) {
            // The arrow hint is shown only while the list can scroll and has not been scrolled yet
            val showScrollHint = scrollState.canScrollForward && scrollState.value <= 0
            // Both columns sit in the same Box. zIndex(1f) draws the hint above the list, pinned
            // to its bottom edge.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .zIndex(1f),
            ) {
                AnimatedVisibility(
                    visible = showScrollHint,
                    modifier = Modifier
                        .alpha(0.9f)
                        .clickable {
                            scope.launch {
                                // This scrolls 120 pixels over 200 ms. As soon as the value passes
                                // 0, showScrollHint turns false and the arrow fades out.
                                scrollState.animateScrollTo(120, tween(200))
                            }
                        }
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 12.dp)
                        .background(CDColors.black, RoundedCornerShape(50))
                        .padding(horizontal = 24.dp),
                    exit = fadeOut(),
                ) {
                    Icon(
                        Icons.Filled.KeyboardArrowDown,
                        "",
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        tint = CDColors.white,
                    )
                }
            }
            // Upsell items are listed in the order given by viewData.upsellItems, each padded 16
            // dp horizontally and 8 dp vertically.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .wrapContentHeight(),
            ) {
                UpgradeHeader(Modifier.padding(start = 24.dp, top = 24.dp))
                CDHeading(
                    viewData.title,
                    Modifier
                        .align(Alignment.Start)
                        .padding(start = 24.dp, top = 8.dp, end = 16.dp, bottom = 12.dp),
                    textAlign = TextAlign.Start,
                )

                viewData.upsellItems.forEach {
                    drawUpsellItem(
                        it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .weight(3.8f),
        ) {
            // Crossfade animates whenever billingOptions changes to an unequal value, including a
            // switch between the Options and Unavailable cases.
            Crossfade(targetState = viewData.billingOptions) { billingOptions ->
                when (billingOptions) {
                    is BillingOptions.Options -> {
                        Column {
                            billingOptions.items.forEach {
                                // A click only reports the offer. The radio selection comes from
                                // option.isSelected, so it moves only after the caller supplies
                                // new state.
                                drawBillingOption(option = it,
                                    modifier = Modifier
                                        .padding(bottom = 4.dp)
                                        .heightIn(max = 120.dp),
                                    onClick = onOfferClick)
                            }
                        }
                    }

                    is BillingOptions.Unavailable -> {
                        // The unavailable card is held between 180 and 220 dp tall, while each
                        // option row is only capped at 120 dp.
                        drawBillingUnavailable(billingOptions,
                            modifier = Modifier
                                .padding(bottom = 4.dp)
                                .heightIn(min = 180.dp, max = 220.dp),
                            onRefreshClick = { onRefreshClick() })
                    }
                }
            }
            // The two spacers split the leftover height 2:3, above the buttons and between the
            // buttons and the legal text.
            Spacer(Modifier.weight(2f))
            // Both buttons take their label and enabled state from viewData, so disabling is
            // decided by the caller.
            CdButton(
                text = viewData.upgradeCta.label,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                enabled = viewData.upgradeCta.enabled,
                onClick = { onSubscribeClick() },
            )
            CdButton(
                text = viewData.dismissCta.label,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                enabled = viewData.dismissCta.enabled,
                onClick = { onBackClick() },
            )
            Spacer(Modifier.weight(3f))
            drawTermsText(
                viewData.terms,
                onTermsClick,
                onPrivacyClick,
                Modifier
                    .padding(start = 12.dp, end = 4.dp, bottom = 4.dp)
                    .align(Alignment.CenterHorizontally),
            )
        }
    }
}

@Composable
private fun drawUpsellItem(item: UpsellItemViewData, modifier: Modifier = Modifier) {
    // IntrinsicSize.Max sizes the row to its tallest child, so the icon Box's fillMaxHeight
    // matches multi-line text and the icon stays vertically centred.
    Row(modifier = modifier.height(IntrinsicSize.Max)) {
        Box(modifier = Modifier.sizeIn(minWidth = 40.dp, minHeight = 40.dp).fillMaxHeight()) {
            // Because this when is used as an expression, it must cover every UpsellIcon case.
            // NoAds and Unlock share the same drawable.
            val icon = when (item.icon) {
                UpsellIcon.NoAds -> R.drawable.ic_premium
                UpsellIcon.Stats -> R.drawable.ic_stats
                UpsellIcon.WordCheck -> R.drawable.ic_word_check
                UpsellIcon.Unlock -> R.drawable.ic_premium
                UpsellIcon.Variants -> R.drawable.ic_variants
                UpsellIcon.TimeTravel -> R.drawable.ic_time_travel
                UpsellIcon.Multiplayer -> R.drawable.ic_multiplayer
            }
            Icon(painter = painterResource(icon), "", modifier = Modifier.align(Alignment.Center), tint = CDColors.white)
        }
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = 8.dp, vertical = 4.dp),
        ) {
            // Label and description are both start-aligned so wrapped lines stay flush with the
            // icon column.
            CDSubheading(item.label, Modifier.padding(bottom = 4.dp), textAlign = TextAlign.Start)
            BodyText(text = item.description, textAlign = TextAlign.Start)
        }
    }
}

@Composable
private fun drawBillingOption(
    option: BillingOptionViewData,
    modifier: Modifier = Modifier,
    onClick: (SubscriptionOfferData) -> Unit,
) {
    // Only the RadioButton has a click handler; a tap elsewhere in the rounded row does nothing.
    Row(
        modifier = modifier
            .background(CDColors.black, RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = option.isSelected,
            onClick = { onClick(option.product) },
            colors = RadioButtonDefaults.colors(
                selectedColor = CDColors.accent,
                unselectedColor = CDColors.white,
            ),
        )
        // weight(1f) gives the title and price all the remaining width, pushing the label column
        // to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            CDSubheading(option.title, includeFontPadding = false)
            CDSubheading(option.priceLabel, includeFontPadding = false)
        }
        Column {
            // Discount and callout labels are optional. When both are null the trailing column is
            // empty and takes no width.
            option.discountLabel?.let {
                OverlineText(
                    it,
                    Modifier
                        .padding(bottom = 4.dp)
                        .align(Alignment.CenterHorizontally),
                    color = CDColors.secondary,
                    includeFontPadding = false,
                )
            }
            option.calloutLabel?.let {
                OverlineText(
                    it,
                    Modifier
                        .background(CDColors.highlight, RoundedCornerShape(50))
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 12.dp, vertical = 2.dp),
                    includeFontPadding = false,
                )
            }
        }
    }
}


/**
 * Shows the unavailable message with a refresh control. A tap on the card or on the icon asks for
 * a refresh, and further taps are ignored for 1.5 seconds afterwards.
 */
@Composable
private fun drawBillingUnavailable(billingOptions: BillingOptions.Unavailable,
                                   modifier: Modifier = Modifier,
                                   onRefreshClick: () -> Unit) {
    val scope = rememberCoroutineScope()
    // The flag survives recomposition but resets whenever this composable leaves composition, for
    // example when Crossfade swaps to the options list.
    var unavailableRefreshing by remember {
        mutableStateOf(false)
    }
    Row(
        modifier = modifier
            .background(CDColors.black, RoundedCornerShape(16.dp))
            .padding(16.dp)
            .cdClickable {
                // Ignore repeated taps while a refresh is in progress
                if (!unavailableRefreshing) {
                    // The flag is set before calling onRefreshClick, and the coroutine clears it
                    // after 1500 ms whether or not the refresh has finished. A tap at 0 ms blocks
                    // taps until 1500 ms.
                    unavailableRefreshing = true
                    onRefreshClick()
                    // The coroutine runs in the composition's scope, so it is cancelled if the
                    // card leaves the screen before the delay ends.
                    scope.launch {
                        delay(1500)
                        unavailableRefreshing = false
                    }
                }
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            CDSubheading(
                billingOptions.title,
                Modifier.align(Alignment.CenterHorizontally),
                includeFontPadding = false,
            )
            Spacer(Modifier.height(4.dp))
            SmallBodyText(
                billingOptions.body,
                Modifier.align(Alignment.CenterHorizontally),
                includeFontPadding = false,
            )
            // The button handles taps on itself instead of the card, so the same guarded refresh
            // block is repeated here to keep both entry points throttled alike.
            IconButton(
                onClick = {
                    if (!unavailableRefreshing) {
                        unavailableRefreshing = true
                        onRefreshClick()
                        scope.launch {
                            delay(1500)
                            unavailableRefreshing = false
                        }
                    }
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                // The icon dims to half opacity while the flag is set, showing that taps are
                // currently ignored.
                Icon(
                    imageVector = Icons.Outlined.Refresh,
                    contentDescription = "Refresh",
                    modifier = Modifier
                        .padding(16.dp)
                        .alpha(if (unavailableRefreshing) 0.5f else 1f)
                        .size(36.dp),
                    tint = CDColors.white,
                )
            }
        }
    }
}
