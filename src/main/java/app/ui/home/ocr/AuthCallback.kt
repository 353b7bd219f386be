package app.ui.home.ocr

import android.content.Context
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import java.io.File

/**
 * 百度OCR识别封装: 每种识别把拍下的照片交给OCR SDK, 回调识别结果的JSON, 出错时回调错误信息
 */
object AuthCallback {

    private fun recognize(ctx: Context, kind: String, filePath: String, onResult: (String) -> Unit,
                          options: Map<String, String> = emptyMap()) {
        val params = OcrRequestParams().apply {
            setImageFile(File(filePath))
            // Options are added as extra request parameters after the image; only recIdCard passes
            // any.
            options.forEach { (key, value) -> putParam(key, value) }
        }
        // The recognition kind is passed through unchecked, so it must be a name the SDK accepts.
        OCR.getInstance(ctx).recognize(kind, params, object : OnResultListener<OcrResponseResult> {
            // Success passes the raw JSON text; nothing here parses it.
            override fun onResult(result: OcrResponseResult) = onResult(result.jsonRes)
            // Errors come through the same callback as results, as the message or an empty string.
            // The caller has to tell them apart by content.
            override fun onError(error: OCRError) = onResult(error.message ?: "")
        })
    }

    /**
     * Each rec function only picks the kind string and passes it on; none adds options except
     * recIdCard.
     */
    fun recGeneralBasic(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "general_basic", filePath, onResult)

    fun recAccurateBasic(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "accurate_basic", filePath, onResult)

    fun recWebImage(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "webimage", filePath, onResult)

    fun recQrcode(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "qrcode", filePath, onResult)

    fun recVehicleLicense(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "vehicle_license", filePath, onResult)

    fun recDrivingLicense(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "driving_license", filePath, onResult)

    fun recLicensePlate(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "license_plate", filePath, onResult)

    fun recNumbers(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "numbers", filePath, onResult)

    /**
     * This sends the kind "handwriting".
     */
    fun recWrittenText(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "handwriting", filePath, onResult)

    fun recBankCard(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "bankcard", filePath, onResult)

    /**
     * idCardSide is sent as id_card_side without any check on its value.
     */
    fun recIdCard(ctx: Context, filePath: String, idCardSide: String, onResult: (String) -> Unit) =
        recognize(ctx, "idcard", filePath, onResult, mapOf("id_card_side" to idCardSide))

    fun recBusinessLicense(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "business_license", filePath, onResult)

    fun recTaxiReceipt(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "taxi_receipt", filePath, onResult)

    fun recTrainTicket(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "train_ticket", filePath, onResult)

    fun recPassport(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "passport", filePath, onResult)

    fun recExampleDoc(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "doc_analysis", filePath, onResult)

    fun recHukouPage(ctx: Context, filePath: String, onResult: (String) -> Unit) =
        recognize(ctx, "household_register", filePath, onResult)
}
