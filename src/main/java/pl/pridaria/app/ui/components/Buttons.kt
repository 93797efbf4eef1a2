/*
 * Provides the app's shared Compose buttons: a filled primary button, an outlined secondary button
 * whose text and icon are both optional, and a square outlined button around a caller-supplied
 * icon, followed by previews. Primary and secondary buttons pick their container, content and
 * border colours from the enabled flag themselves. The Material button underneath stays enabled,
 * and a wrapper lambda drops the click when enabled is false. All three use a 24 dp rounded shape
 * and a 56 dp height. The previews keep enabled in remembered state toggled by a checkbox.
 */
package pl.pridaria.app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark200
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.theme.OnPrimary
import pl.pridaria.app.theme.OnSecondary
import pl.pridaria.app.theme.Primary500
import pl.pridaria.app.theme.Secondary
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Shared by PrimaryButton and SecondaryButton; 8 dp on each side of the 56 dp height leaves 40 dp
 * for the icon and label.
 */
private val contentPadding = PaddingValues(all = 8.dp)

@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit,
) {
    // The same shape feeds clip and the Button's shape, so the pressed ripple is cut to the
    // rounded corners of the container.
    val shape = RoundedCornerShape(size = 24.dp)
    // Colours are chosen here rather than through ButtonDefaults' disabled colours, because the
    // Button is never told that it is disabled.
    val backgroundColor =
        if (enabled) Primary500 else Dark200
    val textColor =
        if (enabled) OnPrimary else White500

    // The caller's modifier goes on this outer Box while the Button fills the Box's width, so a
    // caller's width or weight sets the button width and the height stays 56 dp.
    Box(modifier = modifier) {
        // When enabled is false the click is swallowed here; the Button itself still accepts
        // presses.
        Button(
            onClick = { if (enabled) onClick() else {} },
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 56.dp)
                .clip(shape),
            colors = ButtonDefaults.buttonColors(
                containerColor = backgroundColor,
            ),
            shape = shape,
            contentPadding = contentPadding,
        ) {
            // The icon is decorative: it has no content description and is hidden from
            // accessibility, so only the label is announced. Its tint follows textColor, so icon
            // and label switch colour together.
            if (icon != null) {
                Image(
                    modifier = Modifier
                        .setInvisibleToUser(),
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(textColor),
                )
                Spacer(modifier = Modifier.width(width = 8.dp))
            }

            // A single line with an ellipsis keeps a long label from growing past the fixed 56 dp
            // height.
            Text(
                text = text,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fonts,
                letterSpacing = 0.sp,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * With text null only the icon is drawn; with both icon and text null the button is an empty
 * outlined box.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(size = 24.dp)
    val backgroundColor =
        if (enabled) OnSecondary else Dark200
    // When enabled, text and icon take the same colour as backgroundColor, which is not used as
    // the container; the container is always Secondary.
    val textColor =
        if (enabled) backgroundColor else White500
    // The disabled border uses Dark200, the same colour PrimaryButton uses for its disabled
    // container.
    val borderColor = if (enabled) Dark100 else Dark200

    // Unlike PrimaryButton, this has no wrapping Box: the caller's modifier is chained with then
    // after the fixed width, height and clip.
    OutlinedButton(
        onClick = { if (enabled) onClick() else {} },
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 56.dp)
            .clip(shape)
            .then(modifier),
        colors = ButtonDefaults.buttonColors(
            containerColor = Secondary,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = borderColor
        ),
        shape = shape,
        contentPadding = contentPadding,
    ) {
        if (icon != null) {
            Image(
                modifier = Modifier
                    .setInvisibleToUser(),
                painter = painterResource(id = icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(textColor),
            )
            // This spacer is added whenever an icon is present, even when there is no text after
            // it.
            Spacer(modifier = Modifier.width(width = 8.dp))
        }

        // The label is left out when text is null.
        text?.let {
            Text(
                text = text,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fonts,
                letterSpacing = 0.sp,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Has no enabled flag, so onClick is passed straight through. The 16 dp padding inside the 56 dp
 * square leaves 24 dp for the icon content.
 */
@Composable
fun SecondaryIconButton(
    icon: (@Composable () -> Unit),
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .size(size = 56.dp)
            .then(modifier),
        colors = ButtonDefaults.buttonColors(
            containerColor = Secondary,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = Dark100,
        ),
        shape = RoundedCornerShape(size = 24.dp),
        contentPadding = PaddingValues(all = 16.dp),
    ) {
        icon()
    }
}

@Composable
private fun PrimaryButtonPreview() {
    PreviewColumn {
        // Remembered, so ticking the checkbox recomposes the button with the other colour set.
        var enabled by remember { mutableStateOf(value = true) }

        Row(
            modifier = Modifier
                .width(width = 220.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the button whatever the 220 dp row has left after the checkbox and
            // the 16 dp gap.
            PrimaryButton(
                modifier = Modifier
                    .weight(weight = 1f),
                enabled = enabled,
                text = "Button",
            ) {
                // No-op
            }

            Checkbox(
                checked = enabled,
                onCheckedChange = { enabled = !enabled }
            )
        }
    }
}

/**
 * Shows the disabled colours on their own, without the checkbox toggle.
 */
@Composable
private fun PrimaryButtonDisabledPreview() {
    PreviewColumn {
        PrimaryButton(
            modifier = Modifier
                .width(width = 220.dp),
            enabled = false,
            text = "Button",
        ) {
            // No-op
        }
    }
}

@Composable
private fun SecondayButtonPreview() {
    PreviewColumn {
        var enabled by remember { mutableStateOf(value = true) }

        Row(
            modifier = Modifier
                .width(width = 220.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SecondaryButton(
                modifier = Modifier
                    .weight(weight = 1f),
                text = "Button",
                enabled = enabled,
            ) {
                // No-op
            }

            Checkbox(
                checked = enabled,
                onCheckedChange = { enabled = !enabled },
            )
        }
    }
}

/**
 * Shows the icon button with a 32 dp settings icon tinted Primary500.
 */
@Composable
private fun SecondaryIconButtonPreview() {
    PreviewColumn {
        SecondaryIconButton(
            modifier = Modifier
                .width(width = 220.dp),
            icon = {
                Icon(
                    modifier = Modifier.size(size = 32.dp),
                    painter = painterResource(id = R.drawable.ic_settings),
                    tint = Primary500,
                    contentDescription = null,
                )
            },
        ) {
            // No-op
        }
    }
}
