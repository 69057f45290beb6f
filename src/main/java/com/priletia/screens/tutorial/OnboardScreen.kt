/*
 * Shows a three-page swipeable onboarding flow over a black background with two purple glows, and
 * reports when the user taps the button on the last page. OnboardScreen owns one pager state,
 * which feeds the HorizontalPager, the row of page dots and a coroutine that moves forward after a
 * quiet spell. Each page index is drawn by one of three private slide composables, and only the
 * third gets the onStartNowClick callback. The background is a Modifier extension that is reused
 * by the screen and by each preview.
 */
package com.priletia.screens.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.R
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.Purple
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_700
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Екран онбордингу для нових користувачів
 *
 * Показує 3 слайди з індикаторами сторінок; останній слайд містить кнопку переходу далі.
 */
@Composable
fun OnboardScreen(
    modifier: Modifier = Modifier,
    onStartNowClick: () -> Unit
) {
    // The count of 3 must match the `when` below, which covers pages 0 to 2 only; any extra page
    // would match no branch and show nothing.
    val pagerState = rememberPagerState(pageCount = { 3 })

    // Автоматична зміна слайдів кожні 10 секунд
    LaunchedEffect(Unit) {
        // snapshotFlow emits the starting page and each later change, and debounce passes a value
        // on only after the page has held still for 10 seconds, so a swipe restarts the wait.
        // Example: opened on page 0, it moves at 10 s, page 1 emits, it moves again at 20 s, then
        // stops on page 2.
        snapshotFlow { pagerState.currentPage }
            .debounce(10_000L)
            .onEach {
                // Reads the live state, not the emitted value. With 3 pages the last index is 2,
                // and 2 < 2 is false, so nothing scrolls on the final slide.
                if (pagerState.currentPage < pagerState.pageCount - 1) {
                    // The scroll changes currentPage, which emits again and starts the next wait.
                    // launchIn(this) ties collection to the LaunchedEffect scope, so it is
                    // cancelled when the screen leaves composition.
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
            .launchIn(this)
    }

    // The one pager is driven by `pagerState`, so the indicators and the auto-advance follow
    // whatever page that state reports.
    Box(
        modifier = modifier
    ) {
        // Box stacks its children in order, so the pager fills the area first and the dot row is
        // drawn over its bottom edge rather than below it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawBackgroundGradient()
        ) {
            // Основний вміст екрану
            HorizontalPager(
                state = pagerState
            ) { targetPage ->
                when (targetPage) {
                    // Indexes 0 and 1 are information slides with no callback.
                    0 -> FirstSlide()
                    1 -> SecondSlide()
                    2 -> ThirdSlide(onStartNowClick = onStartNowClick)
                }
            }

            // Indicators under content
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // One dot per page; currentPage is read here, so the purple dot moves whenever the
                // page changes and every other dot is GrayText.
                repeat(pagerState.pageCount) { iteration ->
                    val color = if (pagerState.currentPage == iteration) Purple else GrayText
                    // Padding comes before clip and size, so the 8 dp margin lies outside the
                    // circle: each dot takes 24 dp, and three dots make a 72 dp wide row.
                    Box(
                        modifier = Modifier
                            .padding(8.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(8.dp)
                    )
                }
            }
        }
    }
}

/**
 * Перший слайд
 */
@Composable
private fun FirstSlide(
    modifier: Modifier = Modifier
) {
    // This slide's top padding is 60 dp, and its title has no padding of its own.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 60.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Заголовок
        Text(
            text = stringResource(id = R.string.slide1_title),
            style = TS_Helvetica_700,
            color = Color.White,
            fontSize = 48.sp,
            textAlign = TextAlign.Start,
            modifier = Modifier
        )

        // Weights 0.5 and 1 give the description one third of the row and the image two thirds.
        // The 33 dp offset moves the image only when drawn, so the text keeps its share and the
        // image may extend past the right edge.
        Row(
            modifier = Modifier.padding(top = 32.dp)
        ) {
            // Опис
            Text(
                text = stringResource(id = R.string.slide1_subtitle),
                style = TS_Helvetica_400,
                color = GrayText,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                lineHeight = 25.sp,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .weight(0.5f)
            )

            // Логотип
            Image(
                painter = painterResource(R.drawable.slide1_image),
                contentDescription = "logo",
                modifier = Modifier
                    .height(500.dp)
                    .weight(1f)
                    .offset(x = 33.dp)
            )
        }
    }
}

/**
 * Wraps the slide in the same gradient Box the screen uses, since slides paint no background
 * themselves.
 */
@Preview
@Composable
private fun FirstSlidePreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBackgroundGradient()
    ) {
        FirstSlide()
    }
}

/**
 * Другий слайд
 */
@Composable
private fun SecondSlide(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Заголовок
        Text(
            text = stringResource(id = R.string.slide2_title),
            style = TS_Helvetica_700,
            color = Color.White,
            fontSize = 48.sp,
            textAlign = TextAlign.End,
            modifier = Modifier
                .padding(top = 32.dp)
        )

        // Mirrors the first slide: the image is on the left, shifted 32 dp further left, and the
        // end-aligned description is on the right, with the same one-third to two-thirds split.
        Row(
            modifier = Modifier.padding(top = 32.dp)
        ) {
            // Логотип
            Image(
                painter = painterResource(R.drawable.slide2_image),
                contentDescription = "logo",
                modifier = Modifier
                    .height(500.dp)
                    .weight(1f)
                    .offset(x = (-32).dp)
            )

            // Опис
            Text(
                text = stringResource(id = R.string.slide2_subtitle),
                style = TS_Helvetica_400,
                color = GrayText,
                fontSize = 16.sp,
                textAlign = TextAlign.End,
                lineHeight = 25.sp,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .weight(0.5f)
            )
        }
    }
}

@Preview
@Composable
private fun SecondSlidePreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBackgroundGradient()
    ) {
        SecondSlide()
    }
}

/**
 * Третій слайд з кнопкою переходу далі
 */
@Composable
private fun ThirdSlide(
    modifier: Modifier = Modifier,
    onStartNowClick: () -> Unit
) {
    // Arrangement.Center centres this slide vertically, whereas the first two stack from the top.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Логотип зверху
        Image(
            painter = painterResource(R.drawable.logo_icon_2),
            contentDescription = "logo",
            modifier = Modifier
                .size(130.dp)
        )

        // Заголовок
        Text(
            text = stringResource(id = R.string.slide3_title),
            style = TS_Helvetica_700,
            color = Color.White,
            fontSize = 48.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
        )

        // Опис
        Text(
            text = stringResource(id = R.string.slide3_subtitle),
            style = TS_Helvetica_400,
            color = GrayText,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            modifier = Modifier
                .padding(top = 20.dp)
        )

        // Кнопка
        Button(
            onClick = onStartNowClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp),
            shape = RoundedCornerShape(30),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White
            ),
            contentPadding = PaddingValues(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp,
                bottom = 20.dp
            )
        ) {
            // No color is set, so the label takes the content color the Button provides, not the
            // white of its container.
            Text(
                text = stringResource(id = R.string.slide3_button),
                fontSize = 20.sp,
                style = TS_Helvetica_400
            )
        }
    }
}

@Preview
@Composable
private fun ThirdSlidePreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBackgroundGradient()
    ) {
        // An empty lambda, so the button does nothing in the preview.
        ThirdSlide(onStartNowClick = {})
    }
}

// Розширення Modifier для створення градієнтного фону з блобами
fun Modifier.drawBackgroundGradient(): Modifier {
    // drawBehind paints before the node's content, so the pager and dots appear on top. size is
    // the measured area, so the blob centres scale with the screen.
    return this.drawBehind {
        // Each brush uses the same centre and radius as its circle, so every blob fades from 20
        // percent purple at its centre to transparent at its edge. Example: on a 400 px wide area
        // the first centre is at x = 40 px.
        val colors = listOf(
            Purple.copy(alpha = 0.2f),
            Color.Transparent
        )

        // Чорний фон
        drawRect(color = Color.Black)

        // Малюємо два блоби з радіальним градієнтом
        drawCircle(
            brush = Brush.radialGradient(
                colors,
                center = Offset(size.width * 0.1f, size.height * 0.5f),
                radius = 800.dp.toPx()
            ),
            radius = 800.dp.toPx(),
            center = Offset(size.width * 0.1f, size.height * 0.5f)
        )

        // Drawn after the first blob, so the purple adds up where they overlap. This one sits near
        // the lower right, at 90 percent of width and height, with a smaller 500 dp radius.
        drawCircle(
            brush = Brush.radialGradient(
                colors,
                center = Offset(size.width * 0.9f, size.height * 0.9f),
                radius = 500.dp.toPx()
            ),
            radius = 500.dp.toPx(),
            center = Offset(size.width * 0.9f, size.height * 0.9f)
        )
    }
}
