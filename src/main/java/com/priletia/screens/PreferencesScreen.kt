/*
 * Builds the account preferences screen: a scrolling list with a profile header followed by one
 * row per preference entry. PreferencesScreen turns uiState into UI. It shows a loading dialog
 * while a logout runs and calls onNavigateToLoginScreen once goToLoginScreen is set. Each row
 * hands its PreferencesTypes back through onPreferenceClick, and the header reports taps on its
 * learn-more text through onLearnMoreClick. What happens after those callbacks is left to the
 * caller.
 */
package com.priletia.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.priletia.R
import com.priletia.components.LoadingDialog
import com.priletia.components.LoadingDialogUiState
import com.priletia.components.PreferenceComponent
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.ArrowGradientOne
import com.priletia.ui.theme.ArrowGradientTwo
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.Purple
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_700
import com.google.firebase.auth.FirebaseAuth
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.rememberBalloonBuilder

@Composable
fun PreferencesScreen(
    uiState: PreferencesScreenUiState,
    modifier: Modifier = Modifier,
    onPreferenceClick: (PreferencesTypes) -> Unit,
    onNavigateToLoginScreen: () -> Unit,
    onLearnMoreClick: () -> Unit
) {

    val context = LocalContext.current
    // Rebuilt on every recomposition. List order is display order, and each entry's type is what
    // the click callback receives.
    val preferencesList: List<PreferencesModel> = listOf(
        PreferencesModel(
            R.drawable.ic_preferences_premium,
            context.getString(R.string.preferences_subscription),
            stringResource(R.string.preferences_description_premium),
            type = PreferencesTypes.SUBSCRIPTION
        ),
        PreferencesModel(
            R.drawable.ic_preferences_user,
            context.getString(R.string.accounts_profile_title),
            stringResource(R.string.preferences_description_profile),
            type = PreferencesTypes.PROFILE
        ),
        PreferencesModel(
            R.drawable.ic_preferences_settings,
            stringResource(R.string.app_preferences),
            stringResource(R.string.preferences_description_preferences),
            type = PreferencesTypes.PREFERENCES
        ),
        PreferencesModel(
            R.drawable.ic_preferences_server_status,
            stringResource(R.string.preferences_server_status),
            stringResource(R.string.preferences_description_server_status),
            type = PreferencesTypes.SERVER_STATUS
        ),
        PreferencesModel(
            R.drawable.ic_preferences_legal,
            stringResource(R.string.preferences_notices),
            stringResource(R.string.preferences_terms_and_service),
            type = PreferencesTypes.LEGAL
        ),
        PreferencesModel(
            R.drawable.ic_preferences_contact,
            stringResource(R.string.preferences_contact_us),
            stringResource(R.string.preferences_description_contact),
            type = PreferencesTypes.CONTACTUS
        ),
        PreferencesModel(
            R.drawable.ic_preferences_info,
            stringResource(R.string.accounts_information),
            stringResource(R.string.preferences_description_info),
            type = PreferencesTypes.INFO
        ),
        PreferencesModel(
            R.drawable.ic_preferences_logout,
            stringResource(R.string.preferences_log_out),
            type = PreferencesTypes.LOGOUT
        )
    )

    // Conditional Dialog for Logout
    if (uiState.isLoggingOut) {
        // This dialog is emitted alongside the Box below, so the list stays composed underneath
        // it.
        LoadingDialog(
            state = LoadingDialogUiState(stringResource(R.string.logout_processing)),
        )
    }

    // Conditional Navigation to Login Screen after Logout
    if (uiState.goToLoginScreen) {
        // Fired once from an effect, not on every recomposition while goToLoginScreen stays true.
        LaunchedEffect(Unit) {
            // The effect leaves composition if goToLoginScreen turns false. If the flag later
            // turns true again, the effect restarts and navigation fires again.
            onNavigateToLoginScreen()
        }
    }

    Box(
        //Make it fill the available space and draw a gradient
        modifier = modifier
            .fillMaxSize()
            .drawBackgroundGradient()
            .testTag("PREFERENCES_SCREEN_TEST_TAG"),
    ) {
        // Scrollable list with horizontal padding
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .testTag("SCROLLABLE_COLUMN_TEST_TAG"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A single item holds the whole header, so it scrolls away with the rows instead of
            // staying pinned.
            item {
                Spacer(modifier = Modifier.height(16.dp))

                ProfileInfoHeaderSection(
                    userPhotoUrl = uiState.userMetadata.userImage,
                    username = uiState.userMetadata.userName,
                    userEmail = uiState.userMetadata.userEmail,
                    onLearnMoreClick = onLearnMoreClick
                )
            }

            // No key is given, so rows are identified by their position in preferencesList.
            items(preferencesList) { prefModel ->
                PreferencesSection(
                    preference = prefModel, onPreferenceClick = onPreferenceClick
                )
            }
        }
    }
}

/**
 * Renders one preference row followed by a 12dp gap. The gap also follows the last row, which
 * leaves space at the bottom of the list.
 */
@Composable
private fun PreferencesSection(preference: PreferencesModel, onPreferenceClick: (PreferencesTypes) -> Unit) {
    // The click callback is handed through unchanged, so it receives this row's type.
    PreferenceComponent(
        preferenceName = preference.name,
        preferenceDescription = preference.description,
        preferenceType = preference.type,
        preferenceDrawableId = preference.resourceId,
        onPreferenceClick = onPreferenceClick
    )

    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * Emits its avatar, texts and spacers straight into the caller's layout with no wrapping
 * container. The caller's scope therefore decides how they stack, which is why the preview wraps
 * it in a Column.
 */
@Composable
private fun ProfileInfoHeaderSection(
    userPhotoUrl: String, username: String, userEmail: String, onLearnMoreClick: () -> Unit,
) {
    // Tooltip builder, remembered across recompositions
    val balloonBuilder = rememberBalloonBuilder {
        setArrowSize(10)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setWidth(BalloonSizeSpec.WRAP)
        setHeight(BalloonSizeSpec.WRAP)
        setPadding(12)
        setMarginHorizontal(12)
        setCornerRadius(8f)
        setBackgroundColor(Color.White.toArgb())
        setBalloonAnimation(BalloonAnimation.ELASTIC)
    }

    // The border is applied before the clip, so it is drawn around the full bounds. The clip then
    // trims the gradient background and the image or icon to the circle.
    Box(
        modifier = Modifier
            .border(2.dp, Color.White.copy(alpha = 0.5f), CircleShape)
            .clip(CircleShape)
            .background(Brush.verticalGradient(listOf(ArrowGradientOne, ArrowGradientTwo)))
    ) {
        // The branch is chosen from the current Firebase user rather than from userPhotoUrl. The
        // remote image is used only when someone is signed in and their account has a photoUrl;
        // otherwise the default icon is drawn.
        if (FirebaseAuth.getInstance().currentUser != null && FirebaseAuth.getInstance().currentUser?.photoUrl != null) {
            // The placeholder shows while the request loads. Crop scaling fills the whole 140dp
            // circle whatever the photo's aspect ratio.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(userPhotoUrl).placeholder(R.drawable.default_profile_picture).build(),
                contentDescription = null,
                modifier = Modifier.size(140.dp), contentScale = ContentScale.Crop
            )
        } else {
            // Padding sits inside the 140dp size, so the glyph is drawn at 140 - 2 × 30 = 80dp,
            // centred over the gradient.
            Icon(
                painter = painterResource(id = R.drawable.ic_default_onboard_profile),
                contentDescription = "profile photo",
                modifier = Modifier
                    .size(140.dp)
                    .padding(30.dp),
                tint = Color.White
            )
        }
    }

    Spacer(modifier = Modifier.height(30.dp))

    // The name is shown as given, so an empty userName leaves an empty line of zero width here.
    Text(
        text = username,
        color = Color.White,
        fontSize = 29.sp,
        style = TS_Helvetica_700
    )

    Spacer(modifier = Modifier.height(16.dp))

    Text(
        text = userEmail,
        color = GrayText,
        fontSize = 16.sp,
        style = TS_Helvetica_400
    )

    // Padding comes before clickable, so only the text itself responds to taps and the 8dp ring
    // around it does not.
    Text(
        text = stringResource(id = R.string.learn_more),
        color = Purple,
        fontSize = 14.sp,
        style = TS_Helvetica_400,
        modifier = Modifier
            .padding(8.dp)
            .clickable { onLearnMoreClick() }
    )

    Spacer(modifier = Modifier.height(30.dp))
}

/**
 * Renders the header with sample values and an empty photo URL. The avatar branch still depends on
 * FirebaseAuth state at preview time.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ProfileInfoHeaderSectionPreview() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Column supplies the vertical stacking that the header relies on its caller for.
        ProfileInfoHeaderSection(
            userPhotoUrl = "",
            username = "Username",
            userEmail = "user@email.com",
            onLearnMoreClick = {}
        )
    }
}
