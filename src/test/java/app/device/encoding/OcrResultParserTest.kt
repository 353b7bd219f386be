package app.device.encoding

import com.velvadex.common.bean.REQUEST_CODE_GENERAL_BASIC
import org.junit.Assert.assertEquals
import org.junit.Test

class OcrResultParserTest {
    @Test
    fun textResponseGivesOneLinePerWordsEntryAndABadAnswerGivesNone() {
        // Only the words_result entries become lines; log_id and the count are ignored.
        val json = """{"log_id":1,"words_result_num":2,"words_result":[{"words":"Invoice 42"},{"words":"Total 9.50"}]}"""
        assertEquals(listOf("Invoice 42", "Total 9.50"), OcrResultParser.parseOcrResult(REQUEST_CODE_GENERAL_BASIC, json))
        // Text that isn't JSON gives an empty list rather than an exception.
        assertEquals(emptyList<String>(), OcrResultParser.parseOcrResult(REQUEST_CODE_GENERAL_BASIC, "not available"))
    }
}
