/*
 * Renders the profile screen with Jetpack Compose: two reusable row composables and a screen that
 * arranges them into labelled sections. The screen draws its data from a Hilt-provided
 * ProfileViewModel: view state, user info, version data and several optional edit-result flows.
 * Whenever an edit-result flow holds a non-null value, ProfileScreen hands it back to the view
 * model during composition, and it does so again on every recomposition while the value stays
 * non-null. Nothing below the app bar renders until user info is non-null. Row clicks call
 * view-model navigation or action methods, and the delete-account row shows a spinner while the
 * close-account token is being fetched.
 */
package pl.pridaria.app.feature.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.feature.profile.domain.ThirdPartyIntegrations
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.Dark300
import pl.pridaria.app.theme.common.Dark400
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.verticalScrollbar

/**
 * Action row with a leading icon, a title that fills the remaining width, and a trailing arrow or
 * progress spinner, with 16dp horizontal insets made by spacers.
 */
@Composable
internal fun ProfileItem(
  @DrawableRes
  icon: Int,
  @StringRes
  title: Int,
  loading: Boolean = false,
  onItemClick: () -> Unit = {},
) {
  // clickable comes before padding, so the 8dp vertical padding is part of the touch area.
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .clickable { onItemClick() }
        .padding(vertical = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Spacer(modifier = Modifier.width(16.dp))
    // With a null contentDescription the icon is not announced, so the title text alone identifies
    // the row.
    Image(
      painter = painterResource(icon),
      contentDescription = null,
    )
    Spacer(modifier = Modifier.width(16.dp))
    // weight(1f) gives the title all width the fixed-size elements leave over, pushing the
    // trailing arrow or spinner to the end edge.
    Text(
      modifier = Modifier.weight(1f).fillMaxWidth(),
      text = stringResource(title),
      color = Dark600,
      fontSize = 16.sp,
      fontWeight = FontWeight.SemiBold,
      lineHeight = 24.sp,
    )
    // While loading, a 15dp spinner replaces the arrow. clickable stays attached, so onItemClick
    // can still fire during loading.
    if (loading) {
      CircularProgressIndicator(
        modifier = Modifier.size(15.dp),
        strokeWidth = 3.dp,
      )
    } else {
      Image(
        painter = painterResource(R.drawable.ic_arrow_right),
        contentDescription = null,
      )
    }
    Spacer(modifier = Modifier.width(16.dp))
  }
}

/**
 * Row for a profile field: a title, an optional value line beneath it, and an optional trailing
 * arrow.
 */
@Composable
internal fun ProfileMenuItem(
  @DrawableRes backgroundIcon: Int,
  @StringRes description: Int = 0,
  descriptionText: String? = null,
  value: String? = null,
  valueWarning: Boolean = false,
  showNavigationArrow: Boolean = false,
  onItemClick: () -> Unit = {},
) {
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .clickable { onItemClick() }
        .padding(vertical = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Spacer(modifier = Modifier.width(16.dp))
    Image(
      painter = painterResource(backgroundIcon),
      contentDescription = null,
      modifier = Modifier.setInvisibleToUser(),
    )
    Spacer(modifier = Modifier.width(16.dp))
    // The weighted column takes the free width, so long values wrap here rather than pushing the
    // arrow off screen.
    Column(
      modifier = Modifier.weight(1f).fillMaxWidth(),
    ) {
      // descriptionText takes precedence. The description resource is looked up only when
      // descriptionText is null.
      Text(
        text = descriptionText ?: stringResource(description),
        color = Dark600,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 24.sp,
      )
      // The value line is left out only for null. An empty string still adds an empty 24sp-high
      // line.
      if (value != null) {
        Text(
          text = value,
          color = if (valueWarning) Danger500 else Dark400,
          fontSize = 14.sp,
          lineHeight = 24.sp,
        )
      }
    }
    // Without the arrow the column extends up to the closing 16dp spacer.
    if (showNavigationArrow) {
      Image(
        painter = painterResource(R.drawable.ic_arrow_right),
        contentDescription = null,
      )
    }
    Spacer(modifier = Modifier.width(16.dp))
  }
}

@Composable
fun ProfileScreen() {
  val profileViewModel: ProfileViewModel = hiltViewModel()
  // collectAsStateWithLifecycle collects only while the lifecycle is active. Reading .value here
  // makes the whole screen recompose on each state change.
  val state = profileViewModel.viewState.collectAsStateWithLifecycle().value
  val userInfo = profileViewModel.userInfo.observeAsState()
  val versionData = profileViewModel.versionData.observeAsState()

  // The result flows are nullable, so collectAsState is called only when a flow exists. Otherwise
  // the holder stays null and no update happens.
  val emailResult = profileViewModel.emailResult

  val email =
    if (emailResult != null) {
      emailResult.collectAsState()
    } else {
      null
    }
  // This runs during composition, so updateEmail is called again on each recomposition while the
  // collected value is non-null.
  email?.value?.let { profileViewModel.updateEmail(it) }

  val nameResult = profileViewModel.nameResult

  val name =
    if (nameResult != null) {
      nameResult.collectAsState()
    } else {
      null
    }
  // The collected value, named list here, is passed unchanged to updateName.
  name?.value?.let { list -> profileViewModel.updateName(list) }

  val peselResult = profileViewModel.peselResult

  val pesel =
    if (peselResult != null) {
      peselResult.collectAsState()
    } else {
      null
    }
  // Same pattern as the email: a non-null PESEL result is sent to updatePesel on every
  // recomposition.
  pesel?.value?.let { profileViewModel.updatePesel(it) }

  val addressResult = profileViewModel.addressResult

  val address =
    if (addressResult != null) {
      addressResult.collectAsState()
    } else {
      null
    }
  // The address result, if non-null, goes to updateAddress.
  address?.value?.let { list -> profileViewModel.updateAddress(list) }

  // This boolean drives the spinner on the delete-account row.
  val fetchingCloseAccountToken = profileViewModel.fetchingCloseAccountToken.collectAsState()

  Column(
    modifier =
      Modifier
        .fillMaxSize()
        .systemBarsPadding(),
  ) {
    AppBar(
      title = stringResource(id = R.string.sidemenu_profile),
      onBack = { profileViewModel.goBack() },
    )
    val user = userInfo.value
    // While user info is null, only the app bar is shown.
    if (user != null) {
      val scrollState = rememberScrollState()
      // Both modifiers share one scrollState, so the scrollbar follows the scroll position.
      Column(
        modifier =
          Modifier
            .verticalScrollbar(scrollState)
            .verticalScroll(scrollState),
      ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
          stringResource(id = R.string.account_bikeSystem),
          modifier = Modifier.padding(start = 16.dp, end = 16.dp),
          fontSize = 14.sp,
          lineHeight = 21.sp,
        )
        // Bike-system row: it has no click handler and no arrow, so it is display-only.
        ProfileMenuItem(
          backgroundIcon = R.drawable.ic_bike,
          description = R.string.account_bikeSystem_name,
          value = user.brandName,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
          stringResource(id = R.string.account_personalData),
          modifier = Modifier.padding(start = 16.dp, end = 16.dp),
          fontSize = 14.sp,
          lineHeight = 21.sp,
        )
        // The phone row is read-only. A null phone shows an empty value line without a warning.
        ProfileMenuItem(
          backgroundIcon = R.drawable.ic_phone,
          description = R.string.Nr_telefonu,
          value = user.phone.orEmpty(),
        )
        // This local email shadows the outer email state holder inside this block. A null or empty
        // email shows the add-email prompt in the warning colour.
        val email = user.email.orEmpty()
        ProfileMenuItem(
          backgroundIcon = R.drawable.ic_email,
          description = R.string.Email,
          value =
            email.ifEmpty {
              stringResource(id = R.string.Dodaj_email)
            },
          valueWarning = email.isEmpty(),
          showNavigationArrow = true,
          onItemClick = { profileViewModel.openEmailEditing(user.email.orEmpty()) },
        )
        // The name is read once here for display. The click handler builds UserName from user
        // again, with the same orEmpty defaults.
        val firstName = user.firstName.orEmpty()
        val lastName = user.lastName.orEmpty()
        // The prompt appears only when the first name is empty, but the warning covers either
        // part. For example, first name "X" with an empty last name shows "X " in Danger500.
        ProfileMenuItem(
          backgroundIcon = R.drawable.ic_user,
          description = R.string.Imię_i_nazwisko,
          value =
            if (firstName.isEmpty()) {
              stringResource(id = R.string.Dodaj_imię_i_nazwisko)
            } else {
              "$firstName $lastName"
            },
          valueWarning = firstName.isEmpty() || lastName.isEmpty(),
          showNavigationArrow = true,
          onItemClick = {
            profileViewModel.openNameEditing(
              UserName(
                user.firstName.orEmpty(),
                user.lastName.orEmpty(),
              ),
            )
          },
        )
        // The PESEL row exists only when the view state requires it. Its click passes the orEmpty
        // value, so editing starts from "" when none is stored.
        if (state.isPeselRequired) {
          val pesel = user.pesel.orEmpty()
          ProfileMenuItem(
            backgroundIcon = R.drawable.ic_pesel,
            description = R.string.PESEL,
            value =
              pesel.ifEmpty {
                stringResource(id = R.string.Dodaj_pesel)
              },
            valueWarning = pesel.isEmpty(),
            showNavigationArrow = true,
            onItemClick = { profileViewModel.openPeselEditing(pesel) },
          )
        }
        // Only the street decides between the prompt and the formatted value. Street "X" with null
        // zip and city shows "X,  " with no warning colour.
        val address = user.address.orEmpty()
        ProfileMenuItem(
          backgroundIcon = R.drawable.ic_address,
          description = R.string.Adres,
          value =
            if (address.isEmpty()) {
              stringResource(id = R.string.Dodaj_adres)
            } else {
              "$address, ${user.zipCode.orEmpty()} ${user.city.orEmpty()}"
            },
          valueWarning = address.isEmpty(),
          showNavigationArrow = true,
          onItemClick = {
            profileViewModel.openAddressEditing(
              Address(
                user.address.orEmpty(),
                user.zipCode.orEmpty(),
                user.city.orEmpty(),
                user.country.orEmpty(),
              ),
            )
          },
        )
        // The RFID card section, with its header and row, appears only when isRfidEnabled is set.
        if (state.isRfidEnabled) {
          Spacer(modifier = Modifier.height(8.dp))
          Text(
            text = stringResource(id = R.string.account_RFIDCard),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            fontSize = 14.sp,
            lineHeight = 21.sp,
          )
          ProfileMenuItem(
            backgroundIcon = R.drawable.ic_rfid,
            description = R.string.rfidCard_manage_label,
            value = stringResource(id = R.string.account_RFIDCard_description),
            showNavigationArrow = true,
            onItemClick = { profileViewModel.openRFIDCard() },
          )
        }
        // Card entries are only shown when at least one supported integration is present.
        if (state.thirdPartyIntegrations.any { it in ThirdPartyIntegrations.INSTANCE.supportedIntegrations }) {
          // This header appears once for the whole card group. Each row below checks its own
          // identifier.
          Spacer(modifier = Modifier.height(8.dp))
          Text(
            text = stringResource(id = R.string.gzmCard_title),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            fontSize = 14.sp,
            lineHeight = 21.sp,
          )
          // Rows match identifiers by exact string and are checked independently, so several cards
          // can show, in the order written here.
          if (state.thirdPartyIntegrations.contains("TGZM_FREE_MINUTES_ACCOUNT")) {
            ProfileMenuItem(
              backgroundIcon = R.drawable.ic_profile_gzm_card,
              description = R.string.account_gzmCard,
              showNavigationArrow = true,
              onItemClick = { profileViewModel.openGzmCard() },
            )
          }
          // Row for the KOLOBRZEG_RC integration.
          if (state.thirdPartyIntegrations.contains("KOLOBRZEG_RC")) {
            ProfileMenuItem(
              backgroundIcon = R.drawable.ic_profile_kolobrzeg_card,
              description = R.string.account_kolobrzegCard,
              showNavigationArrow = true,
              onItemClick = { profileViewModel.openKolobrzegCard() },
            )
          }
          // Row for the KOSZALIN_RC integration.
          if (state.thirdPartyIntegrations.contains("KOSZALIN_RC")) {
            ProfileMenuItem(
              backgroundIcon = R.drawable.ic_profile_koszalin_card,
              description = R.string.account_koszalinCard,
              showNavigationArrow = true,
              onItemClick = { profileViewModel.openKoszalinCard() },
            )
          }
          // Row for the MIGAWKA integration.
          if (state.thirdPartyIntegrations.contains("MIGAWKA")) {
            ProfileMenuItem(
              backgroundIcon = R.drawable.ic_profile_migawka_card,
              description = R.string.account_migawkaCard,
              showNavigationArrow = true,
              onItemClick = { profileViewModel.openMigawkaCard() },
            )
          }
          // Row for the LODZ_RC integration.
          if (state.thirdPartyIntegrations.contains("LODZ_RC")) {
            ProfileMenuItem(
              backgroundIcon = R.drawable.ic_profile_lodz_card,
              description = R.string.account_lodzCard,
              showNavigationArrow = true,
              onItemClick = { profileViewModel.openLodzCard() },
            )
          }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
          text = stringResource(id = R.string.Wypowiedzenie_umowy),
          modifier = Modifier.padding(start = 16.dp, end = 16.dp),
          fontSize = 14.sp,
          lineHeight = 21.sp,
        )
        // loading mirrors fetchingCloseAccountToken. Tapping still calls deleteAccount while the
        // spinner is showing.
        ProfileItem(
          icon = R.drawable.ic_alert_circle,
          title = R.string.Usuń_konto,
          loading = fetchingCloseAccountToken.value,
          onItemClick = { profileViewModel.deleteAccount() },
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
          stringResource(id = R.string.account_other),
          modifier = Modifier.padding(start = 16.dp, end = 16.dp),
          fontSize = 14.sp,
          lineHeight = 21.sp,
        )
        // The logout row never shows a spinner, so it always ends with the arrow.
        ProfileItem(
          icon = R.drawable.ic_logout,
          title = R.string.Wyloguj,
          onItemClick = { profileViewModel.logout() },
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Formats as "name (code)". While versionData is null, both parts fall back to empty
        // strings and the text reads " ()".
        Text(
          text = "${versionData.value?.name.orEmpty()} (${versionData.value?.code.orEmpty()})",
          modifier =
            Modifier.padding(
              start = 16.dp,
              end = 16.dp,
            ),
          color = Dark300,
          fontSize = 14.sp,
          lineHeight = 21.sp,
        )
      }
    }
  }
}
