/*
 * Shows a terms-acceptance prompt as a modal bottom sheet. The public entry wraps the inner view
 * in BottomSheetModal, and the view lays out a bold heading, a paragraph whose terms and privacy
 * phrases are underlined and tappable, and one accept button. The sheet keeps no state of its own
 * and only hands the caller's four callbacks down. The tappable paragraph comes from
 * getRegulationsAnnotatedString, which finds each phrase inside the formatted resource text and
 * puts a style and a link over the same range.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark400
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

/**
 * The same onClose is handed to both the modal wrapper and the inner view, so both reach one
 * handler.
 */
@Composable
fun RoamingTermsBottomSheet(
    onClickTerms: () -> Unit,
    onClickPrivacy: () -> Unit,
    onAccept: () -> Unit,
    onClose: () -> Unit
) {
    BottomSheetModal(
        onClose = onClose,
        content = {
            RoamingTermsView(
                onClickTerms = onClickTerms,
                onClickPrivacy = onClickPrivacy,
                onAccept = onAccept,
                onClose = onClose
            )
        }
    )
}

/**
 * Sheet body without the modal wrapper; it only forwards the callbacks given to it.
 */
@Composable
internal fun RoamingTermsView(
    onClickTerms: () -> Unit,
    onClickPrivacy: () -> Unit,
    onAccept: () -> Unit,
    onClose: () -> Unit
) {
    BottomSheetView(title = stringResource(R.string.regulationsModal_Tile), onClose = onClose) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.regulationsModal_Text),
                color = Dark500,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp,
            )
            Spacer(modifier = Modifier.height(16.dp))
            
            // This is built during composition because the helper reads string resources; taps on
            // its link ranges call onClickTerms or onClickPrivacy.
            val annotatedString = getRegulationsAnnotatedString(
                onClickTerms = onClickTerms,
                onClickPrivacy = onClickPrivacy
            )
            
            // The link annotations inside annotatedString handle their own taps, so no click
            // modifier is needed on this text.
            BasicText(
                text = annotatedString,
                style = TextStyle(
                    color = Dark400,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
            )
            
            Spacer(modifier = Modifier.height(24.dp))

            // The weighted button fills the whole row. Accepting does not call onClose, so the
            // caller decides whether to dismiss after onAccept.
            Row(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
                PrimaryButton(
                    text = stringResource(R.string.regulationsModal_buttonLabel2),
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    onClick = { onAccept() }
                )
            }
        }
    }
}

/**
 * Preview with no-op callbacks, wrapped in the app theme so the colours and typography resolve.
 */
@Composable
@Preview
fun ScanTermsInfoViewPreview() {
    PridariaTheme() {
        RoamingTermsBottomSheet(onClickPrivacy = {}, onClickTerms = {}, onAccept = {}, onClose = {})
    }
}

/**
 * Formats the description with both labels as arguments, then finds each label in the result with
 * indexOf and marks that range. For example, if fullText is "Accept Terms and Privacy" and
 * termsLabel is "Terms", then indexTas is 7 and the span covers 7 until 12. Only the first match
 * of each label is marked. A label that is not found gives -1 and is left as plain text rather
 * than producing an invalid range.
 */
@Composable
fun getRegulationsAnnotatedString(
    onClickTerms: () -> Unit,
    onClickPrivacy: () -> Unit
): AnnotatedString {
    val termsLabel = stringResource(R.string.regulationsModal_Description_tc)
    val privacyLabel = stringResource(R.string.regulationsModal_Description_pp)
    val fullText = stringResource(R.string.regulationsModal_Description, termsLabel, privacyLabel)

    val indexTas = fullText.indexOf(termsLabel)
    val indexPp = fullText.indexOf(privacyLabel)

    return buildAnnotatedString {
        append(fullText)

        // The style and the link use the same bounds, so the underline marks exactly the region
        // that can be tapped.
        if (indexTas != -1) {
            addStyle(
                SpanStyle(
                    textDecoration = TextDecoration.Underline,
                ),
                indexTas,
                indexTas + termsLabel.length
            )
            addLink(
                LinkAnnotation.Clickable(
                    tag = "terms",
                    linkInteractionListener = { onClickTerms() }
                ),
                indexTas,
                indexTas + termsLabel.length
            )
        }

        // Same pattern as the terms range, but with its own tag and callback, and searched
        // independently of the terms label.
        if (indexPp != -1) {
            addStyle(
                SpanStyle(
                    textDecoration = TextDecoration.Underline,
                ),
                indexPp,
                indexPp + privacyLabel.length
            )
            addLink(
                LinkAnnotation.Clickable(
                    tag = "privacy",
                    linkInteractionListener = { onClickPrivacy() }
                ),
                indexPp,
                indexPp + privacyLabel.length
            )
        }
    }
}
