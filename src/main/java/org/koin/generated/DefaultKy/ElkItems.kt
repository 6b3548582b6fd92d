/*
 * Draws the widgets of the ELK screens in Compose. Each widget composable goes through
 * widgetState, which gets a view model keyed by the widget's hash, asks it to load the widget and
 * reports a show once the loaded widget is filled. Widget then chooses between content, shimmer or
 * nothing from that state. Sections, lists, sliders and tables draw their children through
 * ElkChild, which routes each child by its type to the item composables here. Colours come from
 * the partner's properties in the state unless the caller passes its own.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import sid.sdk.auth.R
import sid.sdk.global.models.SIDErrorTypes
import sid.sdk.global.models.SIDPreferences
import sid.sdk.ui.models.SIDPartnerColors
import sid.sdk.ui.models.root.ELKCustomElement
import sid.sdk.ui.models.root.ELKData

/**
 * [data] as its own view model follows it in the screens' state (loaded when it isn't yet); a
 * shown widget is reported to the view model once loaded.
 */
@Composable
internal fun widgetState(data: ELKData): State<ELKState> {
    // Equal widget data gives the same key, so identical widgets in one view model store share a
    // view model and its state; the load is dispatched once per view model, not on every
    // recomposition.
    val viewModel = koinViewModel<ActionHandler>(key = data.hashCode().toString())
    LaunchedEffect(viewModel) { viewModel.dispatch(AuthSessionCallback(data)) }
    val state = viewModel.stateFlow.collectAsState()
    // Shown means filled and done loading; keying the effect on this flag sends DataShow when it
    // turns true, and again if it falls back to false and later turns true.
    val shown = state.value.elkData.isFill && !state.value.isLoading
    LaunchedEffect(shown) { if (shown) viewModel.dispatch(DataShow(state.value.elkData)) }
    return state
}

/**
 * A widget's content (in the partner's colours) once it is filled, its [shimmer] while it loads,
 * nothing when it failed or is empty.
 */
@Composable
private inline fun <reified T : ELKData> Widget(data: T, shimmer: @Composable () -> Unit = {}, content: @Composable (T, SIDPartnerColors) -> Unit) {
    val state = widgetState(data).value
    // If the state holds a different type from the caller's, the widget falls back to the data it
    // was given.
    val shown = state.elkData as? T ?: data
    // Filled content wins over loading, so a widget that has data keeps showing it while it loads
    // again; a failed or empty widget matches no branch and draws nothing.
    when {
        shown.isFill -> content(shown, state.property.colors())
        state.isLoading -> shimmer()
    }
}

/** The partner's colours of the screens, from their current properties. */
@Composable
private fun PartnerProperty.colors() = SIDPartnerColors(
    getPrimaryColorOrDefault(),
    getThemeColorOrDefault(),
    getSecondaryColorOrDefault(),
    getWarningColorOrDefault(),
    getWidgetBackgroundColorOrDefault(),
)

/** The full-width loader of a screen. */
@Composable
internal fun ProgressIndicator(size: Dp, color: Color, modifier: Modifier = Modifier) {
    // Fills the width so the spinner of the given size sits centred horizontally.
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(size), color = color)
    }
}

/**
 * A screen's error state in the partner's [colors] and texts, in the look of [type] (the error screen
 * of [SIDErrorTypes.TYPE_3], else the error section): its title, description and button, which runs [onClose].
 */
@Composable
internal fun ELKErrorSection(
    type: SIDErrorTypes?,
    colors: SIDPreferences,
    modifier: Modifier = Modifier,
    isRounded: Boolean = false,
    onClose: () -> Unit,
) {
    logInfo("ELKErrorSection", "error state $type")
    // Builds the palette from the preferences alone, with the other two properties left null, so
    // the error section goes through the same colour lookups as the widgets.
    val palette = PartnerProperty(null, null, colors).colors()
    // Without isRounded the clip radius is zero, so the section keeps square corners.
    val section = modifier.fillMaxWidth().clip(RoundedCornerShape(if (isRounded) Dimens.cornerRadius else 0.dp))
        .background(palette.widgetBackgroundColor)
    // The third error type gets the full error screen; its links open through the platform URI
    // handler, null links are ignored, and the return keeps the plain section from being drawn as
    // well.
    if (type == SIDErrorTypes.TYPE_3) {
        val links = LocalUriHandler.current
        Column(section) {
            ErrorScreenType3Content(palette.primaryColor, onClose, colors, palette.themeColor, true, palette.secondaryColor) { link ->
                link?.let(links::openUri)
            }
        }
        return
    }
    Column(section.padding(Dimens.contentPadding), verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
        // Each text falls back to the SDK's own string resource when the partner's texts leave it
        // null.
        ElkText(colors.texts.titleError ?: stringResource(R.string.sid_elk_error_title), palette.themeColor, title = true)
        ElkText(colors.texts.descriptionError ?: stringResource(R.string.sid_elk_error_description), palette.secondaryColor)
        Button(
            onClick = onClose,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(backgroundColor = palette.primaryColor, contentColor = palette.widgetBackgroundColor),
        ) {
            Text(colors.texts.buttonError ?: stringResource(R.string.sid_elk_error_button))
        }
    }
}

/** A button of the widget screen; painted in [primaryColor] when it asks to be. */
@Composable
internal fun PinItem(data: ELKItemDataButtonBlock, modifier: Modifier, primaryColor: Color, onAction: (Any?, Any?) -> Unit) {
    // A painted button fills its rounded row with the primary colour and writes its title in the
    // card background colour, while an unpainted one stays transparent with a primary title. The
    // row takes clicks only when the button has a click.
    Widget(data) { button, _ ->
        Row(
            modifier.fillMaxWidth().clip(RoundedCornerShape(Dimens.cornerRadius))
                .background(if (button.isPaint) primaryColor else Color.Transparent)
                .clickable(enabled = button.click != null) { onAction(button, button.click) }
                .padding(Dimens.contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (button.icon != null) IconPart(button.icon)
            ElkText(button.title, if (button.isPaint) Color.UserInfoBackground else primaryColor, Modifier.padding(start = Dimens.iconSpacing), title = true)
        }
    }
}

/** The user's card: avatar (picture or initials), name, value and badge. */
@Composable
internal fun UserInfoItem(
    data: ELKUserInfo,
    onAction: (Any?, Any?) -> Unit,
    themeColor: Color = Color.ELKDefaultTheme,
    secondaryColor: Color = Color.ELKDefaultSecondary,
    widgetBackgroundColor: Color = Color.UserInfoBackground,
    warningColor: Color = Color.DescriptionInfoCardWarning,
    modifier: Modifier = Modifier,
) {
    // The state's colours are ignored here; the card uses the parameters, with the theme colour
    // also filling the primary slot.
    Widget(data, shimmer = { PhoneBlockShimmer(modifier) }) { user, _ ->
        UserInfoCard(user, user.title, user.value, user.icon, user.initials, user.badge, user.iconSize, user.click, onAction,
            SIDPartnerColors(themeColor, themeColor, secondaryColor, warningColor, widgetBackgroundColor), modifier)
    }
}

/** The user's small card of a bottom sheet. */
@Composable
internal fun ELKCarouselContent(data: ElkCarouselData, modifier: Modifier, color: Color, content: (Any?, Any?) -> Unit) {
    // Unlike UserInfoItem, this takes the partner's colours from the state and swaps in only the
    // given theme colour.
    Widget(data, shimmer = { PhoneBlockShimmer(modifier) }) { user, colors ->
        UserInfoCard(user, user.title, user.value, user.icon, user.initials, user.badge, user.iconSize, user.click, content, colors.copy(themeColor = color), modifier)
    }
}

/**
 * Draws the card shared by the user info and carousel widgets. It shows a circular avatar sized
 * iconSize in dp, or Dimens.avatarSize when that is unset (iconSize 48 gives 48.dp), with the
 * picture or else the initials, then the title, value and badge. Null texts draw nothing because
 * ElkText skips them, and the row takes clicks only when there is a click.
 */
@Composable
private fun UserInfoCard(
    data: ELKData, title: String?, value: String?, icon: String?, initials: String?, badge: String?, iconSize: Int?,
    click: ClickAction2?, onAction: (Any?, Any?) -> Unit, colors: SIDPartnerColors, modifier: Modifier,
) {
    UserInfoMiniLayout.Layout(modifier.fillMaxWidth(), colors = colors.widgetBackgroundColor) {
        Row(
            Modifier.clickable(enabled = click != null) { onAction(data, click) }.padding(Dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val avatar = Modifier.size(iconSize?.dp ?: Dimens.avatarSize).clip(CircleShape).background(Color.LightSecondary)
            Box(avatar, contentAlignment = Alignment.Center) {
                if (icon != null) AsyncImage(icon, contentDescription = stringResource(R.string.sid_user_info_image_description), modifier = avatar)
                else ElkText(initials, colors.themeColor, title = true)
            }
            Column(Modifier.weight(1f).padding(start = Dimens.iconSpacing)) {
                ElkText(title, colors.themeColor, title = true)
                ElkText(value, colors.secondaryColor)
            }
            ElkText(badge, colors.warningColor)
            ShowClickIndicatorIfClickable(isClickable = click != null)
        }
    }
}

/** A line of text: the title and its description. */
@Composable
internal fun OneLineTextItem(data: ELKTextInfo, modifier: Modifier, onAction: (Any?, Any?) -> Unit) {
    // Both texts are cut to one line with an ellipsis, so the row keeps a single line for each.
    Widget(data) { text, colors ->
        ElkRow(text, null, text.click, onAction, modifier.fillMaxWidth()) {
            ElkText(text.title, colors.themeColor, title = true, maxLines = 1)
            ElkText(text.description, colors.secondaryColor, maxLines = 1)
        }
    }
}

/** A long info card in the look of its subtype. */
@Composable
internal fun InfoCardLongItem(data: ELKInfoCardLong, modifier: Modifier, primaryColor: Color, onAction: (Any?, Any?) -> Unit) {
    // Subtype InfoCardLongType3 gets the third look, whose click callback drops its second
    // argument and reports the card with its click; any other subtype falls to the second look,
    // with adaptive showing always on.
    Widget(data, shimmer = { PhoneBlockShimmer(modifier) }) { card, colors ->
        if (card.subtype is InfoCardLongType3) {
            InfoCardLongType3(
                data = card,
                clickAction = { click, _ -> onAction(card, click) },
                modifier = modifier,
                infoCardBackgroundColor = colors.widgetBackgroundColor,
                titleColor = primaryColor,
                buttonColor = colors.secondaryColor,
                iconColor = colors.warningColor,
            )
        } else {
            InfoCardLongType2(
                data = card,
                onAction = onAction,
                modifier = modifier,
                primaryColor = primaryColor,
                secondaryColor = colors.secondaryColor,
                descriptionColor = colors.warningColor,
                backgroundColor = colors.widgetBackgroundColor,
                isAdaptiveShow = { true },
            )
        }
    }
}

/** A titled list of widgets on a card. */
@Composable
internal fun ListSectionItem(
    data: ELKListSection,
    modifier: Modifier,
    primaryColor: Color,
    themeColor: Color,
    secondaryColor: Color,
    widgetBackgroundColor: Color,
    warningColor: Color = Color.DescriptionInfoCardWarning,
    onAction: (Any?, Any?) -> Unit,
) {
    // The colours passed to the children are built from the parameters, not from the state; the
    // title row, when present, carries the section's icon but no click.
    Widget(data, shimmer = { PhoneBlockShimmer(modifier) }) { section, _ ->
        val colors = SIDPartnerColors(primaryColor, themeColor, secondaryColor, warningColor, widgetBackgroundColor)
        UserInfoMiniLayout.Layout(modifier.fillMaxWidth(), colors = widgetBackgroundColor) {
            if (section.title != null) ElkRow(section, section.icon, null, onAction) { ElkText(section.title, themeColor, title = true) }
            section.widgets.orEmpty().forEach { ElkChild(it, colors, onAction) }
        }
    }
}

/** The phone block: the phone number, its icon and click. */
@Composable
internal fun PhoneBlockItem(data: ELKPhoneBlock, modifier: Modifier, primaryColor: Color = Color.ELKDefaultPrimary, onAction: (Any?, Any?) -> Unit) {
    // The number is written in the primary colour, by default the SDK's own.
    Widget(data, shimmer = { PhoneBlockShimmer(modifier) }) { phone, _ ->
        ElkRow(phone, phone.icon, phone.click, onAction, modifier.fillMaxWidth()) { ElkText(phone.value, primaryColor, title = true) }
    }
}

/** The slider: its widgets one page each, turned every `showTime` seconds when it scrolls by itself. */
@Composable
internal fun SliderSectionItem(data: ELKSliderSection, modifier: Modifier, onAction: (Any?, Any?) -> Unit) {
    Widget(data, shimmer = { PhoneBlockShimmer(modifier) }) { slider, colors ->
        val pages = slider.widgets.orEmpty()
        // The page count is read through the lambda, so the pager follows a changing widget list.
        val pager = rememberPagerState { pages.size }
        if (slider.autoScroll == true) {
            // Keying on the page count restarts the timer when the list changes, and with one page
            // or none the loop never runs. Each turn waits showTime seconds, or 5 when it is unset
            // (2.5 gives 2500 ms), and wraps past the end: with 3 pages, page 2 goes to (2 + 1) %
            // 3 = 0.
            LaunchedEffect(pager, pages.size) {
                while (pages.size > 1) {
                    delay(((slider.showTime ?: 5f) * 1000).toLong())
                    pager.animateScrollToPage((pager.currentPage + 1) % pages.size)
                }
            }
        }
        HorizontalPager(pager, modifier.fillMaxWidth(), pageSpacing = Dimens.spacing) { page ->
            ElkChild(pages[page], colors, onAction)
        }
    }
}

/** The section of widgets side by side. */
@Composable
internal fun NoScrollSectionItem(data: ELKNoScrollSection, modifier: Modifier, onAction: (Any?, Any?) -> Unit) {
    // Draws in the SDK's default theme colour, whatever the partner's colours are.
    NoScrollSection(data = data, modifier = modifier, color = Color.ELKDefaultTheme, content = onAction)
}

/** A table section; consecutive ones join into one rounded block. */
@Composable
internal fun RoundedListItem(data: ELKTableSection, isFirst: Boolean, isLast: Boolean, previousIsRoundedList: Boolean) {
    Widget(data) { table, colors ->
        val top = if (isFirst || !previousIsRoundedList) Dimens.cornerRadius else 0.dp
        val bottom = if (isLast) Dimens.cornerRadius else 0.dp
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(top, top, bottom, bottom)).background(colors.widgetBackgroundColor)) {
            // A divider joins this table to the previous one.
            if (previousIsRoundedList) ElementDivider()
            if (table.title != null) ElkRow(table, table.icon, null, { _, _ -> }) { ElkText(table.title, colors.themeColor, title = true) }
            table.widgets.orEmpty().forEachIndexed { index, row ->
                if (index > 0 || table.title != null) ElementDivider()
                // Children get a no-op action, so clicks inside a table report nothing.
                ElkChild(row, colors) { _, _ -> }
            }
        }
    }
}

/** A widget the caller draws itself: its content once filled, its shimmer while it loads. */
@Composable
internal fun CustomElementItem(data: ELKCustomElement<*>, modifier: Modifier, onAction: (Any?, Any?) -> Unit) {
    // Drawn without Widget because the shimmer comes from the element itself and needs the Box
    // scope; the clickable box wraps content and shimmer alike and takes clicks only when the
    // element has a click.
    val state = widgetState(data).value
    val element = state.elkData as? ELKCustomElement<*> ?: data
    val colors = state.property.colors()
    Box(Modifier.clickable(enabled = element.click != null) { onAction(element, element.click) }) {
        when {
            element.isFill -> CustomContent(element, colors, modifier)
            state.isLoading -> element.shimmer(this, modifier)
        }
    }
}

/**
 * The type parameter captures the element's type, so the value classConverter returns can be
 * handed to that same element's content; the trailing lambda is left empty.
 */
@Composable
private fun <T> androidx.compose.foundation.layout.BoxScope.CustomContent(element: ELKCustomElement<T>, colors: SIDPartnerColors, modifier: Modifier) {
    element.content(this, element.classConverter(element), colors, modifier) {}
}

/** A hotkey: its icon over its title. */
@Composable
internal fun BadgeItem(modifier: Modifier, data: ELKHotKey, color: Color, content: (Any?, Any?) -> Unit) {
    // The icon is a rounded square of hotKeyIconSize with the title as its description, and the
    // title below may run to two lines.
    Widget(data, shimmer = { HotKeyShimmer(modifier) }) { hotkey, _ ->
        Column(
            modifier.clickable(enabled = hotkey.click != null) { content(hotkey, hotkey.click) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AsyncImage(hotkey.icon, contentDescription = hotkey.title, modifier = Modifier.size(Dimens.hotKeyIconSize).clip(RoundedCornerShape(Dimens.cornerRadius)))
            Spacer(Modifier.height(Dimens.spacerHeight))
            ElkText(hotkey.title, color, maxLines = 2)
        }
    }
}

/** An info card of a section: title, value with its currency, description and logos; [setAuthState] hears a cut text. */
@Composable
internal fun InfoCardItem(data: ELKInfoCard, modifier: Modifier, content: (Any?, Any?) -> Unit, setAuthState: (Boolean) -> Unit) {
    Widget(data, shimmer = { PhoneBlockShimmer(modifier) }) { card, colors ->
        val lines = if (card.isSingleLine == true) 1 else 2
        // The card takes clicks when it has a click and isShowClickable is not false, so null
        // counts as clickable.
        UserInfoMiniLayout.Layout(modifier.fillMaxWidth().clickable(enabled = card.click != null && card.isShowClickable != false) { content(card, card.click) }, colors = colors.widgetBackgroundColor) {
            Column(Modifier.padding(Dimens.contentPadding), verticalArrangement = Arrangement.spacedBy(Dimens.compactSpacing)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (card.titleIcon != null) IconPart(card.titleIcon, Modifier.padding(end = Dimens.iconSpacing))
                    // Whether the title was cut is reported to setAuthState on each layout.
                    Text(card.title.orEmpty(), color = colors.themeColor, fontFamily = semiBoldFontFamily(), maxLines = lines,
                        onTextLayout = { setAuthState(it.hasVisualOverflow) })
                }
                // The value line is the value, or else valueCurrency, joined with the currency by
                // a space: value 100 with currency RUB gives 100 RUB. With all three null the
                // joined text is empty, becomes null, and nothing is drawn.
                ElkText(listOfNotNull(card.value ?: card.valueCurrency, card.currency).joinToString(" ").ifEmpty { null }, colors.themeColor, title = true)
                ElkText(card.description, colors.secondaryColor, maxLines = lines)
                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.compactSpacing)) {
                    card.logos.orEmpty().forEach { AsyncImage(it, contentDescription = null, modifier = Modifier.height(Dimens.logoHeight)) }
                }
            }
        }
    }
}

/** A personal offer: its picture, title, description and ad text. */
@Composable
internal fun OfferItem(data: ELKOfferMedium, onAction: (Any?, Any?) -> Unit) {
    // The card is always clickable and hands onAction the offer's click, which may be null.
    Widget(data, shimmer = { PhoneBlockShimmer() }) { offer, _ ->
        val background = getColorOrDo(offer.backgroundColor) {}
        UserInfoMiniLayout.Layout(Modifier.fillMaxWidth().clickable { onAction(offer, offer.click) }, colors = background) {
            AsyncImage(offer.cardImageUrl, contentDescription = offer.title, modifier = Modifier.fillMaxWidth().height(Dimens.imageHeight)
                .background(getColorOrDo(offer.imageBackgroundColor) {}))
            Column(Modifier.padding(Dimens.contentPadding)) {
                ElkText(offer.title, getColorOrDo(offer.titleColor) {}, title = true)
                ElkText(offer.description, getColorOrDo(offer.descriptionColor) {})
                ElkText(offer.adText, getColorOrDo(offer.adTextColor) {}, Modifier.background(getColorOrDo(offer.adBackgroundColor) {}))
            }
        }
    }
}

/** A widget inside a section, list or slider, drawn by its type; types with no look here draw nothing. */
@Composable
internal fun ElkChild(child: ELKData, colors: SIDPartnerColors, onAction: (Any?, Any?) -> Unit) {
    // Every child drawn here gets a vertical gap of compactSpacing, except offers, headers,
    // footers and custom elements, which are drawn without it.
    val itemModifier = Modifier.padding(vertical = Dimens.compactSpacing)
    // The when has no else branch, so types not listed here draw nothing. Info cards drop their
    // cut-text reports, headers are drawn inline through Widget, and a footer is a spacer of its
    // height in dp, or zero when that is unset.
    when (child) {
        is ELKInfoCardLong -> InfoCardLongItem(child, itemModifier, colors.primaryColor, onAction)
        is ELKTextInfo -> OneLineTextItem(child, itemModifier, onAction)
        is ELKItemDataButtonBlock -> PinItem(child, itemModifier, colors.primaryColor, onAction)
        is ELKInfoCard -> InfoCardItem(child, itemModifier, onAction) {}
        is ELKHotKey -> BadgeItem(itemModifier, child, colors.themeColor, onAction)
        is ELKOfferMedium -> OfferItem(child, onAction)
        is ELKPhoneBlock -> PhoneBlockItem(child, itemModifier, colors.primaryColor, onAction)
        is ElkCarouselData -> ELKCarouselContent(child, itemModifier, colors.themeColor, onAction)
        is ElkHeaderData -> Widget(child) { header, _ -> ElkRow(header, header.icon, header.click, onAction) { ElkText(header.title, colors.themeColor, title = true) } }
        is ElkFooterData -> Spacer(Modifier.height((child.height ?: 0).dp))
        is ELKCustomElement<*> -> CustomElementItem(child, Modifier, onAction)
    }
}
