/*
 * Renders the onboarding pager. OnboardingScreen takes the Hilt view model, collects its state
 * only while the lifecycle is active, and hands the state and the view model's action handler to
 * OnboardingContent, which holds no view model of its own and can be driven with any state. The
 * current page lives only in the local pager state, not in the view model, and every action sent
 * back is OnGoToMapClicked.
 */
package pl.pridaria.app.feature.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.theme.Primary500
import pl.pridaria.app.theme.common.Dark200
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.PrimaryButton

@Composable
fun OnboardingScreen() {
    val viewModel: OnboardingViewModel = hiltViewModel()
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    OnboardingContent(viewState, viewModel::onUiAction)
}

/**
 * One page a configured item: its image, title and text. "Skip", and "go to map" on the last page,
 * both leave for the map.
 */
@Composable
fun OnboardingContent(viewState: OnboardingViewState, onUiAction: (OnboardingUiAction) -> Unit) {
    val items = viewState.onboardingItems
    // The page count is read through a lambda, so the pager follows the list if the state brings a
    // different number of items.
    val pagerState = rememberPagerState { items.size }
    val scope = rememberCoroutineScope()
    // True on the final page, e.g. with three items on page 2, since 2 >= 3 - 1; with no items it
    // is true too (0 >= -1), so only the go to map button shows.
    val isLastPage = pagerState.currentPage >= items.size - 1

    Column(modifier = Modifier.fillMaxSize().background(White500).padding(24.dp)) {
        TextButton(
            onClick = { onUiAction(OnboardingUiAction.OnGoToMapClicked) },
            modifier = Modifier.align(Alignment.End),
        ) {
            Text(stringResource(R.string.onboarding_skip), color = Primary500)
        }
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            val item = items[page]
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // With no content description the image is left out for accessibility services.
                Image(painterResource(item.image), contentDescription = null, modifier = Modifier.size(160.dp))
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = stringResource(item.title),
                    color = Dark500,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = stringResource(item.text), color = Dark500, fontSize = 16.sp, textAlign = TextAlign.Center)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One dot per item; the dot of the current page takes the primary color, the rest
                // the dark one.
                repeat(items.size) { index ->
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(if (index == pagerState.currentPage) Primary500 else Dark200, CircleShape),
                    )
                }
            }
            // The last page swaps the next button for the go to map button, so next never scrolls
            // past the end.
            if (isLastPage) {
                PrimaryButton(text = stringResource(R.string.onboarding_goToMap)) {
                    onUiAction(OnboardingUiAction.OnGoToMapClicked)
                }
            } else {
                FloatingActionButton(
                    onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
                    shape = CircleShape,
                    containerColor = Primary500,
                ) {
                    NextIconLambda()
                }
            }
        }
    }
}
