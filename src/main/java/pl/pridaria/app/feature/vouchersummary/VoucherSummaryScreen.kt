/*
 * Shows the outcome of a redeemed voucher: an illustration, a confirmation heading, and the
 * voucher's title and description centred in the free space, with a close button at the bottom. A
 * confetti animation plays over everything. The voucher arrives as a parameter, while the close
 * action goes to a Hilt-provided view model that navigates away.
 */
package pl.pridaria.app.feature.vouchersummary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight.Companion.Bold
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.feature.voucher.data.RedeemedVoucher
import pl.pridaria.app.theme.common.Dark400
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.SecondaryButton

@Composable
fun VoucherSummaryScreen(redeemedVoucher: RedeemedVoucher) {
    val viewModel = hiltViewModel<VoucherSummaryViewModel>()
    // The composition loads asynchronously and stays null until it is ready, so at first the
    // animation draws nothing.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        // Weight 1f gives the box all the height left after the button, so the text block is
        // centred in that space and the button stays pinned at the bottom.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Decorative only: it is hidden from accessibility services and has an empty
                // description.
                Image(
                    modifier = Modifier.setInvisibleToUser(),
                    painter = painterResource(id = pl.pridaria.app.R.drawable.redeemed_voucher),
                    contentDescription = "",
                )

                Spacer(Modifier.height(16.dp))

                Text(
                    fontSize = 16.sp,
                    fontWeight = Bold,
                    color = Dark500,
                    text = stringResource(R.string.Voucher_zrealizowany),
                )

                Spacer(Modifier.height(8.dp))

                // The title is centred and may wrap, and the 36sp line height spaces out the
                // wrapped lines.
                Text(
                    fontSize = 24.sp,
                    fontWeight = Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 36.sp,
                    color = Dark500,
                    text = redeemedVoucher.title,
                )

                Spacer(Modifier.height(8.dp))

                // Secondary text in the lighter Dark400 colour, centred like the title.
                Text(
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp,
                    color = Dark400,
                    text = redeemedVoucher.description,
                )
            }
        }

        // Tapping hands off to the view model, which navigates to the map.
        SecondaryButton(
            text = stringResource(id = R.string.Zamknij_to_okno),
            onClick = { viewModel.close() }
        )
    }

    // Drawn over the content, filling the whole screen
    LottieAnimation(composition, Modifier.fillMaxSize())
}
