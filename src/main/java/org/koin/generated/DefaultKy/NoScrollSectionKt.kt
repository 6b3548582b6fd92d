/*
 * Renders a section from an ELKNoScrollSection. NoScrollSection gets an ActionHandler view model,
 * sends it the section once, and draws from the view model's state, falling back to the passed
 * section. While the section is not filled and the state is loading, it shows a shimmer. Once the
 * section is filled, ShowContent lays out the widgets in a row or a column. ShowContent holds an
 * authorization flag that info cards set through setAuthState, and it switches to the column only
 * when that flag is true and the list contains an info card.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.compose.koinViewModel
import sid.sdk.ui.models.root.ELKCustomElement
import sid.sdk.ui.models.root.ELKData

@Composable
fun NoScrollSection(
    data: ELKNoScrollSection,
    modifier: Modifier = Modifier,
    color: Color = Color.ELKDefaultTheme,
    content: (Any?, Any?) -> Unit = { _, _ -> /* NO-OP */ }
) {
    // ---- ViewModel -----------------------------------------------------------------------
    val key = data.hashCode().toString()
    // Throws IllegalStateException when the composition provides no owner, so the view model is
    // always scoped to an explicit owner.
    val vmOwner =
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // The key is the section's hash code as text, so equal sections share one ActionHandler within
    // this owner and differing sections get separate instances.
    val viewModel =
        koinViewModel<ActionHandler>(
            viewModelStoreOwner = vmOwner,
            key = key,
        )
    // Each new emission of stateFlow recomposes this function with the updated value.
    val state = viewModel.stateFlow.collectAsState()

    // передаём модель во ViewModel (один раз для каждой ViewModel)
    LaunchedEffect(viewModel) {
        // Keyed on viewModel, so this runs once per instance and runs again only if a different
        // key produces a different view model.
        EmitEventCoroutine(viewModel, data)
    }

    // ---- Данные из состояния -------------------------------------------------------------
    val elkData = state.value.elkData
    // Uses the argument when the state holds no data or data of another type.
    val displayData = (elkData as? ELKNoScrollSection) ?: data
    val isFill = displayData.isFill
    // A filled section never shows the shimmer, so its content stays visible during a reload.
    val showShimmer = !isFill && state.value.isLoading

    // ---- Реакция на изменение состояния --------------------------------------------------
    LaunchedEffect(isFill, elkData, state.value.isLoading) {
        // Changing isFill, elkData or the loading flag cancels the running effect and starts a new
        // one.
        LoginStateLambda(isFill, viewModel, displayData, state)()
    }

    // ---- Рендер --------------------------------------------------------------------------
    when {
        showShimmer ->
            NoScrollSectionShimmer(modifier)

        // When the section is neither filled nor loading, nothing is drawn.
        isFill ->
            ShowContent(
                data = displayData.widgets,
                modifier = modifier,
                color = color,
                onVisible = ResetFlagLambda2(viewModel),
                content = content
            )

        else -> Unit // ничего не показываем
    }
}

@Composable
fun ShowContent(
    data: List<ELKData>?,
    modifier: Modifier,
    color: Color,
    onVisible: () -> Unit,
    content: (Any?, Any?) -> Unit
) {
    // Resets to false whenever ShowContent enters composition, so the first frame always uses the
    // row layout.
    val isAuthorized = remember { mutableStateOf(false) }
    // Remembered against the state object, so children get the same lambda across recompositions,
    // and setting the flag recomposes this function.
    val setAuthState = remember(isAuthorized) { { flag: Boolean -> isAuthorized.value = flag } }

    // A null list counts as having no info card.
    val showColumn = (data?.filterIsInstance<ELKInfoCard>()?.isNotEmpty() ?: false)

    if (isAuthorized.value && showColumn) {
        // Called from the composition body, so it runs on every recomposition that takes the
        // column path, not only once.
        onVisible()
        ShowColumnWay(modifier = modifier, data = data, content = content, setAuthState = setAuthState)
    } else {
        // Also used when info cards are present but the flag is still false; an info card can flip
        // the flag through setAuthState.
        ShowRowWay(modifier = modifier, data = data, color = color, content = content, setAuthState = setAuthState)
    }
}

@Composable
fun ShowRowWay(
    modifier: Modifier,
    data: List<ELKData>?,
    color: Color,
    content: (Any?, Any?) -> Unit,
    setAuthState: (Boolean) -> Unit
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min),
    horizontalArrangement = Arrangement.spacedBy(space = Dimens.rowSpacing, alignment = Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically
) {
    // The remembered state is rebuilt only when data is not equal to the previous key; otherwise
    // the stored list is reused.
    val items = remember(data) { mutableStateOf(data) }.value
    // Hot keys and info cards each get weight 1 and share the width equally. Custom elements keep
    // their own size, and other types are skipped.
    items?.forEach { item ->
        when (item) {
            is ELKHotKey -> BadgeItem(
                modifier = Modifier.weight(1f),
                data = item,
                color = color,
                content = content
            )

            is ELKInfoCard -> InfoCardItem(data = item, modifier = Modifier.weight(1f), content = content, setAuthState = setAuthState)

            is ELKCustomElement<*> -> CustomElementItem(data = item, modifier = Modifier, onAction = content)

            else -> Unit
        }
    }
}

@Composable
fun ShowColumnWay(
    modifier: Modifier,
    data: List<ELKData>?,
    content: (Any?, Any?) -> Unit,
    setAuthState: (Boolean) -> Unit
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .defaultMinSize(minWidth = Dimens.sectionMinWidth, minHeight = Dimens.sectionMinHeight),
    verticalArrangement = Arrangement.spacedBy(space = Dimens.columnSpacing, alignment = Alignment.CenterVertically),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    val items = remember(data) { mutableStateOf(data) }.value
    // Unlike the row, this path skips hot keys. Info cards share the height through weight 1.
    items?.forEach { item ->
        when (item) {
            is ELKInfoCard -> InfoCardItem(data = item,modifier =  Modifier.weight(1f) ,content = content, setAuthState = setAuthState )
            is ELKCustomElement<*> -> CustomElementItem(data = item, modifier = Modifier, onAction = content)
            else -> Unit
        }

    }
}
