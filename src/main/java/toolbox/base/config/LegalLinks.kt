package toolbox.base.config

import app.ui.home.TextSource

/**
 * Each TextSource field returns a value that its name doesn't suggest: title is the hotline,
 * subtitle the auto-renewal link, buttonText the user agreement, footer the app id.
 */
class LegalLinks : TextSource {
    var privacyUrl = "https://cdn.legal.example/privacy/toolbox_app.html?app=DemoApp&zt=ExampleCo&email=contact@mail.example"
    var userAgreementUrl = "https://cdn.legal.example/user-agreement/toolbox_app.html?app=DemoApp&zt=ExampleCo&email=contact@mail.example"
    var autoRenewalUrl = "https://cdn.legal.example/auto-renewal/toolbox_app.html?app=DemoApp&zt=ExampleCo&email=contact@mail.example"
    /**
     * Kept as a string because footer exposes it as String.
     */
    var appId = "10084"
    val hotline = "400-000-0000"
    override val title: String
        get() = hotline
    override val subtitle: String
        get() = autoRenewalUrl
    override val buttonText: String
        get() = userAgreementUrl
    override val privacyPolicy: String
        get() = privacyUrl
    override val footer: String
        get() = appId

}
