/*
 * Holds the settings for a login page (navigation bar, number display, login button, privacy
 * checkbox and clause text, dialog window, animations and callbacks) as one object built from the
 * nested RequestThrottle builder. A caller sets the builder's public fields, whose initializers
 * supply the defaults, then calls toNetworkMonitor, which passes the builder to the constructor.
 * The constructor copies each builder field through a static reader, except fullScreen, which it
 * reads directly. After construction the object is read through getters or its public fields. Two
 * getters, getCheckTipText and getLoginButtonText, choose text from languageType at call time and
 * write the result back into their field.
 */
package SyraVik.O000ou160O000ou357u160.oOooOu119oOooOu1051u119.oOooOu119oOooOu1051u119.O0Oo0u169O0Oo0uc92u169;

import android.view.View;
import android.widget.ImageView;

import sdk.ui.helper.BoolCallback;
import sdk.ui.helper.ConfigCallback;
import sdk.ui.helper.ErrorCallback;
import sdk.ui.helper.JsonCallback;
import sdk.ui.helper.ResultCallback;

/**
 * 登录页配置实体类，通过 {@link RequestThrottle} 构建。
 */
public class NetworkMonitor {
    /**
     * The initializers on this field and the clause3/clause4 fields never survive construction,
     * because the only constructor assigns every field from the builder. The defaults that take
     * effect are the builder's; for this flag that is also true.
     */
    public boolean localizeLoginButtonText = true;

    /**
     * Set to the builder's clause3Name, which is null unless the caller assigned it.
     */
    public String clause3Name = null;

    public String clause3Url = null;

    public String clause4Name = null;

    public String clause4Url = null;

    /**
     * Every field except fullScreen is public and non-final, so code holding this object can
     * change any of them after construction, and the getters return whatever is stored at the time
     * of the call.
     */
    public int statusBarColor;

    public boolean lightStatusBar;

    /**
     * The same View instance the builder held, not a copy, because the constructor assigns the
     * reference. Every object built from one builder shares that View.
     */
    public View contentView;

    public int layoutResId;

    public int navLayoutResId;

    public String navTitle;

    public int navTitleGravity;

    public int navTextColor;

    public int navColor;

    public String backImageName;

    public ImageView.ScaleType backImageScaleType;

    public int backImageWidth;

    public int backImageHeight;

    public int navTextSize;

    public boolean navHidden;

    public int numberColor;

    public int numberOffsetX;

    public int numberOffsetY;

    public int numberOffsetBottomY;

    /**
     * May be overwritten by getLoginButtonText when localizeLoginButtonText is true. Code that
     * reads this field directly sees only what the most recent getter call left, or the builder's
     * text if the getter was never called.
     */
    public String loginButtonText;

    public int numberSize;

    public boolean numberBold;

    public int loginButtonTextColor;

    public String loginButtonBackground;

    public int loginButtonWidth;

    public int loginButtonHeight;

    public int loginButtonMarginLeft;

    public int loginButtonMarginRight;

    public int loginButtonOffsetY;

    public int loginButtonOffsetBottomY;

    /**
     * Overwritten on every getCheckTipText call while localizeCheckTip is true, so a value set
     * here or in the builder survives only when localizeCheckTip is false.
     */
    public String checkTipText;

    /**
     * Defaults to false because the builder gives its localizeCheckTip no initializer, so the
     * check tip stays as configured unless the caller turns this on.
     */
    public boolean localizeCheckTip;

    public ResultCallback resultCallback;

    public BoolCallback buttonStyle;

    public ErrorCallback errorCallback;

    public JsonCallback layoutParams;

    public String checkedImageName;

    public String uncheckedImageName;

    public int checkboxWidth;

    public int checkboxHeight;

    public boolean privacyChecked;

    public String privacyText;

    public String clause1Name;

    public String clause1Url;

    public String clause2Name;

    public String clause2Url;

    public int privacyTextSize;

    public boolean privacyBold;

    public int privacyBaseColor;

    public int privacyClauseColor;

    public boolean privacyCenter;

    public int privacyMarginLeft;

    public int privacyMarginRight;

    public int privacyOffsetY;

    public int privacyOffsetBottomY;

    public boolean privacyQuoted;

    public int dialogThemeId;

    public String animationIn;

    public String animationOut;

    public String finishAnimationIn;

    public String finishAnimationOut;

    public int dialogWidth;

    public int dialogHeight;

    public int dialogX;

    public int dialogY;

    public int windowBottom;

    public int backgroundColor;

    /**
     * Read by getCheckTipText and getLoginButtonText each time they run. Value 1 and value 2 each
     * pick a fixed literal, and any other value, including the builder default 0, takes the last
     * branch.
     */
    public int languageType;

    public boolean backPressedEnabled;

    public boolean showCheckTipToast;

    public String privacyPageTitle;

    /** Id name of the back button in the privacy page's custom title layout. */
    public String webBackButtonId;

    public boolean domStorageEnabled;

    /**
     * The only final field. It can be set only in the constructor, so it keeps the value the
     * builder had when toNetworkMonitor ran.
     */
    public final boolean fullScreen;

    public ConfigCallback configCallback;

    /**
     * Copies the builder's values field by field, so later changes to the builder's primitives or
     * to which object its fields point at do not reach this object. A null builder throws
     * NullPointerException at the first reader call. No localization happens here. The constructor
     * only stores loginButtonText and checkTipText, and the language-based rewrite waits until
     * their getters are called.
     */
    public NetworkMonitor(RequestThrottle builder) {
        this.statusBarColor = RequestThrottle.readStatusBarColor(builder);
        this.lightStatusBar = RequestThrottle.readLightStatusBar(builder);
        this.contentView = RequestThrottle.readContentView(builder);
        this.layoutResId = RequestThrottle.readLayoutResId(builder);
        this.navLayoutResId = RequestThrottle.readNavLayoutResId(builder);
        this.navTitle = RequestThrottle.readNavTitle(builder);
        this.navTitleGravity = RequestThrottle.readNavTitleGravity(builder);
        this.navTextColor = RequestThrottle.readNavTextColor(builder);
        this.navColor = RequestThrottle.readNavColor(builder);
        this.backImageName = RequestThrottle.readBackImageName(builder);
        this.backImageWidth = RequestThrottle.readBackImageWidth(builder);
        this.backImageHeight = RequestThrottle.readBackImageHeight(builder);
        this.backImageScaleType = RequestThrottle.readBackImageScaleType(builder);
        this.navTextSize = RequestThrottle.readNavTextSize(builder);
        this.navHidden = RequestThrottle.readNavHidden(builder);
        this.numberColor = RequestThrottle.readNumberColor(builder);
        this.numberOffsetX = RequestThrottle.readNumberOffsetX(builder);
        this.numberOffsetY = RequestThrottle.readNumberOffsetY(builder);
        this.numberOffsetBottomY = RequestThrottle.readNumberOffsetBottomY(builder);
        this.loginButtonText = RequestThrottle.readLoginButtonText(builder);
        this.localizeLoginButtonText = RequestThrottle.readLocalizeLoginButtonText(builder);
        this.numberSize = RequestThrottle.readNumberSize(builder);
        this.numberBold = RequestThrottle.readNumberBold(builder);
        this.loginButtonTextColor = RequestThrottle.readLoginButtonTextColor(builder);
        this.loginButtonBackground = RequestThrottle.readLoginButtonBackground(builder);
        this.loginButtonWidth = RequestThrottle.readLoginButtonWidth(builder);
        this.loginButtonHeight = RequestThrottle.readLoginButtonHeight(builder);
        this.loginButtonMarginLeft = RequestThrottle.readLoginButtonMarginLeft(builder);
        this.loginButtonMarginRight = RequestThrottle.readLoginButtonMarginRight(builder);
        this.loginButtonOffsetY = RequestThrottle.readLoginButtonOffsetY(builder);
        this.loginButtonOffsetBottomY = RequestThrottle.readLoginButtonOffsetBottomY(builder);
        this.checkTipText = RequestThrottle.readCheckTipText(builder);
        this.localizeCheckTip = RequestThrottle.readLocalizeCheckTip(builder);
        this.resultCallback = RequestThrottle.readResultCallback(builder);
        this.buttonStyle = RequestThrottle.readButtonStyle(builder);
        this.errorCallback = RequestThrottle.readErrorCallback(builder);
        this.layoutParams = RequestThrottle.readLayoutParams(builder);
        this.checkedImageName = RequestThrottle.readCheckedImageName(builder);
        this.uncheckedImageName = RequestThrottle.readUncheckedImageName(builder);
        this.checkboxWidth = RequestThrottle.readCheckboxWidth(builder);
        this.checkboxHeight = RequestThrottle.readCheckboxHeight(builder);
        this.privacyChecked = RequestThrottle.readPrivacyChecked(builder);
        this.privacyText = RequestThrottle.readPrivacyText(builder);
        this.clause1Name = RequestThrottle.readClause1Name(builder);
        this.clause1Url = RequestThrottle.readClause1Url(builder);
        this.clause2Name = RequestThrottle.readClause2Name(builder);
        this.clause2Url = RequestThrottle.readClause2Url(builder);
        this.clause3Name = RequestThrottle.readClause3Name(builder);
        this.clause3Url = RequestThrottle.readClause3Url(builder);
        this.clause4Name = RequestThrottle.readClause4Name(builder);
        this.clause4Url = RequestThrottle.readClause4Url(builder);
        this.privacyTextSize = RequestThrottle.readPrivacyTextSize(builder);
        this.privacyBold = RequestThrottle.readPrivacyBold(builder);
        this.privacyBaseColor = RequestThrottle.readPrivacyBaseColor(builder);
        this.privacyClauseColor = RequestThrottle.readPrivacyClauseColor(builder);
        this.privacyCenter = RequestThrottle.readPrivacyCenter(builder);
        this.privacyMarginLeft = RequestThrottle.readPrivacyMarginLeft(builder);
        this.privacyMarginRight = RequestThrottle.readPrivacyMarginRight(builder);
        this.privacyOffsetY = RequestThrottle.readPrivacyOffsetY(builder);
        this.privacyOffsetBottomY = RequestThrottle.readPrivacyOffsetBottomY(builder);
        this.privacyQuoted = RequestThrottle.readPrivacyQuoted(builder);
        this.dialogThemeId = RequestThrottle.readDialogThemeId(builder);
        this.animationIn = RequestThrottle.readAnimationIn(builder);
        this.animationOut = RequestThrottle.readAnimationOut(builder);
        this.finishAnimationIn = RequestThrottle.readFinishAnimationIn(builder);
        this.finishAnimationOut = RequestThrottle.readFinishAnimationOut(builder);
        this.dialogWidth = RequestThrottle.readDialogWidth(builder);
        this.dialogHeight = RequestThrottle.readDialogHeight(builder);
        this.dialogX = RequestThrottle.readDialogX(builder);
        this.dialogY = RequestThrottle.readDialogY(builder);
        this.windowBottom = RequestThrottle.readWindowBottom(builder);
        this.backgroundColor = RequestThrottle.readBackgroundColor(builder);
        this.languageType = RequestThrottle.readLanguageType(builder);
        this.backPressedEnabled = RequestThrottle.readBackPressedEnabled(builder);
        this.showCheckTipToast = RequestThrottle.readShowCheckTipToast(builder);
        this.privacyPageTitle = RequestThrottle.readPrivacyPageTitle(builder);
        this.webBackButtonId = RequestThrottle.readWebBackButtonId(builder);
        this.domStorageEnabled = RequestThrottle.readDomStorageEnabled(builder);
        // The constructor reads this value straight from the builder field instead of through a
        // static reader like the others. It has to be assigned here, because the field is final.
        this.fullScreen = builder.fullScreen;
        this.configCallback = RequestThrottle.readConfigCallback(builder);
    }

    public String getUncheckedImageName() {
        return uncheckedImageName;
    }

    public View getContentView() {
        return contentView;
    }

    public String getClause3Url() {
        return clause3Url;
    }

    public int getLanguageType() {
        return languageType;
    }

    public int getDialogX() {
        return dialogX;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public int getNavTextColor() {
        return navTextColor;
    }

    public String getFinishAnimationOut() {
        return finishAnimationOut;
    }

    public int getPrivacyBaseColor() {
        return privacyBaseColor;
    }

    public int getNumberOffsetX() {
        return numberOffsetX;
    }

    public String getAnimationOut() {
        return animationOut;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public String getFinishAnimationIn() {
        return finishAnimationIn;
    }

    public int getPrivacyTextSize() {
        return privacyTextSize;
    }

    public int getLoginButtonTextColor() {
        return loginButtonTextColor;
    }

    public String getAnimationIn() {
        return animationIn;
    }

    public int getCheckboxHeight() {
        return checkboxHeight;
    }

    public int getBackImageHeight() {
        return backImageHeight;
    }

    public String getLoginButtonBackground() {
        return loginButtonBackground;
    }

    public int getWindowBottom() {
        return windowBottom;
    }

    public boolean isNumberBold() {
        return numberBold;
    }

    public int getPrivacyMarginRight() {
        return privacyMarginRight;
    }

    public int getNumberSize() {
        return numberSize;
    }

    public boolean isPrivacyChecked() {
        return privacyChecked;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int getNumberOffsetY() {
        return numberOffsetY;
    }

    public boolean isNavHidden() {
        return navHidden;
    }

    public boolean isPrivacyQuoted() {
        return privacyQuoted;
    }

    public String getClause1Name() {
        return clause1Name;
    }

    public int getBackImageWidth() {
        return backImageWidth;
    }

    public String getClause2Name() {
        return clause2Name;
    }

    public int getPrivacyOffsetBottomY() {
        return privacyOffsetBottomY;
    }

    public int getPrivacyClauseColor() {
        return privacyClauseColor;
    }

    public int getLoginButtonOffsetBottomY() {
        return loginButtonOffsetBottomY;
    }

    public String getCheckedImageName() {
        return checkedImageName;
    }

    public JsonCallback getLayoutParams() {
        return layoutParams;
    }

    public String getPrivacyPageTitle() {
        return privacyPageTitle;
    }

    /**
     * Returns the stored string unchanged. It is null unless the builder's webBackButtonId was
     * assigned.
     */
    public String getWebBackButtonId() {
        return webBackButtonId;
    }

    public boolean isDomStorageEnabled() {
        return domStorageEnabled;
    }

    public int getPrivacyOffsetY() {
        return privacyOffsetY;
    }

    public int getNumberOffsetBottomY() {
        return numberOffsetBottomY;
    }

    public String getClause1Url() {
        return clause1Url;
    }

    public String getPrivacyText() {
        return privacyText;
    }

    public boolean isLightStatusBar() {
        return lightStatusBar;
    }

    public String getClause2Url() {
        return clause2Url;
    }

    /**
     * Returns the flag as copied from the builder, which defaults to false.
     */
    public boolean isPrivacyCenter() {
        return privacyCenter;
    }

    // languageType 1: traditional Chinese, 2: English, otherwise simplified Chinese
    public String getCheckTipText() {
        // When localization is off, the method returns the stored text untouched. With builder
        // defaults, this flag is false and checkTipText was never initialised, so the result is
        // null until a caller assigns one of them.
        if (localizeCheckTip) {
            // Reads languageType once into a local, so both comparisons in the chained conditional
            // test the same value.
            int languageType = this.languageType;
            // Worked example: with languageType 2, the English sentence is stored into
            // checkTipText and returned. With 0, 3 or -1 the third literal is used, and with 1 the
            // first. Whatever text was configured before is replaced, and each call recomputes the
            // text, so changing languageType between calls changes the result.
            checkTipText = languageType == 1 ? "\u8acb\u52fe\u9078\u540c\u610f\u670d\u52d9\u689d\u6b3e"
                    : languageType == 2 ? "Please check to agree to the terms of service"
                    : "\u8bf7\u52fe\u9009\u540c\u610f\u670d\u52a1\u6761\u6b3e";
        }
        // Returns the field itself, which may have just been rewritten above, so the getter and
        // direct reads of checkTipText agree after a call.
        return checkTipText;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getPrivacyMarginLeft() {
        return privacyMarginLeft;
    }

    public int getDialogY() {
        return dialogY;
    }

    public int getLoginButtonWidth() {
        return loginButtonWidth;
    }

    public boolean isPrivacyBold() {
        return privacyBold;
    }

    public int getLoginButtonOffsetY() {
        return loginButtonOffsetY;
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    public boolean isShowCheckTipToast() {
        return showCheckTipToast;
    }

    public int getNavLayoutResId() {
        return navLayoutResId;
    }

    public BoolCallback getButtonStyle() {
        return buttonStyle;
    }

    public String getClause4Name() {
        return clause4Name;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getLoginButtonMarginRight() {
        return loginButtonMarginRight;
    }

    public ConfigCallback getConfigCallback() {
        return configCallback;
    }

    public String getClause3Name() {
        return clause3Name;
    }

    public int getDialogThemeId() {
        return dialogThemeId;
    }

    public int getNavTitleGravity() {
        return navTitleGravity;
    }

    public int getNavTextSize() {
        return navTextSize;
    }

    /**
     * Cannot differ from the builder's fullScreen at construction time, because the field is
     * final.
     */
    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isBackPressedEnabled() {
        return backPressedEnabled;
    }

    // languageType 1: traditional Chinese, 2: English, otherwise the configured text
    public String getLoginButtonText() {
        // The builder defaults this flag to true, so the language rule applies unless the caller
        // sets localizeLoginButtonText to false before building.
        if (localizeLoginButtonText) {
            int languageType = this.languageType;
            // Unlike the check tip, the fallback keeps the current field value, so the rewrite
            // sticks. Trace: with the builder's default text and languageType 2, the first call
            // stores and returns "Login". If languageType is then set to 0, the next call keeps
            // "Login" rather than the builder's text, because that text was overwritten.
            loginButtonText = languageType == 1 ? "\u672c\u6a5f\u865f\u78bc\u767b\u9304" : languageType == 2 ? "Login" : loginButtonText;
        }
        // Returns the possibly rewritten field. With localization off, the result is exactly the
        // builder's loginButtonText or a later direct assignment.
        return loginButtonText;
    }

    public int getCheckboxWidth() {
        return checkboxWidth;
    }

    public String getClause4Url() {
        return clause4Url;
    }

    public ResultCallback getResultCallback() {
        return resultCallback;
    }

    public int getLoginButtonMarginLeft() {
        return loginButtonMarginLeft;
    }

    public int getLoginButtonHeight() {
        return loginButtonHeight;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public int getNavColor() {
        return navColor;
    }

    /**
     * Mutable builder with public fields and no setters. A caller assigns the fields it wants to
     * change and then calls toNetworkMonitor. The builder itself is never modified by building, so
     * one instance can produce several independent NetworkMonitor objects, each reflecting the
     * builder's state at its own call.
     */
    public static class RequestThrottle {
        /**
         * Fields declared without an initializer start at Java defaults: 0 for the int sizes,
         * positions and theme id, false for fullScreen, localizeCheckTip and domStorageEnabled,
         * and null for strings and callbacks. Those are the values the built object gets unless
         * the caller assigns them.
         */
        public int dialogThemeId;
        public boolean fullScreen;
        public ErrorCallback errorCallback;
        public int dialogWidth;
        public JsonCallback layoutParams;
        public int dialogY;
        public int dialogHeight;
        public int dialogX;
        public ResultCallback resultCallback;
        public String finishAnimationOut;
        public String navTitle;
        public String animationIn;
        /**
         * Null by default, like every callback field here. NetworkMonitor stores the same
         * reference, so the built object holds null unless the caller assigned one here.
         */
        public ConfigCallback configCallback;
        public boolean localizeCheckTip;
        public String animationOut;
        public String checkTipText;
        public String privacyPageTitle;
        public String webBackButtonId;
        public boolean domStorageEnabled;
        public String finishAnimationIn;
        public BoolCallback buttonStyle;
        /**
         * From here on each field carries an explicit default, and the constructor copies these
         * defaults verbatim when the caller leaves a field alone.
         */
        public int statusBarColor = 0;
        public boolean lightStatusBar = false;
        public View contentView = null;
        /**
         * Both layout ids start at -1 rather than 0, so a built object whose ids were never
         * assigned carries -1 in layoutResId and navLayoutResId.
         */
        public int layoutResId = -1;
        public int navLayoutResId = -1;
        public int navTitleGravity = 17;
        public int navTextColor = -1;
        public int navColor = -16742704;
        public String backImageName = "return_bg";
        public int backImageWidth = -2;
        public int backImageHeight = -2;
        /**
         * An enum constant from ImageView.ScaleType. The reference is copied as is into the built
         * object.
         */
        public ImageView.ScaleType backImageScaleType = ImageView.ScaleType.CENTER;
        public int navTextSize = 18;
        public boolean navHidden = false;
        public int numberColor = -16742704;
        public int numberOffsetX = 0;
        public int numberOffsetY = 184;
        public int numberOffsetBottomY = 0;
        /**
         * The text a built object keeps as its login button label while localization is off, or
         * for any languageType other than 1 or 2, until a getter call overwrites it.
         */
        public String loginButtonText = "\u672c\u673a\u53f7\u7801\u4e00\u952e\u767b\u5f55";
        /**
         * Initialised to true here, which is the value that reaches NetworkMonitor and turns on
         * the rewrite in getLoginButtonText by default.
         */
        public boolean localizeLoginButtonText = true;
        public int numberSize = 15;
        public boolean numberBold = false;
        public int loginButtonTextColor = -1;
        public String loginButtonBackground = "umcsdk_login_btn_bg";
        public int loginButtonWidth = -1;
        public int loginButtonHeight = 36;
        public int loginButtonMarginLeft = 46;
        public int loginButtonMarginRight = 46;
        public int loginButtonOffsetY = 254;
        public int loginButtonOffsetBottomY = 0;
        public String checkedImageName = "umcsdk_check_image";
        public String uncheckedImageName = "umcsdk_uncheck_image";
        public int checkboxWidth = 9;
        public int checkboxHeight = 9;
        /**
         * Copied into privacyChecked and returned unchanged by isPrivacyChecked. With this
         * default, the getter reports false.
         */
        public boolean privacyChecked = false;
        /**
         * The default privacy text, copied verbatim into the built object's privacyText, where no
         * shown code changes it.
         */
        public String privacyText = "\u767b\u5f55\u5373\u540c\u610f$$\u8fd0\u8425\u5546\u6761\u6b3e$$\u5e76\u4f7f\u7528\u672c\u673a\u53f7\u7801\u767b\u5f55";
        /**
         * Four name/URL pairs, all null by default. Each pair is copied independently, so setting
         * a name without its URL leaves that URL null in the built object.
         */
        public String clause1Name = null;
        public String clause1Url = null;
        public String clause2Name = null;
        public String clause2Url = null;
        public String clause3Name = null;
        public String clause3Url = null;
        public String clause4Name = null;
        public String clause4Url = null;
        public int privacyTextSize = 10;
        public boolean privacyBold = false;
        public int privacyBaseColor = -10066330;
        public int privacyClauseColor = -16007674;
        public boolean privacyCenter = false;
        public int privacyMarginLeft = 52;
        public int privacyMarginRight = 52;
        public int privacyOffsetY = 0;
        /**
         * Both privacy offsets are copied separately: by default privacyOffsetY is 0 and
         * privacyOffsetBottomY is 30, and the built object carries both values.
         */
        public int privacyOffsetBottomY = 30;
        public boolean privacyQuoted = true;
        public int windowBottom = 0;
        public int backgroundColor = -1;
        /**
         * Default 0 matches neither 1 nor 2, so with defaults the check tip getter takes its last
         * literal and the login button getter keeps the configured text.
         */
        public int languageType = 0;
        public boolean backPressedEnabled = true;
        public boolean showCheckTipToast = true;

        /**
         * Each static reader takes a builder and returns one of its fields unchanged. The
         * NetworkMonitor constructor is their caller here. Passing null throws
         * NullPointerException when the field is read.
         */
        public static int readNavTitleGravity(RequestThrottle builder) {
            return builder.navTitleGravity;
        }

        public static String readClause3Url(RequestThrottle builder) {
            return builder.clause3Url;
        }

        public static String readClause2Url(RequestThrottle builder) {
            return builder.clause2Url;
        }

        public static int readLoginButtonMarginRight(RequestThrottle builder) {
            return builder.loginButtonMarginRight;
        }

        public static int readBackImageHeight(RequestThrottle builder) {
            return builder.backImageHeight;
        }

        public static int readBackgroundColor(RequestThrottle builder) {
            return builder.backgroundColor;
        }

        public static int readDialogHeight(RequestThrottle builder) {
            return builder.dialogHeight;
        }

        public static int readLoginButtonHeight(RequestThrottle builder) {
            return builder.loginButtonHeight;
        }

        public static String readLoginButtonBackground(RequestThrottle builder) {
            return builder.loginButtonBackground;
        }

        public static JsonCallback readLayoutParams(RequestThrottle builder) {
            return builder.layoutParams;
        }

        public static int readLanguageType(RequestThrottle builder) {
            return builder.languageType;
        }

        public static int readLoginButtonMarginLeft(RequestThrottle builder) {
            return builder.loginButtonMarginLeft;
        }

        public static int readCheckboxWidth(RequestThrottle builder) {
            return builder.checkboxWidth;
        }

        public static int readLoginButtonOffsetBottomY(RequestThrottle builder) {
            return builder.loginButtonOffsetBottomY;
        }

        public static int readLayoutResId(RequestThrottle builder) {
            return builder.layoutResId;
        }

        public static int readDialogThemeId(RequestThrottle builder) {
            return builder.dialogThemeId;
        }

        public static int readLoginButtonOffsetY(RequestThrottle builder) {
            return builder.loginButtonOffsetY;
        }

        /**
         * Returns the stored reference, so the built object and the builder point at the same
         * callback, which is null by default.
         */
        public static ResultCallback readResultCallback(RequestThrottle builder) {
            return builder.resultCallback;
        }

        public static String readFinishAnimationOut(RequestThrottle builder) {
            return builder.finishAnimationOut;
        }

        public static int readPrivacyClauseColor(RequestThrottle builder) {
            return builder.privacyClauseColor;
        }

        public static int readNavColor(RequestThrottle builder) {
            return builder.navColor;
        }

        public static int readNumberOffsetX(RequestThrottle builder) {
            return builder.numberOffsetX;
        }

        public static boolean readLightStatusBar(RequestThrottle builder) {
            return builder.lightStatusBar;
        }

        public static String readAnimationIn(RequestThrottle builder) {
            return builder.animationIn;
        }

        public static String readLoginButtonText(RequestThrottle builder) {
            return builder.loginButtonText;
        }

        public static int readPrivacyBaseColor(RequestThrottle builder) {
            return builder.privacyBaseColor;
        }

        public static int readDialogY(RequestThrottle builder) {
            return builder.dialogY;
        }

        public static int readNumberOffsetY(RequestThrottle builder) {
            return builder.numberOffsetY;
        }

        public static int readNumberOffsetBottomY(RequestThrottle builder) {
            return builder.numberOffsetBottomY;
        }

        public static int readCheckboxHeight(RequestThrottle builder) {
            return builder.checkboxHeight;
        }

        public static int readDialogWidth(RequestThrottle builder) {
            return builder.dialogWidth;
        }

        public static boolean readPrivacyChecked(RequestThrottle builder) {
            return builder.privacyChecked;
        }

        public static View readContentView(RequestThrottle builder) {
            return builder.contentView;
        }

        public static String readCheckedImageName(RequestThrottle builder) {
            return builder.checkedImageName;
        }

        public static int readPrivacyOffsetBottomY(RequestThrottle builder) {
            return builder.privacyOffsetBottomY;
        }

        public static BoolCallback readButtonStyle(RequestThrottle builder) {
            return builder.buttonStyle;
        }

        public static int readStatusBarColor(RequestThrottle builder) {
            return builder.statusBarColor;
        }

        public static String readPrivacyPageTitle(RequestThrottle builder) {
            return builder.privacyPageTitle;
        }

        public static String readWebBackButtonId(RequestThrottle builder) {
            return builder.webBackButtonId;
        }

        /**
         * Returns false unless assigned, because domStorageEnabled has no initializer.
         */
        public static boolean readDomStorageEnabled(RequestThrottle builder) {
            return builder.domStorageEnabled;
        }

        public static int readWindowBottom(RequestThrottle builder) {
            return builder.windowBottom;
        }

        public static String readClause1Url(RequestThrottle builder) {
            return builder.clause1Url;
        }

        public static boolean readShowCheckTipToast(RequestThrottle builder) {
            return builder.showCheckTipToast;
        }

        public static int readNumberColor(RequestThrottle builder) {
            return builder.numberColor;
        }

        public static String readClause2Name(RequestThrottle builder) {
            return builder.clause2Name;
        }

        public static int readNumberSize(RequestThrottle builder) {
            return builder.numberSize;
        }

        public static boolean readLocalizeCheckTip(RequestThrottle builder) {
            return builder.localizeCheckTip;
        }

        public static String readNavTitle(RequestThrottle builder) {
            return builder.navTitle;
        }

        public static int readNavLayoutResId(RequestThrottle builder) {
            return builder.navLayoutResId;
        }

        public static ConfigCallback readConfigCallback(RequestThrottle builder) {
            return builder.configCallback;
        }

        public static ImageView.ScaleType readBackImageScaleType(RequestThrottle builder) {
            return builder.backImageScaleType;
        }

        public static String readAnimationOut(RequestThrottle builder) {
            return builder.animationOut;
        }

        /**
         * Feeds the flag that lets getLoginButtonText rewrite loginButtonText. The result is true
         * unless the caller changed it.
         */
        public static boolean readLocalizeLoginButtonText(RequestThrottle builder) {
            return builder.localizeLoginButtonText;
        }

        public static int readLoginButtonTextColor(RequestThrottle builder) {
            return builder.loginButtonTextColor;
        }

        public static int readPrivacyOffsetY(RequestThrottle builder) {
            return builder.privacyOffsetY;
        }

        public static int readBackImageWidth(RequestThrottle builder) {
            return builder.backImageWidth;
        }

        public static int readNavTextSize(RequestThrottle builder) {
            return builder.navTextSize;
        }

        public static String readUncheckedImageName(RequestThrottle builder) {
            return builder.uncheckedImageName;
        }

        public static boolean readPrivacyBold(RequestThrottle builder) {
            return builder.privacyBold;
        }

        public static String readClause1Name(RequestThrottle builder) {
            return builder.clause1Name;
        }

        public static String readBackImageName(RequestThrottle builder) {
            return builder.backImageName;
        }

        public static int readPrivacyMarginRight(RequestThrottle builder) {
            return builder.privacyMarginRight;
        }

        public static String readClause4Name(RequestThrottle builder) {
            return builder.clause4Name;
        }

        public static String readPrivacyText(RequestThrottle builder) {
            return builder.privacyText;
        }

        public static int readLoginButtonWidth(RequestThrottle builder) {
            return builder.loginButtonWidth;
        }

        /**
         * Returns null unless the caller assigned checkTipText, because that field has no
         * initializer here.
         */
        public static String readCheckTipText(RequestThrottle builder) {
            return builder.checkTipText;
        }

        public static int readDialogX(RequestThrottle builder) {
            return builder.dialogX;
        }

        public static boolean readBackPressedEnabled(RequestThrottle builder) {
            return builder.backPressedEnabled;
        }

        public static boolean readNumberBold(RequestThrottle builder) {
            return builder.numberBold;
        }

        public static int readNavTextColor(RequestThrottle builder) {
            return builder.navTextColor;
        }

        public static boolean readNavHidden(RequestThrottle builder) {
            return builder.navHidden;
        }

        public static boolean readPrivacyQuoted(RequestThrottle builder) {
            return builder.privacyQuoted;
        }

        public static ErrorCallback readErrorCallback(RequestThrottle builder) {
            return builder.errorCallback;
        }

        public static String readClause3Name(RequestThrottle builder) {
            return builder.clause3Name;
        }

        public static String readClause4Url(RequestThrottle builder) {
            return builder.clause4Url;
        }

        public static int readPrivacyMarginLeft(RequestThrottle builder) {
            return builder.privacyMarginLeft;
        }

        public static boolean readPrivacyCenter(RequestThrottle builder) {
            return builder.privacyCenter;
        }

        public static int readPrivacyTextSize(RequestThrottle builder) {
            return builder.privacyTextSize;
        }

        public static String readFinishAnimationIn(RequestThrottle builder) {
            return builder.finishAnimationIn;
        }

        /**
         * Each call makes a new NetworkMonitor from the builder's current field values. Later
         * changes to primitive or string fields on the builder do not reach objects already built.
         * Objects such as contentView and the callbacks stay shared by reference between the
         * builder and every object built from it.
         */
        public NetworkMonitor toNetworkMonitor() {
            return new NetworkMonitor(this);
        }
    }
}
