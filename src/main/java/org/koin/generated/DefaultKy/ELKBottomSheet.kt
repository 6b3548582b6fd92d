/*
 * Renders a bottom sheet whose content is driven by an ActionHandler view model. BottomSheet
 * obtains a view model keyed by the sheet data and dispatches AuthSessionCallback once. It
 * collects the view model's state flow and, on each recomposition, chooses between a loader, the
 * widget content and an error section. It also reports the sheet being shown and hidden through
 * DataShow and HideScreen. showContent lays out the sheet's widgets top to bottom, picking a
 * composable by each widget's type and passing the shared click action down to it.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun BottomSheet(
    data: BottomSheetState,
    activity: FragmentActivity,
    modifier: Modifier = Modifier,
) {
    // Keying by the data's hash gives each distinct sheet its own view model within the same store
    // owner; equal data maps to the same instance.
    val key = data.hashCode().toString()
    // checkNotNull throws IllegalStateException with this message when no owner is provided in the
    // composition.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel = koinViewModel<ActionHandler>(viewModelStoreOwner = viewModelStoreOwner, key = key)
    val uiState by viewModel.stateFlow.collectAsState()

    // Keyed on the view model, so the callback is dispatched once per view model instance, not on
    // every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.dispatch(AuthSessionCallback(data))
    }

    with(uiState.property) {
        val primaryColor = getPrimaryColorOrDefault()
        val themeColor = getThemeColorOrDefault()
        val secondaryColor = getSecondaryColorOrDefault()
        val widgetBackground = getWidgetBackgroundColorOrDefault()
        val onAction: (Any?, Any?) -> Unit = ElementClickAction(viewModel) { activity }
        // The sheet from the current UI state takes precedence over the initial data
        val state = uiState.elkData as? BottomSheetState ?: data
        // Loading and error exclude each other here. For example, with isLoading and isError both
        // true, all three flags are false and the when below draws nothing.
        val isLoading = uiState.isLoading && !uiState.isError
        val isFillPossible = state.isFill && !uiState.isError
        val isErrorVisible = uiState.isError && !uiState.isLoading

        // Any change in these keys cancels the running DelayedActionEffect and starts it again
        // with the current values.
        LaunchedEffect(isFillPossible, uiState.elkData, uiState.isLoading, uiState.isError, uiState.isAnyChildWasLoaded) {
            DelayedActionEffect(isFillPossible, viewModel, state)
        }
        LaunchedEffect(isErrorVisible) {
            DelayedActionEffect(isErrorVisible, viewModel, state)
        }
        // The constant key makes this run once on entering composition. DataShow carries the state
        // from that first composition, and HideScreen is dispatched when the sheet leaves
        // composition.
        DisposableEffect(null) {
            viewModel.dispatch(DataShow(state))
            onDispose { viewModel.dispatch(HideScreen(state)) }
        }

        when {
            isLoading -> {
                ProgressIndicator(
                    size = Dimens.loaderSize,
                    color = primaryColor,
                )
            }

            isFillPossible -> {
                showContent(
                    data = state,
                    modifier = modifier,
                    color = primaryColor,
                    nestedColor1 = themeColor,
                    nestedColor2 = secondaryColor,
                    nestedColor3 = widgetBackground,
                    content = onAction,
                )
            }

            isErrorVisible -> {
                with(preferences) {
                    // onClose looks up the dialog by a tag built from the original data's hash,
                    // not from the current state. If no DialogFragment is registered under that
                    // tag, nothing is dismissed.
                    ELKErrorSection(
                        type = elkErrorType,
                        colors = this,
                        modifier = modifier,
                        isRounded = true,
                        onClose = { (activity.supportFragmentManager.findFragmentByTag("NativeDialogFragmentTAG" + data.hashCode()) as? DialogFragment)?.dismiss() },
                    )
                }
            }
        }
    }
}

@Composable
internal fun showContent(
    data: BottomSheetState,
    modifier: Modifier,
    color: Color,
    nestedColor1: Color,
    nestedColor2: Color,
    nestedColor3: Color,
    content: (Any?, Any?) -> Unit,
) {
    // Fills the available width and wraps its height around the widgets, stacking them from the
    // top and aligning them to the start.
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Together with the trailing spacer of each widget, N widgets produce N + 1 spacers; with
        // null widgets, only this top spacer is drawn.
        Spacer(modifier = Modifier.padding(Dimens.verticalSpacing))

        // A nested BottomSheetState or an unrecognised widget type draws nothing, but it still
        // receives the trailing spacer.
        data.widgets?.forEach { widget ->
            when (widget) {
                is BottomSheetState -> Unit
                is ELKUserInfo -> {
                    UserInfoItem(
                        data = widget,
                        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                        themeColor = color,
                        onAction = content,
                    )
                }

                is ELKPhoneBlock -> {
                    PhoneBlockItem(
                        data = widget,
                        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                        onAction = content,
                    )
                }

                is ElkCarouselData -> {
                    ELKCarouselContent(
                        data = widget,
                        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                        color = color,
                        content = content,
                    )
                }

                is ELKNoScrollSection -> {
                    NoScrollSection(
                        data = widget,
                        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                        color = color,
                        content = content,
                    )
                }

                is ELKListSection -> {
                    // Only list sections receive all four colors; the other widgets get just the
                    // primary color, or none.
                    ListSectionItem(
                        data = widget,
                        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                        primaryColor = color,
                        themeColor = nestedColor1,
                        secondaryColor = nestedColor2,
                        widgetBackgroundColor = nestedColor3,
                        onAction = content,
                    )
                }

                else -> Unit
            }

            Spacer(modifier = Modifier.padding(Dimens.verticalSpacing))
        }
    }
}
