/*
 * Builds a bike-problem report screen in Jetpack Compose. The user toggles bike parts on a
 * diagram, picks one problem for each toggled part from a dropdown, optionally adds a photo and
 * free text, and submits. BikeProblemMessageView owns all selection state and passes flags and
 * toggle callbacks down to BikePartView, which keeps no selection of its own but does keep its own
 * layout state. Each ReportButton reports a point on its edge in root coordinates. BikePartView
 * shifts that point into its box's coordinates, and its Canvas draws a rounded connector from it
 * to a fixed spot on the bike picture. Every change to a toggle or dropdown rebuilds the problem
 * list and sends it out through onProblemsChanged, while the description text leaves only when the
 * submit button fires onSubmitProblem.
 */
package pl.pridaria.app.feature.reportbike

import android.graphics.PointF
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import pl.pridaria.api.model.ProblemCategory
import pl.pridaria.app.R
import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.ReportIconBackground
import pl.pridaria.app.theme.ReportIconBorder
import pl.pridaria.app.theme.ReportIconSelectedBackground
import pl.pridaria.app.theme.ReportIconSelectedBorder
import pl.pridaria.app.theme.ReportIconSelectedTint
import pl.pridaria.app.theme.ReportIconTint
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark200
import pl.pridaria.app.theme.common.Dark300
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.SecondaryButton

/**
 * Lays out six part buttons in two columns over a bike picture and links them to the picture with
 * lines. Selection is not stored here: each button shows the matching has* flag, and its click
 * calls the matching callback with that flag inverted. The caller therefore decides whether to
 * accept the change, and the button only updates once the caller recomposes with the new flag.
 */
@Composable
fun BikePartView(
    hasSaddle: Boolean,
    hasTires: Boolean,
    hasBrakes: Boolean,
    hasChain: Boolean,
    hasGears: Boolean,
    hasLight: Boolean,
    hasOther: Boolean,
    onSaddleSelected: (Boolean) -> Unit,
    onTiresSelected: (Boolean) -> Unit,
    onBreaksSelected: (Boolean) -> Unit,
    onChainSelected: (Boolean) -> Unit,
    onGearsSelected: (Boolean) -> Unit,
    onLightSelected: (Boolean) -> Unit,
    onOtherSelected: (Boolean) -> Unit
) {
    // Button positions relative to the surrounding box, null until laid out
    var saddlePos by remember { mutableStateOf<PointF?>(null) }
    var tiresPos by remember { mutableStateOf<PointF?>(null) }
    var breaksPos by remember { mutableStateOf<PointF?>(null) }
    var chainPos by remember { mutableStateOf<PointF?>(null) }
    var gearsPos by remember { mutableStateOf<PointF?>(null) }
    var lightPos by remember { mutableStateOf<PointF?>(null) }
    // Root position of the Box. It starts at (0,0), so a button position computed before the Box
    // reports its own stays in root coordinates. Each button callback reads the current value at
    // the moment it fires.
    var boxPos by remember { mutableStateOf(PointF(0f, 0f)) }

    Box(
       modifier = Modifier
           .background(White500)
           .fillMaxWidth(1f)
           .onGloballyPositioned {
               // positionInRoot gives pixels in the same root space the buttons report in, so
               // subtracting it below turns their points into offsets inside this Box, which is
               // where the Canvas draws.
               val position = it.positionInRoot()
               boxPos = PointF(position.x, position.y)
           }
    ){
        // Decorative picture, hidden from accessibility by the null description. It spans 80% of
        // the width, centered, 70dp below the top.
        Image(
            painter = painterResource(R.drawable.bg_bike_report),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .align(Alignment.TopCenter)
                .padding(top = 70.dp)
        )

        // Connector lines from each positioned button to its part on the bike picture
        Canvas(modifier = Modifier.fillMaxWidth(1f).height(300.dp)) {
            // The Canvas is as wide as the Box, 300dp tall, and placed at the Box's default
            // top-start, so its drawing space matches the box-local button positions. Anchors are
            // fixed fractions of this size. For example, on a 1000 x 900 px canvas the saddle
            // anchor is (0.41 x 1000, 0.36 x 900) = (410, 324).
            val width = size.width
            val height = size.height
            val saddleAnchor = PointF(0.41f * width, height * 0.36f)
            val tiresAnchor = PointF(0.26f * width, 0.54f * height)
            val breaksAnchor = PointF(0.34f * width, 0.56f * height)
            val chainAnchor = PointF(0.47f * width, 0.58f * height)
            val gearsAnchor = PointF(0.59f * width, 0.27f * height)
            val lightAnchor = PointF(width * 0.62f, height * 0.42f)
            // Radius of the rounded turn where each connector goes from horizontal to vertical.
            // The dot radius is the outer size of the anchor marker. Both are converted from dp,
            // so the drawing scales with screen density.
            val cornerRadius = 10.dp.toPx()
            val dotRadius = 6.dp.toPx()

            // Copying the state into a local lets the null check smart-cast it. Reading the state
            // inside the draw block also makes the Canvas redraw whenever a button reports a new
            // position. Drawing depends only on positions, not on selection, so a connector
            // appears for every positioned part even when nothing is checked.
            val saddle = saddlePos
            if (saddle != null) {
                val path = Path()
                // The path runs horizontally from the button edge to one corner radius short of
                // the anchor column. A quadratic curve with its control point at the corner then
                // ends one radius below the button row, and a straight segment runs down to the
                // anchor. Example with the button at (120, 40), anchor (410, 324) and radius 30:
                // line to (380, 40), curve to (410, 70), line to (410, 324).
                path.moveTo(saddle.x, saddle.y)
                path.lineTo(saddleAnchor.x - cornerRadius, saddle.y)
                path.quadraticBezierTo(saddleAnchor.x, saddle.y, saddleAnchor.x, saddle.y + cornerRadius)
                path.lineTo(saddleAnchor.x, saddleAnchor.y)
                drawPath(path, Color.Black, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
                val dotPath = Path()
                // The anchor marker is three stacked circles: white at 6dp, black at 4.5dp and
                // white at about 2.16dp. Together they read as a black ring with a white rim and
                // center. Later draws cover earlier ones, so this order sets the look.
                drawCircle(Color.White, radius = dotRadius, center = Offset(saddleAnchor.x, saddleAnchor.y))
                drawCircle(Color.Black, radius = dotRadius * 0.75f, center = Offset(saddleAnchor.x, saddleAnchor.y))
                drawCircle(Color.White, radius = dotRadius * 0.36f, center = Offset(saddleAnchor.x, saddleAnchor.y))
                drawPath(dotPath, Color.Black, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
            }

            val tires = tiresPos
            if (tires != null) {
                val path = Path()
                path.moveTo(tires.x, tires.y)
                path.lineTo(tiresAnchor.x - cornerRadius, tires.y)
                path.quadraticBezierTo(tiresAnchor.x, tires.y, tiresAnchor.x, tires.y + cornerRadius)
                path.lineTo(tiresAnchor.x, tiresAnchor.y)
                drawPath(path, Color.Black, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
                val dotPath = Path()
                drawCircle(Color.White, radius = dotRadius, center = Offset(tiresAnchor.x, tiresAnchor.y))
                drawCircle(Color.Black, radius = dotRadius * 0.75f, center = Offset(tiresAnchor.x, tiresAnchor.y))
                drawCircle(Color.White, radius = dotRadius * 0.36f, center = Offset(tiresAnchor.x, tiresAnchor.y))
                drawPath(dotPath, Color.Black, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
            }

            val breaks = breaksPos
            if (breaks != null) {
                val path = Path()
                path.moveTo(breaks.x, breaks.y)
                path.lineTo(breaksAnchor.x - cornerRadius, breaks.y)
                // Unlike saddle and tires, the curve here ends one radius above the button row, so
                // the vertical segment runs upward. If the anchor lay below the button's y, that
                // segment would double back over the curve.
                path.quadraticBezierTo(breaksAnchor.x, breaks.y, breaksAnchor.x, breaks.y - cornerRadius)
                path.lineTo(breaksAnchor.x, breaksAnchor.y)
                drawPath(path, Color.Black, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
                val dotPath = Path()
                drawCircle(Color.White, radius = dotRadius, center = Offset(breaksAnchor.x, breaksAnchor.y))
                drawCircle(Color.Black, radius = dotRadius * 0.75f, center = Offset(breaksAnchor.x, breaksAnchor.y))
                drawCircle(Color.White, radius = dotRadius * 0.36f, center = Offset(breaksAnchor.x, breaksAnchor.y))
                drawPath(dotPath, Color.Black, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
            }

            val chain = chainPos
            if (chain != null) {
                val path = Path()
                path.moveTo(chain.x, chain.y)
                path.lineTo(chainAnchor.x - cornerRadius, chain.y)
                path.quadraticBezierTo(chainAnchor.x, chain.y, chainAnchor.x, chain.y - cornerRadius)
                path.lineTo(chainAnchor.x, chainAnchor.y)
                drawPath(path, Color.Black, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
                val dotPath = Path()
                drawCircle(Color.White, radius = dotRadius, center = Offset(chainAnchor.x, chainAnchor.y))
                drawCircle(Color.Black, radius = dotRadius * 0.75f, center = Offset(chainAnchor.x, chainAnchor.y))
                drawCircle(Color.White, radius = dotRadius * 0.36f, center = Offset(chainAnchor.x, chainAnchor.y))
                drawPath(dotPath, Color.Black, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
            }

            val gears = gearsPos
            if (gears != null) {
                val path = Path()
                path.moveTo(gears.x, gears.y)
                // Right-column buttons report their left edge, so this line runs leftward. It
                // stops one radius to the right of the anchor column before the curve turns down;
                // the light connector below has the same shape.
                path.lineTo(gearsAnchor.x + cornerRadius, gears.y)
                path.quadraticBezierTo(gearsAnchor.x, gears.y, gearsAnchor.x, gears.y + cornerRadius)
                path.lineTo(gearsAnchor.x, gearsAnchor.y)
                drawPath(path, Color.Black, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
                val dotPath = Path()
                drawCircle(Color.White, radius = dotRadius, center = Offset(gearsAnchor.x, gearsAnchor.y))
                drawCircle(Color.Black, radius = dotRadius * 0.75f, center = Offset(gearsAnchor.x, gearsAnchor.y))
                drawCircle(Color.White, radius = dotRadius * 0.36f, center = Offset(gearsAnchor.x, gearsAnchor.y))
                drawPath(dotPath, Color.Black, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
            }

            val light = lightPos
            if (light != null) {
                val path = Path()
                path.moveTo(light.x, light.y)
                path.lineTo(lightAnchor.x + cornerRadius, light.y)
                path.quadraticBezierTo(lightAnchor.x, light.y, lightAnchor.x, light.y + cornerRadius)
                path.lineTo(lightAnchor.x, lightAnchor.y)
                drawPath(path, Color.Black, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
                val dotPath = Path()
                drawCircle(Color.White, radius = dotRadius, center = Offset(lightAnchor.x, lightAnchor.y))
                drawCircle(Color.Black, radius = dotRadius * 0.75f, center = Offset(lightAnchor.x, lightAnchor.y))
                drawCircle(Color.White, radius = dotRadius * 0.36f, center = Offset(lightAnchor.x, lightAnchor.y))
                drawPath(dotPath, Color.Black, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
            }
        }

        // The left column sits at the Box's default top-start. Its buttons pass showDivider =
        // false, so they report the middle of their right edge, where each connector starts.
        Column {
            // Each onPositioned converts the root point to box-local coordinates by subtracting
            // boxPos and stores it, which triggers a Canvas redraw. Each onClick sends the
            // inverted flag upward rather than changing anything here.
            ReportButton(
                selected = hasSaddle,
                iconRes = R.drawable.ic_report_saddle,
                labelRes = R.string.bikePart_saddle,
                showDivider = false,
                onPositioned = { saddlePos = PointF(it.x - boxPos.x, it.y - boxPos.y) },
                onClick = { onSaddleSelected(!hasSaddle) }
            )
            Spacer(Modifier.height(16.dp))
            ReportButton(
                selected = hasTires,
                iconRes = R.drawable.ic_report_tires,
                labelRes = R.string.bikePart_tires,
                showDivider = false,
                onPositioned = { tiresPos = PointF(it.x - boxPos.x, it.y - boxPos.y) },
                onClick = { onTiresSelected(!hasTires) }
            )
            Spacer(Modifier.height(16.dp))
            ReportButton(
                selected = hasBrakes,
                iconRes = R.drawable.ic_report_breaks,
                labelRes = R.string.bikePart_brakes,
                showDivider = false,
                onPositioned = { breaksPos = PointF(it.x - boxPos.x, it.y - boxPos.y) },
                onClick = { onBreaksSelected(!hasBrakes) }
            )
            Spacer(Modifier.height(16.dp))
            ReportButton(
                selected = hasChain,
                iconRes = R.drawable.ic_report_chain,
                labelRes = R.string.bikePart_powertrain,
                showDivider = false,
                onPositioned = { chainPos = PointF(it.x - boxPos.x, it.y - boxPos.y) },
                onClick = { onChainSelected(!hasChain) }
            )
        }

        // The right column is pinned to the top-end corner. showDivider = true makes its buttons
        // report their left edge, which matches the leftward connectors drawn for gears and light.
        Column(modifier = Modifier.align(Alignment.TopEnd)) {
            ReportButton(
                selected = hasGears,
                iconRes = R.drawable.ic_report_gears,
                labelRes = R.string.bikePart_gears,
                showDivider = true,
                onPositioned = { gearsPos = PointF(it.x - boxPos.x, it.y - boxPos.y) },
                onClick = { onGearsSelected(!hasGears) }
            )
            Spacer(Modifier.height(16.dp))
            ReportButton(
                selected = hasLight,
                iconRes = R.drawable.ic_report_light,
                labelRes = R.string.bikePart_light,
                showDivider = true,
                onPositioned = { lightPos = PointF(it.x - boxPos.x, it.y - boxPos.y) },
                onClick = { onLightSelected(!hasLight) }
            )
            Spacer(Modifier.height(16.dp))
            // The 'other' button has no anchor on the picture. Its position callback discards the
            // point, so its position state never exists and no connector is drawn for it.
            ReportButton(
                selected = hasOther,
                iconRes = R.drawable.ic_report_other,
                labelRes = R.string.bikePart_other,
                showDivider = true,
                onPositioned = {},
                onClick = { onOtherSelected(!hasOther) }
            )
        }
    }
}

@Preview(name = "HelloWorld – Material")
@Composable
fun BikePartViewPreview(){
    // Previews the diagram with every part unselected and callbacks that ignore clicks, so tapping
    // in the preview changes nothing.
    PridariaTheme {
        BikePartView(
            hasSaddle = false,
            onSaddleSelected = {},
            hasTires = false,
            onTiresSelected = {},
            hasBrakes = false,
            onBreaksSelected = {},
            hasChain = false,
            onChainSelected = {},
            hasGears = false,
            onGearsSelected = {},
            hasLight = false,
            onLightSelected = {},
            hasOther = false,
            onOtherSelected = {},
        )
    }
}

/**
 * The full report form. Precondition: problemTypes must hold a ProblemType for each of the seven
 * categories used below, and each of those must have at least one problem, because first() throws
 * NoSuchElementException otherwise. photoAdded only controls whether the photo section is shown;
 * photoUri decides which photo controls appear inside it.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BikeProblemMessageView(problemTypes: List<ProblemType>,
                           photoAdded: Boolean = true,
                           photoUri: Uri?,
                           onSubmitProblem: (String) -> Unit,
                           onPhoto: () -> Unit,
                           onDeletePhoto: () -> Unit,
                           onProblemsChanged: ((List<Problem>) ) -> Unit){

    // These lookups run on every composition. If several types share a category, the earliest one
    // in the list wins.
    val saddleProblem = problemTypes.first { it.category == ProblemCategory.SADDLE }
    val tiresProblem = problemTypes.first { it.category == ProblemCategory.TIRES }
    val breaksProblem = problemTypes.first { it.category == ProblemCategory.BRAKES }
    val chainProblem = problemTypes.first { it.category == ProblemCategory.POWERTRAIN }
    val gearsProblem = problemTypes.first { it.category == ProblemCategory.GEARS }
    val lightProblem = problemTypes.first { it.category == ProblemCategory.LIGHT }
    val otherProblem = problemTypes.first { it.category == ProblemCategory.OTHER }

    // The description text lives only here and is read solely when submit is pressed. It is never
    // passed through onProblemsChanged.
    var problemDescription by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    // Toggle flags for the seven parts, all off at start. They are remembered without keys, so
    // they survive recomposition but are not reset when problemTypes changes.
    var saddle by remember { mutableStateOf(false) }
    var tires by remember { mutableStateOf(false) }
    var breaks by remember { mutableStateOf(false) }
    var chain by remember { mutableStateOf(false) }
    var gears by remember { mutableStateOf(false) }
    var light by remember { mutableStateOf(false) }
    var other by remember { mutableStateOf(false) }

    // Each part's chosen problem starts as the first entry of its type. The choice is kept even
    // while the part is unchecked, so checking the part again restores the earlier pick. These are
    // also keyless, so a new problemTypes list does not replace them.
    var saddleProblemSelected by remember { mutableStateOf(saddleProblem.problems.first()) }
    var tiresProblemSelected by remember { mutableStateOf(tiresProblem.problems.first()) }
    var breaksProblemSelected by remember { mutableStateOf(breaksProblem.problems.first()) }
    var chainProblemSelected by remember { mutableStateOf(chainProblem.problems.first()) }
    var gearsProblemSelected by remember { mutableStateOf(gearsProblem.problems.first()) }
    var lightProblemSelected by remember { mutableStateOf(lightProblem.problems.first()) }
    var otherProblemSelected by remember { mutableStateOf(otherProblem.problems.first()) }

    // Selected problem of every checked bike part
    fun getProblems(): List<Problem> {
        // The order is fixed at saddle, tires, brakes, chain, gears, light, other, whatever the
        // click order. For example, checking light and then saddle yields [saddle choice, light
        // choice]. The state values read here include writes made just before in the same
        // callback, so callers can set a flag and call this right after.
        val problems = ArrayList<Problem>()
        if (saddle) problems.add(saddleProblemSelected)
        if (tires) problems.add(tiresProblemSelected)
        if (breaks) problems.add(breaksProblemSelected)
        if (chain) problems.add(chainProblemSelected)
        if (gears) problems.add(gearsProblemSelected)
        if (light) problems.add(lightProblemSelected)
        if (other) problems.add(otherProblemSelected)
        return problems
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.brokenBike_pickupParts),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(20.dp))

        // Each toggle callback stores the new flag first and then reports the rebuilt list.
        // Swapping the two steps would send a list that misses the change just made.
        BikePartView(
            hasSaddle = saddle,
            onSaddleSelected = {
                saddle = it
                onProblemsChanged(getProblems())
            },
            hasTires = tires,
            onTiresSelected = {
                tires = it
                onProblemsChanged(getProblems())
            },
            hasBrakes = breaks,
            onBreaksSelected = {
                breaks = it
                onProblemsChanged(getProblems())
            },
            hasChain = chain,
            onChainSelected = {
                chain = it
                onProblemsChanged(getProblems())
            },
            hasGears = gears,
            onGearsSelected = {
                gears = it
                onProblemsChanged(getProblems())
            },
            hasLight = light,
            onLightSelected = {
                light = it
                onProblemsChanged(getProblems())
            },
            hasOther = other,
            onOtherSelected = {
                other = it
                onProblemsChanged(getProblems())
            },
        )

        // Dropdowns appear only for checked parts, in the order saddle, gears, tires, light,
        // brakes, chain, other. This differs from the order of the list sent to onProblemsChanged.
        if (saddle){
            Spacer(Modifier.height(20.dp))
            ProblemSelectionItem(saddleProblem, saddleProblemSelected) {
                saddleProblemSelected = it
                onProblemsChanged(getProblems())
            }
        }

        if (gears){
            Spacer(Modifier.height(20.dp))
            ProblemSelectionItem(gearsProblem, gearsProblemSelected) {
                gearsProblemSelected = it
                onProblemsChanged(getProblems())
            }
        }

        if (tires){
            Spacer(Modifier.height(20.dp))
            // This lookup runs first() on the same list with the same category as tiresProblem, so
            // it yields the same ProblemType; the sections below work the same way.
            ProblemSelectionItem(problemTypes.first { it.category == ProblemCategory.TIRES }, tiresProblemSelected) {
                tiresProblemSelected = it
                onProblemsChanged(getProblems())
            }
        }

        if (light){
            Spacer(Modifier.height(20.dp))
            ProblemSelectionItem(problemTypes.first { it.category == ProblemCategory.LIGHT }, lightProblemSelected) {
                lightProblemSelected = it
                onProblemsChanged(getProblems())
            }
        }

        if (breaks){
            Spacer(Modifier.height(20.dp))
            ProblemSelectionItem(problemTypes.first { it.category == ProblemCategory.BRAKES }, breaksProblemSelected) {
                breaksProblemSelected = it
                onProblemsChanged(getProblems())
            }
        }

        if (chain){
            Spacer(Modifier.height(20.dp))
            ProblemSelectionItem(problemTypes.first { it.category == ProblemCategory.POWERTRAIN }, chainProblemSelected) {
                chainProblemSelected = it
                onProblemsChanged(getProblems())
            }
        }

        if (other){
            Spacer(Modifier.height(20.dp))
            ProblemSelectionItem(problemTypes.first { it.category == ProblemCategory.OTHER }, otherProblemSelected) {
                otherProblemSelected = it
                onProblemsChanged(getProblems())
            }
        }

        Spacer(Modifier.height(20.dp))

        // When photoAdded is false the whole photo block is hidden, label included, and the
        // spacing continues straight to the description section.
        if (photoAdded){
            Row {
                Text(stringResource(R.string.bikePart_photo), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.width(3.dp))
                Text(stringResource(R.string.Opcjonalnie), color = Dark200, fontSize = 14.sp)
            }
            Spacer(Modifier.height(8.dp))
            // photoUri comes from the caller, so adding or deleting a photo changes this block
            // only after the caller passes a new value. onPhoto and onDeletePhoto just signal the
            // request.
            if (photoUri == null) {
                // Only show if no photo yet
                SecondaryButton(
                    text = stringResource(R.string.Dodaj_zdjęcie_roweru),
                    icon = R.drawable.camera_switch,
                    onClick   = onPhoto,
                )
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The thumbnail is loaded by Glide from the URI at a fixed 64dp square with
                    // rounded corners. centerCrop on the request scales and crops the image to
                    // fill that square without stretching it.
                    GlideImage(
                        model = photoUri,
                        contentDescription = null,
                        modifier = Modifier
                            .width(64.dp)
                            .height(64.dp)
                            .clip(RoundedCornerShape(16.dp))
                    ) {
                        it.centerCrop()
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End
                    ) {
                        // The delete button is boxed at 56dp and pushed to the far end of the row
                        // by the full-width, end-aligned column around it.
                        Box(modifier = Modifier.width(56.dp).height(56.dp)) {
                            SecondaryButton(
                                icon = R.drawable.ic_remove,
                                onClick = { onDeletePhoto() },
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
        }

        Spacer(Modifier.height(20.dp))
        Row {
            Text(stringResource(R.string.Dodatkowe_informacje), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(3.dp))
            Text(stringResource(R.string.Opcjonalnie), color = Dark200, fontSize = 14.sp)
        }
        Spacer(Modifier.height(8.dp))
        // An unstyled text field with its height fixed at 144dp; nothing here limits the text
        // length. The Done action only clears focus and does not submit.
        BasicTextField(
            value = problemDescription,
            onValueChange = { problemDescription = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(144.dp)
                .border(BorderStroke(1.dp, Dark100), RoundedCornerShape(16.dp))
                .padding(12.dp),
            textStyle = TextStyle(fontSize = 16.sp, textAlign = TextAlign.Start),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
        )
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.sidemenu_problems_counterInfo), color = Dark300, fontSize = 12.sp)
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.height(20.dp))

        // Sends only the description text. The selected problems reach the caller earlier through
        // onProblemsChanged, and nothing here requires any part to be selected before submitting.
        PrimaryButton(
            stringResource(R.string.problem_reportProblem),
            icon =  R.drawable.ic_report_problem2,
            onClick = {
                onSubmitProblem(problemDescription)
            }
        )
        Spacer(Modifier.height(16.dp))
    }
}

@Preview(name = "HelloWorld – Material")
@Composable
fun MessageViewPreview(){
    BikeProblemMessageView(
        problemTypes = listOf(),
        photoUri = null,
        onSubmitProblem = {},
        onPhoto = {},
        onDeletePhoto = {},
        onProblemsChanged = {})
}

/**
 * A titled dropdown for one part. The caller owns the choice: the row shows selectedProblem.name,
 * and picking an item only calls onProblemSelected. The shown name therefore changes only when the
 * caller passes a new selection; the open/closed flag is the only state kept here.
 */
@Composable
fun ProblemSelectionItem(problemType: ProblemType, selectedProblem: Problem, onProblemSelected: (Problem) -> Unit) {
    var expanded by remember { mutableStateOf(false) }

    Column {
        // Problem title
        Text(problemType.title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp)

        Spacer(Modifier.height(8.dp))

        Box {
            // In the row's modifier chain, clip comes before clickable so the press ripple stays
            // inside the rounded shape. padding comes after clickable so the whole 42dp row
            // responds to taps, not just its text and arrow.
            val shape = RoundedCornerShape(16.dp)

            // Selected problem row
            Row(
                modifier = Modifier
                    .border(1.dp, Dark100, shape)
                    .clip(shape)
                    .height(42.dp)
                    .clickable { expanded = !expanded }
                    .padding(8.dp)
                    .fillMaxWidth(1f)
            ) {
                Text(
                    selectedProblem.name,
                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                    fontSize = 14.sp
                )

                Image(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }

            // The menu sits in the same Box as the row, so it opens anchored to it. Tapping
            // outside dismisses it, while picking an item reports the problem and then closes the
            // menu. The items list every problem of the type, including the one already selected.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.background(Color.White)
            ) {
                problemType.problems.forEach { problem ->
                    DropdownMenuItem(
                        text = { Text(problem.name) },
                        onClick = {
                            onProblemSelected(problem)
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}

@Preview(name = "HelloWorld – Material")
@Composable
fun ProblemSelectionItemPreview(){
    // Shows the whole message view inside the theme rather than a lone selection item.
    PridariaTheme {
        MessageViewPreview()
    }
}


/**
 * A part toggle: a 48dp rounded icon tile with a label below, whose background, border and icon
 * tint switch on selected. Whenever the tile's global position may have changed, it reports one
 * point in root pixel coordinates through onPositioned. showDivider picks the edge: true gives the
 * left edge, false the right.
 */
@Composable
fun ReportButton(selected: Boolean,
                 @DrawableRes iconRes: Int,
                 @StringRes labelRes: Int,
                 showDivider: Boolean = false,
                 onPositioned: (PointF) -> Unit,
                 onClick: (() -> Unit)) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        val shape = RoundedCornerShape(20.dp)
        // Background and border use the shape before clip, and clip precedes clickable so the
        // ripple follows the rounded corners. Only the 48dp tile is tappable, not the label below
        // it.
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(if (selected) ReportIconSelectedBackground else ReportIconBackground, shape)
                .border(2.dp, if (selected) ReportIconSelectedBorder else ReportIconBorder, shape)
                .clip(shape)
                .clickable { onClick() }
                .onGloballyPositioned { coordinates ->
                    // Report the middle of the left edge, or of the right edge
                    val position = coordinates.positionInRoot()
                    // Example: a 144 px tile at root (20, 300) reports (20, 372) with showDivider
                    // true and (164, 372) with false. The y value is always the tile's vertical
                    // middle.
                    val point = if (showDivider) {
                        PointF(position.x, coordinates.size.height / 2f + position.y)
                    } else {
                        PointF(position.x + coordinates.size.width, coordinates.size.height / 2f + position.y)
                    }
                    onPositioned(point)
                }
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp).align(Alignment.Center),
                tint = if (selected) ReportIconSelectedTint else ReportIconTint
            )
        }

        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(labelRes),
            color = Dark600,
            fontSize = 12.sp,
            lineHeight = 18.sp
        )
    }
}

@Preview(name = "HelloWorld – Material")
@Composable
fun ReportButtonPreview(){
    // Shows the whole message view inside the theme rather than a lone button.
    PridariaTheme {
        MessageViewPreview()
    }
}
