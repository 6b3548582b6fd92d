/*
 * Renders a root container screen once a user id is present in the token flow. The id keys a view
 * model together with the parameters, and a fallback root data object is dispatched to that view
 * model as an auth callback. Partner colors and side padding come from the view model state. One
 * of three branches is then drawn: a loader, an error section, or the content. ShowContent walks
 * the root's widget list, hands each widget to its item composable by type, and puts spacers
 * between items.
 */
package sid.sdk.ui.screens.compose.elk.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import kotlin.LazyThreadSafetyMode
import kotlin.ReplaceWith
import org.koin.androidx.compose.koinViewModel
import org.koin.generated.DefaultKy.ActionHandler
import org.koin.generated.DefaultKy.CustomElementItem
import org.koin.generated.DefaultKy.ELKPhoneBlock
import org.koin.generated.DefaultKy.ELKItemDataButtonBlock
import org.koin.generated.DefaultKy.ELKRootData
import org.koin.generated.DefaultKy.ELKSliderSection
import org.koin.generated.DefaultKy.ELKUserInfo
import org.koin.generated.DefaultKy.ElementClickAction
import org.koin.generated.DefaultKy.ELKNoScrollSection
import org.koin.generated.DefaultKy.GeneralRamStorage
import org.koin.generated.DefaultKy.ErrorRetryAction
import org.koin.generated.DefaultKy.InfoCardLongItem
import org.koin.generated.DefaultKy.ListSectionItem
import org.koin.generated.DefaultKy.NoScrollSectionItem
import org.koin.generated.DefaultKy.OneLineTextItem
import org.koin.generated.DefaultKy.PhoneBlockItem
import org.koin.generated.DefaultKy.PinItem
import org.koin.generated.DefaultKy.RoundedListItem
import org.koin.generated.DefaultKy.SliderSectionItem
import org.koin.generated.DefaultKy.ELKInfoCardLong
import org.koin.generated.DefaultKy.ELKListSection
import org.koin.generated.DefaultKy.StandStorage
import org.koin.generated.DefaultKy.UserInfoItem
import androidx.compose.runtime.collectAsState
import org.koin.generated.DefaultKy.Dimens
import org.koin.generated.DefaultKy.ELKTableSection
import org.koin.generated.DefaultKy.ELKTextInfo
import org.koin.generated.DefaultKy.AuthSessionCallback
import org.koin.generated.DefaultKy.DelayedActionEffect
import org.koin.generated.DefaultKy.ELKErrorSection
import org.koin.generated.DefaultKy.ProgressIndicator
import org.koin.generated.DefaultKy.formatContainerVersion
import org.koin.generated.DefaultKy.inject
import org.koin.generated.DefaultKy.logError
import org.koin.generated.DefaultKy.getPrimaryColorOrDefault
import org.koin.generated.DefaultKy.screenTypeOf
import org.koin.generated.DefaultKy.getSecondaryColorOrDefault
import org.koin.generated.DefaultKy.getThemeColorOrDefault
import org.koin.generated.DefaultKy.getWarningColorOrDefault
import org.koin.generated.DefaultKy.getWidgetBackgroundColorOrDefault
import sid.sdk.elk.presentation.container.models.ELKContainerParameters
import sid.sdk.ui.models.root.ELKCustomElement

/**
 * Callers are pointed at ELKContainer, which takes the same modifier, activity and parameters
 * arguments.
 */
@Deprecated(message = "Замените ELKScreen на ELKContainer", replaceWith = ReplaceWith("ELKContainer(\nmodifier = modifier, activity = activity, parameters = parameters)", "sid.sdk.elk.presentation.container.ELKContainer"))
@Composable
fun ELKScreen(
    modifier: Modifier = Modifier,
    activity: () -> FragmentActivity,
    parameters: ELKContainerParameters = ELKContainerParameters()
) {
    // Holds the last seen token id, which becomes part of the view model key, so a new id gets a
    // new view model instance.
    val userId = remember { mutableStateOf("") }

    val storage = inject<GeneralRamStorage>()
    // Collecting the token flow as state makes the screen recompose whenever the stored token
    // changes.
    val tokenFlow = (storage.value as StandStorage).getTokenFlow().collectAsState()

    tokenFlow.value.let { id ->
        if (id == "") {
            // With an empty id, only a small placeholder box is drawn and the function returns
            // before any view model is created or any effect is launched.
            Box(modifier = Modifier.size(Dimens.baseSpacing))
            logError("ELK", "Необходимо установить userID")
            return
        } else {
            // The state is written only when the id actually differs, so recomposing with the same
            // token leaves the key unchanged.
            if (id != userId.value) {
                userId.value = id
            }
        }
    }

    // Root data used until the view model provides its own
    val elkError = remember(parameters) {
        // A null container name falls back to a fixed root screen name, while screenTypeOf still
        // receives the raw nullable name.
        val screenName = parameters.containerName ?: "!ITS_ELK_ROOT_SCREEN!"
        mutableStateOf(
            ELKRootData(
                containerVersion = parameters.formatContainerVersion(),
                screenName = screenName,
                screenType = screenTypeOf(parameters.containerName)
            )
        )
    }

    // The view model is keyed by the parameters and the current user
    val viewModel = koinViewModel<ActionHandler>(
        key = parameters.hashCode().toString() + userId.value
    )
    // Every state field read below (loading, error, data, property) comes from this single
    // collected snapshot.
    val elkState = viewModel.stateFlow.collectAsState()

    // This runs once per view model instance, so a new user id or new parameters trigger another
    // auth callback carrying the fallback root data.
    LaunchedEffect(viewModel) {
        viewModel.dispatch(AuthSessionCallback(elkError.value))
    }

    // The partner holder is recreated whenever the property in the state changes, and all colors
    // below derive from it.
    val partner = remember(elkState.value.property) { mutableStateOf(elkState.value.property) }
    val primaryColor = partner.value.getPrimaryColorOrDefault()
    val themeColor = partner.value.getThemeColorOrDefault()
    val secondaryColor = partner.value.getSecondaryColorOrDefault()
    val warningColor = partner.value.getWarningColorOrDefault()
    val widgetBackgroundColor = partner.value.getWidgetBackgroundColorOrDefault()

    // A configured padding of 20 becomes 20.dp; when it is null, Dimens.horizontalPadding is used.
    // The value is recomputed only when the dimensions object changes.
    val sidePadding = remember(partner.value.preferences.dimensions) {
        mutableStateOf(
            partner.value.preferences.dimensions.elkHorizontalPadding?.dp
                ?: Dimens.horizontalPadding
        )
    }

    // This handler is rebuilt on every recomposition and is shared by all item composables in
    // ShowContent.
    val onAction = ElementClickAction(viewModel, activity)

    // If the view model has no ELKRootData yet, the fallback root data built above is rendered in
    // its place.
    val data = elkState.value.elkData.let { if (it is ELKRootData) it else elkError.value }
    // The full-screen loader shows only while loading and with no error.
    val doShowFullLoading = elkState.value.isLoading && !elkState.value.isError
    // This and the no-scroll flag are mutually exclusive, because one needs isError
    // false and the other needs it true.
    val showCustomErrorForScreen = data.isFill && !elkState.value.isError
    val doShowNoScrollDialog = elkState.value.isError

    // This restarts whenever the error flag flips and passes the current flag, so the effect also
    // runs when the error clears.
    LaunchedEffect(doShowNoScrollDialog) {
        DelayedActionEffect(doShowNoScrollDialog, viewModel, data)
    }
    // This restarts on any change of data, loading or child-loaded state, but it acts only while
    // content is being shown.
    LaunchedEffect(
        showCustomErrorForScreen,
        elkState.value.elkData,
        elkState.value.isLoading,
        elkState.value.isAnyChildWasLoaded
    ) {
        // Inside this block the flag is always passed as true, because the block runs only when
        // content is shown.
        if (showCustomErrorForScreen) {
            DelayedActionEffect(true, viewModel, data)
        }
    }

    when {
        // Branch order matters. Loading with no error shows the loader. Loading together with an
        // error goes to the error branch. No loading, no error and unfilled data draws nothing at
        // all.
        doShowFullLoading -> {
            ProgressIndicator(size = Dimens.loaderSize, color = primaryColor)
        }
        doShowNoScrollDialog -> {
            // The error section appears only for the root container (no container name) when the
            // partner reports an ELK error. Otherwise the error branch draws nothing.
            val shouldShowNoData = partner.value.hasElkError && parameters.containerName == null
            if (shouldShowNoData) {
                ELKErrorSection(
                    type = partner.value.preferences.elkErrorType,
                    colors = partner.value.preferences,
                    modifier = modifier.padding(horizontal = sidePadding.value),
                    onClose = ErrorRetryAction(viewModel, data)
                )
            }
        }
        showCustomErrorForScreen -> {
            ShowContent(
                sourceModifier = modifier,
                data = data,
                primaryColor = primaryColor,
                themeColor = themeColor,
                secondaryColor = secondaryColor,
                warningColor = warningColor,
                widgetBackgroundColor = widgetBackgroundColor,
                sidePadding = sidePadding.value,
                onAction = onAction
            )
        }
    }
}

/**
 * Lays out root children top to bottom at full width and wrapped height.
 */
@Composable
fun ShowContent(
    sourceModifier: Modifier,
    data: ELKRootData,
    primaryColor: Color,
    themeColor: Color,
    secondaryColor: Color,
    warningColor: Color,
    widgetBackgroundColor: Color,
    sidePadding: Dp,
    onAction: (Any?, Any?) -> Unit
) {
    // A null widget list becomes empty, which yields an empty column. The list is captured once
    // per widgets instance.
    val content = remember(data.widgets) { mutableStateOf(data.widgets.orEmpty()) }

    // The caller's modifier comes first, so its padding or size constraints wrap the full-width
    // column.
    val modifier = sourceModifier.fillMaxWidth().wrapContentHeight()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val items = content.value
        // Nested ELKRootData and unrecognised widget types draw nothing, but they still get a
        // trailing spacer unless they are last. For table sections in [Text, Table, Table], index
        // 1 gets isFirst false and previousIsRoundedList false; index 2 gets isLast true and
        // previousIsRoundedList true.
        items.forEachIndexed { index, child ->
            when (child) {
                is ELKRootData -> {}
                is ELKItemDataButtonBlock -> PinItem(
                    data = child,
                    modifier = Modifier.padding(horizontal = sidePadding),
                    primaryColor = primaryColor,
                    onAction = onAction
                )
                is ELKUserInfo -> UserInfoItem(
                    data = child,
                    onAction = onAction,
                    themeColor = themeColor,
                    secondaryColor = secondaryColor,
                    widgetBackgroundColor = widgetBackgroundColor,
                    warningColor = warningColor
                )
                is ELKTextInfo -> OneLineTextItem(
                    data = child,
                    modifier = Modifier.padding(horizontal = sidePadding),
                    onAction = onAction
                )
                is ELKInfoCardLong -> InfoCardLongItem(
                    data = child,
                    modifier = Modifier.padding(horizontal = sidePadding),
                    primaryColor = primaryColor,
                    onAction = onAction
                )
                is ELKListSection -> ListSectionItem(
                    data = child,
                    modifier = Modifier.padding(horizontal = sidePadding),
                    primaryColor = primaryColor,
                    themeColor = themeColor,
                    secondaryColor = secondaryColor,
                    widgetBackgroundColor = widgetBackgroundColor,
                    warningColor = warningColor,
                    onAction = onAction
                )
                is ELKPhoneBlock -> PhoneBlockItem(
                    data = child,
                    modifier = Modifier.padding(horizontal = sidePadding),
                    primaryColor = primaryColor,
                    onAction = onAction
                )
                is ELKSliderSection -> SliderSectionItem(
                    data = child,
                    modifier = Modifier,
                    onAction = onAction
                )
                is ELKNoScrollSection -> NoScrollSectionItem(
                    data = child,
                    modifier = Modifier,
                    onAction = onAction
                )
                is ELKTableSection -> RoundedListItem(
                    data = child,
                    isFirst = index == 0,
                    isLast = items.lastIndex == index,
                    previousIsRoundedList = index - 1 >= 0 && items[index - 1] is ELKTableSection
                )
                is ELKCustomElement<*> -> CustomElementItem(
                    data = child,
                    modifier = Modifier,
                    onAction = onAction
                )
                else -> {}
            }
            // Rounded list items sit next to each other without spacing
            if (items.lastIndex != index && child !is ELKTableSection) {
                // Padding on an empty Spacer applies to all sides, so each gap is twice
                // verticalSpacing tall. For [Text, Table, Table, Text], only the first Text is
                // followed by a gap; the tables sit flush against their neighbours.
                Spacer(modifier = Modifier.padding(Dimens.verticalSpacing))
            }
        }
    }
}
