package com.priletia.ui.theme

// The lower-case spellings that other files import. They stand in a file of their own: the JVM
// names their getters as it names those of Color.kt (getPurple for Purple and purple).
val purple = Purple
val darkGrayBackground = DarkGrayBackground
val grayBorderColor = GrayBorderColor
val grayText = GrayText
val lightGray = LightGray
val greenProfit = GreenProfit
val red = Red
val arrowGradientTwo = ArrowGradientTwo
val transparentBackground = TransparentBackground
