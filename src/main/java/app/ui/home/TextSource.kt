package app.ui.home

interface TextSource {
    fun getTitle(): String
    fun getSubtitle(): String
    fun getButtonText(): String
    fun getHint(): String
    fun getFooter(): String
}
