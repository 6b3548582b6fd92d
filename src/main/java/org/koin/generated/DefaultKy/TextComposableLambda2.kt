package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * Текстовый элемент.
 *
 * @param text текст.
 * @param modifier модификатор.
 * @param align выравнивание.
 * @param maxLines макс. строки.
 * @param fontSize размер шрифта.
 * @param onClick обработчик клика.
 */
@Composable
fun TextComposableLambda2(
    text: String,
    modifier: Modifier,
    align: TextAlign,
    maxLines: Int,
    fontSize: Long,
    onClick: ((String) -> Unit)?
) {
    // Every argument is forwarded unchanged to Text. A null onClick is passed as is, so Text
    // decides what happens on a click.
    Text(
        text = text,
        modifier = modifier,
        align = align,
        maxLines = maxLines,
        fontSize = fontSize,
        onClick = onClick
    )
}
