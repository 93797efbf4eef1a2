/*
 * Renders the screen where a user picks which kind of problem to report. ChooseProblemScreen gets
 * a ChooseProblemViewModel from Hilt and shows a fixed app bar whose back action calls goBack.
 * Below the bar is a scrollable column with a header image, two headline texts and three Item
 * buttons. Each button passes its click straight to one of the model's navigate methods, and the
 * screen keeps no state of its own besides the scroll position.
 */
package pl.pridaria.app.feature.report.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.feature.report.viewmodel.ChooseProblemViewModel
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AppBar
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ChooseProblemScreen() {
    // Resolved through Hilt rather than passed in, so the screen takes no parameters and every
    // action goes to this model.
    val model = hiltViewModel<ChooseProblemViewModel>()
    // statusBarsPadding keeps the app bar below the system status bar, and the bar sits outside
    // the scrolling column so it stays in place while the content scrolls.
    Column(modifier = Modifier.statusBarsPadding()) {
        AppBar(
            title = stringResource(R.string.station_problem),
            onBack = { model.goBack() }
        )
        val scrollState = rememberScrollState()
        // fillMaxSize comes before verticalScroll, so it sizes the visible viewport while the
        // children are measured with open height and scroll once they are taller than it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = paddingHorizontal)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // The header is decorative: it is marked with setInvisibleToUser and has an empty
            // description.
            Image(
                modifier = Modifier.setInvisibleToUser(),
                painter = painterResource(id = R.drawable.choose_problem_header),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(R.string.problem_needHelp),
                color = Dark500,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 36.sp,
            )
            Text(
                text = stringResource(R.string.problem_pickupItem),
                color = Dark500,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The three buttons and their two gaps take 3 × 72 + 2 × 16 = 248 dp. Each onClick is
            // a bound reference to the model, so a tap calls the navigate method directly.
            Item(
                icon = R.drawable.ic_choose_problem_bike,
                title = R.string.problem_bike,
                onClick = model::navigateToBikeProblem
            )
            Spacer(modifier = Modifier.height(ChooseProblemItemPadding))
            Item(
                icon = R.drawable.ic_choose_problem_station,
                title = R.string.problem_station,
                onClick = model::navigateToStationProblem
            )
            Spacer(modifier = Modifier.height(ChooseProblemItemPadding))
            Item(
                icon = R.drawable.ic_choose_problem_bike,
                title = R.string.problem_otherCase,
                onClick = model::navigateToOtherProblem
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Draws one full-width outlined option of fixed height with an icon and a title, and the caller
 * decides what a click does.
 */
@Composable
private fun Item(@DrawableRes icon: Int, @StringRes title: Int, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(ChooseProblemItemHeight),
        shape = RoundedCornerShape(32.dp),
        border = BorderStroke(1.dp, Dark100)
    ) {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // The icon spans the button's content height, and it has a null description because
            // the title beside it already names the option.
            Image(painter = painterResource(id = icon), contentDescription = null,
                modifier = Modifier.fillMaxHeight(), alignment = Alignment.Center)
            // Together with the title's 16 dp start padding this leaves 32 dp between icon and
            // text.
            Spacer(Modifier.width(16.dp))
            Text(
                text = stringResource(id = title),
                modifier = Modifier.padding(start = 16.dp),
                color = Dark500,
                fontSize = 16.sp,
                fontFamily = fonts,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.sp
            )
        }
    }
}

/**
 * Shared sizes for this screen; ChooseProblemItemHeight and ChooseProblemItemPadding apply to all
 * three option buttons at once.
 */
private val paddingHorizontal = 16.dp
private val ChooseProblemItemHeight = 72.dp
private val ChooseProblemItemPadding = 16.dp
