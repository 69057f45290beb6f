/*
 * Defines string constants, named as test tags, for screens, navigation items, buttons, text
 * fields and status messages. Each one is a compile-time constant, so Java code that refers to it
 * copies the value in when compiled. After a value changes, every class that uses it must be
 * rebuilt.
 */
package com.priletia.utils;

public final class TestTagsConstantsKt {
    /**
     * Constants are sorted alphabetically by name, and most values repeat their own name exactly.
     */
    public static final String ARBITRAGE_DETAILS_SCREEN_TEST_TAG = "ARBITRAGE_DETAILS_SCREEN_TEST_TAG";
    public static final String ARBITRAGE_SCREEN_COIN_PICKER_ELEMENT_TEST_TAG = "ARBITRAGE_SCREEN_COIN_PICKER_ELEMENT_TEST_TAG";
    /**
     * Unlike most entries, this value and the first-element one below leave out the _TEST_TAG
     * ending of their names. Look them up through the constant rather than by retyping the name.
     */
    public static final String ARBITRAGE_SCREEN_LIST_DISPLAYED_TEST_TAG = "ARBITRAGE_SCREEN_LIST_DISPLAYED";
    public static final String ARBITRAGE_SCREEN_LIST_FIRST_ELEMENT_TEST_TAG = "ARBITRAGE_SCREEN_LIST_FIRST_ELEMENT";
    public static final String ARBITRAGE_SCREEN_TEST_TAG = "ARBITRAGE_SCREEN_TEST_TAG";
    public static final String BOTTOM_NAVIGATION_HOME_TEST_TAG = "BOTTOM_NAVIGATION_HOME_TEST_TAG";
    public static final String BOTTOM_NAVIGATION_NEWS_TEST_TAG = "BOTTOM_NAVIGATION_NEWS_TEST_TAG";
    public static final String BOTTOM_NAVIGATION_PREFERENCES_TEST_TAG = "BOTTOM_NAVIGATION_PREFERENCES_TEST_TAG";
    public static final String BOTTOM_NAVIGATION_PRICES_TEST_TAG = "BOTTOM_NAVIGATION_PRICES_TEST_TAG";
    /**
     * The value here is BUTTON_SEND_INSTRUCTIONS, without the suffix the name carries, so match it
     * through the constant and not by spelling out the name.
     */
    public static final String BUTTON_SEND_INSTRUCTIONS_TEST_TAG = "BUTTON_SEND_INSTRUCTIONS";
    /**
     * Both the name and the value end in an underscore and have no TAG part; this is the only
     * entry shaped this way.
     */
    public static final String CHECKBOX_EXCHANGE_NAME_ = "CHECKBOX_EXCHANGE_NAME_";
    public static final String COIN_PICKER_SCREEN_FIRST_COIN_TEST_TAG = "COIN_PICKER_SCREEN_FIRST_COIN_TEST_TAG";
    public static final String COIN_PICKER_SCREEN_TEST_TAG = "COIN_PICKER_SCREEN_TEST_TAG";
    /**
     * This tag and the other text field and sign-in or sign-up entries end in _TAG without TEST,
     * and their values match their names.
     */
    public static final String CONFIRM_PASSWORD_OUTLINE_TEXTFIELD_TAG = "CONFIRM_PASSWORD_OUTLINE_TEXTFIELD_TAG";
    public static final String CONTACT_US_SCREEN_TEST_TAG = "CONTACT_US_SCREEN_TEST_TAG";
    public static final String EMAIL_OUTLINE_TEXTFIELD_TAG = "EMAIL_OUTLINE_TEXTFIELD_TAG";
    public static final String FORGOT_PASSWORD_SCREEN_TEST_TAG = "FORGOT_PASSWORD_SCREEN_TEST_TAG";
    public static final String FORGOT_PASSWORD_TEXT_TEST_TAG = "FORGOT_PASSWORD_TEXT_TEST_TAG";
    public static final String INFO_SCREEN_TEST_TAG = "INFO_SCREEN_TEST_TAG";
    public static final String INVALID_EMAIL_TEXT_TEST_TAG = "INVALID_EMAIL_TEXT_TEST_TAG";
    public static final String INVALID_PASSWORD_TEXT_TEST_TAG = "INVALID_PASSWORD_TEXT_TEST_TAG";
    public static final String LEGAL_SCREEN_TEST_TAG = "LEGAL_SCREEN_TEST_TAG";
    public static final String LOGIN_ERROR_TEXT_TEST_TAG = "LOGIN_ERROR_TEXT_TEST_TAG";
    public static final String LOGIN_SCREEN_TEST_TAG = "LOGIN_SCREEN_TEST_TAG";
    public static final String NAVIGATE_BACK_ICON_TEST_TAG = "NAVIGATE_BACK_ICON_TEST_TAG";
    public static final String NEWS_SCREEN_TEST_TAG = "NEWS_SCREEN_TEST_TAG";
    public static final String PASSWORD_OUTLINE_TEXTFIELD_TAG = "PASSWORD_OUTLINE_TEXTFIELD_TAG";
    public static final String PREFERENCES_SCREEN_TEST_TAG = "PREFERENCES_SCREEN_TEST_TAG";
    public static final String PROFILE_SCREEN_TEST_TAG = "PROFILE_SCREEN_TEST_TAG";
    public static final String REGISTER_SCREEN_TEST_TAG = "REGISTER_SCREEN_TEST_TAG";
    public static final String SCROLLABLE_COLUMN_TEST_TAG = "SCROLLABLE_COLUMN_TEST_TAG";
    public static final String SERVER_STATUS_SCREEN_TEST_TAG = "SERVER_STATUS_SCREEN_TEST_TAG";
    public static final String SETTINGS_CONTENT_TEST_TAG = "SETTINGS_CONTENT_TEST_TAG";
    public static final String SETTINGS_SAVE_BUTTON_TEST_TAG = "SETTINGS_SAVE_BUTTON_TEST_TAG";
    public static final String SETTINGS_SCREEN_TEST_TAG = "SETTINGS_SCREEN_TEST_TAG";
    public static final String SIGN_IN_BUTTON_TAG = "SIGN_IN_BUTTON_TAG";
    public static final String SIGN_TERMS_AGREEMENT_TAG = "SIGN_TERMS_AGREEMENT_TAG";
    public static final String SIGN_UP_BUTTON_TAG = "SIGN_UP_BUTTON_TAG";
    public static final String SIGN_UP_TEXT_TEST_TAG = "SIGN_UP_TEXT_TEST_TAG";
    /**
     * The two snackbar entries name an outcome, success or failure, rather than a screen or
     * control, and they carry no TAG suffix.
     */
    public static final String SNACK_BAR_STATUS_FAILURE = "SNACK_BAR_STATUS_FAILURE";
    public static final String SNACK_BAR_STATUS_SUCCESS = "SNACK_BAR_STATUS_SUCCESS";
}
