/*
 * Renders the success screen shown after a voucher is redeemed: a centred stack with an image, a
 * congratulations heading, and the voucher's title and description, with a close button at the
 * bottom and a looping Lottie animation layered over everything. The voucher data comes in as a
 * parameter, while the close action goes to a VoucherSummaryViewModel obtained from Koin. Apart
 * from the loaded animation, the screen keeps no state of its own.
 */
package pl.pridaria.app.feature.wallet.view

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import org.koin.androidx.compose.koinViewModel
import pl.pridaria.app.R
import pl.pridaria.app.feature.wallet.data.RedeemedVoucher
import pl.pridaria.app.feature.wallet.viewmodel.VoucherSummaryViewModel
import pl.pridaria.app.theme.common.Dark400
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.SecondaryButton

@Composable
fun VoucherSummaryScreen(
    redeemedVoucher: RedeemedVoucher,
) {
    // Resolved through Koin for the current ViewModel store owner, so recompositions reuse the
    // same instance rather than creating a new one.
    val viewModel: VoucherSummaryViewModel = koinViewModel()
    // Loads the animation from a raw resource. The delegated value stays null until parsing
    // finishes, so the animation at the end of this function has nothing to draw until then.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_success),
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(all = 16.dp),
    ) {
        // weight(1f) gives this box all the height left over after the button. The text block is
        // centred in that free space, and the button is pushed to the bottom of the column.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_voucher_success),
                    contentDescription = "",
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.congratulations),
                    color = Dark500,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = redeemedVoucher.title,
                    color = Dark500,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 36.sp,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = redeemedVoucher.description,
                    color = Dark400,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Closing only asks the view model to navigate; nothing on this screen dismisses itself.
        SecondaryButton(
            text = stringResource(R.string.close),
            onClick = { viewModel.close() },
        )
    }

    // Drawn over the whole screen, on top of the summary content
    LottieAnimation(
        composition = composition,
        modifier = Modifier.fillMaxSize(),
        iterations = LottieConstants.IterateForever,
    )
}
