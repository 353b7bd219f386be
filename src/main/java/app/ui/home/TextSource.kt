package app.ui.home

interface TextSource {
    val title: String
    val subtitle: String
    val buttonText: String
    val privacyPolicy: String
    val footer: String
}
