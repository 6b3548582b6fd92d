/*
 * Renders a bubble's body inside a column scope: a background fill with styled text laid over it.
 * The colors and text are fixed when the class is built, so changing them needs a new instance.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class BubbleContentLambda2(
    private val backgroundColor: Color,
    private val text: String,
    private val textColor: Color
) {

        // Content of a BubbleContainer
        @Composable
        fun ColumnScope.Content() {

          // Box stacks its children in call order, so the Spacer is drawn first and stays behind
          // the text.
          Box {

            // The Spacer only supplies the colored fill and has no content of its own.
            Spacer(modifier = Modifier.fillMaxSize().background(backgroundColor))

            styledText(
                            text = text,
                            modifier = Modifier.padding(Dimens.e0),
                            color = textColor
                        )
                }
            }
        }
