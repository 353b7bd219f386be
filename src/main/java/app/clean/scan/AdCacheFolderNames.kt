/*
 * Returns a fixed list of folder names and relative paths when the object is invoked as a
 * no-argument function.
 */
package app.clean.scan

object AdCacheFolderNames : () -> List<String> {
    /**
     * Each call builds a new list. Entries mix bare names, dot-prefixed names and slash-separated
     * paths, so matching code must handle both forms.
     */
    override fun invoke(): List<String> = listOf(
        ".gameAd", "ApplifierVideoCache", "postitial", "GoAdSdk",
        "__chartboost", ".chartboost", "Android/data/com.chartboost.sdk", "MoreExchange", ".adc",
        "doodlemobile_featureviewnew", "netimages", "data/com.adlibr", ".ngmoco", "gameloft/games",
        "external-sd", "data/com.zynga", "pocketgems", ".camelgames", "dianxin", "domobile",
        "taobao", ".com.taobao.dp", ".data/CacheManager", "MBSTPH", "MBSTGO", "com.xxAssistant/images",
        "burstlyImageCache", "aquery"
    )
}
