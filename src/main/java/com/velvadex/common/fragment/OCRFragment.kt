/*
 * Shows a grid of OCR functions plus four shortcut tiles, and turns each tap into a camera capture
 * followed by a recognition request. A tap goes through launchCamera, which stores a request code,
 * deletes the previous capture path and opens the OCR library's CameraActivity through a launcher
 * registered in onAttach. When the camera screen returns, the launcher callback checks VIP status
 * and the trial count. It then dispatches on the stored code to the matching AuthCallback
 * recognizer, or to ScanResultActivity2 for image-to-PDF. Recognizer results go to
 * handleRecognitionResult, which either shows a toast or opens ScanResultActivity. The requestCode
 * field is the only link between tap and result, so launchCamera must always run before the
 * launcher fires.
 */
package com.velvadex.common.fragment

import com.velvadex.common.BR
import app.permission.requestPermissionOrRun
import app.ui.home.StringDecoder
import app.device.encoding.FileUtils
import app.ui.home.ocr.AuthCallback
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.ocr.ui.camera.CameraActivity
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.bean.FunctionBean
import com.velvadex.common.bean.REQUEST_CODE_ACCURATE_BASIC
import com.velvadex.common.bean.REQUEST_CODE_BANKCARD
import com.velvadex.common.bean.REQUEST_CODE_BUSINESS_LICENSE
import com.velvadex.common.bean.REQUEST_CODE_DRIVING_LICENSE
import com.velvadex.common.bean.REQUEST_CODE_EXAMPLE_DOC_REG
import com.velvadex.common.bean.REQUEST_CODE_GENERAL_BASIC
import com.velvadex.common.bean.REQUEST_CODE_GENERAL_WEBIMAGE
import com.velvadex.common.bean.REQUEST_CODE_HUKOU_PAGE
import com.velvadex.common.bean.REQUEST_CODE_IDCARD_FRONT
import com.velvadex.common.bean.REQUEST_CODE_IMAGE_TO_PDF
import com.velvadex.common.bean.REQUEST_CODE_LICENSE_PLATE
import com.velvadex.common.bean.REQUEST_CODE_NUMBERS
import com.velvadex.common.bean.REQUEST_CODE_PASSPORT
import com.velvadex.common.bean.REQUEST_CODE_QRCODE
import com.velvadex.common.bean.REQUEST_CODE_TAXIRECEIPT
import com.velvadex.common.bean.REQUEST_CODE_TRAINTICKET
import com.velvadex.common.bean.REQUEST_CODE_VEHICLE_LICENSE
import com.velvadex.common.bean.REQUEST_CODE_WRITTEN_TEXT
import com.velvadex.common.databinding.FragmentOcrLayoutBinding
import com.velvadex.common.databinding.MoreFunctionItemLayoutBinding
import com.velvadex.common.ui.ScanResultActivity
import com.velvadex.common.ui.ScanResultActivity2
import com.velvadex.common.ui.VipActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_base.common.CommonAdapter
import org.json.JSONObject

class OCRFragment : BaseFragment<FragmentOcrLayoutBinding,BaseViewModel>(R.layout.fragment_ocr_layout) {
    /**
     * Nullable because it is assigned only in onAttach. launchCamera calls launch through a safe
     * call, so a launch attempted before attach does nothing instead of throwing.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Built lazily on first access, which is the adapter setup in initView. The adapter and its
     * click lambda read this same instance, so a clicked position always indexes the entry that
     * was bound there. List order is grid order, and each entry's third argument is the request
     * code handed to launchCamera. The first two entries both carry REQUEST_CODE_ACCURATE_BASIC,
     * so they differ only in icon and label.
     */
    private val functionList: List<FunctionBean> by lazy {
        listOf(
            FunctionBean(
                R.drawable.ic_function_text,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_ACCURATE_BASIC
            ),
            FunctionBean(
                R.drawable.ic_function_word,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_ACCURATE_BASIC
            ),
            FunctionBean(
                R.drawable.ic_function_write,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_WRITTEN_TEXT
            ),
            FunctionBean(
                R.drawable.ic_function_card,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_IDCARD_FRONT
            ),
            FunctionBean(
                R.drawable.ic_function_code,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_QRCODE
            ),
            FunctionBean(
                R.drawable.ic_function_bank,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_BANKCARD
            ),
            FunctionBean(
                R.drawable.ic_function_drive,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_VEHICLE_LICENSE
            ),
            FunctionBean(
                R.drawable.ic_function_drivecar,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_DRIVING_LICENSE
            ),
            FunctionBean(
                R.drawable.ic_function_car,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_LICENSE_PLATE
            ),
            FunctionBean(
                R.drawable.ic_function_number,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_NUMBERS
            ),
            FunctionBean(
                R.drawable.ic_function_pic,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_GENERAL_WEBIMAGE
            ),
            FunctionBean(
                R.drawable.ic_function_store,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_BUSINESS_LICENSE
            ),
            FunctionBean(
                R.drawable.ic_function_taxi,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_TAXIRECEIPT
            ),
            FunctionBean(
                R.drawable.ic_function_paper,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_EXAMPLE_DOC_REG
            ),
            FunctionBean(
                R.drawable.ic_function_passport,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_PASSPORT
            ),
            FunctionBean(
                R.drawable.ic_function_register,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                REQUEST_CODE_HUKOU_PAGE
            )
        )
    }

    /**
     * Bound to the main looper, so the toasts posted from handleRecognitionResult are shown on the
     * UI thread whichever thread delivers the recognizer callback.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the code of the most recent launch. launchCamera writes it; the launcher callback and
     * handleRecognitionResult read it. Only one pending capture is tracked, so a second launch
     * before the first result returns overwrites it, and the result is then handled as the newer
     * function.
     */
    private var requestCode: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity-result launchers must be registered before the fragment is created, and
        // onAttach is early enough. The callback never inspects the ActivityResult or its result
        // code. What happens next depends only on the VIP info and requestCode.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + CommonApp.getInstance().getVipInfo().is_vip.get()
            )
            // Recognition proceeds if the user is VIP or trailCount is above zero. For example,
            // is_vip false with trailCount 0 leads to the toast and VipActivity, while is_vip
            // false with trailCount 1 falls through to the dispatch. The count is read here but
            // not changed.
            if (!CommonApp.getInstance()
                    .getVipInfo().is_vip
                    .get() && CommonApp.getInstance().getVipInfo().trailCount.get() <= 0
            ) {
                Toast.makeText(
                    requireContext(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Toast.LENGTH_SHORT
                ).show()
                // Opens the VIP screen from the fragment's context; the captured image is left in
                // place and no recognition runs.
                startActivity(Intent(requireContext(), VipActivity::class.java))
                // Leaves only the launcher lambda, skipping the request-code dispatch below.
                return@registerForActivityResult
            }
            // 处理OCR识别结果
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + requestCode
            )
            // Every branch passes the same files-folder path that launchCamera gave the camera as
            // its output location, so the recognizer reads the image just captured. A code with no
            // matching branch does nothing.
            when (requestCode) {
                REQUEST_CODE_GENERAL_BASIC -> {
                    // Like the other recognizer branches, it hands handleRecognitionResult as the
                    // completion, so all of them share one result path.
                    AuthCallback.recGeneralBasic(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_ACCURATE_BASIC -> {
                    AuthCallback.recAccurateBasic(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_GENERAL_WEBIMAGE -> {
                    AuthCallback.recWebImage(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_VEHICLE_LICENSE -> {
                    AuthCallback.recVehicleLicense(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_DRIVING_LICENSE -> {
                    AuthCallback.recDrivingLicense(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_LICENSE_PLATE -> {
                    AuthCallback.recLicensePlate(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_NUMBERS -> {
                    AuthCallback.recNumbers(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_WRITTEN_TEXT -> {
                    AuthCallback.recWrittenText(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_BUSINESS_LICENSE -> {
                    AuthCallback.recBusinessLicense(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_TAXIRECEIPT -> {
                    AuthCallback.recTaxiReceipt(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_TRAINTICKET -> {
                    AuthCallback.recTrainTicket(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_PASSPORT -> {
                    AuthCallback.recPassport(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_EXAMPLE_DOC_REG -> {
                    AuthCallback.recExampleDoc(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_HUKOU_PAGE -> {
                    AuthCallback.recHukouPage(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                // Image-to-PDF skips recognition. If the capture path exists, it opens
                // ScanResultActivity2 with that path and the code; if the camera produced nothing
                // there, nothing happens.
                REQUEST_CODE_IMAGE_TO_PDF -> {
                    val filesFolder = FileUtils.getFilesFolder(requireContext())
                    if (filesFolder.exists()) {
                        ScanResultActivity2.start(
                            requireContext(),
                            filesFolder.absolutePath,
                            requestCode
                        )
                    }
                }

                REQUEST_CODE_QRCODE -> {
                    AuthCallback.recQrcode(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_BANKCARD -> {
                    AuthCallback.recBankCard(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }

                REQUEST_CODE_IDCARD_FRONT -> {
                    // The ID-card recognizer takes one more argument than the others, passed after
                    // the image path.
                    AuthCallback.recIdCard(
                        requireContext(),
                        FileUtils.getFilesFolder(requireContext()).absolutePath,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) { result ->
                        handleRecognitionResult(result)
                    }
                }
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Turning off nested scrolling leaves scroll gestures to the enclosing scrolling layout,
        // so the grid does not scroll on its own.
        binding.moreFunctionRv.isNestedScrollingEnabled = false
        // Four columns laid out vertically; the 16 entries in functionList fill 4 rows.
        binding.moreFunctionRv.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        // CommonAdapter binds each FunctionBean to the layout variable BR.function. The click
        // lambda's binding parameter shadows the fragment's binding, and position indexes
        // functionList directly.
        binding.moreFunctionRv.adapter = CommonAdapter<FunctionBean, MoreFunctionItemLayoutBinding>(
            requireContext(),
            R.layout.more_function_item_layout,
            BR.function,
            functionList
        ) { binding, position ->
            launchCamera(functionList[position].type)
        }
        // 精准文本识别
        binding.layoutWord.setOnClickListener {
            // This tile and the next two all launch the same accurate-basic flow; they differ only
            // in which view receives the tap.
            launchCamera(REQUEST_CODE_ACCURATE_BASIC)
        }
        binding.layoutExcel.setOnClickListener {
            launchCamera(REQUEST_CODE_ACCURATE_BASIC)
        }
        // 精确识别
        binding.layoutCard.setOnClickListener {
            launchCamera(REQUEST_CODE_ACCURATE_BASIC)
        }
        // 图片转PDF
        binding.layoutPdf.setOnClickListener {
            // The only entry point for REQUEST_CODE_IMAGE_TO_PDF, whose result bypasses
            // AuthCallback entirely.
            launchCamera(REQUEST_CODE_IMAGE_TO_PDF)
        }
    }

    /**
     * 启动相机
     */
    private fun launchCamera(requestCode: String) {
        // Must be stored before launching, because the result callback receives no code of its own
        // and relies on this field to pick the recognizer.
        this.requestCode = requestCode
        // 删除上次拍摄的照片文件
        val photoFile = FileUtils.getFilesFolder(requireContext())
        if (photoFile.exists()) {
            // File.delete removes a file or an empty directory; on a non-empty directory it
            // returns false and leaves it in place. The return value is ignored here.
            photoFile.delete()
        }
        // 使用百度OCR的相机Activity
        val intent: Intent
        // All four branches build the same CameraActivity intent with the output path and a second
        // extra. Only the codes for ID card, passport and bank card get their own branch, and
        // every other code shares the last one.
        if (requestCode == REQUEST_CODE_IDCARD_FRONT) {
            intent = Intent(requireContext(), CameraActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                FileUtils.getFilesFolder(requireContext()).absolutePath
            )
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (requestCode == REQUEST_CODE_PASSPORT) {
            intent = Intent(requireContext(), CameraActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                FileUtils.getFilesFolder(requireContext()).absolutePath
            )
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (requestCode == REQUEST_CODE_BANKCARD) {
            intent = Intent(requireContext(), CameraActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                FileUtils.getFilesFolder(requireContext()).absolutePath
            )
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            intent = Intent(requireContext(), CameraActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                FileUtils.getFilesFolder(requireContext()).absolutePath
            )
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        // The launch is passed as a block to requestPermissionOrRun on the host activity, so the
        // camera screen opens only when that block runs. The safe call skips the launch if no
        // launcher was registered.
        requireActivity().requestPermissionOrRun {
            resultLauncher?.launch(intent)
        }
    }

    /**
     * 处理识别结果
     */
    private fun handleRecognitionResult(resultJson: String) {
        // The context captured here is the one the posted toasts below use later.
        val context = context ?: return  // the screen was left while the request ran
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resultJson
        )
        // 无识别结果时提示，否则跳转到结果页面
        try {
            // The JSON text is parsed twice, once per key. optInt returns 0 for a missing or
            // non-numeric key, so an empty object such as {} yields 0 and 0 and shows the
            // no-result toast, while any nonzero value opens ScanResultActivity. Text that is not
            // a JSON object throws JSONException and lands in the catch block.
            // ScanResultActivity.start is called on the callback's own thread, not through
            // mainHandler.
            if (JSONObject(resultJson).optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0 &&
                JSONObject(resultJson).optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0
            ) {
                mainHandler.post {
                    Toast.makeText(context,StringDecoder.decode(byteArrayOf(), byteArrayOf()),Toast.LENGTH_LONG).show()
                }
            }else ScanResultActivity.start(context, requestCode, resultJson)

        } catch (e: Exception) {
            // Any exception from parsing or from starting the result screen is logged with its
            // message and reported to the user by toast, not rethrown.
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
            )
            // Posted for the same reason as the no-result toast: the catch can run on whichever
            // thread delivered the callback.
            mainHandler.post {
                Toast.makeText(context,StringDecoder.decode(byteArrayOf(), byteArrayOf()),Toast.LENGTH_LONG).show()
            }
        }
    }
}
